// Stand-in for the support library's bridge from the framework's node provider to a provider object's methods.
package unnamed;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

/**
 * Unlike the support library bridge, this stub does not forward findAccessibilityNodeInfosByText,
 * so the framework default of null applies.
 */
public final class NodeProviderBridge extends AccessibilityNodeProvider {
    public final ApiClient provider;

    public NodeProviderBridge(ApiClient provider) {
        this.provider = provider;
    }

    @Override
    public AccessibilityNodeInfo createAccessibilityNodeInfo(int virtualViewId) {
        NodeInfo info = provider.createNodeInfo(virtualViewId);
        return info == null ? null : info.nodeInfo;
    }

    @Override
    public AccessibilityNodeInfo findFocus(int focus) {
        NodeInfo info = provider.findFocus(focus);
        return info == null ? null : info.nodeInfo;
    }

    @Override
    public boolean performAction(int virtualViewId, int action, Bundle arguments) {
        return provider.performAction(virtualViewId, action, arguments);
    }

    @Override
    public void addExtraDataToAccessibilityNodeInfo(int virtualViewId, AccessibilityNodeInfo info, String extraDataKey, Bundle arguments) {
        provider.addExtraData(virtualViewId, new NodeInfo(info), extraDataKey, arguments);
    }
}
