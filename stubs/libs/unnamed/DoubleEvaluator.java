// Stand-in for the colour library's function from double to double.
package unnamed;

public interface DoubleEvaluator {
    double evaluate(double t);
}
