/*
 * Contract for a keyed cache: membership test, lookup by string key, entry creation and a
 * whole-map snapshot.
 */
package unnamed;

import java.util.Map;

public interface CacheStore {
    public boolean contains(Object key);

    public CacheEntry createEntry(String key, ActionProvider resolveSwap);

    public Map snapshot();

    public Object lookup(String key);
}
