// Stand-in for the futures library's completer of a future; the code only hands it to a chain.
package unnamed;

public final class FutureCompleter {
}
