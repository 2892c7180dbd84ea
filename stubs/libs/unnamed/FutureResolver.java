// Stand-in for the futures library's resolver, which ApiClient implements: it is handed the completer of a new future.
package unnamed;

public interface FutureResolver {
    Object attachCompleter(FutureCompleter completer);
}
