// Stand-in for WorkManager's configuration: the executor that runs work and the clock it reads.
package unnamed;

import java.util.concurrent.Executor;

public final class WorkConfig {
    public final Executor executor;
    public final Object clock;

    public WorkConfig(Executor executor, Object clock) {
        this.executor = executor;
        this.clock = clock;
    }
}
