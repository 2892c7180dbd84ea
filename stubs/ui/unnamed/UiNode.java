// Stand-in for the UI toolkit's layout node: one element of the tree a composition builds, which the renderer shows.
package unnamed;

import android.view.View;
import android.widget.ImageView;
import java.util.ArrayList;

public final class UiNode {
    public static final NodeSetters companion = new NodeSetters();
    public static final int BOX = 0, COLUMN = 1, ROW = 2, TEXT = 3, BUTTON = 4, ICON_BUTTON = 5, IMAGE = 6, ICON = 7,
            TEXT_FIELD = 8, LIST = 9, DIALOG = 10, SCAFFOLD = 11, TAB = 12, PROGRESS = 13, SNACKBAR = 14, CARD = 15, VIEW = 16;
    public static final long UNSPECIFIED = 16L;

    public UiNode parent;
    public final ArrayList<UiNode> children = new ArrayList<>();
    public int kind;
    // The part of its parent this node holds: "content", "bottomBar", "title", "text", "confirm",
    // "dismiss", "placeholder", "trailing"; null for an ordinary child.
    public String slot;
    public LocalMap locals;
    public int keyHash;
    // Layout of the children (box, column, row, list): spacing in dp and the alignment object.
    public float spacing;
    public Object alignment;
    // Folded from the modifier: margin outside and padding inside the node (start, top, end,
    // bottom, dp), size in dp (NaN = wrap), fill fractions, weight, background, shape.
    public final float[] margin = new float[4];
    public final float[] padding = new float[4];
    public float width, height, fillWidth, fillHeight, weight, alpha, scale, elevation;
    public long background;
    public Object brush;
    public RoundedShape shape;
    public BoxAlignment align;
    // What a view shows: text and its style (colour ARGB, UNSPECIFIED = inherited), image (drawable
    // id) or icon (VectorImage), controls and their callbacks.
    public String text;
    public long color;
    public float fontSize, letterSpacing, lineHeight;
    public int fontWeight, maxLines;
    public Object image;
    public ImageView.ScaleType scaleType;
    public boolean enabled, selected, outlined, password, singleLine;
    public ActionProvider onClick;
    public MeasurePolicy onValueChange;
    public ActionProvider onDismiss;
    public View view;

    public UiNode() {
        reset();
    }

    void reset() {
        slot = null;
        spacing = 0;
        alignment = null;
        text = null;
        color = UNSPECIFIED;
        fontSize = letterSpacing = lineHeight = Float.NaN;
        fontWeight = maxLines = 0;
        image = null;
        scaleType = null;
        enabled = true;
        selected = outlined = password = singleLine = false;
        onClick = null;
        onValueChange = null;
        onDismiss = null;
        view = null;
        setModifier(EmptyModifier.INSTANCE);
    }

    void setModifier(UiModifier modifier) {
        for (int i = 0; i < 4; i++) {
            margin[i] = padding[i] = 0;
        }
        width = height = Float.NaN;
        fillWidth = fillHeight = weight = elevation = 0;
        alpha = scale = 1;
        background = UNSPECIFIED;
        brush = null;
        shape = null;
        align = null;
        modifier.applyTo(this, false);
    }

    // A tap: runs onClick unless the node is disabled.
    public void click() {
        if (enabled && onClick != null) {
            onClick.perform();
        }
    }

    // A dialog or snackbar dismissed by the user (back, outside tap).
    public void dismiss() {
        if (onDismiss != null) {
            onDismiss.perform();
        }
    }

    // An edit of a text field: hands the new text to the code's callback.
    public void edit(String value) {
        if (enabled && onValueChange != null) {
            onValueChange.invoke(value);
        }
    }

    public UiNode child(String slot) {
        for (UiNode child : children) {
            if (slot.equals(child.slot)) {
                return child;
            }
        }
        return null;
    }
}
