// Stand-in for the object whose suspend function ResumeContinuation resumes: it runs the function again with the frame.
package unnamed;

public interface StateMachine {
    Object execute(Object argument, Parent continuation);
}
