/*
 * Robolectric tests that build a WorkRuntime from the application context through
 * SharedHelpers.createWorkRuntime and check what comes out: the database file, the chain of schema
 * migrations, the constraint trackers, the two schedulers and the enabled SystemJobService
 * component. The other two tests put a Robolectric shadow over DatabaseBuilder or RoomDatabaseBase
 * and expect the build to throw IllegalArgumentException with a set message. Listing the class
 * under instrumentedPackages is what lets the shadow take effect.
 */
package unnamed;

import kotlin.jvm.internal.ClassReference;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import androidx.work.impl.background.systemjob.SystemJobService;
import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

@RunWith(RobolectricTestRunner.class)
public class WorkRuntimeTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Every test builds its own runtime here, with a new single-thread executor and null as the
     * second WorkConfig argument, so a shadowed test fails inside this call.
     */
    private WorkRuntime create() {
        return SharedHelpers.createWorkRuntime(context, new WorkConfig(Executors.newSingleThreadExecutor(), null));
    }

    @Test
    public void buildsTheRuntime() {
        WorkRuntime runtime = create();

        // Only the last path component is compared, so the test does not depend on the directory
        // Robolectric gives the database.
        assertEquals("androidx.work.workdb", runtime.database.connectionManager.openHelper().path.getName());
        Map<Integer, ? extends Map<Integer, VersionMigration>> migrations =
                runtime.database.connectionManager.config.migrationContainer.migrations;
        // The builder's migrations and the generated auto-migrations make one path from 1 to 22.
        for (int version = 1; version <= 21; version++) {
            // A gap in the chain makes migrations.get(version) null and fails with
            // NullPointerException; for example, at version 21 the lookup is get(21).get(22) and
            // its endVersion must be 22.
            assertEquals(version + 1, migrations.get(version).get(version + 1).endVersion);
        }
        // The step from 1 to 2 must be the very Migrations.first instance, not an equal one.
        assertSame(Migrations.first, migrations.get(1).get(2));
        assertTrue(migrations.get(21).get(22) instanceof RescheduleMigration);

        TrackerSet trackers = runtime.trackers;
        // Each tracker keeps its own kind value, and no network tracker is set in this
        // configuration.
        assertEquals(0, trackers.charging.kind);
        assertEquals(1, trackers.batteryNotLow.kind);
        assertEquals(2, trackers.storage.kind);
        assertNull(trackers.network);
        // Scheduler order matters: the cast on the next line throws ClassCastException if
        // GreedyWorkScheduler is not second.
        assertTrue(runtime.schedulers.get(0) instanceof JobServiceScheduler);
        GreedyWorkScheduler greedy = (GreedyWorkScheduler) runtime.schedulers.get(1);
        // The greedy scheduler must share the runtime's tracker set and processor instances rather
        // than hold copies.
        assertSame(trackers, greedy.trackers);
        assertSame(runtime.processor, greedy.processor);

        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, context.getPackageManager()
                .getComponentEnabledSetting(new ComponentName(context, SystemJobService.class)));
    }

    // Stands for a builder told to fall back destructively from every version it migrates.
    @Implements(DatabaseBuilder.class)
    public static class FallbackBuilder {
        /**
         * Robolectric injects the DatabaseBuilder instance being shadowed, so this shadow can
         * write straight into its two version sets.
         */
        @RealObject DatabaseBuilder builder;

        @Implementation
        protected void addMigration(VersionMigration migration) {
            // Every migrated start version also goes into the fallback set, so the sets overlap
            // and the build rejects them; the first overlap reported is version 1.
            builder.migrationVersions.add(migration.startVersion);
            builder.fallbackVersions.add(migration.startVersion);
        }
    }

    @Test
    @Config(instrumentedPackages = "unnamed.DatabaseBuilder", shadows = FallbackBuilder.class)
    public void fallbackVersionThatIsMigratedThrows() {
        IllegalArgumentException thrown = assertThrows(IllegalArgumentException.class, this::create);
        assertTrue(thrown.getMessage().endsWith("fallbackToDestructiveMigrationFrom(). Start version is: 1"));
    }

    // Stands for a generated database that asks for a spec the builder was not given.
    @Implements(RoomDatabaseBase.class)
    public static class SpecDatabase {
        @Implementation
        protected Set requiredAutoMigrationSpecs() {
            // A Kotlin class reference to Runnable stands for a spec class the builder was never
            // given, so the error names java.lang.Runnable.
            return Collections.singleton(new ClassReference(Runnable.class));
        }
    }

    @Test
    @Config(instrumentedPackages = "unnamed.RoomDatabaseBase", shadows = SpecDatabase.class)
    public void missingAutoMigrationSpecThrows() {
        IllegalArgumentException thrown = assertThrows(IllegalArgumentException.class, this::create);
        assertEquals("A required auto migration spec (java.lang.Runnable) is missing in the database configuration.",
                thrown.getMessage());
    }
}
