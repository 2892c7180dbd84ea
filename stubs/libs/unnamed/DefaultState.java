// Stand-in for a library's default state object that ApiClient kind 13 holds; nothing reads it.
package unnamed;

public final class DefaultState {
}
