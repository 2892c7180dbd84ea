// Stand-in for the architecture components' default executors.
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class DefaultExecutors {
    public static final Executor io = Executors.newFixedThreadPool(4);
}
