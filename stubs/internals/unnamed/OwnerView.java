// Stand-in for the UI toolkit's owner view that hosts a layout node tree: its focus owner, its accessibility state and its hosted Android views.
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.FrameLayout;

public class OwnerView extends View {
    public final FocusOwnerImpl focusOwner = new FocusOwnerImpl(this);
    public final ViewState state;
    public final LayoutNodeImpl root;
    public final FrameLayout androidViewsHandler;

    public OwnerView(Context context, LayoutNodeImpl root) {
        super(context);
        setFocusable(true);
        setFocusableInTouchMode(true);
        state = new ViewState(context);
        androidViewsHandler = new FrameLayout(context);
        this.root = root;
        root.attach(this);
    }

    public FocusOwnerImpl getFocusOwner() {
        return focusOwner;
    }

    // Focus moves into the tree only once this view holds Android focus.
    public boolean requestOwnerFocus() {
        return hasFocus() || requestFocus();
    }

    // The view keeps its semantics tree itself: the root layout node is the root semantics node.
    public OwnerView getSemanticsOwner() {
        return this;
    }

    public LayoutNodeImpl getRootNode() {
        return root;
    }

    public FrameLayout getAndroidViewsHandler$ui() {
        return androidViewsHandler;
    }

    // Puts the node that is visited before or after node `id` into the info's extras under `key`.
    public void applyTraversalOrder(int id, AccessibilityNodeInfo info, String key) {
        int target = (key.equals(state.beforeOrder) ? state.traversalBefore : state.traversalAfter).find(id);
        if (target != -1) {
            info.getExtras().putInt(key, target);
        }
    }
}
