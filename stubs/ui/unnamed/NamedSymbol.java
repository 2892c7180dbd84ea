// Stand-in for the libraries' named marker object (a symbol such as UNDEFINED or REMOVED), compared by identity.
package unnamed;

public final class NamedSymbol {
    public final String name;

    public NamedSymbol(String name, int defaults) {
        this.name = name;
    }

    @Override
    public String toString() {
        return '<' + name + '>';
    }
}
