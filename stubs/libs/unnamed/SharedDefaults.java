// Stand-in for a library's shared defaults object that ApiClient kind 26 holds; nothing reads it.
package unnamed;

public final class SharedDefaults {
    public static final SharedDefaults DEFAULT = new SharedDefaults();
}
