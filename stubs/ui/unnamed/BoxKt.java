// Stand-in for the UI toolkit's Box with only a modifier.
package unnamed;

public final class BoxKt {
    public static void BoxNodeFactory(UiModifier modifier, ActionOwner composer, int changed) {
        composer.node(UiNode.BOX, modifier);
        composer.end(true);
    }
}
