// Stand-in for the UI runtime's provider reference that a state holder is created with.
package unnamed;

public interface ProviderRef {
}
