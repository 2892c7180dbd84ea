// Stand-in for Room's open helper that closes an idle database (this app sets no timeout).
package unnamed;

public interface AutoClosingOpenHelper extends DelegatingOpenHelper {
}
