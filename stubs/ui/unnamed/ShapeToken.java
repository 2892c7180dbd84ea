// Stand-in for the UI toolkit's shape-scheme roles.
package unnamed;

public enum ShapeToken {
    CornerExtraLargeTop
}
