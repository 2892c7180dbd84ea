/*
 * Base for disposable handles that hold a task context, taken from the parent when none is given.
 * Disposing clears any pending child held in the parent's state and then marks this handle as
 * detached.
 */
package unnamed;

import sun.misc.Unsafe;

public abstract class DisposableNode extends DisposableBase {
    public transient Parent parent;
    public final TaskContext context;

    public DisposableNode(Parent parent) {
        this(parent, parent != null ? parent.getContext() : null);
    }

    public DisposableNode(Parent parent, TaskContext context) {
        super(parent);
        this.context = context;
    }

    @Override
    public TaskContext getContext() {
        return this.context;
    }

    @Override
    public void dispose() {
        Parent jobContextNode = this.parent;
        if (jobContextNode != null && jobContextNode != this) {

            ContextElement element = this.getContext().get(JobKeys.JOB);

            // These casts require the job element to be a TaskDispatcher and the parent to be a
            // DispatchedResume; anything else throws ClassCastException.
            TaskDispatcher job = (TaskDispatcher) element;
            DispatchedResume node = (DispatchedResume) jobContextNode;
            Unsafe unsafe = UnsafeAccess.UNSAFE;
            // wait until the node is no longer claimed, then detach its pending child
            while (unsafe.getObjectVolatile(node, DispatchedResume.STATE_OFFSET) == SharedHelpers.reusableClaimedState) {
            }
            // State is read again after the spin, so the child seen is the one present once the
            // claim is gone.
            Object state = unsafe.getObjectVolatile(node, DispatchedResume.STATE_OFFSET);
            PendingChild child = state instanceof PendingChild ? (PendingChild) state : null;
            if (child != null) {
                child.detach();
            }
        }

        // Reset parent to the detached marker
        this.parent = Detached.INSTANCE;
    }

}
