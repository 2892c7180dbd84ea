// Stand-in for the UI runtime's registration of a value provider under a key in a saved-state registry.
package unnamed;

public final class CacheEntry {
    public final String key;
    public final ActionProvider provider;

    public CacheEntry(String key, ActionProvider provider) {
        this.key = key;
        this.provider = provider;
    }
}
