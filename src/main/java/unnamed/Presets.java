/*
 * Singleton exposing shared easing, curve and timing presets as static aliases of constants on
 * Easing, Curve and Timing.
 */
package unnamed;

public final class Presets {

    public static final Presets INSTANCE = new Presets();

    public static final Easing linearEasing = Easing.LINEAR;

    public static final Curve fastOut = Curve.FAST_OUT;

    public static final Curve slowIn = Curve.SLOW_IN;

    public static final Curve standard = Curve.STANDARD;

    public static final Curve sharp = Curve.SHARP;

    public static final Timing shortTiming = Timing.SHORT;
}
