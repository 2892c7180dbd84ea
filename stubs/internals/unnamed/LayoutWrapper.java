// Stand-in for the UI toolkit's node coordinator: a box of a size, placed at (x, y) and turned by `rotation` degrees about that point inside the wrapper around it (wrappedBy) or else its parent.
package unnamed;

public final class LayoutWrapper implements LayoutCoords {
    public final LayoutCoords parent;
    public final LayoutWrapper wrappedBy;
    public final int width;
    public final int height;
    public final float x;
    public final float y;
    public final float rotation;

    public LayoutWrapper(LayoutCoords parent, LayoutWrapper wrappedBy, int width, int height, float x, float y, float rotation) {
        this.parent = parent;
        this.wrappedBy = wrappedBy;
        this.width = width;
        this.height = height;
        this.x = x;
        this.y = y;
        this.rotation = rotation;
    }

    @Override
    public LayoutCoords parent() {
        return parent;
    }

    @Override
    public long size() {
        return (long) width << 32 | height & 0xffffffffL;
    }

    LayoutWrapper container() {
        return wrappedBy != null ? wrappedBy : (LayoutWrapper) parent;
    }

    // Maps a point of this box into the container's space.
    float[] toContainer(float px, float py) {
        double angle = Math.toRadians(rotation);
        float cos = (float) Math.cos(angle);
        float sin = (float) Math.sin(angle);
        return new float[] {px * cos - py * sin + x, px * sin + py * cos + y};
    }

    /**
     * Unlike the library, which maps between any two coordinates of one tree through their common
     * ancestor, this stub only handles a descendant LayoutWrapper reached by walking containers.
     */
    @Override
    public Bounds localBoundsOf(LayoutCoords coords, boolean clip) {
        LayoutWrapper wrapper = (LayoutWrapper) coords;
        float left = 0.0F;
        float top = 0.0F;
        float right = wrapper.width;
        float bottom = wrapper.height;
        while (wrapper != this) {
            float[] corners = {left, top, right, top, left, bottom, right, bottom};
            left = top = Float.POSITIVE_INFINITY;
            right = bottom = Float.NEGATIVE_INFINITY;
            for (int index = 0; index < 8; index += 2) {
                float[] mapped = wrapper.toContainer(corners[index], corners[index + 1]);
                left = Math.min(left, mapped[0]);
                right = Math.max(right, mapped[0]);
                top = Math.min(top, mapped[1]);
                bottom = Math.max(bottom, mapped[1]);
            }
            wrapper = wrapper.container();
            if (clip) {
                left = Math.max(left, 0.0F);
                top = Math.max(top, 0.0F);
                right = Math.min(right, wrapper.width);
                bottom = Math.min(bottom, wrapper.height);
                if (left >= right || top >= bottom) {
                    return Bounds.ZERO;
                }
            }
        }
        return new Bounds(left, top, right, bottom);
    }

    @Override
    public long localToRoot(long offset) {
        float[] point = {Float.intBitsToFloat((int) (offset >> 32)), Float.intBitsToFloat((int) offset)};
        for (LayoutWrapper wrapper = this; wrapper != null; wrapper = wrapper.container()) {
            point = wrapper.toContainer(point[0], point[1]);
        }
        return (long) Float.floatToRawIntBits(point[0]) << 32 | Float.floatToRawIntBits(point[1]) & 0xffffffffL;
    }
}
