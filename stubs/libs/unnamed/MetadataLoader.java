// Stand-in for a library interface that ApiClient implements; its area fills in the members.
package unnamed;

public interface MetadataLoader {
}
