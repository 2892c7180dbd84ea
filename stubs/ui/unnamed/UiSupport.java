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
}
