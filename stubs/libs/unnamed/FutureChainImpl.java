// Stand-in for the futures library's chain: a future and the completer attached to it.
package unnamed;

public class FutureChainImpl extends FutureResult {
    public FutureCompleter completer;
}
