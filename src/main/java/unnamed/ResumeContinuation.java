/*
 * Continuation that stores the resumed data, sets label's high bit, and returns whatever the
 * owner's execute yields when re-entered with itself.
 */
package unnamed;

public final class ResumeContinuation extends DisposableNode {

    public final StateMachine owner;
    public int label;
    public Object savedLocal;
    public Object result;
    public StateMachine stateMachine;

    public ResumeContinuation(StateMachine worker, Parent context) {
        super(context);
        owner = worker;
    }

    @Override
    public final Object resumeWith(Object data) {
        this.result = data;
        this.label |= 0x80000000;
        return this.owner.execute(null, this);
    }
}
