// Stand-in for the camera library's feature group check against the camera and the bound use cases.
package unnamed;

import java.util.List;
import java.util.Set;

public final class FeatureGroupValidator {
    // Throws IllegalArgumentException when a feature lacks its use case or no feature set of the
    // camera holds the whole group.
    public static void validate(CameraInfoRef cameraInfo, FeatureQuery query, ApiClient group) {
        Set features = (Set) group.prefs;
        for (Feature feature : (Set<Feature>) features) {
            MissingUseCase missing = ApiClient.findMissingUseCase(feature, query.useCases);
            if (missing != null) {
                throw new IllegalArgumentException(feature + " needs " + missing.required);
            }
        }
        for (Set supported : (List<Set>) cameraInfo.featureSets) {
            if (supported.containsAll(features)) {
                return;
            }
        }
        throw new IllegalArgumentException("Unsupported feature group " + features);
    }
}
