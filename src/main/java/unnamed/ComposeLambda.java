package unnamed;

import java.util.ArrayList;

// Three-argument lambda over three captured values; kind selects the body that runs.
public final class ComposeLambda implements Invokable {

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
                ProfileInfo profile = (ProfileInfo) capturedC;
                ActionOwner composer = (ActionOwner) second;
                int changed = (Integer) third;
                // Passes bit 0 and whether (changed & 17) != 16. For example, changed = 16 gives 0
                // and false, and changed = 17 gives 1 and true. When shouldUpdate is false the
                // whole group is skipped.
                if (composer.shouldUpdate(changed & 1, (changed & 17) != 16)) {
                    TextKt.Text(searchParams.profile.name, null, Colors.TEXT_SECONDARY, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                    Modifier mod = Modifiers.EMPTY;
                    Alignment alignment = Alignments.ROW_CENTER;
                    RowMeasurePolicy measurePolicy = RowLayout.measurePolicy(Icons.ROW_ARRANGEMENT, alignment, composer, 48);
                    // Folds the 64-bit key hash into an int for the node updater.
                    int hc = Long.hashCode(composer.keyHash);
                    Dispatcher locals = composer.currentLocals();
                    Modifier modifierApplyTo = Widgets.applyTo(composer, mod);
                    Factory factory = NodeFactory.CREATE;
                    // startNode must precede createNode or useNode. The node is created only while
                    // inserting, otherwise the existing one is reused. end(true) below closes it.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    // Sets measure policy, locals, key hash, state and modifier on the node just
                    // started.
                    Updater.set(NodeFactory.SET_MEASURE_POLICY, composer, measurePolicy);
                    Updater.set(NodeFactory.SET_LOCALS, composer, locals);
                    Updater.set(NodeFactory.SET_KEY_HASH, composer, hc);
                    Updater.setState(composer, NodeFactory.SET_STATE);
                    Updater.set(NodeFactory.SET_MODIFIER, composer, modifierApplyTo);
                    TextKt.Text(FloatUtils.format(profile.getVisits(), "Нова карта: ", " посещения"), new WeightModifier(1.0f, true), 0L, 0L, Weights.BOLD, null, 0L, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262076);
                    // Remembered slots are read in call order, so these three reads must keep
                    // their order. Each adjuster is built only while its slot is empty, so a later
                    // profile does not replace it.
                    Object cachedLeft = composer.rememberedValue();
                    if (cachedLeft == Defaults.NONE) {
                        cachedLeft = new CountAdjuster(0, profile);
                        composer.updateRememberedValue(cachedLeft);
                    }
                    Function onClick = (Function) cachedLeft;
                    IconActions.iconButton(1572870, Icons.LEFT_ICON, onClick, composer, null, null, null, false);
                    Object cachedRight = composer.rememberedValue();
                    if (cachedRight == Defaults.NONE) {
                        cachedRight = new CountAdjuster(1, profile);
                        composer.updateRememberedValue(cachedRight);
                    }
                    Function onClick2 = (Function) cachedRight;
                    IconActions.iconButton(1572870, Icons.RIGHT_ICON, onClick2, composer, null, null, null, false);
                    // Closes the row opened by startNode above.
                    composer.end(true);
                    // Uses | rather than || so both changed calls run every time, keeping the same
                    // call sequence on each pass.
                    boolean composerChanged = composer.changed(viewModel) | composer.changed(searchParams);
                    Object cachedClick = composer.rememberedValue();
                    // The click handler is rebuilt when the view model or search params change, or
                    // when the slot is empty.
                    if (composerChanged || cachedClick == Defaults.NONE) {
                        cachedClick = new Click(viewModel, searchParams, profile, 10);
                        composer.updateRememberedValue(cachedClick);
                    }
                    Function onClick3 = (Function) cachedClick;
                    Widgets.button(onClick3, Padding.fillWidth(mod, 1.0f), false, null, null, null, null, null, Icons.BUTTON_LABEL, composer, 805306416, 508);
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
                Alignment alignment2 = Alignments.ROW_TOP;
                if (composer.shouldUpdate(changed & 1, (changed & 17) != 16)) {
                    // Outer column, 0.9 of the width with 18 of horizontal padding.
                    Modifier modifierH = Sizes.padSymmetric(Padding.fillWidthFraction(0.9f), 18.0f, 0.0f, 2);
                    MeasurePolicy measurePolicyMeasure = ColumnLayout.measurePolicy(Icons.COLUMN_ARRANGEMENT, Alignments.COLUMN_CENTER, composer, 0);
                    int hc2 = Long.hashCode(composer.keyHash);
                    Dispatcher locals2 = composer.currentLocals();
                    Modifier modifierApplyTo2 = Widgets.applyTo(composer, modifierH);
                    Factory factory2 = NodeFactory.CREATE;
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory2);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(NodeFactory.SET_MEASURE_POLICY, composer, measurePolicyMeasure);
                    Updater.set(NodeFactory.SET_LOCALS, composer, locals2);
                    Updater.set(NodeFactory.SET_KEY_HASH, composer, hc2);
                    Updater.setState(composer, NodeFactory.SET_STATE);
                    Updater.set(NodeFactory.SET_MODIFIER, composer, modifierApplyTo2);
                    TextKt.Text("Преглед на събитие", null, Colors.TEXT_SECONDARY, TextUnits.sp(12), Weights.MEDIUM, null, 0L, 0L, 0, false, 0, 0, null, composer, 1597446, 0, 262058);
                    String str = session.title;
                    ArrayList list3 = session.registrations;
                    TextKt.Text(str, Sizes.pad(Modifiers.EMPTY, 0.0f, 4.0f, 0.0f, 0.0f, 13), Colors.TEXT_PRIMARY, TextUnits.sp(24), Weights.BOLD, null, 0L, 0L, 0, false, 0, 0, null, composer, 1597488, 0, 262056);
                    String str2 = session.date;
                    String str3 = session.time;
                    String str4 = session.location;
                    // Blank details are dropped. For example, details "  " gives "date - time",
                    // and details "Room 2" gives "date - time - Room 2".
                    if (TextChecks.isBlank(str4)) {
                        str4 = null;
                    }
                    String str5 = str4 != null ? " - ".concat(str4) : "";
                    TextKt.Text(str2 + " - " + str3 + str5, Sizes.pad(Modifiers.EMPTY, 0.0f, 4.0f, 0.0f, 0.0f, 13), Colors.TEXT_SECONDARY, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 48, 0, 262136);
                    Modifier modifierJ = Sizes.pad(Padding.fillWidth(Modifiers.EMPTY, 1.0f), 0.0f, 16.0f, 0.0f, 0.0f, 13);
                    Shape shape = new Shape(8.0f, new Anchor(0));
                    RowMeasurePolicy measurePolicyO = RowLayout.measurePolicy(shape, alignment2, composer, 6);
                    int hc3 = Long.hashCode(composer.keyHash);
                    Dispatcher locals3 = composer.currentLocals();
                    Modifier modifierApplyTo3 = Widgets.applyTo(composer, modifierJ);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory2);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(NodeFactory.SET_MEASURE_POLICY, composer, measurePolicyO);
                    Updater.set(NodeFactory.SET_LOCALS, composer, locals3);
                    // This single call covers the key-hash and state steps that the other nodes do
                    // separately.
                    Layouts.setKeyHash(hc3, composer, NodeFactory.SET_KEY_HASH, composer, NodeFactory.SET_STATE);
                    Updater.set(NodeFactory.SET_MODIFIER, composer, modifierApplyTo3);
                    // The first stat is the size of the captured list, not of session.clients.
                    Counts.stat(list.size(), 48, composer, new WeightModifier(1.0f, true), "записани");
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
                    Counts.stat(i, 48, composer, new WeightModifier(1.0f, true), "присъствали");
                    // Closes the first stats row.
                    composer.end(true);
                    Modifier modifierJ2 = Sizes.pad(Padding.fillWidth(Modifiers.EMPTY, 1.0f), 0.0f, 8.0f, 0.0f, 0.0f, 13);
                    Shape shape2 = new Shape(8.0f, new Anchor(0));
                    RowMeasurePolicy measurePolicyO2 = RowLayout.measurePolicy(shape2, alignment2, composer, 6);
                    int hc4 = Long.hashCode(composer.keyHash);
                    Dispatcher locals4 = composer.currentLocals();
                    Modifier modifierApplyTo4 = Widgets.applyTo(composer, modifierJ2);
                    Factory factory3 = NodeFactory.CREATE;
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory3);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(NodeFactory.SET_MEASURE_POLICY, composer, measurePolicyO2);
                    Updater.set(NodeFactory.SET_LOCALS, composer, locals4);
                    Updater.set(NodeFactory.SET_KEY_HASH, composer, hc4);
                    Updater.setState(composer, NodeFactory.SET_STATE);
                    Updater.set(NodeFactory.SET_MODIFIER, composer, modifierApplyTo4);
                    Counts.stat(list2.size(), 48, composer, new WeightModifier(1.0f, true), "отказали се");
                    // Capacity ≤ 0 means no limit. The subtraction runs only when capacity is
                    // positive because of short-circuiting. For example, capacity 10 with 7 booked
                    // gives 3, 12 booked is clamped to 0, and capacity 0 shows 0 with the no-limit
                    // label.
                    int capacity = session.capacity;
                    int numberOfFreeSpots;
                    if (capacity <= 0 || (numberOfFreeSpots = capacity - session.registered) < 0) {
                        numberOfFreeSpots = 0;
                    }
                    Counts.stat(numberOfFreeSpots, 0, composer, new WeightModifier(1.0f, true), capacity > 0 ? "свободни" : "без лимит");
                    composer.end(true);
                    // The header count is the number of clients in the session.
                    TextKt.Text(Layouts.concat("Клиенти - ", list3.size()), Sizes.pad(Modifiers.EMPTY, 0.0f, 22.0f, 0.0f, 10.0f, 5), Colors.TEXT_PRIMARY, TextUnits.sp(18), Weights.BOLD, null, 0L, 0L, 0, false, 0, 0, null, composer, 1597488, 0, 262056);
                    // Each branch opens a group with its own fixed key, so the empty state and the
                    // list stay distinct. end(false) closes that group.
                    if (list3.isEmpty()) {
                        composer.startGroup(179197430);
                        Counts.emptyState("Няма записани клиенти", "Клиентите ще се появят тук веднага след записване.", composer, 54);
                        composer.end(false);
                    } else {
                        composer.startGroup(179327413);
                        WeightModifier weight = new WeightModifier(1.0f, true);
                        Size padding = Sizes.padAll(28.0f);
                        Shape shape3 = new Shape(9.0f, new Anchor(0));
                        // Rows are rebuilt when the session changes or the slot is empty.
                        boolean zH = composer.changed(session);
                        Object cachedRows = composer.rememberedValue();
                        if (zH || cachedRows == Defaults.NONE) {
                            cachedRows = new ClientRows(21, session);
                            composer.updateRememberedValue(cachedRows);
                        }
                        Card.list(24960, 490, null, shape3, null, null, (Callback) cachedRows, composer, null, weight, padding, false);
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
                ProfileInfo profile = (ProfileInfo) capturedB;
                Callback callback = (Callback) capturedC;
                ActionOwner composer = (ActionOwner) second;
                int changed = (Integer) third;
                if (composer.shouldUpdate(changed & 1, (changed & 17) != 16)) {
                    Modifier modifierH2 = Sizes.padSymmetric(Padding.fillWidthFraction(0.92f), 18.0f, 0.0f, 2);
                    MeasurePolicy measurePolicyMeasure2 = ColumnLayout.measurePolicy(Icons.COLUMN_ARRANGEMENT, Alignments.COLUMN_CENTER, composer, 0);
                    int hc5 = Long.hashCode(composer.keyHash);
                    Dispatcher locals5 = composer.currentLocals();
                    Modifier modifierApplyTo5 = Widgets.applyTo(composer, modifierH2);
                    Factory factory4 = NodeFactory.CREATE;
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory4);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(NodeFactory.SET_MEASURE_POLICY, composer, measurePolicyMeasure2);
                    Updater.set(NodeFactory.SET_LOCALS, composer, locals5);
                    Updater.set(NodeFactory.SET_KEY_HASH, composer, hc5);
                    Updater.setState(composer, NodeFactory.SET_STATE);
                    Updater.set(NodeFactory.SET_MODIFIER, composer, modifierApplyTo5);
                    TextKt.Text("Потвърди посещение", null, Colors.TEXT_PRIMARY, TextUnits.sp(24), Weights.BOLD, null, 0L, 0L, 0, false, 0, 0, null, composer, 1597446, 0, 262058);
                    TextKt.Text("Това ли е събитието?", Sizes.pad(Modifiers.EMPTY, 0.0f, 3.0f, 0.0f, 0.0f, 13), Colors.TEXT_SECONDARY, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 54, 0, 262136);
                    ColorScheme colorScheme = Icons.cardColors(Tints.CARD, composer, 24582);
                    RoundedCornerShape roundedCornerShape = Shapes.rounded(18.0f);
                    Modifier modifierJ3 = Sizes.pad(Padding.fillWidth(Modifiers.EMPTY, 1.0f), 0.0f, 16.0f, 0.0f, 0.0f, 13);
                    // The card body is a composable lambda with a fixed key wrapping the client
                    // state.
                    IconButton.card(modifierJ3, roundedCornerShape, colorScheme, null, Counts.composableLambda(-789174561, new CardBody(7, clientState), composer), composer, 196614, 24);
                    Modifier modifierJ4 = Sizes.pad(new WeightModifier(1.0f, true), 0.0f, 12.0f, 0.0f, 0.0f, 13);
                    Shape shape4 = new Shape(9.0f, new Anchor(0));
                    Size sizeF = Sizes.padAll(12.0f);
                    // Rows are rebuilt when the client state or the profile instance changes.
                    boolean zH2 = composer.changed(clientState) | composer.changedInstance(profile);
                    Object cachedRows = composer.rememberedValue();
                    if (zH2 || cachedRows == Defaults.NONE) {
                        cachedRows = new EventRows(21, clientState, profile);
                        composer.updateRememberedValue(cachedRows);
                    }
                    Card.list(24960, 490, null, shape4, null, null, (Callback) cachedRows, composer, null, modifierJ4, sizeF, false);
                    // Flag passed to the button. It is true only for a positive visit count, so 0
                    // visits gives false.
                    boolean z = profile.getVisits() > 0;
                    Modifier modifierI = Sizes.pad(Padding.height(Padding.fillWidth(Modifiers.EMPTY, 1.0f), 54.0f), 0.0f, 0.0f, 0.0f, 2.0f, 7);
                    RoundedCornerShape roundedCornerShape2 = Shapes.rounded(16.0f);
                    // The confirm handler is rebuilt when the callback or profile instance
                    // changes.
                    boolean zF = composer.changedInstance(callback) | composer.changedInstance(profile);
                    Object cachedConfirm = composer.rememberedValue();
                    if (zF || cachedConfirm == Defaults.NONE) {
                        cachedConfirm = new ConfirmClick(27, callback, profile);
                        composer.updateRememberedValue(cachedConfirm);
                    }
                    Widgets.button((Function) cachedConfirm, modifierI, z, roundedCornerShape2, null, null, null, null, Icons.CONFIRM_LABEL, composer, 805306416, 496);
                    Spacer.place(composer, Padding.height(Modifiers.EMPTY, 18.0f));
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
