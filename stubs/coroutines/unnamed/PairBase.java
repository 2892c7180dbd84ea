// Stand-in for the library base class of InstancePair.
package unnamed;

public abstract class PairBase {
}
