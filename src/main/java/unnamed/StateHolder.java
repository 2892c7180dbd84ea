/*
 * Holds a lock object. The constructor only checks its three arguments, and getClass() throws
 * NullPointerException if any of them is null.
 */
package unnamed;

import java.util.LinkedHashSet;

public final class StateHolder {

    public final Object lock;

    public StateHolder(OwnerRef ownerRef, ProviderRef providerRef, Scope scope) {
        ownerRef.getClass();
        providerRef.getClass();
        scope.getClass();
        this.lock = new Object();
        new LinkedHashSet<>();
    }

}
