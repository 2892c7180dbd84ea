// Stand-in for the animation library's timings that Presets names.
package unnamed;

public enum Timing {
    SHORT
}
