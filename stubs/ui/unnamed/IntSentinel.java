// Stand-in for a UI-library sentinel object kept by SharedHelpers (zeroSentinel, oneSentinel): its value.
package unnamed;

public final class IntSentinel {
    public final int value;

    public IntSentinel(int value) {
        this.value = value;
    }
}
