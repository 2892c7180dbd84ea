// Stand-in for the camera library's unsupported resolution result.
package unnamed;

public final class Unsupported implements ResolutionResult {
    public static final Unsupported INSTANCE = new Unsupported();
}
