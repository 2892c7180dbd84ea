// Stand-in for the UI toolkit's outcome of a focus search that runs enter and exit handlers.
package unnamed;

public enum FocusResult {
    None, Cancelled, Redirected
}
