// Stand-in for the work database's fixed migrations, in the order createWorkRuntime adds them.
package unnamed;

public final class Migrations {
    public static final VersionMigration first = new VersionMigration(1, 2);
    public static final VersionMigration second = new VersionMigration(3, 4);
    public static final VersionMigration third = new VersionMigration(4, 5);
    public static final VersionMigration fourth = new VersionMigration(6, 7);
    public static final VersionMigration fifth = new VersionMigration(7, 8);
    public static final VersionMigration sixth = new VersionMigration(8, 9);
    public static final VersionMigration seventh = new VersionMigration(11, 12);
    public static final VersionMigration eighth = new VersionMigration(12, 13);
    public static final VersionMigration ninth = new VersionMigration(15, 16);
    public static final VersionMigration tenth = new VersionMigration(16, 17);
}
