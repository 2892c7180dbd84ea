// Stand-in for the UI runtime's source of a pending composition entry.
package unnamed;

public interface EntrySource {
}
