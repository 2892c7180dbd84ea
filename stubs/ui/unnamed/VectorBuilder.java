// Stand-in for the UI toolkit's vector image builder.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class VectorBuilder {
    public final String name;
    public final float width;
    public final float height;
    // Each path: its commands and its fill brush.
    final ArrayList<Object[]> paths = new ArrayList<>();

    /**
     * The viewport size, tint, blend mode and auto-mirror flag are dropped here, while the
     * toolkit's builder keeps them in the image it builds.
     */
    public VectorBuilder(String name, float width, float height, float viewportWidth, float viewportHeight, long tint, int blendMode,
            boolean autoMirror, int defaults) {
        this.name = name;
        this.width = width;
        this.height = height;
    }

    public static void addPath(VectorBuilder builder, List commands, SolidBrush fill) {
        builder.paths.add(new Object[]{commands, fill});
    }

    public VectorImage build() {
        return new VectorImage(name, width, height, paths);
    }

    // An icon the code only names: 24 dp, no paths (the renderer shows every icon as a plain shape).
    public static VectorImage plain(String name) {
        return new VectorBuilder(name, 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96).build();
    }
}
