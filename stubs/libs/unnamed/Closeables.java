// Stand-in for the Kotlin standard library's close helper.
package unnamed;

public final class Closeables {
    public static void close(AutoCloseable closeable) throws Exception {
        closeable.close();
    }
}
