// Stand-in for the UI toolkit's semantics modifier with its property block; the renderer passes it over.
package unnamed;

public final class SemanticsModifierElement extends UiModifier {
    public final MeasurePolicy builder;

    public SemanticsModifierElement(MeasurePolicy builder) {
        super(CHAIN, 0, 0, 0, 0, 0, null);
        this.builder = builder;
    }
}
