// Stand-in for the UI toolkit's lookup of hosted Android views.
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public final class Views {
    public static AndroidViewHolder findView(ViewGroup handler, int id) {
        for (int index = 0; index < handler.getChildCount(); index++) {
            View child = handler.getChildAt(index);
            if (child instanceof AndroidViewHolder && ((AndroidViewHolder) child).layoutNode.id == id) {
                return (AndroidViewHolder) child;
            }
        }
        return null;
    }
}
