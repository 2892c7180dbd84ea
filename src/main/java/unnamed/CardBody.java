/*
 * Draws four lines from the ScanResult given at construction: the client's name, their email, the
 * card title and the visits left. All lines share one horizontal padding, with extra space above
 * the first and below the last to set the block apart.
 */
package unnamed;

import kotlin.Unit;

// The scan dialog's card: the client, the card's title and its visits left.
public final class CardBody implements LambdaBody {
    public final int kind;
    public final ScanResult clientState;

    public CardBody(int kind, ScanResult clientState) {
        this.kind = kind;
        this.clientState = clientState;
    }

    @Override
    public final Object invoke(Object receiver, Object composer, Object changed) {
        ActionOwner actionOwner = (ActionOwner) composer;
        // Bit 0 forces a run. Otherwise, masked dirty 16 lets the composer skip and keep the
        // previous text.
        if (actionOwner.shouldExecute(((Integer) changed) & 1, (((Integer) changed) & 17) != 16)) {
            Profile client = clientState.account.profile;
            Pass card = clientState.card;
            UiModifier padding = TextDirectionMetrics.paddingHV(EmptyModifier.INSTANCE, 16.0F, 4.0F);
            TextKit.text(client.name, TextDirectionMetrics.paddingMasked(padding, 0.0F, 12.0F, 0.0F, 0.0F, 13), Palette.text, Scaffolds.sp(18),
                    FontWeightValue.bold, null, 0L, 0L, 0, false, 0, 0, null, actionOwner, 1597488, 0, 262056);
            TextKit.text(client.email, padding, Palette.muted, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, actionOwner, 48, 0, 262136);
            TextKit.text(card.title, padding, Palette.primary, 0L, FontWeightValue.medium, null, 0L, 0L, 0, false, 0, 0, null, actionOwner, 48, 0, 262072);
            // For example, remainingVisits 3 and totalVisits 10 read "Остават 3 от 10 посещения".
            TextKit.text("Остават " + card.remainingVisits + " от " + card.totalVisits + " посещения",
                    TextDirectionMetrics.paddingMasked(padding, 0.0F, 0.0F, 0.0F, 12.0F, 7), Palette.muted, 0L, null, null, 0L, 0L, 0,
                    false, 0, 0, null, actionOwner, 48, 0, 262136);
        } else {
            actionOwner.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
