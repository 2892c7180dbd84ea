// Stand-in for the UI toolkit's composable content: (receiver or null, composer, changed).
package unnamed;

public interface LambdaBody {
    Object invoke(Object receiver, Object composer, Object changed);
}
