/*
 * Continuation that stores the resumed value, sets the high bit of label, re-enters the owner's
 * state machine with itself, then always reports suspension.
 */
package unnamed;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class AwaitContinuation extends DisposableNode {

    public final StateOwner owner;
    public Object result;
    public int label;

    public AwaitContinuation(StateOwner worker, DisposableNode context) {
        super(context);
        owner = worker;
    }

    @Override
    public final Object resumeWith(Object value) {
        this.result = value;
        this.label |= 0x80000000;
        this.owner.resumeState(null, this);
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }
}
