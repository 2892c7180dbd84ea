// Stand-in for the UI toolkit's solid colour brush (ARGB).
package unnamed;

public final class SolidBrush {
    public final long color;

    public SolidBrush(long color) {
        this.color = color;
    }
}
