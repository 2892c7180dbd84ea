/*
 * Stored action on an ActionOwner. perform() either invalidates the owner or returns the owner's
 * result, depending on the kind fixed at construction.
 */
package unnamed;

public final class DeferredAction implements ActionProvider {

    /**
     * Selects which action perform() runs.
     */
    public final int kind;
    public final ActionOwner aPoolFactory;

    /**
     * The tag argument is ignored and kind is set to 0, so perform() on this instance always
     * invalidates.
     */
    public DeferredAction(ActionOwner aPoolFactory, kotlin.jvm.internal.DefaultConstructorMarker tag) {
        this.kind = 0;
        this.aPoolFactory = aPoolFactory;
    }

    @Override
    public final Object perform() {
        int r = this.kind;
        ActionOwner aPoolFactory = this.aPoolFactory;
        // Kind 0 calls invalidate with two null arguments and returns Unit. Every other kind, 1
        // included, returns getResult().
        switch (r) {
            case 0:
                aPoolFactory.invalidate(null, null);
                return kotlin.Unit.INSTANCE;
            case 1:
                return aPoolFactory.getResult();
            default:
                return aPoolFactory.getResult();
        }
    }

    public DeferredAction(int kind, ActionOwner aPoolFactory) {
        this.kind = kind;
        this.aPoolFactory = aPoolFactory;
    }
}
