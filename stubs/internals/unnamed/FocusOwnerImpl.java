// Stand-in for the UI toolkit's focus owner: it tracks the one active focus node of its view.
package unnamed;

public final class FocusOwnerImpl {
    public final OwnerView manager;
    public FocusNode active;
    public boolean captured;

    public FocusOwnerImpl(OwnerView manager) {
        this.manager = manager;
    }

    public FocusNode activeNode() {
        return active;
    }

    public void setActive(FocusNode node) {
        active = node;
    }
}
