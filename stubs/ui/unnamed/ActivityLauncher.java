// Stand-in for the activity-result launcher: asks the host activity for a permission and hands the answer to the code.
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import java.util.HashMap;

public final class ActivityLauncher {
    // Requests waiting for their answer, by request code.
    static final HashMap<Integer, ActivityLauncher> WAITING = new HashMap<>();
    static int nextCode = 7100;

    public final SnapshotKinds contract;
    public final Context context;
    public MeasurePolicy callback;

    public ActivityLauncher(SnapshotKinds contract, Context context) {
        this.contract = contract;
        this.context = context;
    }

    // input: the permission to ask for.
    public void launch(Object input) {
        // Whatever the contract, this stub asks for input as one runtime permission and needs the
        // activity to forward its result; the toolkit's launcher starts the contract's intent
        // through the activity's result registry.
        Context host = context;
        while (!(host instanceof Activity)) {
            host = ((ContextWrapper) host).getBaseContext();
        }
        int code = nextCode++;
        WAITING.put(code, this);
        ((Activity) host).requestPermissions(new String[]{(String) input}, code);
    }

    // The host activity's onRequestPermissionsResult hands the answer here.
    public static void onResult(int requestCode, int[] grantResults) {
        ActivityLauncher launcher = WAITING.remove(requestCode);
        if (launcher != null) {
            launcher.callback.invoke(launcher.contract.parseResult(grantResults));
        }
    }
}
