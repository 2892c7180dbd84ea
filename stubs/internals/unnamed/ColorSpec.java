// Stand-in for the UI toolkit's text field colours; the layout only requires that they are given.
package unnamed;

public final class ColorSpec {
}
