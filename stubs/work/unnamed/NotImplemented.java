// Stand-in for Kotlin's NotImplementedError.
package unnamed;

public final class NotImplemented extends RuntimeException {
}
