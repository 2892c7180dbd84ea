/*
 * Immutable path command for a relative quadratic curve. equals, hashCode and toString are all
 * based on its four float fields.
 */
package unnamed;

/**
 * Quadratic curve command whose control point ([dx1], [dy1]) and end point
 * ([dx2], [dy2]) are relative to the current point.
 */
public final class RelativeQuadTo extends PathCommand {
    public final float dx1;
    public final float dy1;
    public final float dx2;
    public final float dy2;

    public RelativeQuadTo(float dx1, float dy1, float dx2, float dy2) {
        super(1);
        this.dx1 = dx1;
        this.dy1 = dy1;
        this.dx2 = dx2;
        this.dy2 = dy2;
    }

    @Override
    public String toString() {
        return "RelativeQuadTo(dx1=" + this.dx1 + ", dy1=" + this.dy1 + ", dx2=" + this.dx2 + ", dy2=" + this.dy2 + ')';
    }

    @Override
    public int hashCode() {
        // The four fields are folded in order with multiplier 31, so swapping two values, such as
        // dx1 and dy1, usually changes the hash.
        int result = Float.hashCode(this.dx1);
        result = result * 31 + Float.hashCode(this.dy1);
        result = result * 31 + Float.hashCode(this.dx2);
        result = result * 31 + Float.hashCode(this.dy2);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RelativeQuadTo)) {
            return false;
        }
        // Float.compare counts NaN as equal to NaN and 0.0 as different from -0.0. This matches
        // Float.hashCode, so objects that are equal under equals also hash alike.
        if (Float.compare(this.dx1, ((RelativeQuadTo) o).dx1) != 0) {
            return false;
        }
        if (Float.compare(this.dy1, ((RelativeQuadTo) o).dy1) != 0) {
            return false;
        }
        if (Float.compare(this.dx2, ((RelativeQuadTo) o).dx2) != 0) {
            return false;
        }
        return Float.compare(this.dy2, ((RelativeQuadTo) o).dy2) == 0;
    }
}
