/*
 * Wraps three values in a full-width card with rounded corners of 28 and the background colour.
 * The values and kind pass unchanged to ComposeLambda as the card's content. That content is
 * remembered under one of two fixed keys picked by kind: kind 2 gets one, every other kind the
 * other.
 */
package unnamed;

import kotlin.Unit;

// A dialog's body: a card holding ComposeLambda over the same three values (kind 2 the event overview: entry, active
// and cancelled registrations; kind 3 the scan confirmation: result, chosen event, confirm callback).
public final class QuadLambda implements LambdaBody {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public QuadLambda(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver, Object composer, Object changed) {
        ActionOwner actionOwner = (ActionOwner) composer;
        int dirty = (Integer) changed;
        // Skips the whole card when the changed bits allow it; for example, changed 16 passes 0
        // and false.
        if (actionOwner.shouldExecute(dirty & 1, (dirty & 0x11) != 16)) {
            Cards.card(Sizes.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F), Shapes.rounded(28.0F),
                    SharedContent.cardColors(Palette.background, actionOwner, 24582), null,
                    SharedHelpers.rememberLambda(kind == 2 ? 1382656421 : 865401654, new ComposeLambda(first, second, third, kind),
                            actionOwner), actionOwner, 196614, 24);
        } else {
            actionOwner.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
