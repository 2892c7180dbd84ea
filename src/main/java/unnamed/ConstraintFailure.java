/*
 * Failure carrying an integer reason; equality and hash use only that reason, and toString prints
 * it as ConstraintsNotMet(reason=N).
 */
package unnamed;

public final class ConstraintFailure extends Failure {
    public final int reason;

    public ConstraintFailure(int reason) {
        this.reason = reason;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ConstraintFailure)) return false;
        return this.reason == ((ConstraintFailure) other).reason;
    }

    public int hashCode() {
        return Integer.hashCode(this.reason);
    }

    public String toString() {
        return "ConstraintsNotMet(reason=" + this.reason + ')';
    }
}
