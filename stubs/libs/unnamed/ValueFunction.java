// Stand-in for the futures library's plain function from one value to another.
package unnamed;

public interface ValueFunction {
    Object transform(Object input);
}
