// Stand-in for the work library's open-helper factory of the named database: it opens it in the context it was given.
package unnamed;

import android.content.Context;

public final class ContextFactory implements OpenHelperFactory {
    public final int kind;
    public final Context context;

    public ContextFactory(int kind, Context context) {
        this.kind = kind;
        this.context = context;
    }

    public OpenHelper create(DatabaseConfig config) {
        return new OpenHelper(context, config.name);
    }
}
