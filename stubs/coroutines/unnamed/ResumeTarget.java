// Stand-in for the coroutine library's continuation as resumeWith resumes it, with a kotlin Result value.
package unnamed;

public interface ResumeTarget extends Parent {
    void resumeWith(Object result);
}
