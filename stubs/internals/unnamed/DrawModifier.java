// Stand-in for the UI toolkit's modifier that draws with a block; the renderer passes it over, drawing is Android's.
package unnamed;

public final class DrawModifier extends UiModifier {
    public final MeasurePolicy onDraw;

    public DrawModifier(MeasurePolicy onDraw) {
        super(CHAIN, 0, 0, 0, 0, 0, null);
        this.onDraw = onDraw;
    }
}
