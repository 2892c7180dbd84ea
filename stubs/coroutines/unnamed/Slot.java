// Stand-in for the library's slot: one value, read and written atomically.
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class Slot extends AtomicReference<Object> {
}
