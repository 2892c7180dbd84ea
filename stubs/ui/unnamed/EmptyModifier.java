// Stand-in for the UI toolkit's empty modifier, the start of every modifier chain.
package unnamed;

public final class EmptyModifier extends UiModifier {
    public static final EmptyModifier INSTANCE = new EmptyModifier();

    private EmptyModifier() {
        super(CHAIN, 0, 0, 0, 0, 0, null);
    }
}
