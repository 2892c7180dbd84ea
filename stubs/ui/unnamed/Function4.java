// Stand-in for the UI toolkit's lazy-list item content: (item scope, index, composer, changed).
package unnamed;

public interface Function4 {
    Object invoke(Object itemScope, Object index, Object composer, Object changed);
}
