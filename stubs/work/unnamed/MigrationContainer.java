// Stand-in for Room's migration container: migrations by start version, then by end version.
package unnamed;

import java.util.LinkedHashMap;
import java.util.TreeMap;

public final class MigrationContainer {
    public final LinkedHashMap<Integer, TreeMap<Integer, VersionMigration>> migrations = new LinkedHashMap<>();

    public void add(VersionMigration migration) {
        migrations.computeIfAbsent(migration.startVersion, start -> new TreeMap<>()).put(migration.endVersion, migration);
    }
}
