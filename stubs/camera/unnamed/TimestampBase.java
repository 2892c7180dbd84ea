// Stand-in for the camera library's timestamp base (an OutputConfiguration.TIMESTAMP_BASE_* value).
package unnamed;

public final class TimestampBase {
    public final int value;

    public TimestampBase(int value) {
        this.value = value;
    }
}
