/*
 * Carries one value into a body chosen by kind, serving either as restartable content or as a
 * restart of a shared helper. The two-argument invoke re-runs a helper with the stored change
 * flags. The three-argument invoke checks whether the block may skip, then draws the kind's
 * content into the current group. Cases 26 and 7 emit their own layout nodes, and the others
 * delegate to SharedHelpers.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

// Over one value. As content: kind 26 an event's date badge, 28 the open client's dialog title, 6 the dashboard's
// header (its refresh action), 7 the dashboard's counts, 12 a card in a list, 23 the client home's greeting. As a
// restart block: kind 29 showPassCard, 24 showStatusRow, 25 showBookingCard.
public final class SingleArgLambda implements LambdaBody, Function2 {
    public final int changed;
    public final int kind;
    public final Object value;

    /**
     * Change flags start at zero for content uses. Restart uses pass the caller's flags through
     * the other constructor.
     */
    public SingleArgLambda(int kind, Object value) {
        this(0, kind, value);
    }

    public SingleArgLambda(int changed, int kind, Object value) {
        this.changed = changed;
        this.kind = kind;
        this.value = value;
    }

    /**
     * Re-runs the helper with the saved flags plus the low bit, the same bit the content path
     * passes as dirty & 1. Any kind other than 29 or 24 is treated as a booking card, so value
     * must hold a FavoriteItem.
     */
    @Override
    public Object invoke(Object composer, Object force) {
        ActionOwner actionOwner = (ActionOwner) composer;
        switch (kind) {
            case 29 -> SharedHelpers.showPassCard((Pass) value, actionOwner, changed | 1);
            case 24 -> SharedHelpers.showStatusRow((Registration) value, actionOwner, changed | 1);
            default -> SharedHelpers.showBookingCard((FavoriteItem) value, actionOwner, changed | 1);
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object receiver, Object composer, Object changed) {
        ActionOwner actionOwner = (ActionOwner) composer;
        int dirty = (Integer) changed;
        // The body may skip only when the masked flags equal 16. Dirty 16 allows a skip, while
        // dirty 17 forces the body to run.
        if (actionOwner.shouldExecute(dirty & 1, (dirty & 0x11) != 16)) {
            switch (kind) {
                case 26 -> {
                    EventEntry entry = (EventEntry) value;
                    // Builds a full-width column with centred items and 14 of top padding, holding
                    // the time above the date.
                    ColumnPolicy columnPolicy = Columns.policy(SharedContent.verticalTop, UiConstants.centerHorizontally, actionOwner, 48);
                    int keyHash = Long.hashCode(actionOwner.compoundKeyHash);
                    LocalMap localMap = actionOwner.currentLocalMap();
                    UiModifier materialized = CoreUi.materialize(actionOwner,
                            TextDirectionMetrics.paddingMasked(Sizes.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F), 0.0F, 14.0F, 0.0F, 0.0F, 13));
                    // A new node is created only while inserting; otherwise the existing one is
                    // reused. The setters below then bring its policy, locals, key hash and
                    // modifier up to date, and the closing end(true) matches this start.
                    actionOwner.startReusableNode();
                    if (actionOwner.inserting) {
                        actionOwner.createNode(NodeSetters.constructor);
                    } else {
                        actionOwner.useNode();
                    }
                    NodeUpdater.set(NodeSetters.setMeasurePolicy, actionOwner, columnPolicy);
                    NodeUpdater.set(NodeSetters.setLocalMap, actionOwner, localMap);
                    InlineHelpers.updateKeyHash(keyHash, actionOwner, NodeSetters.setCompositeKeyHash, actionOwner, NodeSetters.onAttach);
                    NodeUpdater.set(NodeSetters.setModifier, actionOwner, materialized);
                    TextKit.text(entry.time, null, Palette.primary, Scaffolds.sp(15), FontWeightValue.bold, null, 0L, 0L, 0, false, 0, 0,
                            null, actionOwner, 1597440, 0, 262058);
                    TextKit.text(entry.date, null, Palette.muted, Scaffolds.sp(9), null, null, 0L, 0L, 0, false, 0, 0, null, actionOwner,
                            24576, 0, 262122);
                    actionOwner.end(true);
                }
                case 28 -> {
                    Profile profile = ((SearchParams) value).profile;
                    // Falls back to the email when the name is blank, so a client with no name
                    // still gets a title.
                    TextKit.text(StringsKt.isBlank(profile.name) ? profile.email : profile.name, null, 0L, 0L, FontWeightValue.bold,
                            null, 0L, 0L, 0, false, 0, 0, null, actionOwner, 1572864, 0, 262078);
                }
                case 6 -> SharedHelpers.showHeaderText("Табло", "Денят в студиото", (ActionProvider) value, actionOwner, 54, 0);
                case 7 -> {
                    DashboardStats stats = (DashboardStats) value;
                    // The three arrays are parallel: index i gives one tile's label, count and
                    // icon.
                    String[] labels = {"Предстоящи събития", "Записвания", "Посещения днес", "Активни карти"};
                    int[] counts = {stats.upcomingEvents, stats.upcomingBookings, stats.checkinsToday, stats.activePasses};
                    VectorImage[] icons = {Checks.eventsIcon(), ProfileIcons.profileIcon(), VisitedIcons.get(), Cards.cardIcon()};
                    // Draws two rows of two tiles, since each row covers indices row * 2 up to row
                    // * 2 + 2. Row 0 shows indices 0 and 1, and row 1 shows 2 and 3.
                    for (int row = 0; row < 2; row++) {
                        RowPolicy rowPolicy = Rows.policy(new Spacing(10.0F, new MiscKit(0)), UiConstants.top, actionOwner, 6);
                        int keyHash = Long.hashCode(actionOwner.compoundKeyHash);
                        LocalMap localMap = actionOwner.currentLocalMap();
                        UiModifier materialized = CoreUi.materialize(actionOwner,
                                TextDirectionMetrics.paddingHV(Sizes.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F), 18.0F, 5.0F));
                        actionOwner.startReusableNode();
                        if (actionOwner.inserting) {
                            actionOwner.createNode(NodeSetters.constructor);
                        } else {
                            actionOwner.useNode();
                        }
                        NodeUpdater.set(NodeSetters.setMeasurePolicy, actionOwner, rowPolicy);
                        NodeUpdater.set(NodeSetters.setLocalMap, actionOwner, localMap);
                        InlineHelpers.updateKeyHash(keyHash, actionOwner, NodeSetters.setCompositeKeyHash, actionOwner,
                                NodeSetters.onAttach);
                        NodeUpdater.set(NodeSetters.setModifier, actionOwner, materialized);
                        for (int at = row * 2; at < row * 2 + 2; at++) {
                            // Equal weight 1 splits each row's width evenly between its two tiles.
                            SharedHelpers.showLabeledItem(labels[at], counts[at], icons[at], new WeightModifier(1.0F, true), actionOwner, 0);
                        }
                        actionOwner.end(true);
                    }
                }
                case 12 -> {
                    SharedHelpers.showPassCard((Pass) value, actionOwner, 0);
                    // The 14 dp spacer separates this card from the next one in a list.
                    Spacers.spacer(actionOwner, Sizes.height(EmptyModifier.INSTANCE, 14.0F));
                }
                // Any other kind, 23 included, is the client greeting. Here value must be a
                // SearchParams, and the header gets no action.
                default -> SharedHelpers.showHeaderText("Здравей, " + ((SearchParams) value).profile.name, "Твоят преглед за деня", null,
                        actionOwner, 0, 4);
            }
        } else {
            actionOwner.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
