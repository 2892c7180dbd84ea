// Stand-in for the colour library's transfer-function parameters.
package unnamed;

public final class CurveParams {
    public final double scale;
    public final double offset;
    public final double slope;
    public final double threshold;
    public final double extra;
    public final double extra2;
    public final double gamma;

    /**
     * Takes any values, NaN included, where the colour library's constructor throws
     * IllegalArgumentException.
     */
    public CurveParams(double scale, double offset, double slope, double threshold, double extra, double extra2,
            double gamma) {
        this.scale = scale;
        this.offset = offset;
        this.slope = slope;
        this.threshold = threshold;
        this.extra = extra;
        this.extra2 = extra2;
        this.gamma = gamma;
    }
}
