// Stand-in for the compiled reference callback::invoke: a kotlin function reference that calls a CompletionCallback with the cause.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

@SuppressWarnings("rawtypes")
public final class CallableReference extends FunctionReferenceImpl implements Function1 {

    // kind 3, the only one the code makes, is a completion callback's invoke(Throwable).
    public CallableReference(int arity, Object receiver, Class<?> owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public Object invoke(Object cause) {
        ((CompletionCallback) getBoundReceiver()).invoke((Throwable) cause);
        return Unit.INSTANCE;
    }
}
