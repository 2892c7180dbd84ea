// Stand-in for the camera library's feature group query: the features it must have and the use cases bound.
package unnamed;

import java.util.List;
import java.util.Set;

public final class FeatureQuery {
    public final Set requiredFeatures;
    public final List useCases;

    public FeatureQuery(Set requiredFeatures, List useCases) {
        this.requiredFeatures = requiredFeatures;
        this.useCases = useCases;
    }
}
