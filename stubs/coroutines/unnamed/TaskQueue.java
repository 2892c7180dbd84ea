// Stand-in for the coroutine library's queue of tasks waiting on an event loop.
package unnamed;

import java.util.ArrayDeque;

public final class TaskQueue extends ArrayDeque<Runnable> {
}
