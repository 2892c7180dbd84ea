// Stand-in for the app theme's colours of the scanner's automatic-choice card (ARGB).
package unnamed;

public final class TextColors {
    public static final long iconColor = 0xFF197A55L;
    public static final long connectedColor = 0xFF17251FL;
    public static final long statusColor = 0xFF65736DL;
}
