// Stand-in for the UI runtime's mutation policy of a state; the shared instance stands for structural equality.
package unnamed;

public final class StateDefinition {
}
