// Stand-in for Room's connection manager: it makes the open helper through the configured factory.
package unnamed;

public final class ConnectionManager {
    public final DatabaseConfig config;
    public final OpenDelegate openDelegate;
    private final OpenHelper helper;

    public ConnectionManager(DatabaseConfig config, OpenDelegate openDelegate) {
        this.config = config;
        this.openDelegate = openDelegate;
        this.helper = config.factory.create(config);
    }

    public OpenHelper openHelper() {
        return helper;
    }
}
