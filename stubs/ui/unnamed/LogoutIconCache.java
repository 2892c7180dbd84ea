// Stand-in for the UI toolkit's cached logout icon, built by the first logout button shown.
package unnamed;

public final class LogoutIconCache {
    public static VectorImage cachedVector;
}
