// Stand-in for Room's open helper that wraps another one.
package unnamed;

public interface DelegatingOpenHelper {
    OpenHelper delegate();
}
