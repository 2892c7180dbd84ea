// Stand-in for the UI toolkit's Card, background modifiers and infinite transitions.
package unnamed;

import java.util.ArrayList;

public final class Cards {
    private static final VectorImage CARD = VectorBuilder.plain("CreditCard");

    public static VectorImage cardIcon() {
        return CARD;
    }

    // Bits of defaults: 0 modifier, 1 shape, 2 colors, 3 elevation, 4 border.
    public static void card(UiModifier modifier, RoundedShape shape, CardColors colors, Float elevation, LambdaBody content,
            ActionOwner composer, int changed, int defaults) {
        open(composer, (defaults & 1) != 0 ? null : modifier, shape, colors, (defaults & 8) != 0 ? null : elevation);
        content.invoke(null, composer, 0);
        composer.end(true);
    }

    // Bits of defaults: 2 enabled, 3 shape, 4 colors, 5 elevation, 6 border.
    public static void clickableCard(ActionProvider onClick, UiModifier modifier, boolean enabled, RoundedShape shape, CardColors colors,
            Float elevation, LambdaBody content, ActionOwner composer, int changed, int defaults) {
        UiNode node = open(composer, modifier, shape, colors, (defaults & 32) != 0 ? null : elevation);
        node.onClick = onClick;
        node.enabled = (defaults & 4) != 0 || enabled;
        content.invoke(null, composer, 0);
        composer.end(true);
    }

    private static UiNode open(ActionOwner composer, UiModifier modifier, RoundedShape shape, CardColors colors, Float elevation) {
        UiNode node = composer.node(UiNode.CARD, modifier);
        node.shape = shape == null ? Shapes.rounded(12.0F) : shape;
        node.background = colors == null ? ColorValue.WHITE : colors.container;
        node.color = colors == null ? Palette.text : colors.content;
        node.elevation = elevation == null ? 1.0F : elevation;
        return node;
    }

    public static UiModifier background(UiModifier modifier, long color, RoundedShape shape) {
        return modifier.then(new UiModifier(UiModifier.BACKGROUND, 0, 0, 0, 0, color, shape));
    }

    public static UiModifier backgroundBrush(UiModifier modifier, VerticalGradient brush) {
        return modifier.then(new UiModifier(UiModifier.BACKGROUND, 0, 0, 0, 0, 0L, brush));
    }

    // The stand-in runs no animations: a transition keeps its values at their start.
    public static ArrayList<AnimatedFloat> rememberInfiniteTransition(int label, ActionOwner composer) {
        Object cached = composer.rememberedValue();
        if (cached == RememberMarkers.EMPTY) {
            cached = new ArrayList<AnimatedFloat>();
            composer.updateRememberedValue(cached);
        }
        return (ArrayList<AnimatedFloat>) cached;
    }

    public static AnimatedFloat animateFloat(ArrayList<AnimatedFloat> transition, float initial, float target, Object spec,
            ActionOwner composer, int changed, int defaults) {
        Object cached = composer.rememberedValue();
        if (cached == RememberMarkers.EMPTY) {
            cached = new AnimatedFloat(initial, target);
            transition.add((AnimatedFloat) cached);
            composer.updateRememberedValue(cached);
        }
        return (AnimatedFloat) cached;
    }
}
