// Stand-in for the UI toolkit's Spacer, and the scanner tab's icon.
package unnamed;

public final class Spacers {
    private static final VectorImage SCANNER = VectorBuilder.plain("QrCodeScanner");

    public static VectorImage scannerIcon() {
        return SCANNER;
    }

    public static void spacer(ActionOwner composer, UiModifier modifier) {
        composer.node(UiNode.BOX, modifier);
        composer.end(true);
    }
}
