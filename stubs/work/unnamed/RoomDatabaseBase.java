// Stand-in for Room's database base class: what createWorkRuntime sets on it and the parts its generated class supplies.
package unnamed;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import kotlin.NotImplementedError;

public abstract class RoomDatabaseBase {
    public final LinkedHashMap typeConverters = new LinkedHashMap();
    public boolean initialized;
    public ConnectionManager connectionManager;
    /**
     * A plain set of table names stands here, where Room keeps an InvalidationTracker that
     * observes those tables.
     */
    public Set<String> invalidationTracker;
    public Executor queryExecutor;
    public SerialQueue transactionExecutor;
    public CoroutineScope scope;
    public boolean allowMainThread;

    // A generated class that predates open delegates leaves this as it is.
    public OpenDelegate createOpenDelegate() {
        throw new NotImplementedError();
    }

    // The tables whose changes are observed.
    public abstract Set<String> createInvalidationTracker();

    public abstract List<VersionMigration> autoMigrations(Map specs);

    // Spec classes the builder must provide; none unless the generated class names some.
    public Set requiredAutoMigrationSpecs() {
        return new LinkedHashSet();
    }

    // Converter classes the builder must provide, by the class that uses them.
    public LinkedHashMap requiredTypeConverters() {
        return new LinkedHashMap();
    }
}
