// Stand-in for the UI toolkit's holder of an Android view inside a layout node.
package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

public class AndroidViewHolder extends FrameLayout {
    public final LayoutNodeImpl layoutNode;

    public AndroidViewHolder(Context context, LayoutNodeImpl layoutNode) {
        super(context);
        this.layoutNode = layoutNode;
    }
}
