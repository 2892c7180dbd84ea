// Stand-in for the work database's callback that prunes finished work when the database opens (nothing opens it here).
package unnamed;

public final class CleanupCallback {
}
