// Stand-in for static helpers of the UI toolkit and the libraries it ships with; each area adds the members its callers use.
package unnamed;

public final class InlineHelpers {
    public static String concat(String text, int value) {
        return text + value;
    }
}
