// Stand-in for static helpers of the UI toolkit and the libraries it ships with; each area adds the members its callers use.
package unnamed;

public final class TextChecks {
    public static boolean isBlank(String text) {
        return text == null || text.trim().isEmpty();
    }
}
