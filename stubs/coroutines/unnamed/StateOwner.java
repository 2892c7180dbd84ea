// Stand-in for the object whose suspend function AwaitContinuation resumes: it runs the function again with the frame.
package unnamed;

public interface StateOwner {
    Object resumeState(Object argument, Parent continuation);
}
