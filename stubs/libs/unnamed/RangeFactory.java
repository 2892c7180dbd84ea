// Stand-in for the Kotlin standard library's `until` range builder.
package unnamed;

public final class RangeFactory {
    // from until to: to is left out, so until(0, 0) is empty
    public static IntSpan until(int from, int to) {
        return new IntSpan(from, to - 1);
    }
}
