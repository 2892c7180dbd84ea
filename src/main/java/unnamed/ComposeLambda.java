/*
 * Builds screen content for the composer passed as the second argument, reading the third argument
 * as an Integer change mask. Kind 0 only checks a captured owner against a state's owner. The UI
 * branches share one pattern: if shouldExecute rejects the mask they call skipToGroupEnd.
 * Otherwise each layout node is opened with startReusableNode, created or reused, given its
 * measure policy, local map, key hash, attach hook and modifier in that order, filled with
 * children, then closed with end(true). Handlers passed to buttons and lists live in remembered
 * slots and are rebuilt only when their compared inputs change or the slot is empty. No branch
 * reads the first argument.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.text.StringsKt;

// Three-argument lambda over three captured values; kind selects the body that runs.
public final class ComposeLambda implements LambdaBody {

    /**
     * 0 runs the owner check, 1 the visits counter section, 2 the event review, and every other
     * value the confirm-visit screen.
     */
    public final int kind;
    /**
     * These captured values have no fixed types; each branch casts them to what its kind expects,
     * so a kind that does not match its captures throws ClassCastException on invoke.
     */
    public final Object capturedA;
    public final Object capturedB;
    public final Object capturedC;

    /**
     * kind is the last constructor argument but is stored first; a, b and c go to capturedA,
     * capturedB and capturedC in that order.
     */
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
                // Kind 0 expects capturedA to be the owner, capturedB a ViewModelState and
                // capturedC a ClientRecord.
                ViewModelState state = (ViewModelState) capturedB;
                ClientRecord record = (ClientRecord) capturedC;
                Object owner = capturedA;
                // No comparison is made when the owner is the NO_VALUE sentinel; otherwise
                // checkEquals receives state.owner, the captured owner and record.index.
                if (owner != ChannelSentinels.NO_VALUE) {
                    Preconditions.checkEquals(state.owner, owner, record.index);
                }
                return Unit.INSTANCE;
            }
            case 1 -> {
                // Kind 1 reads searchParams for the profile name, viewModel and searchParams for
                // the issue handler, and visits for both the counter text and the two adjusters.
                SearchParams searchParams = (SearchParams) capturedA;
                MainViewModel viewModel = (MainViewModel) capturedB;
                IntState visits = (IntState) capturedC;
                ActionOwner composer = (ActionOwner) second;
                int changed = (Integer) third;
                // Passes bit 0 and whether (changed & 17) != 16. For example, changed = 16 gives 0
                // and false, and changed = 17 gives 1 and true. When shouldExecute is false the
                // whole group is skipped.
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    // The profile name is emitted first, before and outside the row node opened
                    // below.
                    TextKit.text(searchParams.profile.name, null, Palette.muted, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                    UiModifier mod = EmptyModifier.INSTANCE;
                    VerticalAlignment alignment = UiConstants.centerVertically;
                    // Policy, key hash, local map and materialized modifier are all computed
                    // before the node is opened, then written into it by the setters after it is
                    // created or reused.
                    RowPolicy rowPolicy = Rows.policy(SharedContent.horizontalStart, alignment, composer, 48);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalMap localMap = composer.currentLocalMap();
                    UiModifier materialized = CoreUi.materialize(composer, mod);
                    NodeConstructor factory = NodeSetters.constructor;
                    // startReusableNode must precede createNode or useNode. The node is created only while
                    // inserting, otherwise the existing one is reused. end(true) below closes it.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    // Throughout this file the setters run in this order: measure policy, local
                    // map, key hash, onAttach, modifier.
                    NodeUpdater.set(NodeSetters.setMeasurePolicy, composer, rowPolicy);
                    NodeUpdater.set(NodeSetters.setLocalMap, composer, localMap);
                    NodeUpdater.set(NodeSetters.setCompositeKeyHash, composer, keyHash);
                    NodeUpdater.apply(composer, NodeSetters.onAttach);
                    NodeUpdater.set(NodeSetters.setModifier, composer, materialized);
                    // visits is read on every pass; with a value of 3 the label reads "Нова карта:
                    // 3 посещения".
                    TextKit.text("Нова карта: " + visits.getIntValue() + " посещения", new WeightModifier(1.0f, true), 0L, 0L, FontWeightValue.bold, null, 0L, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262076);
                    // Remembered slots are read in call order, so these three reads must keep
                    // their order. Each adjuster is built only while its slot is empty, so a later
                    // visits state does not replace it.
                    Object cachedLeft = composer.rememberedValue();
                    if (cachedLeft == RememberMarkers.EMPTY) {
                        cachedLeft = new CountAdjuster(0, visits);
                        composer.updateRememberedValue(cachedLeft);
                    }
                    // CountAdjuster kind 0 backs the left icon and kind 1 the right icon; both
                    // hold the same visits state.
                    ActionProvider onDecrease = (ActionProvider) cachedLeft;
                    Checks.iconButton(1572870, SharedContent.leftIcon, onDecrease, composer, null, null, null, false);
                    Object cachedRight = composer.rememberedValue();
                    if (cachedRight == RememberMarkers.EMPTY) {
                        cachedRight = new CountAdjuster(1, visits);
                        composer.updateRememberedValue(cachedRight);
                    }
                    ActionProvider onIncrease = (ActionProvider) cachedRight;
                    Checks.iconButton(1572870, SharedContent.rightIcon, onIncrease, composer, null, null, null, false);
                    // Closes the row, so the issue button below follows the row instead of sitting
                    // inside it.
                    composer.end(true);
                    // A single | keeps both changed calls evaluated on every pass, even when
                    // viewModel already reports a change.
                    boolean inputsChanged = composer.changed(viewModel) | composer.changed(searchParams);
                    Object cachedClick = composer.rememberedValue();
                    // The handler is replaced when either input changed or the slot is empty;
                    // visits is not compared, so the handler keeps the visits state it was first
                    // built with.
                    if (inputsChanged || cachedClick == RememberMarkers.EMPTY) {
                        cachedClick = new Click(viewModel, searchParams, visits, 10);
                        composer.updateRememberedValue(cachedClick);
                    }
                    ActionProvider onIssue = (ActionProvider) cachedClick;
                    // The issue button is built from mod, the same empty modifier the row used.
                    CoreUi.button(onIssue, Sizes.fillMaxWidth(mod, 1.0f), false, null, null, null, null, null, SharedContent.issueLabel, composer, 805306416, 508);
                } else {
                    // With the mask rejected, this branch emits nothing and reads no remembered
                    // slots.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2 -> {
                // Kind 2 expects the session, then the registered list, then the cancelled list;
                // the two lists are only read for their sizes.
                EventEntry session = (EventEntry) capturedA;
                ArrayList registered = (ArrayList) capturedB;
                ArrayList cancelled = (ArrayList) capturedC;
                ActionOwner composer = (ActionOwner) second;
                int changed = (Integer) third;
                // The top alignment is shared by both count rows.
                VerticalAlignment alignment = UiConstants.top;
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    UiModifier columnModifier = TextDirectionMetrics.paddingSymmetric(Sizes.fillMaxWidth(EmptyModifier.INSTANCE, 0.9f), 18.0f, 0.0f, 2);
                    MeasurePolicy columnPolicy = Columns.policy(SharedContent.verticalTop, UiConstants.centerHorizontally, composer, 0);
                    int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalMap columnLocals = composer.currentLocalMap();
                    UiModifier columnMaterialized = CoreUi.materialize(composer, columnModifier);
                    NodeConstructor constructor = NodeSetters.constructor;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(NodeSetters.setMeasurePolicy, composer, columnPolicy);
                    NodeUpdater.set(NodeSetters.setLocalMap, composer, columnLocals);
                    NodeUpdater.set(NodeSetters.setCompositeKeyHash, composer, columnKeyHash);
                    NodeUpdater.apply(composer, NodeSetters.onAttach);
                    NodeUpdater.set(NodeSetters.setModifier, composer, columnMaterialized);
                    // Header, title and date line are emitted in this order inside the column.
                    TextKit.text("Преглед на събитие", null, Palette.muted, Scaffolds.sp(12), FontWeightValue.medium, null, 0L, 0L, 0, false, 0, 0, null, composer, 1597446, 0, 262058);
                    String title = session.title;
                    // registrations feeds the attended count, the client header and the emptiness
                    // check for the client list.
                    ArrayList registrations = session.registrations;
                    TextKit.text(title, TextDirectionMetrics.paddingMasked(EmptyModifier.INSTANCE, 0.0f, 4.0f, 0.0f, 0.0f, 13), Palette.text, Scaffolds.sp(24), FontWeightValue.bold, null, 0L, 0L, 0, false, 0, 0, null, composer, 1597488, 0, 262056);
                    String date = session.date;
                    String time = session.time;
                    String location = session.location;
                    // A blank or whitespace-only location counts as missing. With date D, time T
                    // and location L the line reads "D - T - L"; with a blank location it reads "D
                    // - T".
                    if (StringsKt.isBlank(location)) {
                        location = null;
                    }
                    String locationPart = location != null ? " - ".concat(location) : "";
                    TextKit.text(date + " - " + time + locationPart, TextDirectionMetrics.paddingMasked(EmptyModifier.INSTANCE, 0.0f, 4.0f, 0.0f, 0.0f, 13), Palette.muted, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 48, 0, 262136);
                    UiModifier firstRowModifier = TextDirectionMetrics.paddingMasked(Sizes.fillMaxWidth(EmptyModifier.INSTANCE, 1.0f), 0.0f, 16.0f, 0.0f, 0.0f, 13);
                    // Each count row builds its own Spacing of 8 with the shared top alignment and
                    // holds two counts with weight 1.0f.
                    Spacing firstRowSpacing = new Spacing(8.0f, new MiscKit(0));
                    RowPolicy firstRowPolicy = Rows.policy(firstRowSpacing, alignment, composer, 6);
                    int firstRowKeyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalMap firstRowLocals = composer.currentLocalMap();
                    UiModifier firstRowMaterialized = CoreUi.materialize(composer, firstRowModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(NodeSetters.setMeasurePolicy, composer, firstRowPolicy);
                    NodeUpdater.set(NodeSetters.setLocalMap, composer, firstRowLocals);
                    // This row sets the key hash and onAttach through one updateKeyHash call
                    // instead of the separate set and apply the other nodes use.
                    InlineHelpers.updateKeyHash(firstRowKeyHash, composer, NodeSetters.setCompositeKeyHash, composer, NodeSetters.onAttach);
                    NodeUpdater.set(NodeSetters.setModifier, composer, firstRowMaterialized);
                    // The registered figure is the size of the captured list, not of
                    // session.registrations.
                    SharedHelpers.showCountText(registered.size(), 48, composer, new WeightModifier(1.0f, true), "записани");
                    // Counts attended participants in session.clients. An empty list gives 0. ++attended
                    // turns negative only if the count wraps past Integer.MAX_VALUE, which throws.
                    int attended;
                    if (registrations.isEmpty()) {
                        attended = 0;
                    } else {
                        int size = registrations.size();
                        attended = 0;
                        int index = 0;
                        while (index < size) {
                            Object item = registrations.get(index);
                            index++;
                            // && increments only for attended entries; for entries marked
                            // attended, not attended, attended the result is 2.
                            if (((Registration) item).attended && ++attended < 0) {
                                throw new ArithmeticException("Count overflow has happened.");
                            }
                        }
                    }
                    SharedHelpers.showCountText(attended, 48, composer, new WeightModifier(1.0f, true), "присъствали");
                    // The first row closes before the second row opens, so both rows sit side by
                    // side in the column's child order.
                    composer.end(true);
                    UiModifier secondRowModifier = TextDirectionMetrics.paddingMasked(Sizes.fillMaxWidth(EmptyModifier.INSTANCE, 1.0f), 0.0f, 8.0f, 0.0f, 0.0f, 13);
                    Spacing secondRowSpacing = new Spacing(8.0f, new MiscKit(0));
                    RowPolicy secondRowPolicy = Rows.policy(secondRowSpacing, alignment, composer, 6);
                    int secondRowKeyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalMap secondRowLocals = composer.currentLocalMap();
                    UiModifier secondRowMaterialized = CoreUi.materialize(composer, secondRowModifier);
                    NodeConstructor rowConstructor = NodeSetters.constructor;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(rowConstructor);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(NodeSetters.setMeasurePolicy, composer, secondRowPolicy);
                    NodeUpdater.set(NodeSetters.setLocalMap, composer, secondRowLocals);
                    NodeUpdater.set(NodeSetters.setCompositeKeyHash, composer, secondRowKeyHash);
                    NodeUpdater.apply(composer, NodeSetters.onAttach);
                    NodeUpdater.set(NodeSetters.setModifier, composer, secondRowMaterialized);
                    SharedHelpers.showCountText(cancelled.size(), 48, composer, new WeightModifier(1.0f, true), "отказали се");
                    int capacity = session.capacity;
                    int numberOfFreeSpots;
                    // Free spots are capacity minus session.registered, floored at 0: capacity 20
                    // with 5 registered gives 15, and with 23 registered gives 0. A capacity of 0
                    // or below short-circuits before the subtraction and also gives 0.
                    if (capacity <= 0 || (numberOfFreeSpots = capacity - session.registered) < 0) {
                        numberOfFreeSpots = 0;
                    }
                    // When capacity is 0 or below the number still shows 0, but the label switches
                    // to the no-limit wording.
                    SharedHelpers.showCountText(numberOfFreeSpots, 0, composer, new WeightModifier(1.0f, true), capacity > 0 ? "свободни" : "без лимит");
                    composer.end(true);
                    // The header count is the size of session.registrations, the same list tested
                    // for emptiness just below.
                    TextKit.text("Клиенти - " + registrations.size(), TextDirectionMetrics.paddingMasked(EmptyModifier.INSTANCE, 0.0f, 22.0f, 0.0f, 10.0f, 5), Palette.text, Scaffolds.sp(18), FontWeightValue.bold, null, 0L, 0L, 0, false, 0, 0, null, composer, 1597488, 0, 262056);
                    // Each branch opens a group under its own fixed key and closes it with
                    // end(false), unlike the node closings, which pass true.
                    if (registrations.isEmpty()) {
                        composer.startGroup(179197430);
                        SharedHelpers.showTitleSubtitle("Няма записани клиенти", "Клиентите ще се появят тук веднага след записване.", composer, 54);
                        composer.end(false);
                    } else {
                        composer.startGroup(179327413);
                        WeightModifier weight = new WeightModifier(1.0f, true);
                        Insets4 padding = TextDirectionMetrics.paddingValues(28.0f);
                        Spacing spacing = new Spacing(9.0f, new MiscKit(0));
                        // Client rows are rebuilt only when the session changes or the slot is
                        // empty; ClientRows kind 21 captures only the session.
                        boolean sessionChanged = composer.changed(session);
                        Object cachedRows = composer.rememberedValue();
                        if (sessionChanged || cachedRows == RememberMarkers.EMPTY) {
                            cachedRows = new ClientRows(21, session);
                            composer.updateRememberedValue(cachedRows);
                        }
                        Lists.lazyColumn(24960, 490, null, spacing, null, null, (MeasurePolicy) cachedRows, composer, null, weight, padding, false);
                        composer.end(false);
                    }
                    // Closes the column opened at the top of this branch.
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default -> {
                // Reached for kind 3 and any other unmatched value: capturedA is the client state,
                // capturedB the chosen event id state and capturedC the confirm callback.
                ScanResult clientState = (ScanResult) capturedA;
                IntState chosenEvent = (IntState) capturedB;
                MeasurePolicy callback = (MeasurePolicy) capturedC;
                ActionOwner composer = (ActionOwner) second;
                int changed = (Integer) third;
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    UiModifier columnModifier = TextDirectionMetrics.paddingSymmetric(Sizes.fillMaxWidth(EmptyModifier.INSTANCE, 0.92f), 18.0f, 0.0f, 2);
                    MeasurePolicy columnPolicy = Columns.policy(SharedContent.verticalTop, UiConstants.centerHorizontally, composer, 0);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalMap localMap = composer.currentLocalMap();
                    UiModifier materialized = CoreUi.materialize(composer, columnModifier);
                    NodeConstructor constructor = NodeSetters.constructor;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(NodeSetters.setMeasurePolicy, composer, columnPolicy);
                    NodeUpdater.set(NodeSetters.setLocalMap, composer, localMap);
                    NodeUpdater.set(NodeSetters.setCompositeKeyHash, composer, keyHash);
                    NodeUpdater.apply(composer, NodeSetters.onAttach);
                    NodeUpdater.set(NodeSetters.setModifier, composer, materialized);
                    // Title and prompt are emitted before the card built from clientState.
                    TextKit.text("Потвърди посещение", null, Palette.text, Scaffolds.sp(24), FontWeightValue.bold, null, 0L, 0L, 0, false, 0, 0, null, composer, 1597446, 0, 262058);
                    TextKit.text("Това ли е събитието?", TextDirectionMetrics.paddingMasked(EmptyModifier.INSTANCE, 0.0f, 3.0f, 0.0f, 0.0f, 13), Palette.muted, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 54, 0, 262136);
                    CardColors colorScheme = SharedContent.cardColors(Palette.surface, composer, 24582);
                    RoundedShape roundedCornerShape = Shapes.rounded(18.0f);
                    UiModifier cardModifier = TextDirectionMetrics.paddingMasked(Sizes.fillMaxWidth(EmptyModifier.INSTANCE, 1.0f), 0.0f, 16.0f, 0.0f, 0.0f, 13);
                    // The card body is a CardBody of kind 7 over clientState, passed through
                    // rememberLambda under a fixed key.
                    Cards.card(cardModifier, roundedCornerShape, colorScheme, null, SharedHelpers.rememberLambda(-789174561, new CardBody(7, clientState), composer), composer, 196614, 24);
                    UiModifier listModifier = TextDirectionMetrics.paddingMasked(new WeightModifier(1.0f, true), 0.0f, 12.0f, 0.0f, 0.0f, 13);
                    Spacing spacing = new Spacing(9.0f, new MiscKit(0));
                    Insets4 padding = TextDirectionMetrics.paddingValues(12.0f);
                    // Rows are rebuilt when the client state or the chosen event's state changes.
                    boolean rowsChanged = composer.changed(clientState) | composer.changedInstance(chosenEvent);
                    Object cachedRows = composer.rememberedValue();
                    if (rowsChanged || cachedRows == RememberMarkers.EMPTY) {
                        // EventRows kind 21 captures both clientState and the chosenEvent state
                        // object.
                        cachedRows = new EventRows(21, clientState, chosenEvent);
                        composer.updateRememberedValue(cachedRows);
                    }
                    Lists.lazyColumn(24960, 490, null, spacing, null, null, (MeasurePolicy) cachedRows, composer, null, listModifier, padding, false);
                    // The button is enabled only once an event is chosen: id 0 means none.
                    boolean eventChosen = chosenEvent.getIntValue() > 0;
                    UiModifier buttonModifier = TextDirectionMetrics.paddingMasked(Sizes.height(Sizes.fillMaxWidth(EmptyModifier.INSTANCE, 1.0f), 54.0f), 0.0f, 0.0f, 0.0f, 2.0f, 7);
                    RoundedShape roundedCornerShape2 = Shapes.rounded(16.0f);
                    // The confirm handler is rebuilt when the callback or the chosen event's state
                    // changes.
                    boolean confirmChanged = composer.changedInstance(callback) | composer.changedInstance(chosenEvent);
                    Object cachedConfirm = composer.rememberedValue();
                    if (confirmChanged || cachedConfirm == RememberMarkers.EMPTY) {
                        // ConfirmClick captures the callback and the chosenEvent state object, not
                        // the current id value.
                        cachedConfirm = new ConfirmClick(27, callback, chosenEvent);
                        composer.updateRememberedValue(cachedConfirm);
                    }
                    // eventChosen is recomputed on every pass and passed to the button, even when
                    // the cached handler is reused.
                    CoreUi.button((ActionProvider) cachedConfirm, buttonModifier, eventChosen, roundedCornerShape2, null, null, null, null, SharedContent.confirmLabel, composer, 805306416, 496);
                    Spacers.spacer(composer, Sizes.height(EmptyModifier.INSTANCE, 18.0f));
                    // Closes the column; the spacer above is its last child.
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
