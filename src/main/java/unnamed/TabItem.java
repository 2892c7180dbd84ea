/*
 * Pairs a bottom-bar tab's label with its icon, both fixed at construction.
 */
package unnamed;

// One tab of the bottom bar.
public final class TabItem {
    public final String label;
    public final VectorImage icon;

    public TabItem(String label, VectorImage icon) {
        this.label = label;
        this.icon = icon;
    }
}
