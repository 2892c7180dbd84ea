/*
 * Holds two Slot objects, primary and secondary, created with each instance.
 */
package unnamed;

public final class InstancePair extends PairBase {

    public final Slot primary, secondary;

    public InstancePair() {
        super();
        primary = new Slot();
        secondary = new Slot();
    }
}
