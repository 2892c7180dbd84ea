/*
 * Wraps a MainViewModel so that its methods can be passed as callbacks. perform serves the
 * argument-free ones and invoke the ones taking an event, and each picks its method by kind. The
 * arity, owner, name, signature and flags are only stored; neither call reads them.
 */
package unnamed;

import kotlin.Unit;

// A reference to a view model method: without argument (kind 5 closeAdminClient, 7 closeAdminEvent, 1 refresh,
// 2 logout) or with an event (kind 3 register, 4 cancelBooking, 6 openAdminEvent).
public final class MethodReference implements FunctionRef, MeasurePolicy {
    public final int arity;
    public final MainViewModel receiver;
    public final Class owner;
    public final String name;
    public final String signature;
    public final int flags;
    public final int kind;

    public MethodReference(int arity, MainViewModel receiver, Class owner, String name, String signature, int flags, int kind) {
        this.arity = arity;
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.flags = flags;
        this.kind = kind;
    }

    @Override
    public Object perform() {
        switch (kind) {
            case 5 -> receiver.closeAdminClient();
            case 7 -> receiver.closeAdminEvent();
            case 1 -> receiver.refresh();
            // Every kind not listed above, including 2, ends up calling logout.
            default -> receiver.logout();
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object arg) {
        EventEntry entry = (EventEntry) arg;
        switch (kind) {
            case 3 -> receiver.register(entry);
            case 4 -> receiver.cancelBooking(entry);
            // Any kind other than 3 and 4 lands here, and the argument must be an EventEntry or
            // the cast throws.
            default -> receiver.openAdminEvent(entry);
        }
        return Unit.INSTANCE;
    }
}
