// Stand-in for Room's database configuration; it keeps the parts that the database and its open helper read.
package unnamed;

import android.content.Context;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

public final class DatabaseConfig {
    public final Context context;
    public final String name;
    public final OpenHelperFactory factory;
    public final MigrationContainer migrationContainer;
    public final boolean allowMainThread;
    public final Executor queryExecutor;
    public final Executor transactionExecutor;
    public final List typeConverters;
    public final List autoMigrationSpecs;

    /**
     * Callbacks, journal mode, the migration flags, fallback versions, copy sources, invalidation
     * intent, driver and coroutine context are taken but dropped here, unlike Room's
     * DatabaseConfiguration, which keeps each as a field.
     */
    public DatabaseConfig(Context context, String name, OpenHelperFactory factory, MigrationContainer migrationContainer,
            List callbacks, boolean allowMainThread, JournalSetting journalMode, Executor queryExecutor,
            Executor transactionExecutor, Object invalidationIntent, boolean requireMigration, boolean destructiveOnDowngrade,
            Set fallbackVersions, Object copyFromAsset, Object copyFromFile, Object copyFromStream, List typeConverters,
            List autoMigrationSpecs, boolean dropAllTables, Object driver, Object coroutineContext) {
        this.context = context;
        this.name = name;
        this.factory = factory;
        this.migrationContainer = migrationContainer;
        this.allowMainThread = allowMainThread;
        this.queryExecutor = queryExecutor;
        this.transactionExecutor = transactionExecutor;
        this.typeConverters = typeConverters;
        this.autoMigrationSpecs = autoMigrationSpecs;
    }
}
