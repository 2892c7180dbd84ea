// Stand-in for Room's open delegate, which a generated database hands to its connection manager.
package unnamed;

public class OpenDelegate {
}
