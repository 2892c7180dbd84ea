/*
 * Keeps the last long value and, only when a new value differs by ValueBox.isEqual, passes it
 * boxed to listener before storing it.
 */
package unnamed;

public final class ValueTrackingNode extends ModifierNode implements ValueSink {

    public long currentValue;
    public MeasurePolicy listener;

    @Override
    public final boolean shouldTrack() {
        return true;
    }

    @Override
    public final void onValueChanged(long value) {
        if (!ValueBox.isEqual(this.currentValue, value)) {
            this.listener.invoke(new ValueBox(value));
            this.currentValue = value;
        }
    }
}
