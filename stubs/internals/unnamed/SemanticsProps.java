// Stand-in for the UI toolkit's semantics property keys.
package unnamed;

public final class SemanticsProps {
    public static final PropertyKey role = new PropertyKey("Role");
}
