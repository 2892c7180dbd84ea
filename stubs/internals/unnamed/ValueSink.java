// Stand-in for the UI toolkit's node that is told the new packed size of its layout.
package unnamed;

public interface ValueSink {
    boolean shouldTrack();

    void onValueChanged(long value);
}
