// Stand-in for the app theme's colours (ARGB).
package unnamed;

public final class Palette {
    public static final long primary = 0xFF197A55L;
    public static final long secondary = 0xFFB07A2AL;
    public static final long text = 0xFF17251FL;
    public static final long muted = 0xFF65736DL;
    public static final long surface = 0xFFEFF4F1L;
    public static final long background = 0xFFF7F8F6L;
    public static final long spinner = 0xFF197A55L;
}
