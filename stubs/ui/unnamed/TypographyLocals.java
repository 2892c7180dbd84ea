// Stand-in for the UI toolkit's typography composition local.
package unnamed;

public final class TypographyLocals {
    public static final String typography = "LocalTypography";
}
