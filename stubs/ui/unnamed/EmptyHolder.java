// Stand-in for a UI-library placeholder object kept by SharedHelpers (noopHolder).
package unnamed;

public final class EmptyHolder {
}
