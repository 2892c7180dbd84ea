// Stand-in for a camera feature that a feature group can ask for: a type and a value.
package unnamed;

import java.util.List;
import java.util.Set;

public class Feature {
    public final FeatureType type;
    public final Object value;

    public Feature(FeatureType type, Object value) {
        this.type = type;
        this.value = value;
    }

    public FeatureType getType() {
        return type;
    }

    // supported when one of the camera's feature sets holds it
    public boolean isSupported(CameraInfoRef cameraInfo, FeatureQuery query) {
        for (Set group : (List<Set>) cameraInfo.featureSets) {
            if (group.contains(this)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Feature && ((Feature) other).type == type && ((Feature) other).value.equals(value);
    }

    @Override
    public int hashCode() {
        return type.hashCode() * 31 + value.hashCode();
    }

    @Override
    public String toString() {
        return type + "=" + value;
    }
}
