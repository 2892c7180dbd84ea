/*
 * Records the value it is resumed with, sets bit 31 of labelState, and returns whatever
 * owner.awaitResult gives when called with 0L and this object.
 */
package unnamed;

public final class ResumableContinuation extends DisposableNode {
    public Object result;
    public int labelState;
    public final ContinuationOwner owner;

    public ResumableContinuation(ContinuationOwner owner, DisposableNode parent) {
        super(parent);
        this.owner = owner;
    }

    @Override
    public final Object resumeWith(Object result) {
        this.result = result;
        this.labelState |= 0x80000000;
        return this.owner.awaitResult(0L, this);
    }
}
