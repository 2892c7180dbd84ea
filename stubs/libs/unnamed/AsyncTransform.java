// Stand-in for the futures library's asynchronous function, which ApiClient implements.
package unnamed;

public interface AsyncTransform {
    FutureResult apply(Object input);
}
