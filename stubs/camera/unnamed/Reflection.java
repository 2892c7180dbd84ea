// Stand-in for the Kotlin class reference helper, handing on to the Kotlin standard library.
package unnamed;

import kotlin.reflect.KClass;

public final class Reflection {
    public static KClass classOf(Class type) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(type);
    }
}
