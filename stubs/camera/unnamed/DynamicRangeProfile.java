// Stand-in for the camera library's dynamic range profile (a DynamicRangeProfiles value).
package unnamed;

public final class DynamicRangeProfile {
    public final long value;

    public DynamicRangeProfile(long value) {
        this.value = value;
    }
}
