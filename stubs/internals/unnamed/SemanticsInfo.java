// Stand-in for the UI toolkit's semantics node: the properties and actions it declares.
package unnamed;

public final class SemanticsInfo {
    public final PropertyMap properties;

    public SemanticsInfo(PropertyMap properties) {
        this.properties = properties;
    }
}
