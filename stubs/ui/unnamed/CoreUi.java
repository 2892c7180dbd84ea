// Stand-in for static helpers of the UI toolkit and the libraries it ships with; each area adds the members its callers use.
package unnamed;

public final class CoreUi {
    // Bit 2 of defaults leaves enabled at true; any other parameter left at its default comes as null.
    public static void button(ActionProvider onClick, UiModifier modifier, boolean enabled, RoundedShape shape, ChipColors colors,
            Float elevation, Object border, Insets4 contentPadding, LambdaBody content, ActionOwner composer, int changed, int defaults) {
        // border is ignored here, unlike the toolkit, which draws it.
        buttonNode(onClick, modifier, enabled, shape, colors, contentPadding, content, composer, defaults).elevation =
                elevation == null ? 2.0F : elevation;
        composer.end(true);
    }

    public static void outlinedButton(ActionProvider onClick, UiModifier modifier, boolean enabled, RoundedShape shape, ChipColors colors,
            Object border, LambdaBody content, ActionOwner composer, int changed, int defaults) {
        UiNode node = buttonNode(onClick, modifier, enabled, shape, colors, null, content, composer, defaults);
        node.outlined = true;
        // The background and content colours are fixed here and override the given colors, which
        // the toolkit's outlined button applies.
        node.background = ColorValue.WHITE;
        node.color = Palette.primary;
        composer.end(true);
    }

    public static void chipButton(ActionProvider onClick, UiModifier modifier, boolean enabled, RoundedShape shape, ChipColors colors,
            Float elevation, Object border, Insets4 contentPadding, LambdaBody content, ActionOwner composer, int changed, int defaults) {
        buttonNode(onClick, modifier, enabled, shape, colors, contentPadding, content, composer, defaults).elevation = elevation;
        composer.end(true);
    }

    // A button node (left open): its content is a row; a disabled button takes its disabled colours and does not click.
    private static UiNode buttonNode(ActionProvider onClick, UiModifier modifier, boolean enabled, RoundedShape shape, ChipColors colors,
            Insets4 contentPadding, LambdaBody content, ActionOwner composer, int defaults) {
        UiNode node = composer.node(UiNode.BUTTON, modifier);
        node.onClick = onClick;
        node.enabled = (defaults & 4) != 0 || enabled;
        node.shape = shape == null ? Shapes.rounded(20.0F) : shape;
        if (colors == null) {
            colors = new ChipColors(Palette.primary, ColorValue.WHITE, ColorValue.NEUTRAL, Palette.muted);
        }
        node.background = node.enabled ? colors.container : colors.disabledContainer;
        node.color = node.enabled ? colors.content : colors.disabledContent;
        Insets4 padding = contentPadding == null ? new Insets4(24.0F, 8.0F, 24.0F, 8.0F) : contentPadding;
        node.padding[0] += padding.start;
        node.padding[1] += padding.top;
        node.padding[2] += padding.end;
        node.padding[3] += padding.bottom;
        content.invoke(null, composer, 0);
        return node;
    }

    public static long color(long argb) {
        return argb;
    }

    // Modifiers here are plain values: nothing to resolve.
    public static UiModifier materialize(ActionOwner composer, UiModifier modifier) {
        return modifier;
    }

    // Bits of defaults: 0 scaleX, 1 scaleY, 2 alpha; a shape (null = none) clips to it.
    public static UiModifier graphicsLayer(UiModifier modifier, float scaleX, float scaleY, float alpha, ShapeValue shape, int defaults) {
        return modifier.then(new UiModifier(UiModifier.LAYER, (defaults & 1) != 0 ? 1.0F : scaleX, (defaults & 2) != 0 ? 1.0F : scaleY,
                (defaults & 4) != 0 ? 1.0F : alpha, 0, 0L, shape));
    }

    // The stand-in runs no animations: a spec is its duration in ms.
    public static Object tween(int durationMillis, int defaults, Object easing) {
        return durationMillis;
    }

    public static Object infiniteRepeatable(Object spec, int defaults) {
        return spec;
    }
}
