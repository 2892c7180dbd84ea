/*
 * Accessibility delegate for a view hosted inside a layout node: after the wrapped delegate fills
 * the node info, it points the parent at the nearest qualifying layout ancestor and copies
 * traversal-before and traversal-after links from the owner's state.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

public final class SemanticsNodeDelegate extends DelegateBase {
    public final OwnerView owner;
    public final LayoutNodeImpl node;
    public final OwnerView parentOwner;

    public SemanticsNodeDelegate(OwnerView owner, LayoutNodeImpl node, OwnerView parentOwner) {
        this.owner = owner;
        this.node = node;
        this.parentOwner = parentOwner;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View host, NodeInfo wrapper) {
        AccessibilityNodeInfo info = wrapper.nodeInfo;
        originalDelegate.onInitializeAccessibilityNodeInfo(host, info);

        // While accessibility services are on, they read the tree through the owner view, so the
        // hosted view's own node is hidden from them.
        if (owner.state.isEnabled()) {
            info.setVisibleToUser(false);
        }

        // Walk up to the first ancestor whose nodes report has(8); if there is none, ancestor ends
        // null.
        LayoutNodeImpl ancestor = node.parentNode();
        while (true) {
            if (ancestor == null) { ancestor = null; break; }
            if (ancestor.nodes.has(8)) break;
            ancestor = ancestor.parentNode();
        }

        // No such ancestor, or the semantics root itself, maps to -1.
        Integer parentId = ancestor != null ? Integer.valueOf(ancestor.id) : null;
        if (parentId != null) {
            int rootId = owner.getSemanticsOwner().getRootNode().id;
            if (parentId.intValue() == rootId) {
                parentId = -1;
            }
        } else {
            parentId = -1;
        }
        int resolvedParentId = parentId.intValue();
        wrapper.parentId = Integer.valueOf(resolvedParentId);
        info.setParent(parentOwner, resolvedParentId);

        int nodeId = node.id;

        // traversal-before
        ViewState state = owner.state;
        int beforeId = state.traversalBefore.find(nodeId);
        // find returns -1 when there is no link; a target hosted as an Android view is linked
        // directly, otherwise it is addressed by virtual id under parentOwner.
        if (beforeId != -1) {
            AndroidViewHolder beforeView = Views.findView(owner.getAndroidViewsHandler$ui(), beforeId);
            if (beforeView != null) {
                info.setTraversalBefore(beforeView);
            } else {
                info.setTraversalBefore(parentOwner, beforeId);
            }
            owner.applyTraversalOrder(nodeId, info, state.beforeOrder);
        }

        // traversal-after
        int afterId = state.traversalAfter.find(nodeId);
        // Same resolution as above for the after link, using afterOrder.
        if (afterId != -1) {
            AndroidViewHolder afterView = Views.findView(owner.getAndroidViewsHandler$ui(), afterId);
            if (afterView != null) {
                info.setTraversalAfter(afterView);
            } else {
                info.setTraversalAfter(parentOwner, afterId);
            }
            owner.applyTraversalOrder(nodeId, info, state.afterOrder);
        }
    }
}
