// Stand-in for the animation library's curves that Presets names.
package unnamed;

public enum Curve {
    FAST_OUT,
    SLOW_IN,
    STANDARD,
    SHARP
}
