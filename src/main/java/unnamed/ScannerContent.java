/*
 * Acts as the scanner screen's lazy list. invoke(scope) registers three or four items with itself
 * as the item content, and the four-argument invoke draws the item at the given index. It reads
 * the shared observable states on every draw, so a change to the error, permission, pending code
 * or check-in flag shows on the next pass. Every check, from the camera or the text field, uses a
 * handler built from the same states. Results and errors therefore land in the same places
 * whichever path produced the code.
 */
package unnamed;

import android.content.Context;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.text.StringsKt;

/**
 * The scanner's list: the automatic-choice card; the camera (or, without the permission, a line
 * and "Разреши") under the success and check-in layers; the typed code; the last result line.
 * Both the camera's analyzer and the typed code hand their code to PassVisitHandler mode 0.
 */
public final class ScannerContent implements MeasurePolicy, Function4 {
    public final Context context;
    public final MainViewModel viewModel;
    public final ObservableValue hasCameraPermission;
    public final ObservableValue scanResult;
    public final ObservableValue processing;
    public final ObservableValue pendingCode;
    public final ObservableValue scannedCode;
    public final ObservableValue manualCode;
    public final ObservableValue lastError;
    public final ActivityLauncher launcher;
    public final ObservableValue checkingIn;

    public ScannerContent(Context context, MainViewModel viewModel, ObservableValue hasCameraPermission, ObservableValue scanResult,
                          ObservableValue processing, ObservableValue pendingCode, ObservableValue scannedCode,
                          ObservableValue manualCode, ObservableValue lastError, ActivityLauncher launcher,
                          ObservableValue checkingIn) {
        this.context = context;
        this.viewModel = viewModel;
        this.hasCameraPermission = hasCameraPermission;
        this.scanResult = scanResult;
        this.processing = processing;
        this.pendingCode = pendingCode;
        this.scannedCode = scannedCode;
        this.manualCode = manualCode;
        this.lastError = lastError;
        this.launcher = launcher;
        this.checkingIn = checkingIn;
    }

    /**
     * Builds a new handler on every call. The camera's analyzer keeps the one it got when the
     * preview was made, while the typed code builds one per click; all of them write to the same
     * states.
     */
    private PassVisitHandler handler() {
        return new PassVisitHandler(context, viewModel, scannedCode, processing, manualCode, lastError, scanResult);
    }

    /**
     * The item count ties the indexes to lastError: with null, items 0 to 2 exist; a message adds
     * index 3, which the default case draws.
     */
    @Override
    public final Object invoke(Object scope) {
        // The result line is the fourth item, while there is one.
        ((EventScreenState) scope).items(lastError.getValue() != null ? 4 : 3, this);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object itemScope, Object index, Object composer, Object changed) {
        ActionOwner actionOwner = (ActionOwner) composer;
        EmptyModifier empty = EmptyModifier.INSTANCE;
        // Index 0 is the choice card, 1 the camera box, 2 the typed code, and any other index the
        // result line.
        switch ((Integer) index) {
            case 0:
                Cards.card(Sizes.fillMaxWidth(TextDirectionMetrics.paddingMasked(empty, 0.0F, 8.0F, 0.0F, 0.0F, 13), 1.0F),
                        Shapes.rounded(18.0F), SharedContent.cardColors(ColorValue.WHITE, actionOwner, 0), null,
                        SharedContent.autoChoiceContent, actionOwner, 196614, 24);
                break;
            case 1: {
                // The box is full width and 320 tall, on a fixed dark background with corners of
                // 22. It centres its children, which is how the camera, the hint and the layers
                // line up.
                UiModifier boxModifier = Cards.background(Sizes.height(Sizes.fillMaxWidth(
                        TextDirectionMetrics.paddingMasked(empty, 0.0F, 14.0F, 0.0F, 0.0F, 13), 1.0F), 320.0F), 0xFF101814L, Shapes.rounded(22.0F));
                BoxPolicy boxPolicy = Boxes.measurePolicy(UiConstants.center, false);
                int keyHash = Long.hashCode(actionOwner.compoundKeyHash);
                LocalMap localMap = actionOwner.currentLocalMap();
                UiModifier materialized = CoreUi.materialize(actionOwner, boxModifier);
                NodeConstructor constructor = NodeSetters.constructor;
                // Emits the box node by hand: it is created on the first pass and reused later,
                // and its four properties are set before any child is added.
                actionOwner.startReusableNode();
                if (actionOwner.inserting) {
                    actionOwner.createNode(constructor);
                } else {
                    actionOwner.useNode();
                }
                NodeUpdater.set(NodeSetters.setMeasurePolicy, actionOwner, boxPolicy);
                NodeUpdater.set(NodeSetters.setLocalMap, actionOwner, localMap);
                InlineHelpers.updateKeyHash(keyHash, actionOwner, NodeSetters.setCompositeKeyHash, actionOwner, NodeSetters.onAttach);
                NodeUpdater.set(NodeSetters.setModifier, actionOwner, materialized);
                // The two branches open groups with different keys, so granting the permission
                // swaps the hint for the camera instead of reusing the hint's slots.
                if ((Boolean) hasCameraPermission.getValue()) {
                    actionOwner.startReplaceGroup(-1413520051);
                    // One preview for as long as the camera is shown; its frames go to the analyzer.
                    Object cachedPreview = actionOwner.rememberedValue();
                    if (cachedPreview == RememberMarkers.EMPTY) {
                        cachedPreview = new CameraPreview(context, new BarcodeAnalyzer(handler()));
                        actionOwner.updateRememberedValue(cachedPreview);
                    }
                    Components.androidView((CameraPreview) cachedPreview, Sizes.fillMaxSize, actionOwner);
                    actionOwner.end(false);
                } else {
                    actionOwner.startReplaceGroup(-1413520050);
                    ColumnPolicy columnPolicy = Columns.policy(new Spacing(14.0F, new MiscKit(0)), UiConstants.centerHorizontally, actionOwner, 0);
                    int columnHash = Long.hashCode(actionOwner.compoundKeyHash);
                    LocalMap columnLocals = actionOwner.currentLocalMap();
                    UiModifier columnModifier = CoreUi.materialize(actionOwner, TextDirectionMetrics.paddingAll(empty, 24.0F));
                    // The hint column is a second node nested inside the box, padded 24 on all
                    // sides, with its children spaced 14 apart.
                    actionOwner.startReusableNode();
                    if (actionOwner.inserting) {
                        actionOwner.createNode(constructor);
                    } else {
                        actionOwner.useNode();
                    }
                    NodeUpdater.set(NodeSetters.setMeasurePolicy, actionOwner, columnPolicy);
                    NodeUpdater.set(NodeSetters.setLocalMap, actionOwner, columnLocals);
                    InlineHelpers.updateKeyHash(columnHash, actionOwner, NodeSetters.setCompositeKeyHash, actionOwner, NodeSetters.onAttach);
                    NodeUpdater.set(NodeSetters.setModifier, actionOwner, columnModifier);
                    TextKit.text("Нужен е достъп до камерата, за да сканираш карти.", null, ColorValue.WHITE, 0L, null, null, 0L, 0L, 0,
                            false, 0, 0, null, actionOwner, 6, 0, 262138);
                    ActionProvider onAllow = () -> {
                        // Asks for the camera permission through the launcher. hasCameraPermission
                        // is not changed here, so the camera appears only once that state becomes
                        // true.
                        launcher.launch("android.permission.CAMERA");
                        return Unit.INSTANCE;
                    };
                    CoreUi.button(onAllow, null, false, null, null, null, null, null, SharedContent.allowLabel, actionOwner, 805306368, 510);
                    // Closes the column node first and then the replace group, in the reverse of
                    // the order they were opened.
                    actionOwner.end(true);
                    actionOwner.end(false);
                }
                // Both layers are added after the camera or hint inside the same box, and each
                // appears only while its state holds a value.
                String pending = (String) pendingCode.getValue();
                if (pending != null) {
                    SharedHelpers.showCheckInSuccess(pending, actionOwner, 0);
                }
                if ((Boolean) checkingIn.getValue()) {
                    SharedHelpers.showLoadingIndicator(0, actionOwner);
                }
                // Closes the box node.
                actionOwner.end(true);
                break;
            }
            case 2: {
                TextKit.text("Или въведи кода ръчно", TextDirectionMetrics.paddingMasked(empty, 0.0F, 18.0F, 0.0F, 6.0F, 5), Palette.muted,
                        0L, null, null, 0L, 0L, 0, false, 0, 0, null, actionOwner, 48, 0, 262136);
                // The setter is remembered once and writes every edit back into manualCode.
                Object cachedSetter = actionOwner.rememberedValue();
                if (cachedSetter == RememberMarkers.EMPTY) {
                    cachedSetter = new StateSetter(manualCode, 6);
                    actionOwner.updateRememberedValue(cachedSetter);
                }
                String code = (String) manualCode.getValue();
                Lists.textField(code, (MeasurePolicy) cachedSetter, Sizes.fillMaxWidth(empty, 1.0F), true, null,
                        new ContentLambda(10, "Код на картата"), null, null, null, null, true, 1, 1, Shapes.rounded(16.0F), null,
                        actionOwner, 0, 0);
                // Reads the field's value at click time and trims it, so " AB12 " is checked as
                // "AB12".
                ActionProvider onCheck = () -> handler().invoke(((String) manualCode.getValue()).trim());
                // The button is enabled only for a non-blank code while no check is running; a
                // code of "   " or processing being true each disable it.
                boolean ready = !StringsKt.isBlank(code) && !((Boolean) processing.getValue());
                CoreUi.button(onCheck, Sizes.fillMaxWidth(TextDirectionMetrics.paddingMasked(empty, 0.0F, 10.0F, 0.0F, 0.0F, 13), 1.0F),
                        ready, Shapes.rounded(16.0F), null, null, null, null, new ContentLambda(10, "Провери кода"), actionOwner, 805306416, 496);
                break;
            }
            default:
                // Reached only when lastError is non-null, because otherwise the item count above
                // is 3.
                TextKit.text((String) lastError.getValue(), TextDirectionMetrics.paddingMasked(empty, 0.0F, 14.0F, 0.0F, 0.0F, 13),
                        Palette.text, 0L, FontWeightValue.medium, null, 0L, 0L, 0, false, 0, 0, null, actionOwner, 48, 0, 262072);
                break;
        }
        return Unit.INSTANCE;
    }
}
