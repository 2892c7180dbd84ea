// Stand-in for the animation library's easings that Presets names.
package unnamed;

public enum Easing {
    LINEAR
}
