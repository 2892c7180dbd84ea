// Stand-in for the support library's accessibility action: the framework action, built from id and label when none is given.
package unnamed;

import android.view.accessibility.AccessibilityNodeInfo.AccessibilityAction;

public final class AccessAction {
    public final AccessibilityAction action;

    // The command argument is kept by the library for performing the action; nothing here performs one.
    public AccessAction(AccessibilityAction action, int id, CharSequence label, Object command) {
        this.action = action != null ? action : new AccessibilityAction(id, label);
    }
}
