// Stand-in for the UI toolkit's packed text range: start in the high 32 bits, end in the low 32 bits.
package unnamed;

public final class TextRanges {
    public static int start(long range) {
        return (int) (range >> 32);
    }

    public static int end(long range) {
        return (int) range;
    }

    /**
     * This gives a negative length for a reversed range, whereas Compose's TextRange.length is max
     * minus min and never negative.
     */
    public static int length(long range) {
        return end(range) - start(range);
    }
}
