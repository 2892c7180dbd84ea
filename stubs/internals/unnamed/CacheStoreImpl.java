// Stand-in for the UI runtime's saved-state registry: values restored by key, and providers asked for the values to save.
package unnamed;

import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class CacheStoreImpl implements CacheStore {
    public final Map<String, List<Object>> restored;
    public final List<CacheEntry> entries = new ArrayList<>();

    public CacheStoreImpl(Map<String, List<Object>> restored) {
        this.restored = new LinkedHashMap<>();
        if (restored != null) {
            for (Map.Entry<String, List<Object>> entry : restored.entrySet()) {
                this.restored.put(entry.getKey(), new ArrayList<>(entry.getValue()));
            }
        }
    }

    // Only values that a Bundle can hold can be saved.
    @Override
    public boolean contains(Object value) {
        // Accepts only Serializable and Parcelable; the Android registry also takes SparseArray,
        // Binder, Size and SizeF, and looks inside snapshot states.
        return value == null || value instanceof Serializable || value instanceof Parcelable;
    }

    @Override
    public CacheEntry createEntry(String key, ActionProvider resolveSwap) {
        if (key.trim().isEmpty()) {
            throw new IllegalArgumentException("Registered key is empty or blank");
        }
        CacheEntry entry = new CacheEntry(key, resolveSwap);
        entries.add(entry);
        return entry;
    }

    // The restored values not yet taken; a key with providers gets their values instead, in registration order.
    @Override
    public Map snapshot() {
        Map<String, List<Object>> provided = new LinkedHashMap<>();
        for (CacheEntry entry : entries) {
            // A lone provider's null is saved as [null]; the registry keeps the key's restored
            // values instead.
            Object value = entry.provider.perform();
            if (!contains(value)) {
                throw new IllegalArgumentException(value + " cannot be saved using the current SaveableStateRegistry.");
            }
            provided.computeIfAbsent(entry.key, key -> new ArrayList<>()).add(value);
        }
        Map<String, List<Object>> saved = new LinkedHashMap<>(restored);
        saved.putAll(provided);
        return saved;
    }

    // Takes the first value restored under the key; each one is handed out once.
    @Override
    public Object lookup(String key) {
        List<Object> values = restored.get(key);
        if (values == null || values.isEmpty()) {
            return null;
        }
        Object value = values.remove(0);
        if (values.isEmpty()) {
            restored.remove(key);
        }
        return value;
    }
}
