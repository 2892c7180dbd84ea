// Stand-in for Room's builder of the work database: it keeps what is set on it.
package unnamed;

import android.content.Context;
import androidx.work.impl.WorkDatabase;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.Executor;
import kotlin.jvm.internal.ClassReference;

public final class DatabaseBuilder {
    public final Context context;
    public final String name;
    public final ClassReference databaseClass = new ClassReference(WorkDatabase.class);
    public final ArrayList callbacks = new ArrayList();
    public final LinkedHashSet<Integer> migrationVersions = new LinkedHashSet<>();
    public final Set<Integer> fallbackVersions = new LinkedHashSet<>();
    public final MigrationContainer migrationContainer = new MigrationContainer();
    public final ArrayList typeConverters = new ArrayList();
    public final ArrayList autoMigrationSpecs = new ArrayList();
    public boolean allowMainThreadQueries;
    public OpenHelperFactory openHelperFactory;
    public Executor queryExecutor;
    public Executor transactionExecutor;
    public boolean requireMigration;
    public boolean destructiveOnDowngrade;
    public boolean dropAllTables;

    public DatabaseBuilder(Context context, String name) {
        this.context = context;
        this.name = name;
    }

    /**
     * Takes one migration and returns nothing, where Room's addMigrations takes several and
     * returns the builder.
     */
    public void addMigration(VersionMigration migration) {
        migrationVersions.add(migration.startVersion);
        migrationVersions.add(migration.endVersion);
        migrationContainer.add(migration);
    }
}
