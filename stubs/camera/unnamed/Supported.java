// Stand-in for the camera library's supported resolution result.
package unnamed;

public final class Supported implements ResolutionResult {
    // a kind 0 ApiClient holding the features
    public final ApiClient group;

    public Supported(ApiClient group) {
        this.group = group;
    }
}
