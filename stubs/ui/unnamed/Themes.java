// Stand-in for the UI toolkit's theme lookups.
package unnamed;

public final class Themes {
    public static long contentColor(ColorToken token, ActionOwner composer) {
        return ((SchemeColors) composer.consume(SchemeLocals.colorScheme)).color(token);
    }
}
