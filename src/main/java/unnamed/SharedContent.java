package unnamed;

// The app's shared content holders and the small library values the screens read beside them.
public final class SharedContent {
}
