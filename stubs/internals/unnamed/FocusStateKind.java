// Stand-in for the UI toolkit's focus states, in the order the focus code switches on.
package unnamed;

public enum FocusStateKind {
    Active, ActiveParent, Captured, Inactive
}
