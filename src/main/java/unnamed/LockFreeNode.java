/*
 * Node of a concurrent doubly linked list whose next and prev links are read and written through
 * Unsafe at field offsets resolved once in the static block. Subclasses decide when a node counts
 * as removed, and a next link holding the REMOVED marker reads as null. removeNode bypasses this
 * node by pointing the nearest live successor's prev and the nearest live predecessor's next at
 * each other, restarting whenever either neighbour is removed meanwhile.
 */
package unnamed;

import sun.misc.Unsafe;

public abstract class LockFreeNode {

    private volatile Object _next$volatile;

    private volatile Object _prev$volatile;

    public LockFreeNode(LockFreeNode prev) {
        this._prev$volatile = prev;
    }

    public abstract boolean isRemoved();

    public final void clearPrev() {
        UnsafeAccess.UNSAFE.putObjectVolatile(this, PREV_OFFSET, null);
    }

    public final LockFreeNode getNext() {
        Object next = UnsafeAccess.UNSAFE.getObjectVolatile(this, NEXT_OFFSET);
        if (next == Coroutines.REMOVED) {
            return null;
        }
        return (LockFreeNode) next;
    }

    // Unlinks this node by joining its nearest live neighbours.
    public final void removeNode() {
        // A null next, whether unset or the REMOVED marker, ends the call without unlinking.
        if (getNext() == null) {
            return;
        }

        retry:
        while (true) {
            Unsafe unsafe = UnsafeAccess.UNSAFE; long offset = PREV_OFFSET;
            LockFreeNode prevSnapshot = (LockFreeNode) unsafe.getObjectVolatile(this, offset);
            // Follow prev links past removed nodes; null means there is no live predecessor.
            while (prevSnapshot != null && prevSnapshot.isRemoved()) {
                prevSnapshot = (LockFreeNode) UnsafeAccess.UNSAFE.getObjectVolatile(prevSnapshot, offset);
            }

            // the first live node to the right, or the last node
            LockFreeNode nextSnapshot = this.getNext();
            // Stops at a removed node that has no next, so nextSnapshot may itself be removed.
            while (nextSnapshot.isRemoved()) {
                LockFreeNode nnext = nextSnapshot.getNext();
                if (nnext == null) {
                    break;
                }
                nextSnapshot = nnext;
            }

            while (true) {
                Object prevValue = UnsafeAccess.UNSAFE.getObjectVolatile(nextSnapshot, offset);
                // A null prev stays null; otherwise it is swung to the live predecessor.
                LockFreeNode newPrev = (LockFreeNode) prevValue == null ? null : prevSnapshot;
                Unsafe current;
                do {
                    current = UnsafeAccess.UNSAFE;
                    if (current.compareAndSwapObject(nextSnapshot, PREV_OFFSET, prevValue, newPrev)) {
                        if (prevSnapshot != null) {
                            current.putObjectVolatile(prevSnapshot, NEXT_OFFSET, nextSnapshot);
                        }
                        // If either neighbour was removed after the swap, the links may point at a
                        // dead node, so the whole search restarts.
                        if ((nextSnapshot.isRemoved() && (nextSnapshot.getNext() != null)) || (prevSnapshot != null && prevSnapshot.isRemoved())) {
                            continue retry;
                        }
                        return;
                    }
                } while (current.getObjectVolatile(nextSnapshot, offset) == prevValue);
            }
        }
    }

    public static final int ZERO_INDEX = 0;

    public static final long NEXT_OFFSET;
    public static final long PREV_OFFSET;

    static {
        try {
            Class<LockFreeNode> clazz = LockFreeNode.class;
            NEXT_OFFSET = UnsafeAccess.UNSAFE.objectFieldOffset(clazz.getDeclaredField("_next$volatile"));
            PREV_OFFSET = UnsafeAccess.UNSAFE.objectFieldOffset(clazz.getDeclaredField("_prev$volatile"));
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        throw (E) thrown;
    }
}
