// Stand-in for Room's migration: the schema versions it moves the database from and to.
package unnamed;

/**
 * No migrate method here, unlike Room's Migration, whose subclasses must implement one.
 */
public class VersionMigration {
    public final int startVersion;
    public final int endVersion;

    public VersionMigration(int startVersion, int endVersion) {
        this.startVersion = startVersion;
        this.endVersion = endVersion;
    }
}
