// Stand-in for the UI toolkit's horizontal alignment of column children: bias -1 start, 0 centre, 1 end.
package unnamed;

public final class HorizontalAlignment {
    public final float bias;

    public HorizontalAlignment(float bias) {
        this.bias = bias;
    }
}
