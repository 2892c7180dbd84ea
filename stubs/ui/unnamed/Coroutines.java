// Stand-in for static helpers of the UI toolkit and the libraries it ships with; each area adds the members its callers use.
package unnamed;

public final class Coroutines {
    // The next link of a list node that has been removed for good.
    public static final Object REMOVED = new NamedSymbol("REMOVED", 2);

    // kotlinx launch for a Java-built block; bits of defaults: 1 context, 2 start.
    public static kotlinx.coroutines.Job launch(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.CoroutineContext context,
            kotlinx.coroutines.CoroutineStart start, SuspendBlock block, int defaults) {
        return kotlinx.coroutines.BuildersKt.launch(scope, (defaults & 1) != 0 ? kotlin.coroutines.EmptyCoroutineContext.INSTANCE : context,
                (defaults & 2) != 0 ? kotlinx.coroutines.CoroutineStart.DEFAULT : start, (s, c) -> block.invoke(s, c));
    }
}
