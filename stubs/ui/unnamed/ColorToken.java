// Stand-in for the UI toolkit's colour-scheme roles.
package unnamed;

public enum ColorToken {
    OnSurface, OnSurfaceVariant
}
