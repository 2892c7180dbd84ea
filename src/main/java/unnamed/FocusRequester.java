/*
 * Holds the modifier nodes registered for one requester and, on request, searches each node's
 * descendants for a focus target that accepts focus. DEFAULT and CANCEL are sentinel instances: a
 * request on either only logs a warning, and an instance with no registered nodes prints a setup
 * hint instead. The search keeps an explicit stack of nodes, and a pending vector for delegating
 * nodes that have more than one matching delegate.
 */
package unnamed;

import android.util.Log;

public final class FocusRequester {

    /**
     * Starts with room for 16 nodes; requestFocus reads its size and content array directly.
     */
    public final NodeVector children = new NodeVector(new ModifierNode[16]);

    public static final FocusRequester DEFAULT = new FocusRequester();
    public static final FocusRequester CANCEL = new FocusRequester();
    /**
     * requestFocus does not test for this instance, so a request on it walks its children like any
     * other instance.
     */
    public static final FocusRequester DEACTIVATED = new FocusRequester();

    public FocusRequester() {
    }

    // Walks each attached node's subtree depth-first and stops at the first focus target that takes focus.
    public static void requestFocus(FocusRequester requester) {
        if (requester == DEFAULT) {
            Log.w("Focus", "\n    Please check whether the focusRequester is FocusRequester.Cancel or FocusRequester.Default\n    before invoking any functions on the focusRequester.\n");
            return;
        }
        if (requester == CANCEL) {
            Log.w("Focus", "\n    Please check whether the focusRequester is FocusRequester.Cancel or FocusRequester.Default\n    before invoking any functions on the focusRequester.\n");
            return;
        }
        NodeVector nodeVector = requester.children;
        // The count is read once; the loop visits entries 0 through count - 1.
        int count = nodeVector.size;
        if (count == 0) {
            System.out.println((Object) "FocusRelatedWarning: \n   FocusRequester is not initialized. Here are some possible fixes:\n\n   1. Remember the FocusRequester: val focusRequester = remember { FocusRequester() }\n   2. Did you forget to add a Modifier.focusRequester() ?\n   3. Are you attempting to request focus during composition? Focus requests should be made in\n   response to some event. Eg Modifier.clickable { focusRequester.requestFocus() }\n");
            return;
        }
        Object[] objArr = nodeVector.content;
        for (int index = 0; index < count; index++) {
            ModifierNode target = (ModifierNode) objArr[index];
            ModifierNode node = (ModifierNode) target;
            // Every registered node must be attached before its subtree is visited.
            if (!node.node.attached) {
                Errors.throwIllegalState("visitChildren called on an unattached node");
            }
            // Each registered node gets a fresh stack; break search ends only this node's walk,
            // and the outer loop goes on to the next registered node.
            NodeVector stack = new NodeVector(new ModifierNode[16]);
            ModifierNode root = node.node;
            ModifierNode firstChild = root.child;
            // With no child, the root's children are collected onto the stack; otherwise only its
            // first child is pushed and its chain walked.
            if (firstChild == null) {
                MathUtils.collectChildren(stack, root);
            } else {
                stack.add(firstChild);
            }
            search:
            while (true) {
                int last = stack.size;
                if (last == 0) {
                    break;
                }
                // Pops from the end, so the stack is searched last in, first out.
                last--;
                ModifierNode current = (ModifierNode) stack.removeAt(last);
                // Without bit 1024 in aggregateKinds the chain is not walked. Its collected children
                // are searched instead.
                if ((current.aggregateKinds & 1024) == 0) {
                    MathUtils.collectChildren(stack, current);
                    continue;
                }
                // Walks down the child chain to the first node whose own kindSet has bit 1024 and
                // searches only from there.
                for (; current != null; current = current.child) {
                    if ((current.kindSet & 1024) != 0) {
                        NodeVector pending = null;
                        while (current != null) {
                            // A FocusNode is asked with tryFocus(7); if it declines, the next
                            // pending node is tried.
                            if (current instanceof FocusNode) {
                                if (((FocusNode) current).tryFocus(7)) {
                                    break search;
                                }
                            } else if ((current.kindSet & 1024) != 0 && current instanceof DelegatingNode) {
                                // Counts delegates with bit 1024. With exactly one, current
                                // becomes it and the loop continues without touching pending. With
                                // two or more, the first match is moved to pending, current is
                                // cleared, and every later match is pushed too, so three matches
                                // leave all three in pending.
                                ModifierNode delegate = ((DelegatingNode) current).delegate;
                                int matches = 0;
                                for (; delegate != null; delegate = delegate.child) {
                                    if ((delegate.kindSet & 1024) != 0) {
                                        if (++matches == 1) {
                                            current = delegate;
                                        } else {
                                            if (pending == null) {
                                                pending = new NodeVector(new ModifierNode[16]);
                                            }
                                            if (current != null) {
                                                pending.add(current);
                                                current = null;
                                            }
                                            pending.add(delegate);
                                        }
                                    }
                                }
                                if (matches == 1) {
                                    continue;
                                }
                            }
                            // Takes the next node from pending; the inner loop ends once this
                            // yields null.
                            current = Components.popOrNull(pending);
                        }
                        // Only the first chain node with bit 1024 is searched, so the for loop is
                        // left here.
                        break;
                    }
                }
            }
        }
    }
}
