// Stand-in for the UI toolkit's node factory that createNode calls.
package unnamed;

public interface NodeConstructor {
    UiNode create();
}
