// Stand-in for the coroutine library's handle that unregisters a handler: a kotlinx DisposableHandle.
package unnamed;

import kotlinx.coroutines.DisposableHandle;

public interface Disposable extends DisposableHandle {
}
