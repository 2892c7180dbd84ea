// Stand-in for the futures library's chain: a future that its attached completer completes.
package unnamed;

public class FutureChainImpl extends FutureResult {
    public FutureCompleter completer;
}
