package unnamed;

// The receiver of an animated-visibility content (the toolkit passes none: only a cast target of the bodies).
public final class ScreenSpec {
}
