// Stand-in for the camera library's report of the use case a feature needs.
package unnamed;

public final class MissingUseCase {
    public final String required;
    public final Feature feature;

    public MissingUseCase(String required, Feature feature) {
        this.required = required;
        this.feature = feature;
    }
}
