// Stand-in for the UI toolkit's vector image: a named outline that an icon shows as a small plain shape.
package unnamed;

import java.util.List;

public final class VectorImage {
    public final String name;
    public final float width;
    public final float height;
    public final List paths;

    public VectorImage(String name, float width, float height, List paths) {
        this.name = name;
        this.width = width;
        this.height = height;
        this.paths = paths;
    }
}
