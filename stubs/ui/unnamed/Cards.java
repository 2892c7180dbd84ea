// Stand-in for the UI toolkit's Card, background modifiers and infinite transitions.
package unnamed;

import java.util.ArrayList;

public final class Cards {
    private static final VectorImage CARD = VectorBuilder.plain("CreditCard");

    public static VectorImage cardIcon() {
        return CARD;
    }

    // A parameter left at its default comes as null.
    public static void card(UiModifier modifier, RoundedShape shape, CardColors colors, Float elevation, LambdaBody content,
            ActionOwner composer, int changed, int defaults) {
        open(composer, modifier, shape, colors, elevation);
        content.invoke(null, composer, 0);
        composer.end(true);
    }

    // Bit 2 of defaults leaves enabled at true.
    public static void clickableCard(ActionProvider onClick, UiModifier modifier, boolean enabled, RoundedShape shape, CardColors colors,
            Float elevation, LambdaBody content, ActionOwner composer, int changed, int defaults) {
        UiNode node = open(composer, modifier, shape, colors, elevation);
        node.onClick = onClick;
        node.enabled = (defaults & 4) != 0 || enabled;
        content.invoke(null, composer, 0);
        composer.end(true);
    }

    private static UiNode open(ActionOwner composer, UiModifier modifier, RoundedShape shape, CardColors colors, Float elevation) {
        UiNode node = composer.node(UiNode.CARD, modifier);
        // These fixed defaults stand in for the toolkit's card defaults, which come from the
        // theme's colour scheme.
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
        // target and spec are ignored, so the value never moves toward target as the toolkit's
        // animation would.
        Object cached = composer.rememberedValue();
        if (cached == RememberMarkers.EMPTY) {
            cached = new AnimatedFloat(initial);
            transition.add((AnimatedFloat) cached);
            composer.updateRememberedValue(cached);
        }
        return (AnimatedFloat) cached;
    }
}
