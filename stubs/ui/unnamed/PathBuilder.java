// Stand-in for the UI toolkit's path builder; curves are kept as lines to their end points (icons show as plain shapes).
package unnamed;

import java.util.ArrayList;

public final class PathBuilder {
    public final ArrayList<PathCommand> nodes = new ArrayList<>();
    private float x;
    private float y;

    public PathBuilder(int defaults) {
    }

    private void line(float toX, float toY) {
        nodes.add(new PathLineTo(toX, toY));
        x = toX;
        y = toY;
    }

    private void relative(float dx, float dy) {
        nodes.add(new PathRelativeLineTo(dx, dy));
        x += dx;
        y += dy;
    }

    public void moveTo(float toX, float toY) {
        nodes.add(new PathMoveTo(toX, toY));
        x = toX;
        y = toY;
    }

    public void lineTo(float toX, float toY) {
        line(toX, toY);
    }

    public void horizontalLineTo(float toX) {
        line(toX, y);
    }

    public void verticalLineTo(float toY) {
        line(x, toY);
    }

    /**
     * Drops both control points and records a straight line, while the toolkit records a cubic
     * curve.
     */
    public void curveTo(float x1, float y1, float x2, float y2, float toX, float toY) {
        line(toX, toY);
    }

    public void relativeLineTo(float dx, float dy) {
        relative(dx, dy);
    }

    public void relativeHorizontalLineTo(float dx) {
        relative(dx, 0.0F);
    }

    public void relativeVerticalLineTo(float dy) {
        relative(0.0F, dy);
    }

    /**
     * Likewise a relative line, not a relative curve.
     */
    public void relativeCurveTo(float dx1, float dy1, float dx2, float dy2, float dx, float dy) {
        relative(dx, dy);
    }

    public void close() {
        nodes.add(PathClose.INSTANCE);
    }
}
