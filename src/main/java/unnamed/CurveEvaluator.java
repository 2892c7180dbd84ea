/*
 * Maps an input t through a piecewise transfer function chosen by kind, reading its coefficients
 * from the shared CurveParams. Kinds 0, 1, 4 and 5 delegate to CurveMath; the rest are computed
 * inline, with a linear segment below a threshold and a power segment at or above it.
 */
package unnamed;

// Transfer-function variants selected by kind; 6 and 7 are the inverses of 2 and 3.
public final class CurveEvaluator implements DoubleEvaluator {
    public final int kind;
    public final CurveParams curve;

    public CurveEvaluator(CurveParams curve, int kind) {
        this.kind = kind;
        this.curve = curve;
    }

    @Override
    public final double evaluate(double t) {
        switch (this.kind) {
            case 0: {
                return CurveMath.evaluateLinearPower(this.curve, t);
            }
            case 1: {
                return CurveMath.evaluateInversePower(this.curve, t);
            }
            case 2: {
                double scale = this.curve.scale;
                double offset = this.curve.offset;
                double slope = this.curve.slope;
                double threshold = this.curve.threshold;
                double gamma = this.curve.gamma;
                // At or above threshold the power segment applies; below it the curve is linear
                // through zero, e.g. slope 2 and threshold 0.5 map t = 0.25 to 0.5.
                if (t >= threshold) return Math.pow(scale * t + offset, gamma);
                return slope * t;
            }
            case 3: {
                double scale = this.curve.scale;
                double offset = this.curve.offset;
                double slope = this.curve.slope;
                double threshold = this.curve.threshold;
                double extra = this.curve.extra;
                double extra2 = this.curve.extra2;
                double gamma = this.curve.gamma;
                // Same split as kind 2, with extra added to the power segment and extra2 to the
                // linear one.
                if (t >= threshold) return Math.pow(scale * t + offset, gamma) + extra;
                return slope * t + extra2;
            }
            case 4: {
                return CurveMath.evaluateExponential(this.curve, t);
            }
            case 5: {
                return CurveMath.evaluateLogarithmic(this.curve, t);
            }
            case 6: {
                double scale = this.curve.scale;
                double offset = this.curve.offset;
                double slope = this.curve.slope;
                double threshold = this.curve.threshold;
                double gamma = this.curve.gamma;
                // The split moves to slope * threshold, the output at the threshold; e.g. with
                // slope 2 and threshold 0.5, t = 0.5 is below 1 and returns 0.25, undoing the kind
                // 2 example.
                if (t >= slope * threshold) return (Math.pow(t, 1.0 / gamma) - offset) / scale;
                return t / slope;
            }
            // Any kind other than 0 to 6, including negative values, lands here.
            default: {
                double scale = this.curve.scale;
                double offset = this.curve.offset;
                double slope = this.curve.slope;
                double threshold = this.curve.threshold;
                double extra = this.curve.extra;
                double extra2 = this.curve.extra2;
                double gamma = this.curve.gamma;
                if (t >= slope * threshold) return (Math.pow(t - extra, 1.0 / gamma) - offset) / scale;
                return (t - extra2) / slope;
            }
        }
    }
}
