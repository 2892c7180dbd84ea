// Stand-in for the library's callback helper that reads a request's status.
package unnamed;

public final class CallbackHelper {
    public static int resolveStatus(RequestToken token) {
        return token.status;
    }
}
