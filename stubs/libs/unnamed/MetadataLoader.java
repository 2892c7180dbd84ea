// Stand-in for the emoji library's metadata loader, which ApiClient implements.
package unnamed;

public interface MetadataLoader {
    void load(SharedHelper callback);
}
