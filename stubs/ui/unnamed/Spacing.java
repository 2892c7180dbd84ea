// Stand-in for the UI toolkit's arrangement of row and column children: a space in dp between them.
package unnamed;

public final class Spacing {
    public final float space;

    // The children start (MiscKit kind 0) in every arrangement the code makes.
    public Spacing(float space, MiscKit alignment) {
        this.space = space;
    }
}
