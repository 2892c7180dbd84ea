// Stand-in for the UI toolkit's draw context: the canvas a draw scope draws on and the size it draws in (float width high, height low).
package unnamed;

public final class DrawScopeContext {
    public final DrawCanvas canvas;
    public long size;

    public DrawScopeContext(DrawCanvas canvas, long size) {
        this.canvas = canvas;
        this.size = size;
    }

    public DrawCanvas getCanvas() {
        return canvas;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }
}
