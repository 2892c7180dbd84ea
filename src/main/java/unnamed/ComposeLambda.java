package unnamed;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.text.StringsKt;

// Three-argument lambda over three captured values; kind selects the body that runs.
public final class ComposeLambda implements LambdaBody {

    public final int kind;
    public final Object capturedA;
    public final Object capturedB;
    public final Object capturedC;

    public ComposeLambda(Object a, Object b, Object c, int kind) {
        this.kind = kind;
        this.capturedA = a;
        this.capturedB = b;
        this.capturedC = c;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        switch (kind) {
            case 0 -> {
                ViewModelState state = (ViewModelState) capturedB;
                ClientRecord record = (ClientRecord) capturedC;
                Object a = capturedA;
                // The check is skipped when capturedA holds the NO_VALUE sentinel.
                if (a != ChannelSentinels.NO_VALUE) {
                    Preconditions.checkEquals(state.owner, a, record.index);
                }
                Unit unit = Unit.INSTANCE;
                return unit;
            }
            case 1 -> {
                SearchParams searchParams = (SearchParams) capturedA;
                MainViewModel viewModel = (MainViewModel) capturedB;
                IntState profile = (IntState) capturedC;
                ActionOwner composer = (ActionOwner) second;
                int changed = (Integer) third;
                // Passes bit 0 and whether (changed & 17) != 16. For example, changed = 16 gives 0
                // and false, and changed = 17 gives 1 and true. When shouldExecute is false the
                // whole group is skipped.
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    TextKit.text(searchParams.profile.name, null, Palette.muted, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                    UiModifier mod = EmptyModifier.INSTANCE;
                    VerticalAlignment alignment = UiConstants.centerVertically;
                    RowPolicy measurePolicy = Rows.policy(SharedContent.horizontalStart, alignment, composer, 48);
                    // Folds the 64-bit key hash into an int for the node updater.
                    int hc = Long.hashCode(composer.compoundKeyHash);
                    LocalMap locals = composer.currentLocalMap();
                    UiModifier modifierApplyTo = CoreUi.materialize(composer, mod);
                    NodeConstructor factory = NodeSetters.constructor;
                    // startReusableNode must precede createNode or useNode. The node is created only while
                    // inserting, otherwise the existing one is reused. end(true) below closes it.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    // Sets measure policy, locals, key hash, state and modifier on the node just
                    // started.
                    NodeUpdater.set(NodeSetters.setMeasurePolicy, composer, measurePolicy);
                    NodeUpdater.set(NodeSetters.setLocalMap, composer, locals);
                    NodeUpdater.set(NodeSetters.setCompositeKeyHash, composer, hc);
                    NodeUpdater.apply(composer, NodeSetters.onAttach);
                    NodeUpdater.set(NodeSetters.setModifier, composer, modifierApplyTo);
                    TextKit.text(FloatUtils.format(profile.getVisits(), "Нова карта: ", " посещения"), new WeightModifier(1.0f, true), 0L, 0L, FontWeightValue.bold, null, 0L, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262076);
                    // Remembered slots are read in call order, so these three reads must keep
                    // their order. Each adjuster is built only while its slot is empty, so a later
                    // profile does not replace it.
                    Object cachedLeft = composer.rememberedValue();
                    if (cachedLeft == RememberMarkers.EMPTY) {
                        cachedLeft = new CountAdjuster(0, profile);
                        composer.updateRememberedValue(cachedLeft);
                    }
                    ActionProvider onClick = (ActionProvider) cachedLeft;
                    Checks.iconButton(1572870, SharedContent.leftIcon, onClick, composer, null, null, null, false);
                    Object cachedRight = composer.rememberedValue();
                    if (cachedRight == RememberMarkers.EMPTY) {
                        cachedRight = new CountAdjuster(1, profile);
                        composer.updateRememberedValue(cachedRight);
                    }
                    ActionProvider onClick2 = (ActionProvider) cachedRight;
                    Checks.iconButton(1572870, SharedContent.rightIcon, onClick2, composer, null, null, null, false);
                    // Closes the row opened by startNode above.
                    composer.end(true);
                    // Uses | rather than || so both changed calls run every time, keeping the same
                    // call sequence on each pass.
                    boolean composerChanged = composer.changed(viewModel) | composer.changed(searchParams);
                    Object cachedClick = composer.rememberedValue();
                    // The click handler is rebuilt when the view model or search params change, or
                    // when the slot is empty.
                    if (composerChanged || cachedClick == RememberMarkers.EMPTY) {
                        cachedClick = new Click(viewModel, searchParams, profile, 10);
                        composer.updateRememberedValue(cachedClick);
                    }
                    ActionProvider onClick3 = (ActionProvider) cachedClick;
                    CoreUi.button(onClick3, Sizes.fillMaxWidth(mod, 1.0f), false, null, null, null, null, null, SharedContent.issueLabel, composer, 805306416, 508);
                } else {
                    composer.skipToGroupEnd();
                }
                Unit unit2 = Unit.INSTANCE;
                return unit2;
            }
            case 2 -> {
                EventEntry session = (EventEntry) capturedA;
                ArrayList list = (ArrayList) capturedB;
                ArrayList list2 = (ArrayList) capturedC;
                ActionOwner composer = (ActionOwner) second;
                int changed = (Integer) third;
                VerticalAlignment alignment2 = UiConstants.top;
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    // Outer column, 0.9 of the width with 18 of horizontal padding.
                    UiModifier modifierH = TextDirectionMetrics.paddingSymmetric(Sizes.fillMaxWidth(EmptyModifier.INSTANCE, 0.9f), 18.0f, 0.0f, 2);
                    MeasurePolicy measurePolicyMeasure = Columns.policy(SharedContent.verticalTop, UiConstants.centerHorizontally, composer, 0);
                    int hc2 = Long.hashCode(composer.compoundKeyHash);
                    LocalMap locals2 = composer.currentLocalMap();
                    UiModifier modifierApplyTo2 = CoreUi.materialize(composer, modifierH);
                    NodeConstructor factory2 = NodeSetters.constructor;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory2);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(NodeSetters.setMeasurePolicy, composer, measurePolicyMeasure);
                    NodeUpdater.set(NodeSetters.setLocalMap, composer, locals2);
                    NodeUpdater.set(NodeSetters.setCompositeKeyHash, composer, hc2);
                    NodeUpdater.apply(composer, NodeSetters.onAttach);
                    NodeUpdater.set(NodeSetters.setModifier, composer, modifierApplyTo2);
                    TextKit.text("Преглед на събитие", null, Palette.muted, Scaffolds.sp(12), FontWeightValue.medium, null, 0L, 0L, 0, false, 0, 0, null, composer, 1597446, 0, 262058);
                    String str = session.title;
                    ArrayList list3 = session.registrations;
                    TextKit.text(str, TextDirectionMetrics.paddingMasked(EmptyModifier.INSTANCE, 0.0f, 4.0f, 0.0f, 0.0f, 13), Palette.text, Scaffolds.sp(24), FontWeightValue.bold, null, 0L, 0L, 0, false, 0, 0, null, composer, 1597488, 0, 262056);
                    String str2 = session.date;
                    String str3 = session.time;
                    String str4 = session.location;
                    // Blank details are dropped. For example, details "  " gives "date - time",
                    // and details "Room 2" gives "date - time - Room 2".
                    if (StringsKt.isBlank(str4)) {
                        str4 = null;
                    }
                    String str5 = str4 != null ? " - ".concat(str4) : "";
                    TextKit.text(str2 + " - " + str3 + str5, TextDirectionMetrics.paddingMasked(EmptyModifier.INSTANCE, 0.0f, 4.0f, 0.0f, 0.0f, 13), Palette.muted, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 48, 0, 262136);
                    UiModifier modifierJ = TextDirectionMetrics.paddingMasked(Sizes.fillMaxWidth(EmptyModifier.INSTANCE, 1.0f), 0.0f, 16.0f, 0.0f, 0.0f, 13);
                    Spacing shape = new Spacing(8.0f, new MiscKit(0));
                    RowPolicy measurePolicyO = Rows.policy(shape, alignment2, composer, 6);
                    int hc3 = Long.hashCode(composer.compoundKeyHash);
                    LocalMap locals3 = composer.currentLocalMap();
                    UiModifier modifierApplyTo3 = CoreUi.materialize(composer, modifierJ);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory2);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(NodeSetters.setMeasurePolicy, composer, measurePolicyO);
                    NodeUpdater.set(NodeSetters.setLocalMap, composer, locals3);
                    // This single call covers the key-hash and state steps that the other nodes do
                    // separately.
                    InlineHelpers.updateKeyHash(hc3, composer, NodeSetters.setCompositeKeyHash, composer, NodeSetters.onAttach);
                    NodeUpdater.set(NodeSetters.setModifier, composer, modifierApplyTo3);
                    // The first stat is the size of the captured list, not of session.clients.
                    SharedHelpers.showCountText(list.size(), 48, composer, new WeightModifier(1.0f, true), "записани");
                    // Counts attended participants in session.clients. An empty list gives 0. ++i
                    // turns negative only if the count wraps past Integer.MAX_VALUE, which throws.
                    int i;
                    if (list3.isEmpty()) {
                        i = 0;
                    } else {
                        int size = list3.size();
                        i = 0;
                        int index = 0;
                        while (index < size) {
                            Object item = list3.get(index);
                            index++;
                            if (((Registration) item).attended && ++i < 0) {
                                throw new ArithmeticException("Count overflow has happened.");
                            }
                        }
                    }
                    SharedHelpers.showCountText(i, 48, composer, new WeightModifier(1.0f, true), "присъствали");
                    // Closes the first stats row.
                    composer.end(true);
                    UiModifier modifierJ2 = TextDirectionMetrics.paddingMasked(Sizes.fillMaxWidth(EmptyModifier.INSTANCE, 1.0f), 0.0f, 8.0f, 0.0f, 0.0f, 13);
                    Spacing shape2 = new Spacing(8.0f, new MiscKit(0));
                    RowPolicy measurePolicyO2 = Rows.policy(shape2, alignment2, composer, 6);
                    int hc4 = Long.hashCode(composer.compoundKeyHash);
                    LocalMap locals4 = composer.currentLocalMap();
                    UiModifier modifierApplyTo4 = CoreUi.materialize(composer, modifierJ2);
                    NodeConstructor factory3 = NodeSetters.constructor;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory3);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(NodeSetters.setMeasurePolicy, composer, measurePolicyO2);
                    NodeUpdater.set(NodeSetters.setLocalMap, composer, locals4);
                    NodeUpdater.set(NodeSetters.setCompositeKeyHash, composer, hc4);
                    NodeUpdater.apply(composer, NodeSetters.onAttach);
                    NodeUpdater.set(NodeSetters.setModifier, composer, modifierApplyTo4);
                    SharedHelpers.showCountText(list2.size(), 48, composer, new WeightModifier(1.0f, true), "отказали се");
                    // Capacity ≤ 0 means no limit. The subtraction runs only when capacity is
                    // positive because of short-circuiting. For example, capacity 10 with 7 booked
                    // gives 3, 12 booked is clamped to 0, and capacity 0 shows 0 with the no-limit
                    // label.
                    int capacity = session.capacity;
                    int numberOfFreeSpots;
                    if (capacity <= 0 || (numberOfFreeSpots = capacity - session.registered) < 0) {
                        numberOfFreeSpots = 0;
                    }
                    SharedHelpers.showCountText(numberOfFreeSpots, 0, composer, new WeightModifier(1.0f, true), capacity > 0 ? "свободни" : "без лимит");
                    composer.end(true);
                    // The header count is the number of clients in the session.
                    TextKit.text(InlineHelpers.concat("Клиенти - ", list3.size()), TextDirectionMetrics.paddingMasked(EmptyModifier.INSTANCE, 0.0f, 22.0f, 0.0f, 10.0f, 5), Palette.text, Scaffolds.sp(18), FontWeightValue.bold, null, 0L, 0L, 0, false, 0, 0, null, composer, 1597488, 0, 262056);
                    // Each branch opens a group with its own fixed key, so the empty state and the
                    // list stay distinct. end(false) closes that group.
                    if (list3.isEmpty()) {
                        composer.startGroup(179197430);
                        SharedHelpers.showTitleSubtitle("Няма записани клиенти", "Клиентите ще се появят тук веднага след записване.", composer, 54);
                        composer.end(false);
                    } else {
                        composer.startGroup(179327413);
                        WeightModifier weight = new WeightModifier(1.0f, true);
                        Insets4 padding = TextDirectionMetrics.paddingValues(28.0f);
                        Spacing shape3 = new Spacing(9.0f, new MiscKit(0));
                        // Rows are rebuilt when the session changes or the slot is empty.
                        boolean zH = composer.changed(session);
                        Object cachedRows = composer.rememberedValue();
                        if (zH || cachedRows == RememberMarkers.EMPTY) {
                            cachedRows = new ClientRows(21, session);
                            composer.updateRememberedValue(cachedRows);
                        }
                        Lists.lazyColumn(24960, 490, null, shape3, null, null, (MeasurePolicy) cachedRows, composer, null, weight, padding, false);
                        composer.end(false);
                    }
                    // Closes the outer column.
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                Unit unit3 = Unit.INSTANCE;
                return unit3;
            }
            default -> {
                ScanResult clientState = (ScanResult) capturedA;
                IntState profile = (IntState) capturedB;
                MeasurePolicy callback = (MeasurePolicy) capturedC;
                ActionOwner composer = (ActionOwner) second;
                int changed = (Integer) third;
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    UiModifier modifierH2 = TextDirectionMetrics.paddingSymmetric(Sizes.fillMaxWidth(EmptyModifier.INSTANCE, 0.92f), 18.0f, 0.0f, 2);
                    MeasurePolicy measurePolicyMeasure2 = Columns.policy(SharedContent.verticalTop, UiConstants.centerHorizontally, composer, 0);
                    int hc5 = Long.hashCode(composer.compoundKeyHash);
                    LocalMap locals5 = composer.currentLocalMap();
                    UiModifier modifierApplyTo5 = CoreUi.materialize(composer, modifierH2);
                    NodeConstructor factory4 = NodeSetters.constructor;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory4);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(NodeSetters.setMeasurePolicy, composer, measurePolicyMeasure2);
                    NodeUpdater.set(NodeSetters.setLocalMap, composer, locals5);
                    NodeUpdater.set(NodeSetters.setCompositeKeyHash, composer, hc5);
                    NodeUpdater.apply(composer, NodeSetters.onAttach);
                    NodeUpdater.set(NodeSetters.setModifier, composer, modifierApplyTo5);
                    TextKit.text("Потвърди посещение", null, Palette.text, Scaffolds.sp(24), FontWeightValue.bold, null, 0L, 0L, 0, false, 0, 0, null, composer, 1597446, 0, 262058);
                    TextKit.text("Това ли е събитието?", TextDirectionMetrics.paddingMasked(EmptyModifier.INSTANCE, 0.0f, 3.0f, 0.0f, 0.0f, 13), Palette.muted, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 54, 0, 262136);
                    CardColors colorScheme = SharedContent.cardColors(Palette.surface, composer, 24582);
                    RoundedShape roundedCornerShape = Shapes.rounded(18.0f);
                    UiModifier modifierJ3 = TextDirectionMetrics.paddingMasked(Sizes.fillMaxWidth(EmptyModifier.INSTANCE, 1.0f), 0.0f, 16.0f, 0.0f, 0.0f, 13);
                    // The card body is a composable lambda with a fixed key wrapping the client
                    // state.
                    Cards.card(modifierJ3, roundedCornerShape, colorScheme, null, SharedHelpers.rememberLambda(-789174561, new CardBody(7, clientState), composer), composer, 196614, 24);
                    UiModifier modifierJ4 = TextDirectionMetrics.paddingMasked(new WeightModifier(1.0f, true), 0.0f, 12.0f, 0.0f, 0.0f, 13);
                    Spacing shape4 = new Spacing(9.0f, new MiscKit(0));
                    Insets4 sizeF = TextDirectionMetrics.paddingValues(12.0f);
                    // Rows are rebuilt when the client state or the profile instance changes.
                    boolean zH2 = composer.changed(clientState) | composer.changedInstance(profile);
                    Object cachedRows = composer.rememberedValue();
                    if (zH2 || cachedRows == RememberMarkers.EMPTY) {
                        cachedRows = new EventRows(21, clientState, profile);
                        composer.updateRememberedValue(cachedRows);
                    }
                    Lists.lazyColumn(24960, 490, null, shape4, null, null, (MeasurePolicy) cachedRows, composer, null, modifierJ4, sizeF, false);
                    // Flag passed to the button. It is true only for a positive visit count, so 0
                    // visits gives false.
                    boolean z = profile.getVisits() > 0;
                    UiModifier modifierI = TextDirectionMetrics.paddingMasked(Sizes.height(Sizes.fillMaxWidth(EmptyModifier.INSTANCE, 1.0f), 54.0f), 0.0f, 0.0f, 0.0f, 2.0f, 7);
                    RoundedShape roundedCornerShape2 = Shapes.rounded(16.0f);
                    // The confirm handler is rebuilt when the callback or profile instance
                    // changes.
                    boolean zF = composer.changedInstance(callback) | composer.changedInstance(profile);
                    Object cachedConfirm = composer.rememberedValue();
                    if (zF || cachedConfirm == RememberMarkers.EMPTY) {
                        cachedConfirm = new ConfirmClick(27, callback, profile);
                        composer.updateRememberedValue(cachedConfirm);
                    }
                    CoreUi.button((ActionProvider) cachedConfirm, modifierI, z, roundedCornerShape2, null, null, null, null, SharedContent.confirmLabel, composer, 805306416, 496);
                    Spacers.spacer(composer, Sizes.height(EmptyModifier.INSTANCE, 18.0f));
                    // Closes the column opened above.
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                Unit unit4 = Unit.INSTANCE;
                return unit4;
            }
        }
    }
}
