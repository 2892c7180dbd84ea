// Stand-in for a small UI-library value object kept by SharedHelpers: a size of n entries.
package unnamed;

public final class SizeTemplate {
    public final int size;

    public SizeTemplate(int size) {
        this.size = size;
    }
}
