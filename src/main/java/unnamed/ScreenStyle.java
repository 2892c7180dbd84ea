package unnamed;

// The receiver of a card's column content (the toolkit passes none: only a cast target of the bodies).
public final class ScreenStyle {
}
