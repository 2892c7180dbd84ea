// Stand-in for the camera library's mirror mode (an OutputConfiguration.MIRROR_MODE_* value).
package unnamed;

public final class MirrorMode {
    public final int value;

    public MirrorMode(int value) {
        this.value = value;
    }
}
