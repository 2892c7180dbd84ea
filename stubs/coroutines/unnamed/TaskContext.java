// Stand-in for the coroutine library's context as the library pieces hold it: a kotlin CoroutineContext, its elements found by key.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class TaskContext implements CoroutineContext {
    public final CoroutineContext elements;

    public TaskContext(CoroutineContext elements) {
        this.elements = elements;
    }

    @Override
    public <E extends Element> E get(Key<E> key) {
        return elements.get(key);
    }

    @Override
    public <R> R fold(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
        return elements.fold(initial, operation);
    }

    @Override
    public TaskContext plus(CoroutineContext context) {
        return new TaskContext(elements.plus(context));
    }

    @Override
    public CoroutineContext minusKey(Key<?> key) {
        return elements.minusKey(key);
    }

    @Override
    public String toString() {
        return elements.toString();
    }
}
