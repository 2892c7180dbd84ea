// Stand-in for the coroutine library's continuation as a suspend function's frame sees its caller: something with a context.
package unnamed;

public interface Parent {
    TaskContext getContext();
}
