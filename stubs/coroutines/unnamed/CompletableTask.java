// Stand-in for the coroutine library's plain job (Job(parent)): a TaskSupport with no body of its own.
package unnamed;

public class CompletableTask extends TaskSupport {

    public CompletableTask(Task parent) {
        super(parent);
    }

    // kotlinx's internal flag: with no body to wait for, a cancelled job completes once its children have.
    @Override
    public boolean getOnCancelComplete$kotlinx_coroutines_core() {
        return true;
    }
}
