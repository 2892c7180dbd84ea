// Stand-in for Room's generated implementation of the work database, which createWorkRuntime loads by name.
package androidx.work.impl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import unnamed.OpenDelegate;
import unnamed.VersionMigration;

public final class WorkDatabase_Impl extends WorkDatabase {
    public OpenDelegate createOpenDelegate() {
        return new OpenDelegate();
    }

    /**
     * Only the table names are returned here. Room's generated code builds an InvalidationTracker
     * over them.
     */
    public Set<String> createInvalidationTracker() {
        return new LinkedHashSet<>(Arrays.asList("Dependency", "WorkSpec", "WorkTag", "SystemIdInfo", "WorkName",
                "WorkProgress", "Preference"));
    }

    // The schema steps that Room derives itself, between the migrations the builder is given.
    public List<VersionMigration> autoMigrations(Map specs) {
        List<VersionMigration> migrations = new ArrayList<>();
        for (int start : new int[]{13, 14, 17, 18, 19, 20}) {
            migrations.add(new VersionMigration(start, start + 1));
        }
        return migrations;
    }
}
