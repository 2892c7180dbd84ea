// Stand-in for the UI toolkit's layout constraints: the largest width (high 32 bits) and height (low 32 bits) a part may take.
package unnamed;

/**
 * Compose's Constraints also packs the minimums, with its own bit layout.
 */
public final class Constraints {
    public final long value;

    public Constraints(long value) {
        this.value = value;
    }
}
