// Stand-in for the object whose suspend function ResumableContinuation resumes: it runs the function again with the frame.
package unnamed;

public interface ContinuationOwner {
    Object awaitResult(long argument, Parent continuation);
}
