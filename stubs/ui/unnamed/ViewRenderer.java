// Stand-in for the UI toolkit's renderer: shows each composition's node tree as plain Android views, dialogs as layers on top.
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.InsetDrawable;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class ViewRenderer {
    private static final int MATCH = ViewGroup.LayoutParams.MATCH_PARENT, WRAP = ViewGroup.LayoutParams.WRAP_CONTENT;
    // The activity's content: the screen's views, then one layer per dialog.
    public final FrameLayout screen;
    // The dialogs of the last composition, bottom to top, and their places in the tree.
    public final ArrayList<UiNode> dialogs = new ArrayList<>();
    private final ArrayList<String> dialogPaths = new ArrayList<>();
    private final Context context;
    private final float density;
    // Text fields and scrolling views by their place in the tree: the next rebuild reuses them, so
    // typing keeps its text, cursor and focus, and a list its scroll position.
    private HashMap<String, View> kept = new HashMap<>();
    private HashMap<String, View> reused = new HashMap<>();
    // Set while the renderer itself writes a field's text: that is no edit.
    private boolean writing;

    public ViewRenderer(Context context) {
        this.context = context;
        density = context.getResources().getDisplayMetrics().density;
        screen = new FrameLayout(context);
    }

    // Replaces the views with those of the tree (the composer's onComposed).
    public void render(UiNode root) {
        // Each composition rebuilds the whole view tree, keeping only text fields and scroll
        // views, whereas the toolkit updates only the nodes that changed.
        View focused = screen.findFocus();
        dialogs.clear();
        dialogPaths.clear();
        screen.removeAllViews();
        screen.addView(build(root, ""), new FrameLayout.LayoutParams(MATCH, MATCH));
        // A dialog may hold dialogs of its own: they join the list as it is walked.
        for (int i = 0; i < dialogs.size(); i++) {
            screen.addView(layer(dialogs.get(i), dialogPaths.get(i)), new FrameLayout.LayoutParams(MATCH, MATCH));
        }
        kept = reused;
        reused = new HashMap<>();
        if (focused != null && kept.containsValue(focused)) {
            focused.requestFocus();
        }
    }

    // Back: dismisses the top dialog; false when none is shown.
    public boolean dismissTop() {
        if (dialogs.isEmpty()) {
            return false;
        }
        dialogs.get(dialogs.size() - 1).dismiss();
        return true;
    }

    private View build(UiNode n, String path) {
        switch (n.kind) {
            case UiNode.TEXT:
                return text(decorate(new TextView(context), n), n);
            case UiNode.SNACKBAR: {
                TextView bar = text(decorate(new TextView(context), n), n);
                bar.setPadding(px(16), px(14), px(16), px(14));
                return bar;
            }
            case UiNode.BUTTON:
                // A button that shows one text is an Android button; any other content stays a row.
                if (n.children.size() == 1 && n.children.get(0).kind == UiNode.TEXT) {
                    Button button = text(decorate(new Button(context), n), n.children.get(0));
                    button.setAllCaps(false);
                    button.setMinHeight(0);
                    button.setMinimumHeight(0);
                    button.setMinWidth(0);
                    button.setMinimumWidth(0);
                    button.setStateListAnimator(null);
                    button.setGravity(Gravity.CENTER);
                    return button;
                }
                return decorate(group(n, path), n);
            case UiNode.ICON:
                return decorate(icon((VectorImage) n.image, n.text == null ? ((VectorImage) n.image).name : n.text, inherited(n)), n);
            case UiNode.ICON_BUTTON: {
                FrameLayout box = decorate(new FrameLayout(context), n);
                box.setContentDescription(n.text);
                box.addView(icon((VectorImage) n.image, null, n.selected ? Palette.primary : inherited(n)),
                        new FrameLayout.LayoutParams(px(24), px(24), Gravity.CENTER));
                return box;
            }
            case UiNode.TAB: {
                LinearLayout tab = decorate(new LinearLayout(context), n);
                tab.setOrientation(LinearLayout.VERTICAL);
                tab.setGravity(Gravity.CENTER);
                tab.setPadding(px(4), px(8), px(4), px(8));
                long tint = n.selected ? Palette.primary : Palette.muted;
                tab.addView(icon((VectorImage) n.image, null, tint), new LinearLayout.LayoutParams(px(24), px(24)));
                TextView label = new TextView(context);
                label.setText(n.text);
                label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                label.setTextColor((int) tint);
                label.setTypeface(Typeface.create(Typeface.DEFAULT, n.selected ? 700 : 400, false));
                tab.addView(label);
                return tab;
            }
            case UiNode.IMAGE: {
                ImageView image = decorate(new ImageView(context), n);
                if (n.image instanceof Integer) {
                    image.setImageResource((Integer) n.image);
                } else if (n.image instanceof Bitmap) {
                    image.setImageBitmap((Bitmap) n.image);
                }
                image.setScaleType(n.scaleType == null ? ImageView.ScaleType.FIT_CENTER : n.scaleType);
                image.setContentDescription(n.text);
                return image;
            }
            case UiNode.PROGRESS: {
                ProgressBar progress = decorate(new ProgressBar(context), n);
                progress.setIndeterminateTintList(ColorStateList.valueOf((int) inherited(n)));
                return progress;
            }
            case UiNode.TEXT_FIELD:
                return field(n, path);
            case UiNode.VIEW:
                detach(n.view);
                return decorate(n.view, n);
            case UiNode.LIST: {
                ScrollView scroll = decorate(scroll(path), n);
                scroll.setClipToPadding(false);
                scroll.addView(group(n, path), new FrameLayout.LayoutParams(MATCH, WRAP));
                return scroll;
            }
            default:
                return decorate(group(n, path), n);
        }
    }

    // -1: children stacked (box); 0: a row; 1: a column.
    private static int axis(UiNode n) {
        switch (n.kind) {
            case UiNode.COLUMN: case UiNode.CARD: case UiNode.LIST: case UiNode.SCAFFOLD: case UiNode.DIALOG:
                return 1;
            case UiNode.ROW: case UiNode.BUTTON:
                return 0;
            default:
                return -1;
        }
    }

    private ViewGroup group(UiNode n, String path) {
        int axis = axis(n);
        ViewGroup group;
        if (axis < 0) {
            group = new FrameLayout(context);
        } else {
            LinearLayout line = new LinearLayout(context);
            line.setOrientation(axis == 1 ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL);
            line.setGravity(n.kind == UiNode.BUTTON ? Gravity.CENTER : gravity(n.alignment));
            group = line;
        }
        boolean first = true;
        for (int i = 0; i < n.children.size(); i++) {
            UiNode child = n.children.get(i);
            if (child.kind == UiNode.DIALOG) {
                dialogs.add(child);
                dialogPaths.add(path + "/" + i);
            } else {
                group.addView(build(child, path + "/" + i), params(child, n, first));
                first = false;
            }
        }
        return group;
    }

    // Size, fill, weight, alignment and outer padding of child inside parent, and the parent's spacing.
    private ViewGroup.MarginLayoutParams params(UiNode child, UiNode parent, boolean first) {
        float ownSize = child.kind == UiNode.ICON ? ((VectorImage) child.image).width : child.kind == UiNode.ICON_BUTTON ? 48 : Float.NaN;
        int width = fills(child, true) ? MATCH : px(Float.isNaN(child.width) ? ownSize : child.width);
        int height = fills(child, false) ? MATCH : px(Float.isNaN(child.height) ? ownSize : child.height);
        if (child.kind == UiNode.SNACKBAR || parent.kind == UiNode.SCAFFOLD) {
            width = MATCH;
        }
        int axis = axis(parent);
        ViewGroup.MarginLayoutParams params;
        if (axis < 0) {
            params = new FrameLayout.LayoutParams(width, height, gravity(child.align != null ? child.align : parent.alignment));
        } else {
            LinearLayout.LayoutParams line = new LinearLayout.LayoutParams(width, height);
            // The scaffold's content takes the room that its bottom bar leaves.
            float weight = parent.kind == UiNode.SCAFFOLD && "content".equals(child.slot) ? 1 : child.weight;
            if (weight > 0) {
                if (axis == 1) {
                    line.height = 0;
                } else {
                    line.width = 0;
                }
                line.weight = weight;
            }
            if (child.align != null) {
                line.gravity = gravity(child.align);
            }
            params = line;
        }
        int space = first ? 0 : px(parent.spacing);
        params.setMargins(px(child.margin[0]) + (axis == 0 ? space : 0), px(child.margin[1]) + (axis == 1 ? space : 0),
                px(child.margin[2]), px(child.margin[3]));
        return params;
    }

    // Whether the node takes all the room on an axis: it fills, or it has no size there and holds a
    // child that fills or is weighted along it (a box or line grows around such a child).
    private static boolean fills(UiNode n, boolean width) {
        if ((width ? n.fillWidth : n.fillHeight) > 0) {
            return true;
        }
        if (!Float.isNaN(width ? n.width : n.height) || n.kind == UiNode.LIST && !width) {
            return false;
        }
        for (UiNode child : n.children) {
            if (child.kind != UiNode.DIALOG && (fills(child, width) || child.weight > 0 && axis(n) == (width ? 0 : 1))) {
                return true;
            }
        }
        return false;
    }

    private static int gravity(Object alignment) {
        if (alignment instanceof BoxAlignment) {
            return horizontal(((BoxAlignment) alignment).horizontal) | vertical(((BoxAlignment) alignment).vertical);
        }
        if (alignment instanceof HorizontalAlignment) {
            return horizontal(((HorizontalAlignment) alignment).bias);
        }
        if (alignment instanceof VerticalAlignment) {
            return vertical(((VerticalAlignment) alignment).bias);
        }
        return Gravity.START | Gravity.TOP;
    }

    private static int horizontal(float bias) {
        return bias < 0 ? Gravity.START : bias > 0 ? Gravity.END : Gravity.CENTER_HORIZONTAL;
    }

    private static int vertical(float bias) {
        return bias < 0 ? Gravity.TOP : bias > 0 ? Gravity.BOTTOM : Gravity.CENTER_VERTICAL;
    }

    // The node's own look: background colour or gradient in its shape, inner padding, shadow, layer, state, click.
    private <V extends View> V decorate(V view, UiNode n) {
        boolean field = n.kind == UiNode.TEXT_FIELD;
        if (n.background != UiNode.UNSPECIFIED || n.brush != null || n.shape != null || n.outlined || field) {
            GradientDrawable drawable = new GradientDrawable();
            if (n.brush != null) {
                List stops = ((VerticalGradient) n.brush).colors;
                int[] colors = new int[stops.size()];
                for (int i = 0; i < colors.length; i++) {
                    colors[i] = (int) ((ColorValue) stops.get(i)).value;
                }
                drawable.setOrientation(GradientDrawable.Orientation.TOP_BOTTOM);
                drawable.setColors(colors);
            } else {
                drawable.setColor((int) (n.background != UiNode.UNSPECIFIED ? n.background : field ? ColorValue.WHITE : 0L));
            }
            if (n.shape != null) {
                // An infinite radius (circle) is cut to half the smaller side by the drawable.
                drawable.setCornerRadius(px(Math.min(n.shape.radius, 1000.0F)));
            }
            if (n.outlined || field) {
                drawable.setStroke(px(1), (int) (n.outlined ? Palette.primary : ColorValue.NEUTRAL));
            }
            view.setBackground(drawable);
            view.setClipToOutline(n.shape != null);
        }
        view.setPadding(px(n.padding[0]), px(n.padding[1]), px(n.padding[2]), px(n.padding[3]));
        view.setElevation(px(n.elevation));
        view.setAlpha(n.alpha);
        view.setScaleX(n.scale);
        view.setScaleY(n.scale);
        view.setEnabled(n.enabled);
        if (n.onClick != null) {
            view.setOnClickListener(v -> n.click());
        }
        return view;
    }

    private <V extends TextView> V text(V view, UiNode n) {
        view.setText(n.text);
        view.setTextColor((int) inherited(n));
        UiNode parent = n.parent;
        // A text without its own size takes its row's (a list item's label style).
        float size = !Float.isNaN(n.fontSize) ? n.fontSize : parent != null && !Float.isNaN(parent.fontSize) ? parent.fontSize
                : parent != null && parent.kind == UiNode.BUTTON ? 14 : parent != null && "title".equals(parent.slot) ? 22 : 16;
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        view.setTypeface(Typeface.create(Typeface.DEFAULT, n.fontWeight == 0 ? 400 : n.fontWeight, false));
        if (!Float.isNaN(n.letterSpacing)) {
            view.setLetterSpacing(n.letterSpacing / size);
        }
        if (!Float.isNaN(n.lineHeight)) {
            view.setLineHeight(Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, n.lineHeight,
                    context.getResources().getDisplayMetrics())));
        }
        if (n.maxLines > 0) {
            view.setMaxLines(n.maxLines);
            view.setEllipsize(TextUtils.TruncateAt.END);
        }
        return view;
    }

    // A colour left unspecified is the nearest enclosing one's (a button's or card's content colour).
    private static long inherited(UiNode n) {
        for (UiNode node = n; node != null; node = node.parent) {
            if (node.color != UiNode.UNSPECIFIED) {
                return node.color;
            }
        }
        return Palette.text;
    }

    // An icon: a small rounded square in its tint.
    private View icon(VectorImage image, String description, long tint) {
        GradientDrawable shape = new GradientDrawable();
        shape.setColor((int) tint);
        shape.setCornerRadius(px(5));
        View view = new View(context);
        view.setBackground(new InsetDrawable(shape, px(image.width / 6)));
        view.setContentDescription(description);
        return view;
    }

    // A text field: the field between its leading and trailing parts, its placeholder as the hint.
    private View field(UiNode n, String path) {
        EditText edit;
        if (kept.get(path) instanceof EditText) {
            edit = (EditText) kept.get(path);
            detach(edit);
        } else {
            edit = new EditText(context);
            edit.setBackground(null);
            EditText own = edit;
            edit.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (!writing) {
                        ((UiNode) own.getTag()).edit(s.toString());
                    }
                }
            });
        }
        reused.put(path, edit);
        edit.setTag(n);
        if (!edit.getText().toString().equals(n.text)) {
            writing = true;
            edit.setText(n.text);
            edit.setSelection(edit.length());
            writing = false;
        }
        int type = InputType.TYPE_CLASS_TEXT | (n.password ? InputType.TYPE_TEXT_VARIATION_PASSWORD : 0)
                | (n.singleLine ? 0 : InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        if (edit.getInputType() != type) {
            edit.setInputType(type);
        }
        // The toolkit's placeholder slot shows any content while the field is empty. Here only its
        // first text is used, as the field's hint.
        UiNode placeholder = n.child("placeholder");
        edit.setHint(placeholder == null ? null : firstText(placeholder));
        edit.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        edit.setTextColor((int) inherited(n));
        edit.setEnabled(n.enabled);
        LinearLayout row = decorate(new LinearLayout(context), n);
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setPadding(px(12), px(4), px(12), px(4));
        for (int i = 0; i < n.children.size(); i++) {
            UiNode part = n.children.get(i);
            if ("trailing".equals(part.slot)) {
                row.addView(edit, new LinearLayout.LayoutParams(0, WRAP, 1));
            }
            if (!"placeholder".equals(part.slot)) {
                row.addView(build(part, path + "/" + i), params(part, n, true));
            }
        }
        if (edit.getParent() == null) {
            row.addView(edit, new LinearLayout.LayoutParams(0, WRAP, 1));
        }
        return row;
    }

    private static String firstText(UiNode n) {
        if (n.kind == UiNode.TEXT) {
            return n.text;
        }
        for (UiNode child : n.children) {
            String text = firstText(child);
            if (text != null) {
                return text;
            }
        }
        return null;
    }

    private ScrollView scroll(String path) {
        ScrollView scroll = kept.get(path) instanceof ScrollView ? (ScrollView) kept.get(path) : new ScrollView(context);
        scroll.setVerticalScrollBarEnabled(false);
        detach(scroll);
        scroll.removeAllViews();
        reused.put(path, scroll);
        return scroll;
    }

    private static void detach(View view) {
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    // A dialog over the dimmed screen (a tap outside dismisses it): an alert dialog centred with its
    // title, text and buttons; any other (a sheet) at the bottom with its content.
    private View layer(UiNode dialog, String path) {
        FrameLayout scrim = new FrameLayout(context);
        scrim.setBackgroundColor(0x80000000);
        scrim.setOnClickListener(v -> dialog.dismiss());
        boolean alert = dialog.child("confirm") != null || dialog.child("title") != null;
        LinearLayout panel;
        if (alert) {
            panel = decorate(new LinearLayout(context), dialog);
            panel.setOrientation(LinearLayout.VERTICAL);
            panel.setPadding(px(24), px(24), px(24), px(16));
            LinearLayout buttons = new LinearLayout(context);
            buttons.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
            for (String slot : new String[]{"title", "text", "dismiss", "confirm"}) {
                UiNode part = dialog.child(slot);
                if (part != null) {
                    boolean button = slot.equals("dismiss") || slot.equals("confirm");
                    ViewGroup.MarginLayoutParams params = params(part, dialog, true);
                    params.setMargins(button ? px(8) : 0, 0, 0, button ? 0 : px(16));
                    (button ? buttons : panel).addView(build(part, path + "/" + dialog.children.indexOf(part)), params);
                }
            }
            panel.addView(buttons, new LinearLayout.LayoutParams(MATCH, WRAP));
        } else {
            panel = (LinearLayout) decorate(group(dialog, path), dialog);
        }
        panel.setClickable(true);
        ScrollView scroll = scroll(path);
        scroll.addView(panel);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(MATCH, WRAP, alert ? Gravity.CENTER : Gravity.BOTTOM);
        if (alert) {
            params.setMargins(px(24), px(48), px(24), px(48));
        }
        scrim.addView(scroll, params);
        return scrim;
    }

    // A size in dp as pixels; NaN (no size) wraps the content.
    private int px(float dp) {
        return Float.isNaN(dp) ? WRAP : Math.round(dp * density);
    }
}
