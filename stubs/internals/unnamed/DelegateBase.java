// Stand-in for the support library's accessibility delegate: the framework's default delegate, and the hook that fills a view's node info.
package unnamed;

import android.view.View;

public abstract class DelegateBase {
    public final View.AccessibilityDelegate originalDelegate = new View.AccessibilityDelegate();

    public abstract void onInitializeAccessibilityNodeInfo(View host, NodeInfo info);
}
