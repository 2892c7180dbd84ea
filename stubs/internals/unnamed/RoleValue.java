// Stand-in for the UI toolkit's semantics role (8 is a carousel).
package unnamed;

public final class RoleValue {
    public final int value;

    public RoleValue(int value) {
        this.value = value;
    }
}
