// Stand-in for the UI toolkit's owner of restart scopes (the composition), told when a scope must run again.
package unnamed;

public interface ScopeOwner {
    void invalidate(RestartScope scope, Object instance);
}
