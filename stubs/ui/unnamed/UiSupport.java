// Stand-in for static helpers of the UI toolkit and the libraries it ships with; each area adds the members its callers use.
package unnamed;

public final class UiSupport {
    // A dispatcher that runs each block on the executor, through kotlinx's executor dispatcher.
    public static TaskDispatcher asDispatcher(java.util.concurrent.Executor executor) {
        kotlinx.coroutines.CoroutineDispatcher target = kotlinx.coroutines.ExecutorsKt.from(executor);
        return new TaskDispatcher() {
            @Override
            public void dispatch(kotlin.coroutines.CoroutineContext context, Runnable block) {
                target.dispatch(context, block);
            }
        };
    }

    public static final RoundedShape rectangleShape = new RoundedShape(0.0F);
    // Built by the first row that shows it.
    public static VectorImage chevronIcon;
    private static final VectorImage CLIENTS = VectorBuilder.plain("People");

    public static VectorImage clientsIcon() {
        return CLIENTS;
    }

    // Shows content while visible (at once: no animation); hidden content leaves the composition.
    public static void animatedVisibility(boolean visible, UiModifier modifier, Object enter, Object exit, String label, LambdaBody content,
            ActionOwner composer, int changed) {
        // The enter and exit transitions and the label are ignored. The toolkit animates the
        // content in and out, and keeps it composed while it exits.
        composer.startReplaceGroup(visible ? 1 : 0);
        if (visible) {
            composer.node(UiNode.BOX, modifier);
            content.invoke(null, composer, 0);
            composer.end(true);
        }
        composer.end(false);
    }
}
