// Stand-in for the UI toolkit's padding values (start, top, end, bottom in dp).
package unnamed;

public final class Insets4 {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    public Insets4(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }
}
