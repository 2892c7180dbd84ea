// Stand-in for the Kotlin standard library's Result accessors.
package unnamed;

public final class ResultValues {
    // the failure's exception, or null for a value
    public static Throwable exceptionOrNull(Object result) {
        return result instanceof ResultFailure ? ((ResultFailure) result).exception : null;
    }
}
