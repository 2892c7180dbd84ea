// Stand-in for the UI toolkit's accessibility state of an owner view: the traversal order between nodes and whether accessibility services read the view.
package unnamed;

import android.content.Context;
import android.view.accessibility.AccessibilityManager;

import java.util.HashMap;

public final class ViewState {
    public final AccessibilityManager manager;
    public final IdMap traversalBefore = new IdMap();
    public final IdMap traversalAfter = new IdMap();
    public final String beforeOrder = "android.view.accessibility.extra.EXTRA_DATA_TEST_TRAVERSALBEFORE_VAL";
    public final String afterOrder = "android.view.accessibility.extra.EXTRA_DATA_TEST_TRAVERSALAFTER_VAL";

    public ViewState(Context context) {
        manager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
    }

    // Whether accessibility services are on.
    public boolean isEnabled() {
        return manager.isEnabled();
    }

    public static final class IdMap extends HashMap<Integer, Integer> {
        public int find(int id) {
            Integer found = get(id);
            return found == null ? -1 : found;
        }
    }
}
