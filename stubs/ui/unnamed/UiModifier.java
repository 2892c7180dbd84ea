// Stand-in for the UI toolkit's modifier: a chain of elements that folds into node properties.
package unnamed;

public class UiModifier {
    public static final int CHAIN = 0, PADDING = 1, SIZE = 2, FILL = 3, WEIGHT = 4, BACKGROUND = 5, LAYER = 6, ALIGN = 7,
            SHADOW = 8;
    public final int kind;
    // Padding start/top/end/bottom; size width/height (NaN = unset); fill width/height fraction;
    // weight; layer scale x/y and alpha; shadow elevation.
    public final float a, b, c, d;
    public final long color;
    // Shape, gradient, alignment or, for a chain, the second part.
    public final Object value;
    private final UiModifier first;

    public UiModifier(int kind, float a, float b, float c, float d, long color, Object value) {
        this.kind = kind;
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.color = color;
        this.value = value;
        this.first = null;
    }

    private UiModifier(UiModifier first, UiModifier second) {
        this.kind = CHAIN;
        this.a = this.b = this.c = this.d = 0;
        this.color = 0;
        this.first = first;
        this.value = second;
    }

    public UiModifier then(UiModifier other) {
        if (other instanceof EmptyModifier) {
            return this;
        }
        return this instanceof EmptyModifier ? other : new UiModifier(this, other);
    }

    // Folds the elements in order. Padding before a size, fill, background, layer or shadow is
    // space outside the node (margin), after one it is inside (padding). Returns that state.
    boolean applyTo(UiNode node, boolean inside) {
        switch (kind) {
            case CHAIN:
                if (first == null) {
                    return inside;
                }
                return ((UiModifier) value).applyTo(node, first.applyTo(node, inside));
            case PADDING:
                float[] box = inside ? node.padding : node.margin;
                box[0] += a;
                box[1] += b;
                box[2] += c;
                box[3] += d;
                return inside;
            case SIZE:
                if (!Float.isNaN(a)) {
                    node.width = a;
                }
                if (!Float.isNaN(b)) {
                    node.height = b;
                }
                return true;
            case FILL:
                if (a > 0) {
                    node.fillWidth = a;
                }
                if (b > 0) {
                    node.fillHeight = b;
                }
                return true;
            case WEIGHT:
                node.weight = a;
                return inside;
            case BACKGROUND:
                if (value instanceof VerticalGradient) {
                    node.brush = value;
                } else {
                    node.background = color;
                    // A clip or shadow shape set before stays the outline.
                    if (node.shape == null) {
                        node.shape = (RoundedShape) value;
                    }
                }
                return true;
            case LAYER:
                // b, the y scale, is not read: node.scale takes a alone, while the toolkit's
                // graphics layer scales the two axes apart.
                node.scale = a;
                node.alpha = c;
                if (value != null) {
                    node.shape = (RoundedShape) value;
                }
                return true;
            case ALIGN:
                node.align = (BoxAlignment) value;
                return inside;
            default:
                node.elevation = a;
                node.shape = (RoundedShape) value;
                return true;
        }
    }
}
