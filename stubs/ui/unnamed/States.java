// Stand-in for static helpers of the UI toolkit and the libraries it ships with; each area adds the members its callers use.
package unnamed;

public final class States {
    public static ObservableValue mutableOf(Object value) {
        return new ObservableValue(value);
    }

    // A drawable resource is painted from its id; the renderer loads it.
    public static Integer imagePainter(int resId, ActionOwner composer) {
        return resId;
    }

    // Runs a node's block that reads state; this stand-in keeps no record of the reads.
    public static Object observeReads(ModifierNode node, ActionProvider block) {
        return block.perform();
    }
}
