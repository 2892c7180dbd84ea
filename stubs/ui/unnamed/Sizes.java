// Stand-in for the UI toolkit's size and fill modifiers.
package unnamed;

/**
 * Only full fill exists here; Compose's fillMaxSize also takes a fraction, 1 by default.
 */
public final class Sizes {
    public static final FillModifier fillMaxSize = new FillModifier(1.0F, 1.0F);

    public static UiModifier fillMaxWidth(UiModifier modifier, float fraction) {
        return modifier.then(new FillModifier(fraction, 0.0F));
    }

    public static UiModifier size(UiModifier modifier, float size) {
        return modifier.then(new UiModifier(UiModifier.SIZE, size, size, 0, 0, 0, null));
    }

    public static UiModifier width(UiModifier modifier, float width) {
        return modifier.then(new UiModifier(UiModifier.SIZE, width, Float.NaN, 0, 0, 0, null));
    }

    public static UiModifier height(UiModifier modifier, float height) {
        return modifier.then(new UiModifier(UiModifier.SIZE, Float.NaN, height, 0, 0, 0, null));
    }
}
