// Stand-in for the UI toolkit's colour-scheme composition local.
package unnamed;

public final class SchemeLocals {
    public static final String colorScheme = "LocalColorScheme";
}
