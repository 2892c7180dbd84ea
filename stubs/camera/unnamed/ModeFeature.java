// Stand-in for the camera library's stabilization feature; findMissingUseCase reads the modes by ordinal, in this order.
package unnamed;

public final class ModeFeature extends Feature {
    public enum Mode { UNSPECIFIED, OFF, ON, PREVIEW }

    public final Mode mode;

    public ModeFeature(Mode mode) {
        super(FeatureType.STABILIZATION, mode);
        this.mode = mode;
    }
}
