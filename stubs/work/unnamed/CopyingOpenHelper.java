// Stand-in for Room's open helper that copies a prepackaged database first (this app ships none).
package unnamed;

public interface CopyingOpenHelper extends DelegatingOpenHelper {
}
