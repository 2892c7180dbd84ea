// Stand-in for Room's SQLite open helper: the database file it opens, or none for an in-memory database.
package unnamed;

import android.content.Context;
import java.io.File;

public class OpenHelper {
    public final File path;

    public OpenHelper(Context context, String name) {
        this.path = name == null ? null : context.getDatabasePath(name);
    }
}
