/*
 * Offers one check that throws IllegalStateException naming the index, the actual value and the
 * expected one.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class Preconditions {
    // Fails when the value at index is not the expected one.
    public static void checkEquals(Object expected, Object actual, int index) {
        // areEqual treats two nulls as equal and otherwise uses equals.
        if (!Intrinsics.areEqual(expected, actual)) {
            throw new IllegalStateException("Unexpected value at " + index + ": " + actual + ", expected " + expected);
        }
    }
}
