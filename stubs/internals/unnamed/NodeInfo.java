// Stand-in for the support library's wrapper of an accessibility node info.
package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

public final class NodeInfo {
    public final AccessibilityNodeInfo nodeInfo;
    public int parentId = -1;

    public NodeInfo(AccessibilityNodeInfo nodeInfo) {
        this.nodeInfo = nodeInfo;
    }

    public void addAction(AccessAction action) {
        nodeInfo.addAction(action.action);
    }
}
