// Stand-in for the library's handle of a running request: the request updates its status as it goes.
package unnamed;

public final class RequestToken {
    public volatile int status;
}
