// Stand-in for the work database's migrations that also have the app's work rescheduled.
package unnamed;

import android.content.Context;

public final class RescheduleMigration extends VersionMigration {
    public final Context context;

    public RescheduleMigration(Context context, int startVersion, int endVersion) {
        super(startVersion, endVersion);
        this.context = context;
    }

    // The step between the sixth fixed migration and the 10 to 11 one.
    public RescheduleMigration(Context context) {
        this(context, 9, 10);
    }
}
