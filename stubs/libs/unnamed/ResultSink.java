// Stand-in for the library callback that ResultDispatcher hands a request's status to.
package unnamed;

public interface ResultSink {
    void acceptStatus(int status);

    void acceptAlternateStatus(int status);
}
