// Stand-in for the UI toolkit's rounded-corner shape: a corner radius in dp (infinite = circle).
package unnamed;

public final class RoundedShape implements ShapeValue {
    public final float radius;

    public RoundedShape(float radius) {
        this.radius = radius;
    }
}
