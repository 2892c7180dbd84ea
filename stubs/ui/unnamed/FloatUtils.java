// Stand-in for static helpers of the UI toolkit and the libraries it ships with; each area adds the members its callers use.
package unnamed;

public final class FloatUtils {
    // Appends the value and the closing character, and gives the text.
    public static String finish(StringBuilder builder, int value, char end) {
        return builder.append(value).append(end).toString();
    }

    public static String format(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
}
