// Stand-in for the colour library's transfer functions, in inverse pairs: a power or an exponential of scale * t + offset, and their inverses.
package unnamed;

public final class CurveMath {
    public static double evaluateLinearPower(CurveParams curve, double t) {
        return Math.pow(curve.scale * t + curve.offset, curve.gamma);
    }

    public static double evaluateInversePower(CurveParams curve, double t) {
        return (Math.pow(t, 1.0 / curve.gamma) - curve.offset) / curve.scale;
    }

    public static double evaluateExponential(CurveParams curve, double t) {
        return Math.exp(curve.scale * t + curve.offset);
    }

    public static double evaluateLogarithmic(CurveParams curve, double t) {
        return (Math.log(t) - curve.offset) / curve.scale;
    }
}
