// Stand-in for the UI toolkit's arrangement of row and column children: a space in dp between them.
package unnamed;

public final class Spacing {
    public final float space;
    public final MiscKit alignment;

    public Spacing(float space, MiscKit alignment) {
        this.space = space;
        this.alignment = alignment;
    }
}
