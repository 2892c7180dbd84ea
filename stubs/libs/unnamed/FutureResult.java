// Stand-in for the futures library's listenable future, on the JDK's CompletableFuture.
package unnamed;

import java.util.concurrent.CompletableFuture;

public class FutureResult extends CompletableFuture<Object> {
}
