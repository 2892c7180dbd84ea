// Stand-in for the UI toolkit's scope of the fill body that ComposeScreenRenderer id 1 draws: the colour it fills with.
package unnamed;

public final class DrawScope {
    public final long color;

    public DrawScope(long color) {
        this.color = color;
    }
}
