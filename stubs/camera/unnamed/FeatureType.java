// Stand-in for the camera library's feature types; findMissingUseCase reads them by ordinal, in this order.
package unnamed;

public enum FeatureType {
    DYNAMIC_RANGE,
    FRAME_RATE,
    STABILIZATION,
    IMAGE_FORMAT,
    RECORDING_QUALITY
}
