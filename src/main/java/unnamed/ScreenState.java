package unnamed;

// The receiver of a button's row content (the toolkit passes none: only a cast target of the bodies).
public final class ScreenState {
}
