// Stand-in for several small library objects that share one class; kind picks which one an instance is.
package unnamed;

public final class SelectorObject implements OpenHelperFactory {
    public final int kind;

    public SelectorObject(int kind) {
        this.kind = kind;
    }

    // Kind 27, the default open-helper factory: the database opens in the configuration's context.
    public OpenHelper create(DatabaseConfig config) {
        return new OpenHelper(config.context, config.name);
    }
}
