// Stand-in for the Kotlin standard library's Result accessors, whose compiled names Java can't call: the exception a continuation is resumed with, or null for a value.
package unnamed;

import kotlin.Result;

public final class ResultValues {
    // the failure's exception, or null for a value
    public static Throwable exceptionOrNull(Object result) {
        return result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
    }
}
