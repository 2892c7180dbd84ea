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

    // An icon the code only names: a 24 dp square outline.
    public static VectorImage plain(String name) {
        VectorBuilder builder = new VectorBuilder(name, 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        PathBuilder path = new PathBuilder(0);
        path.moveTo(4.0F, 4.0F);
        path.horizontalLineTo(20.0F);
        path.verticalLineTo(20.0F);
        path.horizontalLineTo(4.0F);
        path.close();
        addPath(builder, path.nodes, new SolidBrush(ColorValue.BLACK));
        return builder.build();
    }
}
