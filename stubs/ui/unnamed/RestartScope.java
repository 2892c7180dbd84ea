// Stand-in for the UI toolkit's restart scope: the block that runs a restart group's function again.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class RestartScope {
    public final ScopeOwner owner;
    public Function2 updateBlock;

    public RestartScope(ScopeOwner owner) {
        this.owner = owner;
    }
}
