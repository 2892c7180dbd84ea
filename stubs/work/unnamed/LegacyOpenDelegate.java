// Stand-in for Room's open delegate over a database whose generated class has none of its own.
package unnamed;

public final class LegacyOpenDelegate extends OpenDelegate {
    public final RoomDatabaseBase database;

    public LegacyOpenDelegate(RoomDatabaseBase database) {
        this.database = database;
    }
}
