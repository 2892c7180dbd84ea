// Stand-in for the camera library's feature group resolution result.
package unnamed;

public interface ResolutionResult {
}
