// Stand-in for the UI toolkit's fade transitions; the stand-in shows and hides at once, so a fade is its spec.
package unnamed;

public final class Fades {
    public static Object fadeIn(Object spec, int defaults) {
        return spec;
    }

    public static Object fadeOut(Object spec, int defaults) {
        return spec;
    }
}
