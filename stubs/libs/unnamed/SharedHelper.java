// Stand-in for small library helpers that share one class (closing resources, placement, the emoji load callback).
package unnamed;

public class SharedHelper {
}
