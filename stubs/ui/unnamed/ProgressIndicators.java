// Stand-in for the UI toolkit's circular progress indicator.
package unnamed;

public final class ProgressIndicators {
    public static void circular(UiModifier modifier, long color, float strokeWidth, long trackColor, int strokeCap, float gap,
            ActionOwner composer, int changed, int defaults) {
        // Stroke width, track colour, cap and gap are ignored, unlike the toolkit's indicator.
        composer.node(UiNode.PROGRESS, modifier).color = color;
        composer.end(true);
    }
}
