// Stand-in for the UI toolkit's circle shape.
package unnamed;

public final class CircleShapes {
    public static final RoundedShape CIRCLE = new RoundedShape(Float.POSITIVE_INFINITY);
}
