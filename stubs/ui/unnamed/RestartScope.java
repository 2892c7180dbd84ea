// Stand-in for the UI toolkit's restart scope: the block that runs a restart group's function again.
package unnamed;

public final class RestartScope {
    public final ScopeOwner owner;
    public SuspendContext updateBlock;

    public RestartScope(ScopeOwner owner) {
        this.owner = owner;
    }
}
