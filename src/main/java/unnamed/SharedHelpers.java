package unnamed;

import android.Manifest;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.params.OutputConfiguration;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Vibrator;
import android.os.VibratorManager;
import android.provider.Settings;
import android.util.Log;
import android.util.Range;
import android.util.Size;
import android.view.Surface;

import androidx.camera.camera2.compat.quirk.ExtraCroppingQuirk;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.background.systemjob.SystemJobService;

import eu.chakmakovi.yogazateb.R;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

import kotlin.ExceptionsKt;
import kotlin.NotImplementedError;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.builders.MapBuilder;
import kotlin.jvm.internal.ClassReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.internal.ThreadContextKt;

/**
 * Every member is static and the class is abstract, so it works as a namespace rather than a base
 * type; nothing here creates an instance of it.
 */
public abstract class SharedHelpers {
    public static final IntSentinel zeroSentinel = new IntSentinel(0);
    public static final IntSentinel oneSentinel = new IntSentinel(1);
    /**
     * Title and question blocks for the logout confirmation dialog in showProfileSection. As
     * static finals they are built once when the class loads and are shared by every composition,
     * unlike the blocks that rememberLambda creates for each call site.
     */
    public static final ComposableBlock logoutTitle;
    public static final ComposableBlock logoutQuestion;
    public static final NamedSymbol undefinedState;
    public static final NamedSymbol reusableClaimedState;
    public static final SizeTemplate sizeTemplate;
    /**
     * A zero-length array has no elements that could change, so this one instance can be handed
     * out wherever an empty stack trace is needed.
     */
    public static final StackTraceElement[] emptyStackTrace;
    public static final EmptyHolder noopHolder;
    public static final ShapeToken cornerExtraLargeTop;
    public static final ColorToken onSurfaceVariant;
    public static final float smallSpacing;
    public static final float largeSpacing;
    public static final float hairlineWidth;

    static {
        logoutTitle = new ComposableBlock(636288403, new IndexedContent(0), false);
        logoutQuestion = new ComposableBlock(-1357803046, new IndexedContent(1), false);
        undefinedState = new NamedSymbol("UNDEFINED", 2);
        reusableClaimedState = new NamedSymbol("REUSABLE_CLAIMED", 2);
        sizeTemplate = new SizeTemplate(10);
        emptyStackTrace = new StackTraceElement[0];
        noopHolder = new EmptyHolder();
        cornerExtraLargeTop = ShapeToken.CornerExtraLargeTop;
        onSurfaceVariant = ColorToken.OnSurfaceVariant;
        smallSpacing = 4.0F;
        largeSpacing = 32.0F;
        hairlineWidth = 1.0F;
    }

    /**
     * Shows text as one bold line at 19sp in the palette's text color, with fixed padding. changed
     * carries the caller's change bits for text in its first slot.
     */
    public static final void showTitle(String text, ActionOwner actionOwner, int changed) {
        // Opens a restart group under this fixed key. Both branches of the if/else fall through to
        // the endRestartGroup call at the end, so the group is closed on every path.
        actionOwner.startRestartGroup(-1856819199);
        // text is not compared here, so the skip decision rests on the caller's bits alone. The
        // second argument is false only when the low two bits are exactly 2 (bit 1 set, bit 0
        // clear), and bit 0 is also passed on its own as the first argument.
        if (actionOwner.shouldExecute(changed & 1, (changed & 3) != 2)) {
            long color = Palette.text;
            long fontSize = Scaffolds.sp(19);
            FontWeightValue weight = FontWeightValue.bold;
            // Only the text, padding, color, font size and weight are set. The remaining arguments
            // are fixed defaults and masks that are passed straight through.
            TextKit.text(text, TextDirectionMetrics.padding(EmptyModifier.INSTANCE, 20.0F, 24.0F, 20.0F, 10.0F), color, fontSize,
                    weight, null, 0L, 0L, 0, false, 0, 0, null, actionOwner, 1597494, 0, 262056);
        } else {
            // skipToGroupEnd leaves in place whatever this group emitted on its last run.
            actionOwner.skipToGroupEnd();
        }
        // endRestartGroup yields null when no restart scope was recorded for this run. Otherwise
        // the scope receives an update block built from this call's arguments, and that block
        // holds the caller's original changed value rather than the computed dirty bits.
        RestartScope scope = actionOwner.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new StringRestartLambda(changed, 3, text);
        }
    }

    /**
     * Draws a rounded white card whose content shows icon, count and text. count, icon and
     * modifier are compared here; text is not.
     */
    public static final void showLabeledItem(String text, int count, VectorImage icon, UiModifier modifier, ActionOwner actionOwner,
            int changed) {
        actionOwner.startRestartGroup(-771925906);
        // Each compared argument adds a code to its own 3-bit slot: count uses 16 or 32, icon 128
        // or 256, modifier 1024 or 2048, with the larger value meaning changed. The first slot
        // (bits 1 to 3) belongs to text, which is not compared, so its bits come from the caller.
        int dirty = (actionOwner.changedInt(count) ? 32 : 16) | changed | (actionOwner.changed(icon) ? 256 : 128)
                | (actionOwner.changed(modifier) ? 2048 : 1024);
        // 0x493 selects bit 0 and the low bit of each of the four slots (0x2, 0x10, 0x80, 0x400).
        // It equals 1170 (0x492) only when every slot holds its lower code and bit 0 is clear.
        // Example: with the caller's text bits at 2, a changed icon sets 0x100 instead of 0x80, so
        // the masked value is 0x412 and the second argument becomes true.
        if (actionOwner.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            // Shifting right by 9 moves modifier's slot (bits 10 to 12) down to bits 1 to 3, which
            // is the slot of card's first parameter, so the card receives modifier's comparison:
            // 0x800 becomes 4. The card content is a remembered block that captures icon, count
            // and text.
            Cards.card(modifier, Shapes.rounded(20.0F), SharedContent.cardColors(ColorValue.WHITE, actionOwner, 24582), null,
                    rememberLambda(-295984964, new LabeledItemContent(icon, count, text), actionOwner), actionOwner,
                    dirty >> 9 & 0xe | 0x30000, 24);
        } else {
            actionOwner.skipToGroupEnd();
        }
        RestartScope scope = actionOwner.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new LabeledItemRestart(text, count, icon, modifier, changed);
        }
    }

    /**
     * Root screen for a view model. It collects the view model's UI state and, inside a full-size
     * box, lays out a crossfade keyed on the signed-in account, a snackbar host, and the splash
     * and loading overlays. It also launches the splash, message and login effects.
     */
    public static final void showAppContent(MainViewModel viewModel, ActionOwner actionOwner, int changed) {
        actionOwner.startRestartGroup(-1739753135);
        // viewModel is compared by instance in slot 0 (4 for changed, 2 for the same). That slot
        // is reused below as viewModelBits.
        int dirty = (actionOwner.changedInstance(viewModel) ? 4 : 2) | changed;
        if (actionOwner.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            // The collected state object is read with getValue at each use below, and each read is
            // cast to UiState.
            ObservableValue uiState = StateCollectors.collect(viewModel.uiState, actionOwner);
            Context context = (Context) actionOwner.consume(AndroidLocals.context);
            // Remember pattern: the EMPTY marker means this slot holds no value yet, so a new host
            // state is created and stored. Later passes get the same instance back.
            Object cachedHost = actionOwner.rememberedValue();
            SelectorObject empty = RememberMarkers.EMPTY;
            if (cachedHost == empty) {
                cachedHost = new MessageHostState();
                actionOwner.updateRememberedValue(cachedHost);
            }
            MessageHostState hostState = (MessageHostState) cachedHost;
            // splashDone starts as false. The splash effect built below is the only object this
            // state is handed to; the two visibility conditions at the end read it directly.
            Object cachedSplash = actionOwner.rememberedValue();
            if (cachedSplash == empty) {
                cachedSplash = States.mutableOf(Boolean.FALSE);
                actionOwner.updateRememberedValue(cachedSplash);
            }
            ObservableValue splashDone = (ObservableValue) cachedSplash;
            // A new contract object is built on every pass and handed to rememberLauncher together
            // with the remembered callback.
            SnapshotKinds contract = new SnapshotKinds(26);
            Object cachedCallback = actionOwner.rememberedValue();
            if (cachedCallback == empty) {
                cachedCallback = new NoopCallback(21);
                actionOwner.updateRememberedValue(cachedCallback);
            }
            ActivityLauncher launcher = Launchers.rememberLauncher(contract, (MeasurePolicy) cachedCallback, actionOwner);
            Object cachedSplashEffect = actionOwner.rememberedValue();
            if (cachedSplashEffect == empty) {
                // The splash effect is built once around splashDone and launched under the
                // constant key Unit.INSTANCE, so its key does not change between passes.
                cachedSplashEffect = new StateEffectLambda(splashDone, null, 1);
                actionOwner.updateRememberedValue(cachedSplashEffect);
            }
            Effects.launched((SuspendBlock) cachedSplashEffect, actionOwner, Unit.INSTANCE);
            String message = ((UiState) uiState.getValue()).message;
            String error = ((UiState) uiState.getValue()).error;
            // The message effect is rebuilt when uiState or viewModel changed. The || skips the
            // second instance comparison when the viewModel slot already reads 4. The effect is
            // launched with message and error as its keys.
            boolean stateChanged = actionOwner.changed(uiState);
            int viewModelBits = dirty & 0xe;
            boolean messageInvalid = stateChanged | (viewModelBits == 4 || actionOwner.changedInstance(viewModel));
            Object cachedMessageEffect = actionOwner.rememberedValue();
            if (messageInvalid || cachedMessageEffect == empty) {
                cachedMessageEffect = new EffectLambda(hostState, viewModel, uiState, null, 9);
                actionOwner.updateRememberedValue(cachedMessageEffect);
            }
            Effects.launchedWithKeys(message, error, (SuspendBlock) cachedMessageEffect, actionOwner);
            SearchParams account = ((UiState) uiState.getValue()).account;
            // accountId is the key of the login effect. It is null while no account is present;
            // otherwise it is the profile id boxed as an Integer.
            Integer accountId = account != null ? Integer.valueOf(account.profile.id) : null;
            // The login effect captures context, launcher, viewModel and uiState, so a change in
            // any of them rebuilds it before it is launched.
            boolean loginInvalid = actionOwner.changed(uiState) | actionOwner.changedInstance(context)
                    | actionOwner.changedInstance(launcher) | (viewModelBits == 4 || actionOwner.changedInstance(viewModel));
            Object cachedLoginEffect = actionOwner.rememberedValue();
            if (loginInvalid || cachedLoginEffect == empty) {
                CoroutineLambda loginEffect = new CoroutineLambda(context, launcher, viewModel, uiState, null, 19);
                actionOwner.updateRememberedValue(loginEffect);
                cachedLoginEffect = loginEffect;
            }
            Effects.launched((SuspendBlock) cachedLoginEffect, actionOwner, accountId);
            FillModifier fillMaxSize = Sizes.fillMaxSize;
            BoxPolicy boxPolicy = Boxes.measurePolicy(UiConstants.topStart, false);
            // The compound key hash is folded from long to int and applied to the node below.
            int keyHash = Long.hashCode(actionOwner.compoundKeyHash);
            LocalMap localMap = actionOwner.currentLocalMap();
            UiModifier materialized = CoreUi.materialize(actionOwner, fillMaxSize);
            UiNode.companion.getClass();
            NodeConstructor constructor = NodeSetters.constructor;
            // Node emission: startReusableNode opens the node group, and a new node is created
            // while the composer is inserting, otherwise the existing one is reused. Measure
            // policy, local map, key hash, attach callback and modifier are then applied in this
            // order. A matching end(true) closes the node after its children.
            actionOwner.startReusableNode();
            if (actionOwner.inserting) {
                actionOwner.createNode(constructor);
            } else {
                actionOwner.useNode();
            }
            NodeUpdater.set(NodeSetters.setMeasurePolicy, actionOwner, boxPolicy);
            NodeUpdater.set(NodeSetters.setLocalMap, actionOwner, localMap);
            Integer keyHashValue = keyHash;
            NodeUpdater.set(NodeSetters.setCompositeKeyHash, actionOwner, keyHashValue);
            NodeUpdater.apply(actionOwner, NodeSetters.onAttach);
            NodeUpdater.set(NodeSetters.setModifier, actionOwner, materialized);
            // Crossfades on the account object itself, so a change from null to an account, or
            // from one account to another, switches the content. The string names the transition.
            Components.crossfade(((UiState) uiState.getValue()).account, null, null, null, "account", null,
                    rememberLambda(2131677561, new AccountContent(viewModel, uiState), actionOwner), actionOwner, 1597440);
            BoxAlignment bottomCenter = UiConstants.bottomCenter;
            // The snackbar host is aligned to the bottom center, sits above the navigation-bar
            // inset, and has 16 of padding on every side.
            UiExtras.snackbarHost(hostState,
                    TextDirectionMetrics.paddingAll(
                            WindowKit.navigationBarsPadding(UiConstants.align(EmptyModifier.INSTANCE, bottomCenter)), 16.0F),
                    null, actionOwner, 6);
            // The splash stays visible until splashDone is true and the state is ready. Example:
            // splashDone false with ready true keeps it visible; with both true it hides with a
            // 360 fade-out.
            UiSupport.animatedVisibility(!(Boolean) splashDone.getValue() || !((UiState) uiState.getValue()).ready, null,
                    Fades.fadeIn(null, 3), Fades.fadeOut(CoreUi.tween(360, 6, null), 2), null, SharedContent.splashContent,
                    actionOwner, 200064);
            // The loading overlay needs isLoading, splashDone and ready all true. The splash
            // condition above is then false, so the two overlays are never visible together.
            UiSupport.animatedVisibility(((UiState) uiState.getValue()).isLoading && (Boolean) splashDone.getValue()
                    && ((UiState) uiState.getValue()).ready, null, Fades.fadeIn(null, 3), Fades.fadeOut(null, 3), null,
                    SharedContent.loadingContent, actionOwner, 200064);
            // Closes the box node opened above.
            actionOwner.end(true);
        } else {
            actionOwner.skipToGroupEnd();
        }
        RestartScope scope = actionOwner.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ViewModelLambda(viewModel, changed, 2);
        }
    }

    /**
     * Adds page up, down, left and right accessibility actions to info, one for each of those
     * actions present in the node's semantics. A node without scroll actions, or whose role value
     * is 8, gets none.
     */
    public static final void addPageActions(NodeInfo info, AccessNode node) {
        SemanticsInfo semantics = node.semantics;
        PropertyMap properties = semantics.properties;
        PropertyKey roleKey = SemanticsProps.role;
        Object roleValue = semantics.properties.get(roleKey);
        // A missing role counts as no role, which passes the role test below.
        RoleValue role = (RoleValue) (roleValue == null ? null : roleValue);
        if (SharedContent.hasScrollActions(node) && (role == null || role.value != 8)) {
            Object pageUpValue = properties.get(SemanticsActions.pageUp);
            ActionLabel pageUp = (ActionLabel) (pageUpValue == null ? null : pageUpValue);
            if (pageUp != null) {
                // The platform action id is paired with the label stored in the semantics.
                info.addAction(new AccessAction(null, android.R.id.accessibilityActionPageUp, pageUp.label, null));
            }
            Object pageDownValue = properties.get(SemanticsActions.pageDown);
            ActionLabel pageDown = (ActionLabel) (pageDownValue == null ? null : pageDownValue);
            if (pageDown != null) {
                info.addAction(new AccessAction(null, android.R.id.accessibilityActionPageDown, pageDown.label, null));
            }
            Object pageLeftValue = properties.get(SemanticsActions.pageLeft);
            ActionLabel pageLeft = (ActionLabel) (pageLeftValue == null ? null : pageLeftValue);
            if (pageLeft != null) {
                info.addAction(new AccessAction(null, android.R.id.accessibilityActionPageLeft, pageLeft.label, null));
            }
            Object pageRightValue = properties.get(SemanticsActions.pageRight);
            ActionLabel pageRight = (ActionLabel) (pageRightValue == null ? null : pageRightValue);
            if (pageRight != null) {
                info.addAction(new AccessAction(null, android.R.id.accessibilityActionPageRight, pageRight.label, null));
            }
        }
    }

    /**
     * Shifts value into a 3-bit slot. The shift is (slot % 10) * 3 + 1, so slot 0 starts at bit 1,
     * slot 9 at bit 28, and slots repeat every ten. Example: shiftBits(1, 1) = 16 and shiftBits(2,
     * 1) = 32, the two codes the composables here use for their second argument; shiftBits(2, 12)
     * equals shiftBits(2, 2) = 256.
     */
    public static final int shiftBits(int value, int slot) {
        return value << slot % 10 * 3 + 1;
    }

    /**
     * Returns coords' bounds as its parent computes them with clipping on. Coordinates without a
     * parent get a rectangle from the origin to their own size.
     */
    public static final Bounds getBoundsInRoot(LayoutCoords coords) {
        LayoutCoords parent = coords.parent();
        if (parent != null) {
            return parent.localBoundsOf(coords, true);
        }
        // The packed size is read here as two ints, width in the high 32 bits and height in the
        // low 32: a size of (100L << 32) | 200 gives a 100 by 200 rectangle.
        return new Bounds(0.0F, 0.0F, (int) (coords.size() >> 32), (int) (coords.size() & 0xffffffffL));
    }

    /**
     * Finds the rectangle coords occupies within its root, optionally clamped to the root's size.
     * It then maps the four corners through localToRoot and returns the smallest axis-aligned box
     * that holds them, which also covers a rotated or skewed result.
     */
    public static final Bounds getBoundingBox(LayoutCoords coords, boolean clip) {
        // The root's size is unpacked as ints, as in getBoundsInRoot, and widened to float for the
        // clamps.
        LayoutCoords root = findRootNode(coords);
        float rootWidth = (int) (root.size() >> 32);
        float rootHeight = (int) (root.size() & 0xffffffffL);
        Bounds bounds = root.localBoundsOf(coords, clip);
        float left = bounds.left;
        float clampedBottom = 0.0F;
        // With clip on, each edge is clamped into the range 0 to root width, or 0 to root height.
        // Example: on a root 100 wide, a left of -10 becomes 0 and a right of 150 becomes 100.
        if (clip) {
            if (left < 0.0F) {
                left = 0.0F;
            }
            if (left > rootWidth) {
                left = rootWidth;
            }
        }
        float top = bounds.top;
        if (clip) {
            if (top < 0.0F) {
                top = 0.0F;
            }
            if (top > rootHeight) {
                top = rootHeight;
            }
        }
        float right = bounds.right;
        if (clip) {
            if (right < 0.0F) {
                right = 0.0F;
            }
            right = !(right > rootWidth) ? right : rootWidth;
        }
        float bottom = bounds.bottom;
        if (clip) {
            // The same clamp for bottom, written differently: clampedBottom stays 0 when bottom is
            // negative, and then the upper bound is applied.
            if (!(bottom < 0.0F)) {
                clampedBottom = bottom;
            }
            bottom = !(clampedBottom > rootHeight) ? clampedBottom : rootHeight;
        }
        // A zero-width or zero-height rectangle returns Bounds.ZERO, and so does one pushed wholly
        // past one side by the clamps. Example: on a root 100 wide, a left of 120 and a right of
        // 150 both clamp to 100.
        if (left == right || top == bottom) {
            return Bounds.ZERO;
        }
        // A point is packed with x's float bits in the high 32 bits and y's in the low 32. The
        // mask keeps the sign extension of a negative y out of the x half.
        long topLeft = root.localToRoot((long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL);
        long topRight = root.localToRoot((long) Float.floatToRawIntBits(right) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL);
        long bottomRight = root.localToRoot((long) Float.floatToRawIntBits(right) << 32 | Float.floatToRawIntBits(bottom) & 0xffffffffL);
        long leftBits = Float.floatToRawIntBits(left);
        // Same packing, with the two operands in the other order.
        long bottomLeft = root.localToRoot(Float.floatToRawIntBits(bottom) & 0xffffffffL | leftBits << 32);
        float topLeftX = Float.intBitsToFloat((int) (topLeft >> 32));
        float topRightX = Float.intBitsToFloat((int) (topRight >> 32));
        float bottomLeftX = Float.intBitsToFloat((int) (bottomLeft >> 32));
        float bottomRightX = Float.intBitsToFloat((int) (bottomRight >> 32));
        // The minimum and maximum of the four transformed x values, followed by the same for y,
        // give the enclosing box.
        float min = Math.min(topLeftX, Math.min(topRightX, Math.min(bottomLeftX, bottomRightX)));
        float max = Math.max(topLeftX, Math.max(topRightX, Math.max(bottomLeftX, bottomRightX)));
        float topLeftY = Float.intBitsToFloat((int) (topLeft & 0xffffffffL));
        float topRightY = Float.intBitsToFloat((int) (topRight & 0xffffffffL));
        float bottomLeftY = Float.intBitsToFloat((int) (bottomLeft & 0xffffffffL));
        float bottomRightY = Float.intBitsToFloat((int) (bottomRight & 0xffffffffL));
        float minY = Math.min(topLeftY, Math.min(topRightY, Math.min(bottomLeftY, bottomRightY)));
        float maxY = Math.max(topLeftY, Math.max(topRightY, Math.max(bottomLeftY, bottomRightY)));
        return new Bounds(min, minY, max, maxY);
    }

    /**
     * Builds the camera session's output configurations from a stream graph and the surfaces
     * available so far. It works in three passes: shared multi-resolution streams, then a map from
     * outputs to surfaces, then one configuration for each output config. A configuration is
     * created without a surface when surfaces are missing and the config has an output type.
     */
    public static final SessionOutputs buildSessionConfigs(SessionRequest request, StreamGraph graph, Map surfaces) {
        String cameraId = request.cameraId;
        LinkedHashMap configByOutput = graph.configByOutput;
        ArrayList outputConfigs = new ArrayList<>();
        LinkedHashMap configsByStream = new LinkedHashMap<>();
        LinkedHashMap surfacesByOutput = new LinkedHashMap<>();
        LinkedHashMap sharedConfigs = new LinkedHashMap<>();
        // Pass 1 handles streams that share a multi-resolution reader. A stream with one output
        // needs nothing here. More than one output requires API 31 or later, where the platform
        // builds one configuration per output; older levels throw IllegalArgumentException. A
        // shared stream id missing from the graph throws IllegalStateException.
        for (Map.Entry entry : (Iterable<Map.Entry>) graph.sharedStreams.entrySet()) {
            int streamIdValue = ((StreamId) entry.getKey()).value;
            StreamInfo streamInfo = (StreamInfo) entry.getValue();
            CameraStream stream = graph.streamById(streamIdValue);
            if (stream != null) {
                if (stream.outputs.size() == 1) {
                    continue;
                }
                if (Build.VERSION.SDK_INT >= 31) {
                    streamInfo.getClass();
                    // One multi-resolution configuration per output, kept under the output's config.
                    List created = new ArrayList<>(OutputConfiguration.createInstancesForMultiResolutionOutput(streamInfo.reader));
                    // The i-th created configuration is stored under the config of the stream's
                    // i-th output, so the stream must have at least as many outputs as
                    // configurations were created.
                    for (int i = 0; i < created.size(); i++) {
                        sharedConfigs.put(configByOutput.get(stream.outputs.get(i)), created.get(i));
                    }
                    continue;
                }
                Errors.throwIllegalArgument("Cannot configure multiple outputs pre-S!");
                return null;
            }
            Errors.throwIllegalState("Required value was null.");
            return null;
        }
        // Pass 2 maps each output id to a surface. A single-output stream uses its own surface
        // when one is present. The outputs of a multi-output stream take the surface of the
        // multi-resolution configuration made in pass 1, or the stream's surface when there is
        // none.
        ArrayList streams = graph.streams;
        int streamCount = streams.size();
        int index = 0;
        while (index < streamCount) {
            Object item = streams.get(index);
            index++;
            CameraStream stream = (CameraStream) item;
            ArrayList outputs = stream.outputs;
            int streamIdValue = stream.id;
            if (outputs.size() == 1) {
                Surface surface = (Surface) surfaces.get(new StreamId(streamIdValue));
                if (surface != null) {
                    // CollectionsKt.single reads the one output, which the size check above
                    // ensures is there.
                    int outputIdValue = ((OutputId) CollectionsKt.single(outputs)).value;
                    surfacesByOutput.put(new OutputId(outputIdValue), surface);
                }
                continue;
            }
            int outputCount = outputs.size();
            int outputIndex = 0;
            while (outputIndex < outputCount) {
                Object outputItem = outputs.get(outputIndex);
                outputIndex++;
                OutputId outputId = (OutputId) outputItem;
                Object config = configByOutput.get(outputId);
                // Each output of a multi-output stream needs a config in configByOutput; a missing
                // one throws IllegalStateException.
                if (config == null) {
                    Errors.throwIllegalState("Required value was null.");
                    return null;
                }
                OutputConfiguration configuration = (OutputConfiguration) sharedConfigs.get((OutputConfig) config);
                Surface surface;
                if (configuration != null) {
                    surface = configuration.getSurface();
                } else {
                    surface = (Surface) surfaces.get(new StreamId(streamIdValue));
                }
                if (surface != null) {
                    int outputIdValue = outputId.value;
                    surfacesByOutput.put(new OutputId(outputIdValue), surface);
                }
            }
        }
        OutputConfigWrapper postviewConfig = null;
        // Pass 3 works on one output config at a time. availableSurfaces collects the surfaces
        // present for its streams in stream order; fewer surfaces than streams means some are
        // missing.
        for (OutputConfig config : (List<OutputConfig>) graph.outputConfigs) {
            ArrayList configStreams = config.streams;
            ArrayList allStreams = config.streams;
            List sensorModes = config.sensorPixelModes;
            SnapshotKinds outputType = config.outputType;
            Integer groupId = config.surfaceGroupId;
            String physicalId = config.physicalCameraId;
            ArrayList availableSurfaces = new ArrayList<>();
            int configStreamCount = configStreams.size();
            int streamIndex = 0;
            while (streamIndex < configStreamCount) {
                Object item = configStreams.get(streamIndex);
                streamIndex++;
                int streamIdValue = ((CameraStream) item).id;
                Surface surface = (Surface) surfaces.get(new StreamId(streamIdValue));
                if (surface != null) {
                    availableSurfaces.add(surface);
                }
            }
            // A config that pass 1 backed with a multi-resolution configuration is used as it is,
            // but only once every one of its streams has a surface. Otherwise the error lists the
            // streams whose ids are absent from surfaces.
            OutputConfiguration configuration = (OutputConfiguration) sharedConfigs.get(config);
            if (configuration != null) {
                if (availableSurfaces.size() != configStreams.size()) {
                    ArrayList missing = new ArrayList<>();
                    int missingCount = configStreams.size();
                    int missingIndex = 0;
                    while (missingIndex < missingCount) {
                        Object item = configStreams.get(missingIndex);
                        missingIndex++;
                        int streamIdValue = ((CameraStream) item).id;
                        if (!surfaces.containsKey(new StreamId(streamIdValue))) {
                            missing.add(item);
                        }
                    }
                    MiscKit.throwMessage("Surfaces are not yet available for ", config, "! Missing surfaces for ", missing);
                    return null;
                }
                outputConfigs.add(new OutputConfigWrapper(configuration));
            } else {
                int groupIdValue = -1;
                // Deferred path: when an output type is set and surfaces are missing, the
                // configuration is created without a surface and recorded in configsByStream under
                // each of its streams. The group id stays -1 when the config has none, and the
                // physical camera id is passed only when it differs from the session's camera id.
                if (outputType != null && availableSurfaces.size() != configStreams.size()) {
                    Size size = config.size;
                    MirrorMode mirrorMode = config.mirrorMode;
                    TimestampBase timestampBase = config.timestampBase;
                    DynamicRangeProfile dynamicRange = config.dynamicRange;
                    // shared is true when the config serves more than one stream.
                    boolean shared = allStreams.size() > 1;
                    if (groupId != null) {
                        groupIdValue = groupId;
                    }
                    OutputConfigWrapper created = SnapshotKinds.createOutput(null, null, outputType, mirrorMode, timestampBase,
                            dynamicRange, sensorModes, size, shared, groupIdValue,
                            !Intrinsics.areEqual(physicalId, cameraId) ? physicalId : null, 2);
                    // When creation returns null, the failure is logged and this config is
                    // skipped; the session build carries on.
                    if (created == null) {
                        Log.w("CXCP", "Failed to create AndroidOutputConfiguration for " + config);
                        continue;
                    }
                    outputConfigs.add(created);
                    int deferredCount = configStreams.size();
                    int deferredIndex = 0;
                    while (deferredIndex < deferredCount) {
                        Object item = configStreams.get(deferredIndex);
                        deferredIndex++;
                        int streamIdValue = ((CameraStream) item).id;
                        configsByStream.put(new StreamId(streamIdValue), created);
                    }
                    continue;
                }
                // Without an output type, every surface must be present; the error lists the
                // streams that are missing one.
                if (availableSurfaces.size() != configStreams.size()) {
                    ArrayList missing = new ArrayList<>();
                    int missingCount = configStreams.size();
                    int missingIndex = 0;
                    while (missingIndex < missingCount) {
                        Object item = configStreams.get(missingIndex);
                        missingIndex++;
                        int streamIdValue = ((CameraStream) item).id;
                        if (!surfaces.containsKey(new StreamId(streamIdValue))) {
                            missing.add(item);
                        }
                    }
                    MiscKit.throwMessage("Surfaces are not yet available for ", config, "! Missing surfaces for ", missing);
                    return null;
                }
                // The first surface goes into the constructor and the others are added afterwards,
                // in stream order.
                Surface firstSurface = (Surface) CollectionsKt.first(availableSurfaces);
                MirrorMode mirrorMode = config.mirrorMode;
                TimestampBase timestampBase = config.timestampBase;
                DynamicRangeProfile dynamicRange = config.dynamicRange;
                Size size = config.size;
                boolean shared = allStreams.size() > 1;
                if (groupId != null) {
                    groupIdValue = groupId;
                }
                OutputConfigWrapper created = SnapshotKinds.createOutput(firstSurface, null, null, mirrorMode, timestampBase,
                        dynamicRange, sensorModes, size, shared, groupIdValue,
                        !Intrinsics.areEqual(physicalId, cameraId) ? physicalId : null, 6);
                if (created == null) {
                    Log.w("CXCP", "Failed to create AndroidOutputConfiguration for " + config);
                } else {
                    for (Surface extraSurface : (List<Surface>) CollectionsKt.drop(availableSurfaces, 1)) {
                        extraSurface.getClass();
                        created.config.addSurface(extraSurface);
                    }
                    // When the request has a postview key, its stream must exist in the graph. The
                    // first config whose streams include that stream becomes postviewConfig and is
                    // kept out of outputConfigs; later matches are added as usual.
                    StreamKey postviewKey = request.postviewKey;
                    if (postviewKey != null) {
                        CameraStream postviewStream = (CameraStream) graph.streamByKey.get(postviewKey);
                        if (postviewStream == null) {
                            Errors.throwIllegalState("Postview Stream in StreamGraph cannot be null for reprocessing request");
                            return null;
                        }
                        if (postviewConfig == null && configStreams.contains(postviewStream)) {
                            postviewConfig = created;
                        } else {
                            outputConfigs.add(created);
                        }
                    } else {
                        outputConfigs.add(created);
                    }
                }
            }
        }
        // The result holds the regular configurations in config order, the deferred ones by
        // stream, the optional postview configuration, and the map from outputs to surfaces.
        return new SessionOutputs(outputConfigs, configsByStream, postviewConfig, surfacesByOutput);
    }

    /**
     * Maps each output of every stream that has a surface to that surface; streams without a
     * surface add nothing. Example: stream 1 with outputs 10 and 11 and surface S gives {10: S,
     * 11: S}.
     */
    public static final Map buildSurfaceMap(Map surfaces, StreamGraph graph) {
        MapBuilder builder = new MapBuilder();
        ArrayList streams = graph.streams;
        int streamCount = streams.size();
        int index = 0;
        while (index < streamCount) {
            Object item = streams.get(index);
            index++;
            CameraStream stream = (CameraStream) item;
            int streamIdValue = stream.id;
            Surface surface = (Surface) surfaces.get(new StreamId(streamIdValue));
            if (surface == null) {
                continue;
            }
            ArrayList outputs = stream.outputs;
            int outputCount = outputs.size();
            int outputIndex = 0;
            while (outputIndex < outputCount) {
                Object outputItem = outputs.get(outputIndex);
                outputIndex++;
                int outputIdValue = ((OutputId) outputItem).value;
                builder.put(new OutputId(outputIdValue), surface);
            }
        }
        return builder.build();
    }

    /**
     * Cancels the job found in context with cause; a context without a job is left alone.
     */
    public static final void cancelJob(TaskContext context, CancellationException cause) {
        Task task = (Task) context.get(Job.Key);
        if (task != null) {
            task.cancel(cause);
        }
    }

    /**
     * Clears focus below node and reports whether it could. Ordinals 0 and 3 succeed as they are,
     * ordinal 2 succeeds only when force is set, and ordinal 1 first clears the active child
     * recursively and then moves node from ActiveParent to Inactive. Any other ordinal reaches the
     * no-branch error.
     */
    public static final boolean canDeactivateFocus(FocusNode node, boolean force) {
        int ordinal = node.focusState().ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                FocusNode child = SharedContent.activeChild(node);
                // Having no active child counts as success. The parent's state changes only after
                // its child has been cleared, so the changes run from the deepest node upward.
                if (child != null ? canDeactivateFocus(child, force) : true) {
                    node.dispatchChange(FocusStateKind.ActiveParent, FocusStateKind.Inactive);
                    return true;
                }
                return false;
            }
            if (ordinal == 2) {
                return force;
            }
            if (ordinal != 3) {
                MiscKit.throwNoWhenBranch();
                return false;
            }
        }
        return true;
    }

    /**
     * Despite its name, this sets no size. It adds a graphics layer that carries shape, with the
     * other layer values fixed, and is used below to give the logos their rounded shape.
     */
    public static final UiModifier withSize(UiModifier modifier, ShapeValue shape) {
        return CoreUi.graphicsLayer(modifier, 0.0F, 0.0F, 0.0F, shape, 518143);
    }

    /**
     * The same graphics layer, with no shape and a different fixed flag value.
     */
    public static final UiModifier withUnspecifiedSize(UiModifier modifier) {
        return CoreUi.graphicsLayer(modifier, 0.0F, 0.0F, 0.0F, null, 520191);
    }

    /**
     * Closes closeable unless it is null. With a cause, a failure from close is attached to cause
     * as suppressed rather than thrown, and cause itself is left for the caller to throw. Without
     * a cause, close failures, checked ones included, propagate through rethrowUnchecked.
     */
    public static final void closeQuietly(AutoCloseable closeable, Throwable cause) {
        try {
            if (closeable != null) {
                if (cause != null) {
                    try {
                        closeable.close();
                        return;
                    } catch (Throwable closeFailure) {
                        ExceptionsKt.addSuppressed(cause, closeFailure);
                        return;
                    }
                }
                if (closeable instanceof AutoCloseable) {
                    closeable.close();
                } else if (closeable instanceof ExecutorService) {
                    ExecutorService service = (ExecutorService) closeable;
                    if (service != ForkJoinPool.commonPool()) {
                        boolean terminated = service.isTerminated();
                        if (!terminated) {
                            service.shutdown();
                            int interrupted = 0;
                            while (!terminated) {
                                try {
                                    terminated = service.awaitTermination(1L, TimeUnit.DAYS);
                                } catch (InterruptedException e) {
                                    if (interrupted == 0) {
                                        service.shutdownNow();
                                        interrupted = 1;
                                    }
                                }
                            }
                            if (interrupted != 0) {
                                Thread.currentThread().interrupt();
                            }
                        }
                    }
                } else if (closeable instanceof TypedArray) {
                    ((TypedArray) closeable).recycle();
                } else if (closeable instanceof MediaMetadataRetriever) {
                    ((MediaMetadataRetriever) closeable).release();
                } else {
                    if (!(closeable instanceof MediaDrm)) {
                        MiscKit.throwUnsupported();
                        return;
                    }
                    ((MediaDrm) closeable).release();
                }
            }
        } catch (Throwable thrown) {
            // Rethrows whatever the body threw, without wrapping it.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Returns the uniform scale that fits src inside dst: the smaller of the width ratio and the
     * height ratio, with both sizes packed as float bits (width high, height low). Example: src
     * 200 by 100 into dst 100 by 100 gives min(0.5, 1.0) = 0.5. A zero source side gives Infinity,
     * or NaN when the destination side is zero too, and Math.min returns NaN when either ratio is
     * NaN.
     */
    public static final float computeScale(long srcSize, long dstSize) {
        return Math.min(Float.intBitsToFloat((int) (dstSize >> 32)) / Float.intBitsToFloat((int) (srcSize >> 32)),
                Float.intBitsToFloat((int) (dstSize & 0xffffffffL)) / Float.intBitsToFloat((int) (srcSize & 0xffffffffL)));
    }

    /**
     * Inclusive on all four edges: bounds from 0 to 10 contain x = 10 and y = 0.
     */
    public static final boolean containsPoint(Bounds bounds, float x, float y) {
        float left = bounds.left;
        if (x <= bounds.right && left <= x) {
            float top = bounds.top;
            if (y <= bounds.bottom && top <= y) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns a Handler for `looper` whose messages are asynchronous. From API 28 on,
     * Handler.createAsync is used. Older levels call the three-argument constructor through
     * reflection with async set to true.
     */
    public static Handler createHandler(Looper looper) {
        if (Build.VERSION.SDK_INT >= 28) {
            return Handler.createAsync(looper);
        }
        try {
            Class[] parameterTypes = {Looper.class, Handler.Callback.class, boolean.class};
            // null stands for no callback, and Boolean.TRUE is the async flag.
            return (Handler) Handler.class.getDeclaredConstructor(parameterTypes).newInstance(looper, null, Boolean.TRUE);
        } catch (IllegalAccessException | InstantiationException | NoSuchMethodException e) {
            Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e);
            return new Handler(looper);
        } catch (InvocationTargetException e) {
            // An exception thrown by the constructor itself is unwrapped: an unchecked cause is
            // rethrown unchanged, and a checked one is wrapped in RuntimeException.
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new RuntimeException(cause);
        }
    }

    /**
     * Builds the work runtime: a task executor around configuration's executor, the work database
     * with its migrations (in memory when the resource flag is set, otherwise a named file),
     * constraint trackers, a processor and two schedulers. The steps run in the order written, and
     * any throwable escapes unchanged through rethrowUnchecked.
     */
    public static final WorkRuntime createWorkRuntime(Context context, WorkConfig configuration) {
        try {
            context.getClass();
            ExecutorService executor = (ExecutorService) configuration.executor;
            WorkTaskExecutor taskExecutor = new WorkTaskExecutor();
            Looper mainLooper = Looper.getMainLooper();
            // mainHandler posts to the main looper. serialExecutor is a SerialQueue around
            // configuration's executor, and the same queue is also exposed as a coroutine
            // dispatcher.
            taskExecutor.mainHandler = new Handler(mainLooper);
            taskExecutor.mainExecutor = new MainThreadExecutor(taskExecutor);
            SerialQueue serialQueue = new SerialQueue(executor);
            taskExecutor.serialExecutor = serialQueue;
            taskExecutor.dispatcher = UiSupport.asDispatcher(serialQueue);
            Context applicationContext = context.getApplicationContext();
            applicationContext.getClass();
            SerialQueue queryQueue = (SerialQueue) taskExecutor.serialExecutor;
            queryQueue.getClass();
            Object clock = configuration.clock;
            DatabaseBuilder builder;
            // The in-memory variant has no name and allows main-thread queries. The file variant
            // uses the fixed name and an open-helper factory bound to the application context.
            if (context.getResources().getBoolean(R.bool.work_in_memory_database)) {
                builder = new DatabaseBuilder(applicationContext, null);
                builder.allowMainThreadQueries = true;
            } else {
                if (StringsKt.isBlank("androidx.work.workdb")) {
                    Errors.throwIllegalArgument("Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder");
                    return null;
                }
                builder = new DatabaseBuilder(applicationContext, "androidx.work.workdb");
                builder.openHelperFactory = new ContextFactory(10, applicationContext);
            }
            // The serial queue becomes the query executor, which decides how the executor defaults
            // below turn out.
            builder.queryExecutor = queryQueue;
            CleanupCallback cleanupCallback = new CleanupCallback();
            ArrayList callbacks = builder.callbacks;
            callbacks.add(cleanupCallback);
            // Migrations are registered in this order. Some are shared instances; others are
            // RescheduleMigration objects built with the application context and, in four cases,
            // two ints (2 and 3, 5 and 6, 10 and 11, 21 and 22).
            builder.addMigration(Migrations.first);
            builder.addMigration(new RescheduleMigration(applicationContext, 2, 3));
            builder.addMigration(Migrations.second);
            builder.addMigration(Migrations.third);
            builder.addMigration(new RescheduleMigration(applicationContext, 5, 6));
            builder.addMigration(Migrations.fourth);
            builder.addMigration(Migrations.fifth);
            builder.addMigration(Migrations.sixth);
            builder.addMigration(new RescheduleMigration(applicationContext));
            builder.addMigration(new RescheduleMigration(applicationContext, 10, 11));
            builder.addMigration(Migrations.seventh);
            builder.addMigration(Migrations.eighth);
            builder.addMigration(Migrations.ninth);
            builder.addMigration(Migrations.tenth);
            builder.addMigration(new RescheduleMigration(applicationContext, 21, 22));
            // These three flags pass unchanged into DatabaseConfig below.
            builder.requireMigration = false;
            builder.destructiveOnDowngrade = true;
            builder.dropAllTables = true;
            Executor currentQueryExecutor = builder.queryExecutor;
            // Executor defaults: with both null, both become the shared IO executor; with one set,
            // the other copies it. The query executor was set to the serial queue above, so unless
            // the builder already had a transaction executor, both end up as that queue.
            if (currentQueryExecutor == null && builder.transactionExecutor == null) {
                builder.queryExecutor = builder.transactionExecutor = DefaultExecutors.io;
            } else if (currentQueryExecutor != null && builder.transactionExecutor == null) {
                builder.transactionExecutor = currentQueryExecutor;
            } else if (currentQueryExecutor == null) {
                builder.queryExecutor = builder.transactionExecutor;
            }
            LinkedHashSet migrationVersions = builder.migrationVersions;
            // Each version in migrationVersions must be absent from fallbackVersions; a version
            // found in both throws IllegalArgumentException naming it.
            boolean noMigrations = migrationVersions.isEmpty();
            Set fallbackVersions = builder.fallbackVersions;
            if (!noMigrations) {
                Iterator versionIterator = migrationVersions.iterator();
                while (versionIterator.hasNext()) {
                    int version = ((Number) versionIterator.next()).intValue();
                    if (fallbackVersions.contains(version)) {
                        Errors.throwIllegalArgument("Inconsistency detected. A Migration was supplied to addMigration() that has a start or end version equal to a start version supplied to fallbackToDestructiveMigrationFrom(). Start version is: "
                                + version);
                        return null;
                    }
                }
            }
            OpenHelperFactory configuredFactory = builder.openHelperFactory;
            // Without a configured factory, as in the in-memory case, a default factory is used.
            OpenHelperFactory factory = configuredFactory == null ? new SelectorObject(27) : configuredFactory;
            boolean allowMainThreadQueries = builder.allowMainThreadQueries;
            Context builderContext = builder.context;
            Object systemService = builderContext.getSystemService("activity");
            ActivityManager manager;
            if (systemService instanceof ActivityManager) {
                manager = (ActivityManager) systemService;
            } else {
                manager = null;
            }
            // Write-ahead logging is chosen when an ActivityManager is available and the device is
            // not low-RAM; otherwise the journal mode is TRUNCATE.
            JournalSetting journalMode = manager != null && !manager.isLowRamDevice() ? JournalSetting.WRITE_AHEAD_LOGGING
                    : JournalSetting.TRUNCATE;
            // Both executors must be non-null at this point; a null one ends in "Required value
            // was null."
            Executor finalQueryExecutor = builder.queryExecutor;
            if (finalQueryExecutor != null) {
                Executor finalTransactionExecutor = builder.transactionExecutor;
                if (finalTransactionExecutor != null) {
                    boolean requireMigration = builder.requireMigration;
                    boolean destructiveOnDowngrade = builder.destructiveOnDowngrade;
                    boolean dropAllTables = builder.dropAllTables;
                    String name = builder.name;
                    MigrationContainer migrationContainer = builder.migrationContainer;
                    ArrayList typeConverters = builder.typeConverters;
                    ArrayList autoMigrationSpecs = builder.autoMigrationSpecs;
                    DatabaseConfig databaseConfig = new DatabaseConfig(builderContext, name, factory, migrationContainer,
                            callbacks, allowMainThreadQueries, journalMode, finalQueryExecutor, finalTransactionExecutor, null,
                            requireMigration, destructiveOnDowngrade, fallbackVersions, null, null, null, typeConverters,
                            autoMigrationSpecs, dropAllTables, null, null);
                    // The generated implementation is found by name: strip the package, turn the
                    // remaining dots into underscores and append _Impl. Example: class
                    // a.b.Outer.Inner gives Outer_Inner_Impl, loaded as a.b.Outer_Inner_Impl with
                    // the database class's loader. With an empty package the bare name is loaded.
                    Class databaseClass = builder.databaseClass.getJClass();
                    databaseClass.getClass();
                    Package classPackage = databaseClass.getPackage();
                    String packageName;
                    if (classPackage == null || (packageName = classPackage.getName()) == null) {
                        packageName = "";
                    }
                    String canonicalName = databaseClass.getCanonicalName();
                    canonicalName.getClass();
                    String simpleName = (packageName.length() != 0 ? canonicalName.substring(packageName.length() + 1)
                            : canonicalName).replace('.', '_');
                    simpleName.getClass();
                    String implName = simpleName.concat("_Impl");
                    Object instance;
                    // Lookup and construction failures become RuntimeExceptions whose message
                    // names the database class.
                    try {
                        Class<?> implClass = Class.forName(packageName.length() == 0 ? implName : packageName + "." + implName,
                                true, databaseClass.getClassLoader());
                        implClass.getClass();
                        instance = implClass.getDeclaredConstructor(null).newInstance(null);
                    } catch (ClassNotFoundException e) {
                        String message = "Cannot find implementation for " + databaseClass.getCanonicalName() + ". " + implName
                                + " does not exist. Is Room annotation processor correctly configured?";
                        throw new RuntimeException(message, e);
                    } catch (IllegalAccessException e) {
                        String message = "Cannot access the constructor " + databaseClass.getCanonicalName();
                        throw new RuntimeException(message, e);
                    } catch (InstantiationException e) {
                        String message = "Failed to create an instance of " + databaseClass.getCanonicalName();
                        throw new RuntimeException(message, e);
                    }
                    RoomDatabaseBase database = (RoomDatabaseBase) instance;
                    database.getClass();
                    database.initialized = true;
                    OpenDelegate openDelegate;
                    // A NotImplementedError from createOpenDelegate is treated as having no open
                    // delegate and leaves openDelegate null.
                    try {
                        openDelegate = database.createOpenDelegate();
                        openDelegate.getClass();
                    } catch (NotImplementedError e) {
                        openDelegate = null;
                    }
                    if (openDelegate == null) {
                        LegacyOpenDelegate legacyDelegate = new LegacyOpenDelegate(database);
                        new ConnectionManager(databaseConfig, legacyDelegate);
                        throw null;
                    }
                    // The connection manager is set before the invalidation tracker is created,
                    // and the helper lookups below read it again.
                    database.connectionManager = new ConnectionManager(databaseConfig, openDelegate);
                    database.invalidationTracker = database.createInvalidationTracker();
                    // For each auto-migration spec class the database requires, the provided specs
                    // are searched from last to first for an instance. A match is marked used and
                    // stored under the class; no match throws with the class's qualified name.
                    LinkedHashMap specsByClass = new LinkedHashMap<>();
                    Set requiredSpecs = database.requiredAutoMigrationSpecs();
                    int requiredSpecCount = requiredSpecs.size();
                    boolean[] usedSpecs = new boolean[requiredSpecCount];
                    Iterator specIterator = requiredSpecs.iterator();
                    List providedSpecs;
                    while (true) {
                        boolean hasNext = specIterator.hasNext();
                        providedSpecs = databaseConfig.autoMigrationSpecs;
                        if (!hasNext) {
                            break;
                        }
                        ClassReference specClass = (ClassReference) specIterator.next();
                        int specIndex = providedSpecs.size() - 1;
                        // Leaving the labeled block with break means a match was found at
                        // specIndex; falling out of it sets -1.
                        searchSpec: {
                            if (specIndex >= 0) {
                                while (true) {
                                    int nextIndex = specIndex - 1;
                                    if (specClass.isInstance(providedSpecs.get(specIndex))) {
                                        usedSpecs[specIndex] = true;
                                        break searchSpec;
                                    }
                                    if (nextIndex < 0) {
                                        break;
                                    }
                                    specIndex = nextIndex;
                                }
                            }
                            specIndex = -1;
                        }
                        if (specIndex < 0) {
                            Errors.throwMissingSpec("A required auto migration spec (", specClass.getQualifiedName(),
                                    ") is missing in the database configuration.");
                            return null;
                        }
                        specsByClass.put(specClass, providedSpecs.get(specIndex));
                    }
                    // Afterwards every provided spec must have matched some required class. A spec
                    // left unused, or one whose index is not below the required count, is
                    // rejected.
                    int providedIndex = providedSpecs.size() - 1;
                    if (providedIndex >= 0) {
                        while (true) {
                            int nextIndex = providedIndex - 1;
                            if (providedIndex >= requiredSpecCount || !usedSpecs[providedIndex]) {
                                Errors.throwIllegalArgument("Unexpected auto migration specs found. Annotate AutoMigrationSpec implementation with @ProvidedAutoMigrationSpec annotation or remove this spec from the builder.");
                                return null;
                            }
                            if (nextIndex < 0) {
                                break;
                            }
                            providedIndex = nextIndex;
                        }
                    }
                    // Generated auto-migrations are added unless the container already holds a
                    // migration for the same start and end versions, so one registered earlier for
                    // that pair is kept.
                    for (VersionMigration migration : (List<VersionMigration>) database.autoMigrations(specsByClass)) {
                        int startVersion = migration.startVersion;
                        int endVersion = migration.endVersion;
                        MigrationContainer container = databaseConfig.migrationContainer;
                        LinkedHashMap migrations = container.migrations;
                        boolean containsKey;
                        if (migrations.containsKey(startVersion)) {
                            Map targets = (Map) migrations.get(startVersion);
                            if (targets == null) {
                                targets = MapsKt.emptyMap();
                            }
                            containsKey = targets.containsKey(endVersion);
                        } else {
                            containsKey = false;
                        }
                        if (!containsKey) {
                            container.add(migration);
                        }
                    }
                    // Type converters follow the same scheme as the specs. For each owning class,
                    // each required converter class must match a provided instance, searched from
                    // last to first, and is stored in database.typeConverters keyed by that class.
                    // Afterwards every provided converter must have been used.
                    LinkedHashMap requiredConverters = database.requiredTypeConverters();
                    boolean[] usedConverters = new boolean[requiredConverters.size()];
                    Iterator converterIterator = requiredConverters.entrySet().iterator();
                    List providedConverters;
                    while (true) {
                        boolean hasNext = converterIterator.hasNext();
                        providedConverters = databaseConfig.typeConverters;
                        if (!hasNext) {
                            break;
                        }
                        Map.Entry entry = (Map.Entry) converterIterator.next();
                        ClassReference owningClass = (ClassReference) entry.getKey();
                        for (ClassReference converterClass : (List<ClassReference>) entry.getValue()) {
                            int converterIndex = providedConverters.size() - 1;
                            searchConverter: {
                                if (converterIndex >= 0) {
                                    while (true) {
                                        int nextIndex = converterIndex - 1;
                                        if (converterClass.isInstance(providedConverters.get(converterIndex))) {
                                            usedConverters[converterIndex] = true;
                                            break searchConverter;
                                        }
                                        if (nextIndex < 0) {
                                            break;
                                        }
                                        converterIndex = nextIndex;
                                    }
                                }
                                converterIndex = -1;
                            }
                            if (converterIndex < 0) {
                                String message = ("A required type converter (" + converterClass.getQualifiedName() + ") for "
                                        + owningClass.getQualifiedName() + " is missing in the database configuration.").toString();
                                throw new IllegalArgumentException(message);
                            }
                            Object converter = providedConverters.get(converterIndex);
                            converterClass.getClass();
                            converter.getClass();
                            database.typeConverters.put(converterClass, converter);
                        }
                    }
                    int converterIndex = providedConverters.size() - 1;
                    if (converterIndex >= 0) {
                        while (true) {
                            int nextIndex = converterIndex - 1;
                            if (!usedConverters[converterIndex]) {
                                String message = "Unexpected type converter " + providedConverters.get(converterIndex)
                                        + ". Annotate TypeConverter class with @ProvidedTypeConverter annotation or remove this converter from the builder.";
                                throw new IllegalArgumentException(message);
                            }
                            if (nextIndex < 0) {
                                break;
                            }
                            converterIndex = nextIndex;
                        }
                    }
                    // The query executor is used directly, while transactions get their own
                    // SerialQueue over the configured transaction executor.
                    database.queryExecutor = databaseConfig.queryExecutor;
                    Executor configTransactionExecutor = databaseConfig.transactionExecutor;
                    database.transactionExecutor = new SerialQueue(configTransactionExecutor);
                    Executor internalQueryExecutor = database.queryExecutor;
                    if (internalQueryExecutor == null) {
                        // internalQueryExecutor was just copied from the config, whose query
                        // executor was checked for null above.
                        Intrinsics.throwUninitializedPropertyAccessException("internalQueryExecutor");
                        throw null;
                    }
                    // The database scope runs on the query executor as a dispatcher, combined with
                    // the task from EffectsKit.supervisorTask.
                    TaskContext scopeContext = (database.scope = WindowKit.createScope(
                            Launchers.combine(UiSupport.asDispatcher(internalQueryExecutor), EffectsKit.supervisorTask())))
                            .coroutineContext;
                    SerialQueue internalTransactionExecutor = database.transactionExecutor;
                    if (internalTransactionExecutor == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("internalTransactionExecutor");
                        throw null;
                    }
                    scopeContext.plus(UiSupport.asDispatcher(internalTransactionExecutor));
                    database.allowMainThread = databaseConfig.allowMainThread;
                    ConnectionManager connectionManager = database.connectionManager;
                    if (connectionManager == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("connectionManager");
                        throw null;
                    }
                    // Walks the open-helper delegation chain to the first CopyingOpenHelper.
                    // Reaching a helper that neither matches nor delegates ends the walk with
                    // null. The next block repeats the walk for AutoClosingOpenHelper.
                    OpenHelper helper = connectionManager.openHelper();
                    unwrapCopying: {
                        if (helper != null) {
                            while (true) {
                                if (helper instanceof CopyingOpenHelper) {
                                    break unwrapCopying;
                                }
                                if (!(helper instanceof DelegatingOpenHelper)) {
                                    break;
                                }
                                helper = ((DelegatingOpenHelper) helper).delegate();
                            }
                        }
                        helper = null;
                    }
                    CopyingOpenHelper copyingHelper = (CopyingOpenHelper) helper;
                    ConnectionManager connectionManagerAgain = database.connectionManager;
                    if (connectionManagerAgain == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("connectionManager");
                        throw null;
                    }
                    OpenHelper closingCandidate = connectionManagerAgain.openHelper();
                    unwrapClosing: {
                        if (closingCandidate != null) {
                            while (true) {
                                if (closingCandidate instanceof AutoClosingOpenHelper) {
                                    break unwrapClosing;
                                }
                                if (!(closingCandidate instanceof DelegatingOpenHelper)) {
                                    break;
                                }
                                closingCandidate = ((DelegatingOpenHelper) closingCandidate).delegate();
                            }
                        }
                        closingCandidate = null;
                    }
                    AutoClosingOpenHelper closingHelper = (AutoClosingOpenHelper) closingCandidate;
                    // The instantiated class must be a WorkDatabase; any other database class
                    // fails this cast.
                    WorkDatabase workDatabase = (WorkDatabase) database;
                    Context appContext = context.getApplicationContext();
                    appContext.getClass();
                    Context chargingContext = appContext.getApplicationContext();
                    // Three StateTracker instances share the task executor and differ only in
                    // their last argument. The legacy network tracker is built only below API 28
                    // and is null otherwise.
                    StateTracker chargingTracker = new StateTracker(Objects.requireNonNull(chargingContext), taskExecutor, 0);
                    Context batteryContext = appContext.getApplicationContext();
                    batteryContext.getClass();
                    StateTracker batteryTracker = new StateTracker(batteryContext, taskExecutor, 1);
                    LegacyNetworkTracker networkTracker;
                    if (Build.VERSION.SDK_INT < 28) {
                        Context networkContext = appContext.getApplicationContext();
                        networkContext.getClass();
                        String networkTag = NetworkLog.TAG;
                        networkTracker = new LegacyNetworkTracker(networkContext, taskExecutor);
                    } else {
                        networkTracker = null;
                    }
                    Context storageContext = appContext.getApplicationContext();
                    StateTracker storageTracker = new StateTracker(Objects.requireNonNull(storageContext), taskExecutor, 2);
                    TrackerSet trackers = new TrackerSet(0);
                    trackers.context = appContext;
                    trackers.charging = chargingTracker;
                    trackers.batteryNotLow = batteryTracker;
                    trackers.network = networkTracker;
                    trackers.storage = storageTracker;
                    // The processor and both schedulers share the task executor and the database.
                    // SystemJobService is enabled right after the job-service scheduler is
                    // created, and that scheduler is listed first, ahead of the greedy scheduler.
                    WorkProcessor processor = new WorkProcessor(context.getApplicationContext(), configuration, taskExecutor,
                            workDatabase);
                    int jobIdBase = SystemJobConstants.jobIdBase;
                    String schedulerTag = SchedulerLog.TAG;
                    JobServiceScheduler jobScheduler = new JobServiceScheduler(context, workDatabase, configuration);
                    ComponentToggles.setEnabled(context, SystemJobService.class, true);
                    WorkLogger.get().debug(SchedulerLog.TAG, "Created SystemJobScheduler and enabled SystemJobService");
                    List schedulers = CollectionsKt.listOf(new WorkScheduler[]{jobScheduler, new GreedyWorkScheduler(context,
                            configuration, trackers, processor, new LauncherImpl(processor, taskExecutor), taskExecutor)});
                    return new WorkRuntime(context.getApplicationContext(), configuration, taskExecutor, workDatabase,
                            schedulers, processor, trackers);
                }
                Errors.throwIllegalArgument("Required value was null.");
                return null;
            }
            Errors.throwIllegalArgument("Required value was null.");
            return null;
        } catch (Throwable thrown) {
            // Rethrows checked and unchecked failures unchanged.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Throws the job's cancellation exception when the context has a job that is no longer active;
     * a context without a job passes.
     */
    public static final void ensureActive(TaskContext context) {
        Task task = (Task) context.get(Job.Key);
        if (task != null && !task.isActive()) {
            throw task.cancellationException();
        }
    }

    /**
     * From API 31 the default vibrator comes from VibratorManager; earlier levels use the vibrator
     * service directly. The getClass() calls throw NullPointerException when the service or the
     * vibrator is missing.
     */
    public static final Vibrator getVibrator(Context context) {
        if (Build.VERSION.SDK_INT >= 31) {
            Object systemService = context.getSystemService("vibrator_manager");
            systemService.getClass();
            Vibrator defaultVibrator = ((VibratorManager) systemService).getDefaultVibrator();
            defaultVibrator.getClass();
            return defaultVibrator;
        }
        Object systemService = context.getSystemService("vibrator");
        systemService.getClass();
        return (Vibrator) systemService;
    }

    /**
     * Climbs parent links to the topmost coordinates. If that is a LayoutWrapper, it then follows
     * wrappedBy outward to the last wrapper in the chain. Example: A has parent B, B has no
     * parent, B is wrapped by W1 and W1 by W2, so the result is W2.
     */
    public static final LayoutCoords findRootNode(LayoutCoords coords) {
        LayoutCoords parent = coords.parent();
        LayoutCoords root;
        while (true) {
            root = coords;
            coords = parent;
            if (coords == null) {
                break;
            }
            parent = coords.parent();
        }
        LayoutWrapper wrapper;
        if (root instanceof LayoutWrapper) {
            wrapper = (LayoutWrapper) root;
        } else {
            wrapper = null;
        }
        if (wrapper == null) {
            return root;
        }
        LayoutWrapper next = wrapper.wrappedBy;
        while (true) {
            LayoutWrapper last = wrapper;
            wrapper = next;
            if (wrapper == null) {
                return last;
            }
            next = wrapper.wrappedBy;
        }
    }

    /**
     * Maps a camera failure to an integer code. CameraAccessException reasons map as disabled to
     * 3, disconnected to 6, error to 0, in use to 1 and max cameras in use to 2, with other
     * reasons giving 11 and a warning. IllegalArgumentException gives 7, SecurityException 8, one
     * specific API 28 failure 10, and everything else 11. Codes 4, 5 and 9 are not produced here.
     */
    public static int cameraErrorCode(Exception exc) {
        if (exc instanceof CameraAccessException) {
            CameraAccessException cameraAccessException = (CameraAccessException) exc;
            switch (cameraAccessException.getReason()) {
                case CameraAccessException.CAMERA_DISABLED:
                    return 3;
                case CameraAccessException.CAMERA_DISCONNECTED:
                    return 6;
                case CameraAccessException.CAMERA_ERROR:
                    return 0;
                case CameraAccessException.CAMERA_IN_USE:
                    return 1;
                case CameraAccessException.MAX_CAMERAS_IN_USE:
                    return 2;
                default:
                    Log.w("CXCP", "Unexpected CameraAccessException: " + cameraAccessException);
                    return 11;
            }
        }
        if (exc instanceof IllegalArgumentException) {
            return 7;
        }
        if (exc instanceof SecurityException) {
            return 8;
        }
        // On API 28 only, a RuntimeException whose top stack frame is the method
        // _enableShutterSound maps to 10. An empty stack trace yields null, which never equals
        // that name.
        if (Build.VERSION.SDK_INT == 28) {
            boolean shutterSoundFailure = false;
            if (exc instanceof RuntimeException) {
                StackTraceElement[] stackTrace = ((RuntimeException) exc).getStackTrace();
                stackTrace.getClass();
                shutterSoundFailure = Intrinsics.areEqual(stackTrace.length == 0 ? null : stackTrace[0].getMethodName(),
                        "_enableShutterSound");
            }
            if (shutterSoundFailure) {
                return 10;
            }
        }
        Log.w("CXCP", "Unexpected throwable: " + exc);
        return 11;
    }

    /**
     * Returns the context's job, or reports the missing job through throwMissingJob with the
     * context in the message.
     */
    public static final Task getCurrentJob(TaskContext context) {
        Task task = (Task) context.get(Job.Key);
        if (task != null) {
            return task;
        }
        MiscKit.throwMissingJob(context, "Current context doesn't contain Job in it: ");
        return null;
    }

    /**
     * A TaskSupport task registers the callback directly. Any other task gets the callback wrapped
     * in a reference to its invoke(Throwable) method, and the callback's own onCancelling flag is
     * passed next to invokeImmediately.
     */
    public static final Disposable invokeOnJobCompletion(Task task, boolean invokeImmediately, CompletionCallback callback) {
        if (task instanceof TaskSupport) {
            return ((TaskSupport) task).invokeOnCompletion(invokeImmediately, callback);
        }
        return task.onCompletion(callback.onCancelling(), invokeImmediately,
                new CallableReference(1, callback, CompletionCallback.class, "invoke", "invoke(Ljava/lang/Throwable;)V", 0, 3));
    }

    /**
     * A context without a job counts as active.
     */
    public static final boolean isJobActive(TaskContext context) {
        Task task = (Task) context.get(Job.Key);
        if (task != null) {
            return task.isActive();
        }
        return true;
    }

    /**
     * True when Build.MANUFACTURER or Build.BRAND equals name, ignoring case. Example: name "abc"
     * matches a brand of "ABC".
     */
    public static boolean matchesManufacturerOrBrand(String name) {
        String manufacturer = Build.MANUFACTURER;
        manufacturer.getClass();
        if (!manufacturer.equalsIgnoreCase(name)) {
            String brand = Build.BRAND;
            brand.getClass();
            if (!brand.equalsIgnoreCase(name)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Client screen: a header with a search action, a query field, the client list and, when
     * selected is non-null, a dialog for that client. viewModel is compared by instance in slot 0;
     * clients and selected are compared with changed in slots 1 and 2.
     */
    public static final void showClientScreen(MainViewModel viewModel, List clients, SearchParams selected,
            ActionOwner actionOwner, int changed) {
        actionOwner.startRestartGroup(-137656794);
        int dirty = changed | (actionOwner.changedInstance(viewModel) ? 4 : 2) | (actionOwner.changed(clients) ? 32 : 16)
                | (actionOwner.changed(selected) ? 256 : 128);
        // 0x93 selects bit 0 and the low bit of the three slots; 146 is 0x92, the value when all
        // three hold their lower code and bit 0 is clear.
        if (actionOwner.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            Object cachedQuery = actionOwner.rememberedValue();
            SelectorObject empty = RememberMarkers.EMPTY;
            if (cachedQuery == empty) {
                // query holds the search text and starts empty. It is remembered on its own, so
                // rebuilding the list or the search action keeps the typed text.
                cachedQuery = States.mutableOf("");
                actionOwner.updateRememberedValue(cachedQuery);
            }
            ObservableValue query = (ObservableValue) cachedQuery;
            Object cachedDialogState = actionOwner.rememberedValue();
            if (cachedDialogState == empty) {
                // dialogState starts from IntState(8) and is passed to the dialog content further
                // down.
                cachedDialogState = new IntState(8);
                actionOwner.updateRememberedValue(cachedDialogState);
            }
            IntState dialogState = (IntState) cachedDialogState;
            int viewModelBits = dirty & 0xe;
            // The load effect is rebuilt when the viewModel slot reads 4 or a new instance
            // comparison reports a change. It is launched under the constant Unit key.
            int loadInvalid = viewModelBits != 4 && !actionOwner.changedInstance(viewModel) ? 0 : 1;
            Object cachedLoad = actionOwner.rememberedValue();
            if (loadInvalid != 0 || cachedLoad == empty) {
                cachedLoad = new ClientsEffect(viewModel, null, 1);
                actionOwner.updateRememberedValue(cachedLoad);
            }
            Effects.launched((SuspendBlock) cachedLoad, actionOwner, Unit.INSTANCE);
            FillModifier fillMaxSize = Sizes.fillMaxSize;
            ColumnPolicy columnPolicy = Columns.policy(SharedContent.verticalTop, UiConstants.start, actionOwner, 0);
            int keyHash = Long.hashCode(actionOwner.compoundKeyHash);
            LocalMap localMap = actionOwner.currentLocalMap();
            UiModifier materialized = CoreUi.materialize(actionOwner, fillMaxSize);
            UiNode.companion.getClass();
            NodeConstructor constructor = NodeSetters.constructor;
            actionOwner.startReusableNode();
            if (actionOwner.inserting) {
                actionOwner.createNode(constructor);
            } else {
                actionOwner.useNode();
            }
            NodeUpdater.set(NodeSetters.setMeasurePolicy, actionOwner, columnPolicy);
            NodeUpdater.set(NodeSetters.setLocalMap, actionOwner, localMap);
            Integer keyHashValue = keyHash;
            NodeUpdater.set(NodeSetters.setCompositeKeyHash, actionOwner, keyHashValue);
            NodeUpdater.apply(actionOwner, NodeSetters.onAttach);
            NodeUpdater.set(NodeSetters.setModifier, actionOwner, materialized);
            int searchInvalid = viewModelBits != 4 && !actionOwner.changedInstance(viewModel) ? 0 : 1;
            Object cachedSearch = actionOwner.rememberedValue();
            if (searchInvalid != 0 || cachedSearch == empty) {
                cachedSearch = new ClientSearchAction(viewModel, query, 0);
                actionOwner.updateRememberedValue(cachedSearch);
            }
            // Both strings are fixed, and changed 54 marks their slots as filled, so
            // showHeaderText does not compare them. defaults 0 keeps the search action.
            showHeaderText("Клиенти", "Карти и клиентски досиета", (ActionProvider) cachedSearch, actionOwner, 54, 0);
            String queryText = (String) query.getValue();
            Object cachedSetter = actionOwner.rememberedValue();
            if (cachedSetter == empty) {
                cachedSetter = new StateSetter(query, 6);
                actionOwner.updateRememberedValue(cachedSetter);
            }
            MeasurePolicy onQueryChange = (MeasurePolicy) cachedSetter;
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            // The text field shows query's current value and takes the StateSetter built on query
            // as its change callback.
            Lists.textField(queryText, onQueryChange,
                    TextDirectionMetrics.paddingSymmetric(Sizes.fillMaxWidth(modifier, 1.0F), 18.0F, 0.0F, 2), false, null,
                    SharedContent.searchPlaceholder, rememberLambda(1219046937, new PairLambda(21, viewModel, query), actionOwner),
                    null, null, null, true, 0, 0, Shapes.rounded(16.0F), null, actionOwner, 806879664, 6159800);
            Spacers.spacer(actionOwner, Sizes.height(modifier, 12.0F));
            Insets4 contentPadding = new Insets4(18.0F, 0.0F, 18.0F, 28.0F);
            Spacing spacing = new Spacing(10.0F, new MiscKit(0));
            // The list content is rebuilt when clients changed (slot 1 reads 32) or viewModel
            // changed.
            int listInvalid = ((dirty & 0x70) != 32 ? 0 : 1) | (viewModelBits != 4 && !actionOwner.changedInstance(viewModel) ? 0 : 1);
            Object cachedList = actionOwner.rememberedValue();
            if (listInvalid != 0 || cachedList == empty) {
                cachedList = new ListContentLambda(24, clients, viewModel);
                actionOwner.updateRememberedValue(cachedList);
            }
            Lists.lazyColumn(24960, 491, null, spacing, null, null, (MeasurePolicy) cachedList, actionOwner, null, null,
                    contentPadding, false);
            // Closes the column node; the dialog below sits outside it.
            actionOwner.end(true);
            // Each branch opens its own replace group under a different key and closes it with
            // end(false).
            if (selected != null) {
                actionOwner.startReplaceGroup(762536211);
                int closeInvalid = viewModelBits != 4 && !actionOwner.changedInstance(viewModel) ? 0 : 1;
                Object cachedClose = actionOwner.rememberedValue();
                if (closeInvalid != 0 || cachedClose == empty) {
                    // The close action is a method reference to closeAdminClient on the current
                    // view model, rebuilt when the view model changes.
                    MethodReference reference = new MethodReference(0, viewModel, MainViewModel.class, "closeAdminClient",
                            "closeAdminClient()V", 0, 5);
                    actionOwner.updateRememberedValue(reference);
                    cachedClose = reference;
                }
                Components.alertDialog((ActionProvider) (FunctionRef) cachedClose,
                        rememberLambda(1425717299, new ViewModelLambda(viewModel), actionOwner), null, null,
                        rememberLambda(-2142317001, new SingleArgLambda(28, selected), actionOwner),
                        rememberLambda(-1960583752, new TripleLambda(selected, viewModel, dialogState, 4), actionOwner), null,
                        0L, 0L, 0L, 0L, null, actionOwner, 1769520, 16284);
                actionOwner.end(false);
            } else {
                actionOwner.startReplaceGroup(764734204);
                actionOwner.end(false);
            }
        } else {
            actionOwner.skipToGroupEnd();
        }
        RestartScope scope = actionOwner.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new TripleLambda(viewModel, clients, selected, changed, 5);
        }
    }

    /**
     * True for devices whose manufacturer or brand equals the literal (ignoring case) and whose
     * upper-cased model is a key of the quirk's model table. A range stored for that model limits
     * the match to the SDK levels inside it; a null range allows any level.
     */
    public static boolean isSamsungQuirkDevice() {
        String manufacturer = Build.MANUFACTURER;
        manufacturer.getClass();
        if (!manufacturer.equalsIgnoreCase("Samsung")) {
            String brand = Build.BRAND;
            brand.getClass();
            if (!brand.equalsIgnoreCase("Samsung")) {
                return false;
            }
        }
        LinkedHashMap models = ExtraCroppingQuirk.SAMSUNG_MODEL_LEVELS;
        String model = Build.MODEL;
        model.getClass();
        Locale locale = Locale.ROOT;
        // Locale.ROOT keeps upper-casing independent of the device locale, since some languages
        // map letters differently.
        String upperCase = model.toUpperCase(locale);
        upperCase.getClass();
        if (models.containsKey(upperCase)) {
            String upperCase2 = model.toUpperCase(locale);
            upperCase2.getClass();
            Range range = (Range) models.get(upperCase2);
            if (range != null) {
                // Range.contains is inclusive at both ends.
                return range.contains(Integer.valueOf(Build.VERSION.SDK_INT));
            }
            return true;
        }
        return false;
    }

    /**
     * Admin dashboard list. All four arguments are compared, and the list content is rebuilt when
     * any of them changed.
     */
    public static final void showAdminDashboard(SearchParams account, List items, ActionProvider onClick, MeasurePolicy onSelect,
            ActionOwner actionOwner, int changed) {
        actionOwner.startRestartGroup(827262154);
        int dirty = changed | (actionOwner.changed(account) ? 4 : 2) | (actionOwner.changed(items) ? 32 : 16)
                | (actionOwner.changedInstance(onClick) ? 256 : 128) | (actionOwner.changedInstance(onSelect) ? 2048 : 1024);
        if (actionOwner.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            FillModifier fillMaxSize = Sizes.fillMaxSize;
            Insets4 padding = TextDirectionMetrics.paddingValues(28.0F);
            // Each test reads one slot for its changed code: 4 for account, 32 for items, 256 for
            // onClick and 2048 for onSelect.
            int invalid = ((dirty & 0xe) != 4 ? 0 : 1) | ((dirty & 0x380) == 256 ? 1 : 0) | ((dirty & 0x70) != 32 ? 0 : 1)
                    | ((dirty & 0x1c00) == 2048 ? 1 : 0);
            Object cached = actionOwner.rememberedValue();
            if (invalid != 0 || cached == RememberMarkers.EMPTY) {
                ActionListLambda content = new ActionListLambda(account, items, onClick, onSelect, 6);
                actionOwner.updateRememberedValue(content);
                cached = content;
            }
            Lists.lazyColumn(390, 506, null, null, null, null, (MeasurePolicy) cached, actionOwner, null, fillMaxSize, padding, false);
        } else {
            actionOwner.skipToGroupEnd();
        }
        RestartScope scope = actionOwner.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ActionButtonRestart(account, items, onClick, onSelect, changed);
        }
    }

    /**
     * True when one of three tests passes. On API 31 or later, SOC_MANUFACTURER equals the
     * literal, ignoring case. Or the lower-cased hardware name starts with "ums". Or the
     * manufacturer or brand matches the literal and the hardware name starts with "sp". Hardware
     * is lower-cased with Locale.ROOT before the prefix tests.
     */
    public static boolean isUnisocDevice() {
        if (Build.VERSION.SDK_INT < 31 || !"Spreadtrum".equalsIgnoreCase(Build.SOC_MANUFACTURER)) {
            String hardware = Build.HARDWARE;
            hardware.getClass();
            Locale locale = Locale.ROOT;
            String lowerCase = hardware.toLowerCase(locale);
            lowerCase.getClass();
            if (!StringsKt.startsWith(lowerCase, "ums", false)) {
                if (matchesManufacturerOrBrand("Itel")) {
                    String lowerCase2 = hardware.toLowerCase(locale);
                    lowerCase2.getClass();
                    if (StringsKt.startsWith(lowerCase2, "sp", false)) {
                        return true;
                    }
                }
                return false;
            }
        }
        return true;
    }

    /**
     * Shows a dialog for entry with its registrations split into those not marked "cancelled" and
     * those marked so, each list keeping the original order. The status is compared exactly, so
     * other capitalisations count as active.
     */
    public static final void showEventDetailsDialog(EventEntry entry, ActionProvider onDismiss, ActionOwner actionOwner, int changed) {
        actionOwner.startRestartGroup(-645920308);
        int dirty = changed | (actionOwner.changedInstance(entry) ? 4 : 2) | (actionOwner.changedInstance(onDismiss) ? 32 : 16);
        if (actionOwner.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            ArrayList registrations = entry.registrations;
            ArrayList active = new ArrayList<>();
            int size = registrations.size();
            int index = 0;
            while (index < size) {
                Object item = registrations.get(index);
                index++;
                if (!((Registration) item).status.equals("cancelled")) {
                    active.add(item);
                }
            }
            ArrayList allRegistrations = entry.registrations;
            ArrayList cancelled = new ArrayList<>();
            int cancelledSize = allRegistrations.size();
            int cancelledIndex = 0;
            while (cancelledIndex < cancelledSize) {
                Object item = allRegistrations.get(cancelledIndex);
                cancelledIndex++;
                if (((Registration) item).status.equals("cancelled")) {
                    cancelled.add(item);
                }
            }
            // dirty >> 3 & 0xe moves onDismiss's slot (bits 4 to 6) down to the dialog's first
            // slot: a changed onDismiss, 0x20, becomes 4.
            Dialogs.dialog(onDismiss, null, null, 0.0F, false, null, Palette.background, 0L, 0L, null, null, null,
                    rememberLambda(1790830122, new QuadLambda(entry, active, cancelled, 2), actionOwner), actionOwner,
                    dirty >> 3 & 0xe);
        } else {
            actionOwner.skipToGroupEnd();
        }
        RestartScope scope = actionOwner.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new PairLambda(changed, 17, entry, onDismiss);
        }
    }

    /**
     * Despite its name, this builds a NestedScrollElement modifier from connection and dispatcher.
     */
    public static final UiModifier createCombinedState(ScrollConnection connection, ScrollDispatcher dispatcher) {
        return new NestedScrollElement(connection, dispatcher);
    }

    /**
     * Scanner screen. Camera permission, scan input, a pending code and the result dialog live in
     * states remembered on the first pass, which are handed to the list content and to the dialog
     * callbacks.
     */
    public static final void showScannerScreen(MainViewModel viewModel, ActionOwner actionOwner, int changed) {
        actionOwner.startRestartGroup(617124439);
        int dirty = changed | (actionOwner.changedInstance(viewModel) ? 4 : 2);
        if (actionOwner.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            Context context = (Context) actionOwner.consume(AndroidLocals.context);
            Object cachedPermission = actionOwner.rememberedValue();
            SelectorObject empty = RememberMarkers.EMPTY;
            if (cachedPermission == empty) {
                // The permission check runs only when the slot is first filled. Later changes
                // reach the state through the launcher's remembered setter, not through a new
                // check here.
                cachedPermission = States.mutableOf(context.checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED);
                actionOwner.updateRememberedValue(cachedPermission);
            }
            ObservableValue hasCameraPermission = (ObservableValue) cachedPermission;
            SnapshotKinds contract = new SnapshotKinds(26);
            Object cachedPermissionSetter = actionOwner.rememberedValue();
            if (cachedPermissionSetter == empty) {
                cachedPermissionSetter = new StateSetter(hasCameraPermission, 7);
                actionOwner.updateRememberedValue(cachedPermissionSetter);
            }
            ActivityLauncher launcher = Launchers.rememberLauncher(contract, (MeasurePolicy) cachedPermissionSetter, actionOwner);
            Object cachedProcessing = actionOwner.rememberedValue();
            if (cachedProcessing == empty) {
                // Initial values: not processing, no error, empty scanned and manual codes, no
                // result, not checking in, no pending code.
                cachedProcessing = States.mutableOf(Boolean.FALSE);
                actionOwner.updateRememberedValue(cachedProcessing);
            }
            ObservableValue processing = (ObservableValue) cachedProcessing;
            Object cachedError = actionOwner.rememberedValue();
            if (cachedError == empty) {
                cachedError = States.mutableOf(null);
                actionOwner.updateRememberedValue(cachedError);
            }
            ObservableValue lastError = (ObservableValue) cachedError;
            Object cachedScanned = actionOwner.rememberedValue();
            if (cachedScanned == empty) {
                cachedScanned = States.mutableOf("");
                actionOwner.updateRememberedValue(cachedScanned);
            }
            ObservableValue scannedCode = (ObservableValue) cachedScanned;
            Object cachedManual = actionOwner.rememberedValue();
            if (cachedManual == empty) {
                cachedManual = States.mutableOf("");
                actionOwner.updateRememberedValue(cachedManual);
            }
            ObservableValue manualCode = (ObservableValue) cachedManual;
            Object cachedResult = actionOwner.rememberedValue();
            if (cachedResult == empty) {
                cachedResult = States.mutableOf(null);
                actionOwner.updateRememberedValue(cachedResult);
            }
            ObservableValue scanResult = (ObservableValue) cachedResult;
            Object cachedCheckingIn = actionOwner.rememberedValue();
            if (cachedCheckingIn == empty) {
                cachedCheckingIn = States.mutableOf(Boolean.FALSE);
                actionOwner.updateRememberedValue(cachedCheckingIn);
            }
            ObservableValue checkingIn = (ObservableValue) cachedCheckingIn;
            Object cachedPending = actionOwner.rememberedValue();
            if (cachedPending == empty) {
                cachedPending = States.mutableOf(null);
                actionOwner.updateRememberedValue(cachedPending);
            }
            ObservableValue pendingCode = (ObservableValue) cachedPending;
            String scannedValue = (String) scannedCode.getValue();
            Object cachedScanEffect = actionOwner.rememberedValue();
            if (cachedScanEffect == empty) {
                cachedScanEffect = new StateEffectLambda(scannedCode, null, 0);
                actionOwner.updateRememberedValue(cachedScanEffect);
            }
            // The two effects are keyed on the current scanned value and the current pending
            // value, so a new value gives a new key.
            Effects.launched((SuspendBlock) cachedScanEffect, actionOwner, scannedValue);
            String pendingValue = (String) pendingCode.getValue();
            Object cachedPendingEffect = actionOwner.rememberedValue();
            if (cachedPendingEffect == empty) {
                cachedPendingEffect = new EffectLambda(pendingCode, scannedCode, null, 8);
                // The pending-code effect captures both pendingCode and scannedCode.
                actionOwner.updateRememberedValue(cachedPendingEffect);
            }
            Effects.launched((SuspendBlock) cachedPendingEffect, actionOwner, pendingValue);
            FillModifier fillMaxSize = Sizes.fillMaxSize;
            ColumnPolicy columnPolicy = Columns.policy(SharedContent.verticalTop, UiConstants.start, actionOwner, 0);
            int keyHash = Long.hashCode(actionOwner.compoundKeyHash);
            LocalMap localMap = actionOwner.currentLocalMap();
            UiModifier materialized = CoreUi.materialize(actionOwner, fillMaxSize);
            UiNode.companion.getClass();
            NodeConstructor constructor = NodeSetters.constructor;
            actionOwner.startReusableNode();
            if (actionOwner.inserting) {
                actionOwner.createNode(constructor);
            } else {
                actionOwner.useNode();
            }
            NodeUpdater.set(NodeSetters.setMeasurePolicy, actionOwner, columnPolicy);
            NodeUpdater.set(NodeSetters.setLocalMap, actionOwner, localMap);
            Integer keyHashValue = keyHash;
            NodeUpdater.set(NodeSetters.setCompositeKeyHash, actionOwner, keyHashValue);
            NodeUpdater.apply(actionOwner, NodeSetters.onAttach);
            NodeUpdater.set(NodeSetters.setModifier, actionOwner, materialized);
            // changed 54 leaves both header strings uncompared, and defaults 4 drops the action,
            // so this header shows no action button.
            showHeaderText("Скенер", "Сканирай баркода на клиентската карта", null, actionOwner, 54, 4);
            Insets4 contentPadding = new Insets4(18.0F, 0.0F, 18.0F, 28.0F);
            boolean contextChanged = actionOwner.changedInstance(context);
            int viewModelBits = dirty & 0xe;
            // The list content captures context, viewModel, launcher and eight states. It is
            // rebuilt when context, viewModel or launcher changes, while the states keep their
            // identity.
            boolean contentInvalid = contextChanged | (viewModelBits == 4 || actionOwner.changedInstance(viewModel))
                    | actionOwner.changedInstance(launcher);
            Object cachedContent = actionOwner.rememberedValue();
            if (contentInvalid || cachedContent == empty) {
                ScannerContent content = new ScannerContent(context, viewModel, hasCameraPermission, scanResult, processing,
                        pendingCode, scannedCode, manualCode, lastError, launcher, checkingIn);
                actionOwner.updateRememberedValue(content);
                cachedContent = content;
            }
            Lists.lazyColumn(390, 506, null, null, null, null, (MeasurePolicy) cachedContent, actionOwner, null, fillMaxSize,
                    contentPadding, false);
            actionOwner.end(true);
            // Whether a scan result exists decides the dialog part. Each side opens its own
            // replace group, and the two keys differ by one.
            ScanResult result = (ScanResult) scanResult.getValue();
            if (result == null) {
                actionOwner.startReplaceGroup(-1996322046);
                actionOwner.end(false);
            } else {
                actionOwner.startReplaceGroup(-1996322045);
                Object cachedDismiss = actionOwner.rememberedValue();
                if (cachedDismiss == empty) {
                    // The dismiss action is remembered once, with scanResult and manualCode.
                    cachedDismiss = new DismissLambda(28, scanResult, manualCode);
                    actionOwner.updateRememberedValue(cachedDismiss);
                }
                ActionProvider onDismiss = (ActionProvider) cachedDismiss;
                // The confirm callback is rebuilt when viewModel or context changes, and it
                // receives all the states the check-in flow touches.
                boolean confirmInvalid = (viewModelBits == 4 || actionOwner.changedInstance(viewModel))
                        | actionOwner.changedInstance(context);
                Object cachedConfirm = actionOwner.rememberedValue();
                if (confirmInvalid || cachedConfirm == empty) {
                    ConfirmLambda confirm = new ConfirmLambda(viewModel, manualCode, scanResult, processing, checkingIn, context,
                            lastError, pendingCode, scannedCode);
                    actionOwner.updateRememberedValue(confirm);
                    cachedConfirm = confirm;
                }
                showScanResultDialog(result, onDismiss, (MeasurePolicy) cachedConfirm, actionOwner, 56);
                actionOwner.end(false);
            }
        } else {
            actionOwner.skipToGroupEnd();
        }
        RestartScope scope = actionOwner.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ViewModelLambda(viewModel, changed, 1);
        }
    }

    /**
     * Appends a draw modifier that runs onDraw; nothing in this method clips.
     */
    public static final UiModifier clipWith(UiModifier modifier, MeasurePolicy onDraw) {
        return modifier.then(new DrawModifier(onDraw));
    }

    /**
     * Splash screen: a gradient background with a pulsing rounded logo, two lines of text and a
     * small progress indicator. There are no parameters to compare, so the second argument to
     * shouldExecute is true whenever changed is non-zero.
     */
    public static final void showSplashLogo(int changed, ActionOwner actionOwner) {
        actionOwner.startRestartGroup(-162954247);
        if (actionOwner.shouldExecute(changed & 1, changed != 0)) {
            Context context = (Context) actionOwner.consume(AndroidLocals.context);
            Object cachedMotion = actionOwner.rememberedValue();
            if (cachedMotion == RememberMarkers.EMPTY) {
                Object animationsOff;
                try {
                    // Animations count as off when the global animator duration scale is 0; the
                    // setting defaults to 1.0 when absent. Any throwable while reading it becomes
                    // a failure result, which falls back to false. The answer is remembered, so it
                    // is read once per composition.
                    animationsOff = Settings.Global.getFloat(context.getContentResolver(), "animator_duration_scale", 1.0F) == 0.0F;
                } catch (Throwable e) {
                    animationsOff = ResultKt.createFailure(e);
                }
                Boolean fallback = Boolean.FALSE;
                cachedMotion = (Boolean) (animationsOff instanceof Result.Failure ? fallback : animationsOff);
                actionOwner.updateRememberedValue(cachedMotion);
            }
            boolean reduceMotion = (Boolean) cachedMotion;
            // The logo scale loops from 0.96 up to 1.045, or up to 1.0 when animations are off,
            // with an infinitely repeated tween of 1150.
            AnimatedFloat scale = Cards.animateFloat(Cards.rememberInfiniteTransition(0, actionOwner), 0.96F,
                    reduceMotion ? 1.0F : 1.045F, CoreUi.infiniteRepeatable(CoreUi.tween(1150, 2, Easings.standard), 4),
                    actionOwner, 28728, 0);
            FillModifier fillMaxSize = Sizes.fillMaxSize;
            ColorValue[] gradientColors = new ColorValue[3];
            // A three-stop vertical gradient: two fixed colors with the palette's surface color
            // between them.
            long firstColor = CoreUi.color(4294834426L);
            gradientColors[0] = new ColorValue(firstColor);
            long surface = Palette.surface;
            gradientColors[1] = new ColorValue(surface);
            long lastColor = CoreUi.color(4293580770L);
            gradientColors[2] = new ColorValue(lastColor);
            List colors = CollectionsKt.listOf(gradientColors);
            UiModifier background = Cards.backgroundBrush(fillMaxSize, new VerticalGradient(colors));
            BoxAlignment center = UiConstants.center;
            BoxPolicy boxPolicy = Boxes.measurePolicy(center, false);
            int keyHash = Long.hashCode(actionOwner.compoundKeyHash);
            LocalMap localMap = actionOwner.currentLocalMap();
            UiModifier materialized = CoreUi.materialize(actionOwner, background);
            UiNode.companion.getClass();
            NodeConstructor constructor = NodeSetters.constructor;
            actionOwner.startReusableNode();
            if (actionOwner.inserting) {
                actionOwner.createNode(constructor);
            } else {
                actionOwner.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
            NodeUpdater.set(setMeasurePolicy, actionOwner, boxPolicy);
            NodeSetter setLocalMap = NodeSetters.setLocalMap;
            NodeUpdater.set(setLocalMap, actionOwner, localMap);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = NodeSetters.setCompositeKeyHash;
            NodeUpdater.set(setKeyHash, actionOwner, keyHashValue);
            NodeAction onAttach = NodeSetters.onAttach;
            NodeUpdater.apply(actionOwner, onAttach);
            NodeSetter setModifier = NodeSetters.setModifier;
            NodeUpdater.set(setModifier, actionOwner, materialized);
            HorizontalAlignment centerHorizontally = UiConstants.centerHorizontally;
            ColumnPolicy columnPolicy = Columns.policy(new Spacing(20.0F, new MiscKit(0)), centerHorizontally, actionOwner, 54);
            int columnKeyHash = Long.hashCode(actionOwner.compoundKeyHash);
            LocalMap columnLocalMap = actionOwner.currentLocalMap();
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            UiModifier columnModifier = CoreUi.materialize(actionOwner, modifier);
            actionOwner.startReusableNode();
            if (actionOwner.inserting) {
                actionOwner.createNode(constructor);
            } else {
                actionOwner.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, actionOwner, columnPolicy);
            NodeUpdater.set(setLocalMap, actionOwner, columnLocalMap);
            InlineHelpers.updateKeyHash(columnKeyHash, actionOwner, setKeyHash, actionOwner, onAttach);
            NodeUpdater.set(setModifier, actionOwner, columnModifier);
            UiModifier logoSize = Sizes.size(modifier, 174.0F);
            RoundedShape logoShape = Shapes.rounded(42.0F);
            long secondary = Palette.secondary;
            UiModifier shadowed = EffectsKit.shadow(logoSize, 34.0F, logoShape, ColorValue.withAlpha(0.28F, secondary),
                    ColorValue.withAlpha(0.32F, Palette.primary), 4);
            float scaleValue = ((Number) scale.animatedValue.getValue()).floatValue();
            // The scale layer is added only when the scale is not exactly 1.0. The rounded shape
            // and then a white rectangle background are applied on top.
            UiModifier logoModifier = Cards.background(withSize(scaleValue != 1.0F
                    ? CoreUi.graphicsLayer(shadowed, scaleValue, scaleValue, 0.0F, null, 524284) : shadowed,
                    Shapes.rounded(42.0F)), ColorValue.WHITE, UiSupport.rectangleShape);
            // Nesting: gradient box, then a column spaced 20 apart, then the logo box. The
            // end(true) calls below close the logo box, the text column, the outer column and the
            // gradient box, in that order.
            BoxPolicy logoPolicy = Boxes.measurePolicy(center, false);
            int logoKeyHash = Long.hashCode(actionOwner.compoundKeyHash);
            LocalMap logoLocalMap = actionOwner.currentLocalMap();
            UiModifier logoMaterialized = CoreUi.materialize(actionOwner, logoModifier);
            actionOwner.startReusableNode();
            if (actionOwner.inserting) {
                actionOwner.createNode(constructor);
            } else {
                actionOwner.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, actionOwner, logoPolicy);
            NodeUpdater.set(setLocalMap, actionOwner, logoLocalMap);
            InlineHelpers.updateKeyHash(logoKeyHash, actionOwner, setKeyHash, actionOwner, onAttach);
            NodeUpdater.set(setModifier, actionOwner, logoMaterialized);
            Components.image(States.imagePainter(R.drawable.logo, actionOwner), "Лого на Примерен Център", fillMaxSize, null,
                    ScaleModes.fit, 0.0F, actionOwner, 25016, 104);
            actionOwner.end(true);
            ColumnPolicy textPolicy = Columns.policy(SharedContent.verticalTop, centerHorizontally, actionOwner, 48);
            int textKeyHash = Long.hashCode(actionOwner.compoundKeyHash);
            LocalMap textLocalMap = actionOwner.currentLocalMap();
            UiModifier textModifier = CoreUi.materialize(actionOwner, modifier);
            actionOwner.startReusableNode();
            if (actionOwner.inserting) {
                actionOwner.createNode(constructor);
            } else {
                actionOwner.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, actionOwner, textPolicy);
            NodeUpdater.set(setLocalMap, actionOwner, textLocalMap);
            InlineHelpers.updateKeyHash(textKeyHash, actionOwner, setKeyHash, actionOwner, onAttach);
            NodeUpdater.set(setModifier, actionOwner, textModifier);
            // Both text lines use fixed sizes and letter spacing from Scaffolds.sp.
            TextKit.text("ПРИМЕРЕН", null, Palette.text, Scaffolds.sp(29), FontWeightValue.bold, null, Scaffolds.sp(4), 0L, 0,
                    false, 0, 0, null, actionOwner, 102260742, 0, 261802);
            TextKit.text("ЦЕНТЪР", null, secondary, Scaffolds.sp(12), FontWeightValue.semiBold, null, Scaffolds.sp(3), 0L, 0,
                    false, 0, 0, null, actionOwner, 102260742, 0, 261802);
            actionOwner.end(true);
            ProgressIndicators.circular(Sizes.size(modifier, 22.0F), Palette.spinner, 2.0F, 0L, 0, 0.0F, actionOwner, 390, 56);
            actionOwner.end(true);
            actionOwner.end(true);
        } else {
            actionOwner.skipToGroupEnd();
        }
        RestartScope scope = actionOwner.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new IntRestartLambda(changed, 7);
        }
    }

    /**
     * Asks the focused path below node to let focus leave in direction. Ordinals 0 and 3 give
     * None, ordinal 2 gives Cancelled, and ordinal 1 recurses into the active child; an
     * ActiveParent without a focused child is an error.
     */
    public static final FocusResult searchFocusDown(FocusNode node, int direction) {
        int ordinal = node.focusState().ordinal();
        FocusResult none = FocusResult.None;
        if (ordinal != 0) {
            FocusResult childResult = null;
            FocusResult cancelled = FocusResult.Cancelled;
            if (ordinal == 1) {
                FocusNode child = SharedContent.activeChild(node);
                if (child != null) {
                    FocusResult result = searchFocusDown(child, direction);
                    // A child result other than None is returned as it is; only None lets this
                    // node run its own exit handler.
                    if (result != none) {
                        childResult = result;
                    }
                    if (childResult == null) {
                        // exitGuard blocks reentry: a nested search that reaches this node while
                        // its handler runs gets None instead of running the handler again. The
                        // finally clears the guard even when the handler throws.
                        if (!node.exitGuard) {
                            node.exitGuard = true;
                            try {
                                FocusProps properties = node.focusProperties();
                                FocusRequestEvent event = new FocusRequestEvent(direction);
                                FocusOwnerImpl focusOwner = (FocusOwnerImpl) ((OwnerView) Components.requireOwner(node)).getFocusOwner();
                                FocusNode before = focusOwner.activeNode();
                                // The active node is read before and after the handler. A
                                // cancelled event gives Cancelled, and an unchanged or null active
                                // node gives None. Otherwise focus moved, which gives Redirected,
                                // unless the two FocusRequester markers compared next are the same
                                // object, in which case the result is Cancelled.
                                properties.onExit.handle(event);
                                FocusNode after = focusOwner.activeNode();
                                if (event.cancelled) {
                                    FocusRequester cancelMarker = FocusRequester.CANCEL;
                                    return cancelled;
                                }
                                if (before == after || after == null) {
                                    return none;
                                }
                                if (FocusRequester.DEACTIVATED == FocusRequester.DEFAULT) {
                                    return cancelled;
                                }
                                return FocusResult.Redirected;
                            } finally {
                                node.exitGuard = false;
                            }
                        }
                        return none;
                    }
                    return childResult;
                }
                Errors.throwIllegalArgument("ActiveParent with no focused child");
                return null;
            }
            if (ordinal == 2) {
                return cancelled;
            }
            if (ordinal != 3) {
                MiscKit.throwNoWhenBranch();
                return null;
            }
        }
        return none;
    }

    /**
     * A full-size surface in a fixed color at 0.97 alpha, hosting the shared overlay content. As
     * in showSplashLogo, the execute test is true whenever changed is non-zero.
     */
    public static final void showLoadingIndicator(int changed, ActionOwner actionOwner) {
        actionOwner.startRestartGroup(882802615);
        if (actionOwner.shouldExecute(changed & 1, changed != 0)) {
            Surfaces.surface(Sizes.fillMaxSize, null, ColorValue.withAlpha(0.97F, CoreUi.color(4279458883L)), 0L, 0.0F, 0.0F,
                    SharedContent.overlayContent, actionOwner, 12583302, 122);
        } else {
            actionOwner.skipToGroupEnd();
        }
        RestartScope scope = actionOwner.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new IntRestartLambda(changed, 6);
        }
    }

    /**
     * Runs node's enter handler for direction, guarded by enterGuard against reentry. Results
     * follow the same rules as the exit handler in searchFocusDown, and a node already inside its
     * handler gets None.
     */
    public static final FocusResult requestFocusNext(FocusNode node, int direction) {
        if (!node.enterGuard) {
            node.enterGuard = true;
            try {
                FocusProps properties = node.focusProperties();
                FocusRequestEvent event = new FocusRequestEvent(direction);
                FocusOwnerImpl focusOwner = (FocusOwnerImpl) ((OwnerView) Components.requireOwner(node)).getFocusOwner();
                FocusNode before = focusOwner.activeNode();
                properties.onEnter.handle(event);
                FocusNode after = focusOwner.activeNode();
                boolean cancelledByEvent = event.cancelled;
                FocusResult cancelled = FocusResult.Cancelled;
                if (cancelledByEvent) {
                    FocusRequester cancelMarker = FocusRequester.CANCEL;
                    return cancelled;
                }
                if (before != after && after != null) {
                    if (FocusRequester.DEACTIVATED == FocusRequester.DEFAULT) {
                        return cancelled;
                    }
                    return FocusResult.Redirected;
                }
                return FocusResult.None;
            } finally {
                node.enterGuard = false;
            }
        }
        return FocusResult.None;
    }

    /**
     * Dialog for a scan result. result and onConfirm are compared by instance; onDismiss is not
     * compared, so its slot comes from changed alone.
     */
    public static final void showScanResultDialog(ScanResult result, ActionProvider onDismiss, MeasurePolicy onConfirm,
            ActionOwner actionOwner, int changed) {
        actionOwner.startRestartGroup(1921795049);
        int dirty = changed | (actionOwner.changedInstance(result) ? 4 : 2) | (actionOwner.changedInstance(onConfirm) ? 256 : 128);
        if (actionOwner.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // The chosen event starts again from result.suggestedEventId whenever the card id
            // changes. The same card keeps its current choice.
            boolean cardChanged = actionOwner.changedInt(result.card.id);
            Object cached = actionOwner.rememberedValue();
            if (cardChanged || cached == RememberMarkers.EMPTY) {
                cached = new IntState(result.suggestedEventId);
                actionOwner.updateRememberedValue(cached);
            }
            IntState chosenEvent = (IntState) cached;
            Dialogs.dialog(onDismiss, null, null, 0.0F, false, null, Palette.background, 0L, 0L, null, null, null,
                    rememberLambda(-1510775353, new QuadLambda(result, chosenEvent, onConfirm, 3), actionOwner), actionOwner, 6);
        } else {
            actionOwner.skipToGroupEnd();
        }
        RestartScope scope = actionOwner.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new TripleLambda(result, onDismiss, onConfirm, changed, 6);
        }
    }

    /**
     * Moves focus out of node by going up. Ordinals 0 and 2 give None, ordinal 1 hands over to
     * searchFocusDown on the active child, and ordinal 3 looks for the nearest focus ancestor and
     * decides from that ancestor's state.
     */
    public static final FocusResult searchFocusUp(FocusNode node, int direction) {
        int ordinal = node.focusState().ordinal();
        FocusResult none = FocusResult.None;
        if (ordinal != 0) {
            FocusResult childResult = null;
            if (ordinal == 1) {
                FocusNode child = SharedContent.activeChild(node);
                if (child != null) {
                    return searchFocusDown(child, direction);
                }
                Errors.throwIllegalArgument("ActiveParent with no focused child");
                return null;
            }
            if (ordinal != 2) {
                if (ordinal == 3) {
                    if (!node.node.attached) {
                        Errors.throwIllegalState("visitAncestors called on an unattached node");
                    }
                    // The ancestor walk covers the modifier nodes above this one in the same
                    // layout node, then each parent layout node starting from its tail. A layout
                    // node is scanned only when its head's aggregate kinds include 0x400, and
                    // within it only nodes whose kind set has that bit.
                    ModifierNode current = node.node.parent;
                    LayoutNodeImpl layoutNode = Components.requireLayoutNode(node);
                    ModifierNode found;
                    search: while (true) {
                        if (layoutNode == null) {
                            found = null;
                            break;
                        }
                        if ((((ModifierNode) layoutNode.nodes.head).aggregateKinds & 0x400) != 0) {
                            for (; current != null; current = current.parent) {
                                if ((current.kindSet & 0x400) != 0) {
                                    found = current;
                                    NodeVector stack = null;
                                    // A FocusNode ends the search. A DelegatingNode with the bit
                                    // is opened up: a single matching delegate is examined next
                                    // directly, while several are pushed on a stack and popped one
                                    // at a time. If none yields a FocusNode, the walk moves on to
                                    // the next parent.
                                    while (found != null) {
                                        if (found instanceof FocusNode) {
                                            break search;
                                        }
                                        if ((found.kindSet & 0x400) != 0 && found instanceof DelegatingNode) {
                                            ModifierNode delegate = ((DelegatingNode) found).delegate;
                                            int count = 0;
                                            for (; delegate != null; delegate = delegate.child) {
                                                if ((delegate.kindSet & 0x400) != 0) {
                                                    if (++count == 1) {
                                                        found = delegate;
                                                    } else {
                                                        if (stack == null) {
                                                            stack = new NodeVector(new ModifierNode[16]);
                                                        }
                                                        if (found != null) {
                                                            stack.add(found);
                                                            found = null;
                                                        }
                                                        stack.add(delegate);
                                                    }
                                                }
                                            }
                                            if (count == 1) {
                                                continue;
                                            }
                                        }
                                        found = Components.popOrNull(stack);
                                    }
                                }
                            }
                        }
                        layoutNode = layoutNode.parentNode();
                        if (layoutNode != null) {
                            NodeChain nodes = layoutNode.nodes;
                            if (nodes != null) {
                                current = (TailNode) nodes.tail;
                                continue;
                            }
                        }
                        current = null;
                    }
                    FocusNode parentFocus = (FocusNode) found;
                    if (parentFocus == null) {
                        return none;
                    }
                    // The parent's state decides the result. Ordinal 0 requests focus next on the
                    // parent, 1 continues upward from it, and 2 gives Cancelled. Ordinal 3
                    // searches further up first and, if that gives None, requests focus next on
                    // the parent.
                    int parentOrdinal = parentFocus.focusState().ordinal();
                    if (parentOrdinal != 0) {
                        if (parentOrdinal != 1) {
                            if (parentOrdinal != 2) {
                                if (parentOrdinal == 3) {
                                    FocusResult result = searchFocusUp(parentFocus, direction);
                                    if (result != none) {
                                        childResult = result;
                                    }
                                    if (childResult == null) {
                                        return requestFocusNext(parentFocus, direction);
                                    }
                                    return childResult;
                                }
                                MiscKit.throwNoWhenBranch();
                                return null;
                            }
                            return FocusResult.Cancelled;
                        }
                        return searchFocusUp(parentFocus, direction);
                    }
                    return requestFocusNext(parentFocus, direction);
                }
                MiscKit.throwNoWhenBranch();
                return null;
            }
        }
        return none;
    }

    /**
     * Success view for text: a visible flag that is reset to false when text changes and a delayed
     * effect keyed on text, inside a full-size surface in the primary color.
     */
    public static final void showCheckInSuccess(String text, ActionOwner actionOwner, int changed) {
        actionOwner.startRestartGroup(-1105388874);
        int dirty = (actionOwner.changed(text) ? 4 : 2) | changed;
        if (actionOwner.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            int textChanged = (dirty & 0xe) == 4 ? 1 : 0;
            Object cachedVisible = actionOwner.rememberedValue();
            SelectorObject empty = RememberMarkers.EMPTY;
            // (dirty & 0xe) == 4 means text changed, which replaces the flag with a new false
            // state.
            if (textChanged != 0 || cachedVisible == empty) {
                cachedVisible = States.mutableOf(Boolean.FALSE);
                actionOwner.updateRememberedValue(cachedVisible);
            }
            ObservableValue visible = (ObservableValue) cachedVisible;
            // A changed text produces a new state object, so this comparison also reports a change
            // and the delayed effect is rebuilt around the new flag.
            boolean visibleChanged = actionOwner.changed(visible);
            Object cachedEffect = actionOwner.rememberedValue();
            if (visibleChanged || cachedEffect == empty) {
                cachedEffect = new DelayEffect(visible, null, 9);
                actionOwner.updateRememberedValue(cachedEffect);
            }
            Effects.launched((SuspendBlock) cachedEffect, actionOwner, text);
            Surfaces.surface(Sizes.fillMaxSize, null, CoreUi.color(Palette.primary), 0L, 0.0F, 0.0F,
                    rememberLambda(1468845243, new PairLambda(15, text, visible), actionOwner), actionOwner, 12583302, 122);
        } else {
            actionOwner.skipToGroupEnd();
        }
        RestartScope scope = actionOwner.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new StringRestartLambda(changed, 1, text);
        }
    }

    /**
     * Moves focus to node and reports success. Requesting the node that is already active
     * re-dispatches its current state and returns true. Otherwise it collects the old node's focus
     * ancestors, splits node's ancestors into shared and new ones, deactivates what remains of the
     * old path, and activates the new path from the top down. After each step it checks that node
     * is still the active one.
     */
    public static final boolean requestFocusOn(FocusNode node) {
        FocusOwnerImpl focusOwner = (FocusOwnerImpl) ((OwnerView) Components.requireOwner(node)).getFocusOwner();
        FocusNode previous = focusOwner.activeNode();
        FocusStateKind previousState = node.focusState();
        if (previous == node) {
            node.dispatchChange(previousState, previousState);
            return true;
        }
        // Proceeds when the old node exists and is not pending, when node itself is pending, or
        // when requestOwnerFocus returns true. && binds tighter than ||, and the owner request
        // runs only when the first two tests fail.
        if (previous != null && !previous.pending || node.pending
                || ((FocusOwnerImpl) ((OwnerView) Components.requireOwner(node)).getFocusOwner()).manager.requestOwnerFocus()) {
            NodeVector previousAncestors;
            if (previous != null) {
                // The old path lists every FocusNode above the old node, nearest first. It uses
                // the same ancestor walk as searchFocusUp but collects every match instead of
                // stopping at the first.
                previousAncestors = new NodeVector(new FocusNode[16]);
                if (!previous.node.attached) {
                    Errors.throwIllegalState("visitAncestors called on an unattached node");
                }
                ModifierNode current = previous.node.parent;
                LayoutNodeImpl layoutNode = Components.requireLayoutNode(previous);
                while (layoutNode != null) {
                    if ((((ModifierNode) layoutNode.nodes.head).aggregateKinds & 0x400) != 0) {
                        for (; current != null; current = current.parent) {
                            if ((current.kindSet & 0x400) != 0) {
                                ModifierNode candidate = current;
                                NodeVector stack = null;
                                while (candidate != null) {
                                    if (candidate instanceof FocusNode) {
                                        previousAncestors.add((FocusNode) candidate);
                                    } else if ((candidate.kindSet & 0x400) != 0 && candidate instanceof DelegatingNode) {
                                        ModifierNode delegate = ((DelegatingNode) candidate).delegate;
                                        int count = 0;
                                        for (; delegate != null; delegate = delegate.child) {
                                            if ((delegate.kindSet & 0x400) != 0) {
                                                if (++count == 1) {
                                                    candidate = delegate;
                                                } else {
                                                    if (stack == null) {
                                                        stack = new NodeVector(new ModifierNode[16]);
                                                    }
                                                    if (candidate != null) {
                                                        stack.add(candidate);
                                                        candidate = null;
                                                    }
                                                    stack.add(delegate);
                                                }
                                            }
                                        }
                                        if (count == 1) {
                                            continue;
                                        }
                                    }
                                    candidate = Components.popOrNull(stack);
                                }
                            }
                        }
                    }
                    layoutNode = layoutNode.parentNode();
                    // Moving to the parent layout node restarts the walk from that node chain's
                    // tail.
                    if (layoutNode != null) {
                        NodeChain nodes = layoutNode.nodes;
                        if (nodes != null) {
                            current = (TailNode) nodes.tail;
                            continue;
                        }
                    }
                    current = null;
                }
            } else {
                previousAncestors = null;
            }
            Object[] sharedAncestors = new FocusNode[16];
            Object[] newAncestors = new FocusNode[16];
            if (!node.node.attached) {
                Errors.throwIllegalState("visitAncestors called on an unattached node");
            }
            ModifierNode current = node.node.parent;
            LayoutNodeImpl layoutNode = Components.requireLayoutNode(node);
            int previousOutside = 1;
            int sharedCount = 0;
            int newCount = 0;
            while (layoutNode != null) {
                if ((((ModifierNode) layoutNode.nodes.head).aggregateKinds & 0x400) != 0) {
                    for (; current != null; current = current.parent) {
                        if ((current.kindSet & 0x400) != 0) {
                            ModifierNode candidate = current;
                            NodeVector stack = null;
                            while (candidate != null) {
                                int notFocusNode;
                                if (candidate instanceof FocusNode) {
                                    FocusNode ancestor = (FocusNode) candidate;
                                    // An ancestor that is also on the old path is removed from
                                    // that list and counted as shared, so what is left of the old
                                    // path holds only nodes to deactivate. An ancestor not on the
                                    // old path is new and is set to ActiveParent below.
                                    if (Intrinsics.areEqual(previousAncestors != null ? Boolean.valueOf(previousAncestors.remove(ancestor))
                                            : null, Boolean.TRUE)) {
                                        int newSize = sharedCount + 1;
                                        // Both arrays start at 16 and grow to max(needed, twice
                                        // the length): adding the 17th entry copies into an array
                                        // of 32.
                                        if (sharedAncestors.length < newSize) {
                                            int length = sharedAncestors.length;
                                            Object[] grown = new Object[Math.max(newSize, length * 2)];
                                            System.arraycopy(sharedAncestors, 0, grown, 0, length);
                                            sharedAncestors = grown;
                                        }
                                        sharedAncestors[sharedCount] = ancestor;
                                        sharedCount = newSize;
                                    } else {
                                        int newSize = newCount + 1;
                                        if (newAncestors.length < newSize) {
                                            int length = newAncestors.length;
                                            Object[] grown = new Object[Math.max(newSize, length * 2)];
                                            System.arraycopy(newAncestors, 0, grown, 0, length);
                                            newAncestors = grown;
                                        }
                                        newAncestors[newCount] = ancestor;
                                        newCount = newSize;
                                    }
                                    // When the old node is itself an ancestor of node, it stays on
                                    // the path and is not deactivated.
                                    if (ancestor == previous) {
                                        previousOutside = 0;
                                    }
                                    notFocusNode = 0;
                                } else {
                                    notFocusNode = 1;
                                }
                                if (notFocusNode != 0 && (candidate.kindSet & 0x400) != 0 && candidate instanceof DelegatingNode) {
                                    ModifierNode delegate = ((DelegatingNode) candidate).delegate;
                                    int count = 0;
                                    for (; delegate != null; delegate = delegate.child) {
                                        if ((delegate.kindSet & 0x400) != 0) {
                                            if (++count == 1) {
                                                candidate = delegate;
                                            } else {
                                                if (stack == null) {
                                                    stack = new NodeVector(new ModifierNode[16]);
                                                }
                                                if (candidate != null) {
                                                    stack.add(candidate);
                                                    candidate = null;
                                                }
                                                stack.add(delegate);
                                            }
                                        }
                                    }
                                    if (count == 1) {
                                        continue;
                                    }
                                }
                                candidate = Components.popOrNull(stack);
                            }
                        }
                    }
                }
                layoutNode = layoutNode.parentNode();
                NodeChain nodes;
                if (layoutNode != null && (nodes = layoutNode.nodes) != null) {
                    current = (TailNode) nodes.tail;
                } else {
                    current = null;
                }
            }
            // When the old node is not on the new path, canDeactivateFocus(previous, false) must
            // succeed. It fails when the old node, or its active descendant, is in ordinal 2,
            // which needs force.
            if (previousOutside == 0 || previous == null || canDeactivateFocus(previous, false)) {
                States.observeReads(node, new FocusLambda(5, node));
                // Ordinals 1 and 3 register node as active with the owner; ordinals 0 and 2 do
                // not.
                int ordinal = node.focusState().ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal != 3) {
                                MiscKit.throwNoWhenBranch();
                                return false;
                            }
                            ((FocusOwnerImpl) ((OwnerView) Components.requireOwner(node)).getFocusOwner()).setActive(node);
                        }
                    } else {
                        ((FocusOwnerImpl) ((OwnerView) Components.requireOwner(node)).getFocusOwner()).setActive(node);
                    }
                }
                FocusStateKind inactive = FocusStateKind.Inactive;
                FocusStateKind active = FocusStateKind.Active;
                if (previousOutside != 0 && previous != null) {
                    previous.dispatchChange(active, inactive);
                }
                FocusStateKind activeParent = FocusStateKind.ActiveParent;
                if (previousAncestors != null) {
                    // What remains of the old path goes from ActiveParent to Inactive, outermost
                    // first, since the list was filled nearest first. Each step first checks that
                    // node is still active and returns false if a callback moved focus.
                    int index = previousAncestors.size - 1;
                    Object[] items = previousAncestors.content;
                    if (index < items.length) {
                        for (; index >= 0; index--) {
                            FocusNode ancestor = (FocusNode) items[index];
                            if (focusOwner.activeNode() != node) {
                                return false;
                            }
                            ancestor.dispatchChange(activeParent, inactive);
                        }
                    }
                }
                // New ancestors also go outermost first to ActiveParent: from Active for the old
                // node and from Inactive for the others.
                newCount--;
                if (newCount < newAncestors.length) {
                    for (; newCount >= 0; newCount--) {
                        FocusNode ancestor = (FocusNode) newAncestors[newCount];
                        if (focusOwner.activeNode() != node) {
                            return false;
                        }
                        ancestor.dispatchChange(ancestor == previous ? active : inactive, activeParent);
                    }
                }
                // Finally node moves from its earlier state to Active. The method returns true
                // only if no callback moved focus during that change.
                if (focusOwner.activeNode() == node) {
                    node.dispatchChange(previousState, active);
                    if (focusOwner.activeNode() == node) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Client home list of items for account. The list content is rebuilt when either argument
     * changed (4 in slot 0, 32 in slot 1).
     */
    public static final void showClientHome(SearchParams account, List items, ActionOwner actionOwner, int changed) {
        actionOwner.startRestartGroup(1637615116);
        int dirty = (actionOwner.changed(account) ? 4 : 2) | changed | (actionOwner.changed(items) ? 32 : 16);
        if (actionOwner.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            FillModifier fillMaxSize = Sizes.fillMaxSize;
            Insets4 padding = TextDirectionMetrics.paddingValues(28.0F);
            int invalid = ((dirty & 0xe) != 4 ? 0 : 1) | ((dirty & 0x70) == 32 ? 1 : 0);
            Object cached = actionOwner.rememberedValue();
            if (invalid != 0 || cached == RememberMarkers.EMPTY) {
                cached = new ListContentLambda(23, items, account);
                actionOwner.updateRememberedValue(cached);
            }
            Lists.lazyColumn(390, 506, null, null, null, null, (MeasurePolicy) cached, actionOwner, null, fillMaxSize, padding, false);
        } else {
            actionOwner.skipToGroupEnd();
        }
        RestartScope scope = actionOwner.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new PairLambda(changed, 18, account, items);
        }
    }

    /**
     * Returns the remembered block for this call site, creating it with key and block on the first
     * pass. A later block not equal to the held one replaces it. If a block was set before and the
     * lambda is tracked, the recorded scope and each scope in scopes are passed to their owner's
     * invalidate and then dropped.
     */
    public static final ComposableBlock rememberLambda(int key, LambdaBody block, ActionOwner actionOwner) {
        Object cached = actionOwner.rememberedValue();
        SelectorObject empty = RememberMarkers.EMPTY;
        if (cached == empty) {
            cached = new ComposableBlock(key, block, true);
            actionOwner.updateRememberedValue(cached);
        }
        ComposableBlock lambda = (ComposableBlock) cached;
        // Intrinsics.areEqual uses equals, so a new block equal to the held one leaves the cached
        // block and its scopes untouched.
        if (!Intrinsics.areEqual(lambda.block, block)) {
            Object oldBlock = lambda.block;
            boolean firstAssignment = oldBlock == null;
            lambda.block = block;
            if (!firstAssignment && lambda.tracked) {
                RestartScope scope = lambda.scope;
                if (scope != null) {
                    ScopeOwner owner = scope.owner;
                    if (owner != null) {
                        owner.invalidate(scope, null);
                    }
                    lambda.scope = null;
                }
                ArrayList scopes = lambda.scopes;
                if (scopes != null) {
                    int size = scopes.size();
                    for (int index = 0; index < size; index++) {
                        RestartScope item = (RestartScope) scopes.get(index);
                        ScopeOwner owner = item.owner;
                        if (owner != null) {
                            owner.invalidate(item, null);
                        }
                    }
                    scopes.clear();
                }
            }
        }
        return lambda;
    }

    /**
     * Full-width card for member with horizontal padding, card colors derived from the palette
     * text color, and an elevation of 8.
     */
    public static final void showPassCard(Pass member, ActionOwner actionOwner, int changed) {
        actionOwner.startRestartGroup(-554655869);
        int dirty = (actionOwner.changed(member) ? 4 : 2) | changed;
        if (actionOwner.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            Cards.card(Sizes.fillMaxWidth(TextDirectionMetrics.paddingSymmetric(EmptyModifier.INSTANCE, 18.0F, 0.0F, 2), 1.0F),
                    Shapes.rounded(24.0F), SharedContent.cardColors(Palette.text, actionOwner, 24576),
                    SharedContent.cardElevation(8.0F, 62), rememberLambda(12652021, new ContentLambda(9, member), actionOwner),
                    actionOwner, 196614, 16);
        } else {
            actionOwner.skipToGroupEnd();
        }
        RestartScope scope = actionOwner.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new SingleArgLambda(changed, 29, member);
        }
    }

    /**
     * Resumes target with result. A DispatchedResume goes through its dispatcher when dispatch is
     * needed; otherwise it runs inline on the thread's event loop, or is queued on that loop. Any
     * other target is resumed directly.
     */
    public static final void resumeWith(ResumeTarget target, Object result) {
        if (target instanceof DispatchedResume) {
            DispatchedResume dispatched = (DispatchedResume) target;
            TaskDispatcher dispatcher = dispatched.dispatcher;
            ResumeTarget continuation = dispatched.continuation;
            // A failure result is stored as a FailedState that carries the throwable; a success is
            // stored as it is.
            Throwable failure = ResultValues.exceptionOrNull(result);
            Object state;
            if (failure == null) {
                state = result;
            } else {
                state = new FailedState(failure, false);
            }
            if (dispatcher.isDispatchNeeded(continuation.getContext())) {
                // Before dispatch, the state and mode 1 are stored on the dispatched object.
                dispatched.state = state;
                dispatched.mode = 1;
                dispatcher.dispatch(continuation.getContext(), dispatched);
                return;
            }
            TaskCounterDispatcher loop = LoopQueues.current();
            // With a count of at least 1L << 32, the resume is queued on the loop instead of run
            // here. Below that, the count is raised for the inline run and lowered again on both
            // the normal and the failing path.
            if (loop.activeCount >= 4294967296L) {
                dispatched.state = state;
                dispatched.mode = 1;
                loop.enqueue(dispatched);
            } else {
                loop.incrementCount(true);
                try {
                    Task task = (Task) continuation.getContext().get(Job.Key);
                    // A cancelled job turns the resume into a failure carrying the job's
                    // cancellation exception, instead of delivering result.
                    if (task != null && !task.isActive()) {
                        dispatched.resumeWith(ResultKt.createFailure(task.cancellationException()));
                    } else {
                        Object countOrElement = dispatched.countOrElement;
                        TaskContext context = continuation.getContext();
                        // The continuation's thread context is installed for the call. It is
                        // restored afterwards when there is no guard or when the guard's
                        // clearThreadContext returns true.
                        Object oldValue = ThreadContextKt.updateThreadContext(context, countOrElement);
                        ThreadContextGuard guard;
                        if (oldValue != ThreadContextKt.NO_THREAD_ELEMENTS) {
                            guard = TextDirectionMetrics.undispatchedCompletion(continuation, context, oldValue);
                        } else {
                            guard = null;
                        }
                        try {
                            continuation.resumeWith(result);
                        } finally {
                            if (guard == null || guard.clearThreadContext()) {
                                ThreadContextKt.restoreThreadContext(context, oldValue);
                            }
                        }
                    }
                    // Runs the tasks queued during the call before the count is lowered.
                    while (loop.runNextTask()) {}
                } catch (Throwable e) {
                    // A throwable from the inline run goes to handleFatal. If that throws too, the
                    // count is lowered first and the new throwable propagates.
                    try {
                        dispatched.handleFatal(e);
                    } catch (Throwable fatal) {
                        loop.decrementCount(true);
                        throw fatal;
                    }
                }
                loop.decrementCount(true);
            }
            return;
        }
        target.resumeWith(result);
    }

    /**
     * Card with a title and a subtitle. Neither argument is compared here, so testing 0x13 against
     * 18 reads only the caller's bits for the two slots.
     */
    public static final void showTitleSubtitle(String title, String subtitle, ActionOwner actionOwner, int changed) {
        actionOwner.startRestartGroup(-483794660);
        if (actionOwner.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
            Cards.card(Sizes.fillMaxWidth(TextDirectionMetrics.paddingHV(EmptyModifier.INSTANCE, 18.0F, 8.0F), 1.0F),
                    Shapes.rounded(20.0F), SharedContent.cardColors(ColorValue.WHITE, actionOwner, 24582), null,
                    rememberLambda(-761758962, new PairCardLambda(7, title, subtitle), actionOwner), actionOwner, 196614, 24);
        } else {
            actionOwner.skipToGroupEnd();
        }
        RestartScope scope = actionOwner.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new PairLambda(changed, 16, title, subtitle);
        }
    }

    public static final UiModifier createLayoutModifier(MeasurePolicy builder) {
        return new SemanticsModifierElement(builder);
    }

    /**
     * Shows registration in a card labelled with its display name, or with its contact when the
     * name is blank (empty or only whitespace).
     */
    public static final void showStatusRow(Registration registration, ActionOwner actionOwner, int changed) {
        actionOwner.startRestartGroup(321040627);
        int dirty = (actionOwner.changed(registration) ? 4 : 2) | changed;
        if (actionOwner.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            String displayName = registration.displayName;
            String label = StringsKt.isBlank(displayName) ? registration.contact : displayName;
            CardColors colors = SharedContent.cardColors(ColorValue.WHITE, actionOwner, 24582);
            Cards.card(null, Shapes.rounded(18.0F), colors, null,
                    rememberLambda(-752972443, new PairCardLambda(5, label, registration), actionOwner), actionOwner, 196608, 25);
        } else {
            actionOwner.skipToGroupEnd();
        }
        RestartScope scope = actionOwner.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new SingleArgLambda(changed, 24, registration);
        }
    }

    /**
     * Subtracts amount from both sides of a size packed as float bits, flooring each side at zero.
     * Example: 10 by 4 shrunk by 6 gives 4 by 0. A negative amount grows the size.
     */
    public static final long shrinkSize(float amount, long size) {
        float width = Math.max(0.0F, Float.intBitsToFloat((int) (size >> 32)) - amount);
        float height = Math.max(0.0F, Float.intBitsToFloat((int) (size & 0xffffffffL)) - amount);
        return (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
    }

    /**
     * Rounded surface showing label and count. count is compared in slot 0, label only when the
     * caller left its slot empty, and modifier on every call, in slot 2. allDirty >> 6 & 0xe hands
     * modifier's code to the surface's first slot: 0x100 becomes 4.
     */
    public static final void showCountText(int count, int changed, ActionOwner actionOwner, UiModifier modifier, String label) {
        actionOwner.startRestartGroup(-743171038);
        int dirty = (actionOwner.changedInt(count) ? 4 : 2) | changed;
        int allDirty = ((changed & 0x30) == 0 ? dirty | (actionOwner.changed(label) ? 32 : 16) : dirty)
                | (actionOwner.changed(modifier) ? 256 : 128);
        if (actionOwner.shouldExecute(allDirty & 1, (allDirty & 0x93) != 146)) {
            Surfaces.surface(modifier, Shapes.rounded(16.0F), Palette.surface, 0L, 0.0F, 0.0F,
                    rememberLambda(670960253, new CountContent(label, count), actionOwner), actionOwner,
                    allDirty >> 6 & 0xe | 0xc00000, 120);
        } else {
            actionOwner.skipToGroupEnd();
        }
        RestartScope scope = actionOwner.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new CountRestart(count, label, modifier, changed);
        }
    }

    /**
     * Adjusts range after the text in deleted was removed; both ranges are start-inclusive and
     * end-exclusive. Examples with range [5, 10): deleting [2, 4) shifts it to [3, 8), deleting
     * [12, 14) leaves it alone, [4, 11) collapses it to [4, 4), [6, 8) gives [5, 8), [8, 12) gives
     * [5, 8), and [3, 7) gives [3, 6).
     */
    public static final long clampRange(long range, long deleted) {
        int start = TextRanges.start(range);
        int end = TextRanges.end(range);
        int deletedStart = TextRanges.start(deleted);
        int rangeEnd = TextRanges.end(range);
        int length;
        // The overlap test combines 0 or 1 values with &, so both comparisons are always
        // evaluated. It is true when the two half-open ranges share at least one position.
        if (((deletedStart < rangeEnd ? 1 : 0) & (TextRanges.start(range) < TextRanges.end(deleted) ? 1 : 0)) != 0) {
            if (((TextRanges.start(deleted) <= TextRanges.start(range) ? 1 : 0)
                    & (TextRanges.end(range) <= TextRanges.end(deleted) ? 1 : 0)) != 0) {
                start = TextRanges.start(deleted);
                end = start;
            } else if (((TextRanges.start(range) <= TextRanges.start(deleted) ? 1 : 0)
                    & (TextRanges.end(deleted) <= TextRanges.end(range) ? 1 : 0)) != 0) {
                length = TextRanges.length(deleted);
                end -= length;
            } else {
                // Partial overlap: a deletion starting after range starts cuts the tail, so end
                // moves to the deletion's start. Otherwise the deletion cuts the head: start moves
                // to the deletion's start and end shifts left by the deleted length.
                int otherStart = TextRanges.start(deleted);
                if (start >= TextRanges.end(deleted) || otherStart > start) {
                    end = TextRanges.start(deleted);
                } else {
                    start = TextRanges.start(deleted);
                    length = TextRanges.length(deleted);
                    end -= length;
                }
            }
        } else if (end > TextRanges.start(deleted)) {
            start -= TextRanges.length(deleted);
            length = TextRanges.length(deleted);
            end -= length;
        }
        return UiExtras.textRange(start, end);
    }

    /**
     * Event card, clickable or not. Slots 1 to 3 are compared only when the caller left them
     * empty, and bit 0x10 of defaults marks onOpen as omitted.
     */
    public static final void showEventCard(EventEntry entry, boolean clickable, MeasurePolicy onRegister, MeasurePolicy onCancel,
            MeasurePolicy onOpen, ActionOwner actionOwner, int changed, int defaults) {
        actionOwner.startRestartGroup(-722866564);
        int dirty = (actionOwner.changedInstance(entry) ? 4 : 2) | changed;
        if ((changed & 0x30) == 0) {
            dirty |= actionOwner.changedBoolean(clickable) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= actionOwner.changedInstance(onRegister) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= actionOwner.changedInstance(onCancel) ? 2048 : 1024;
        }
        int defaultOpen = defaults & 0x10;
        int allDirty;
        MeasurePolicy openAction;
        if (defaultOpen != 0) {
            // With onOpen omitted, its slot is forced to 0x6000. The skip mask tests bit 0x2000
            // and the click test looks for exactly 0x4000, so a defaulted onOpen counts as
            // unchanged in both.
            allDirty = dirty | 0x6000;
            openAction = onOpen;
        } else {
            openAction = onOpen;
            allDirty = dirty | (actionOwner.changedInstance(onOpen) ? 16384 : 8192);
        }
        // 0x2493 selects bit 0 and the low bit of slots 0 to 4; 9362 is 0x2492.
        if (actionOwner.shouldExecute(allDirty & 1, (allDirty & 0x2493) != 9362)) {
            SelectorObject empty = RememberMarkers.EMPTY;
            // The omitted onOpen is replaced by a no-op that is remembered once.
            if (defaultOpen != 0) {
                Object cachedOpen = actionOwner.rememberedValue();
                if (cachedOpen == empty) {
                    cachedOpen = new NoopCallback(25);
                    actionOwner.updateRememberedValue(cachedOpen);
                }
                openAction = (MeasurePolicy) cachedOpen;
            }
            UiModifier modifier = Sizes.fillMaxWidth(TextDirectionMetrics.paddingHV(EmptyModifier.INSTANCE, 18.0F, 7.0F), 1.0F);
            if (clickable) {
                actionOwner.startReplaceGroup(48455109);
                // The click action captures openAction and entry, and it is rebuilt when either of
                // them changed.
                int clickInvalid = ((0xe000 & allDirty) == 16384 ? 1 : 0)
                        | ((allDirty & 0xe) != 4 && !actionOwner.changedInstance(entry) ? 0 : 1);
                Object cachedClick = actionOwner.rememberedValue();
                if (clickInvalid != 0 || cachedClick == empty) {
                    cachedClick = new EntryAction(openAction, entry, 2);
                    actionOwner.updateRememberedValue(cachedClick);
                }
                Cards.clickableCard((ActionProvider) cachedClick, modifier, false, Shapes.rounded(20.0F),
                        SharedContent.cardColors(ColorValue.WHITE, actionOwner, 24582), SharedContent.cardElevation(2.0F, 62),
                        rememberLambda(63331820, new EntryContent(entry, onRegister, onCancel, 0), actionOwner), actionOwner,
                        100663344, 196);
                actionOwner.end(false);
            } else {
                actionOwner.startReplaceGroup(48746447);
                Cards.card(modifier, Shapes.rounded(20.0F), SharedContent.cardColors(ColorValue.WHITE, actionOwner, 24582),
                        SharedContent.cardElevation(2.0F, 62),
                        rememberLambda(751198630, new EntryContent(entry, onRegister, onCancel, 1), actionOwner), actionOwner,
                        196614, 16);
                actionOwner.end(false);
            }
        } else {
            actionOwner.skipToGroupEnd();
        }
        RestartScope scope = actionOwner.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new EntryRestart(entry, clickable, onRegister, onCancel, openAction, changed, defaults, 1);
        }
    }

    /**
     * Accepts two or more colors; zero or one colors lead to Errors.throwIllegalArgument with the
     * message below.
     */
    public static final void requireColorStops(List colors) {
        if (colors.size() >= 2) {
            return;
        }
        Errors.throwIllegalArgument("colors must have length of at least 2 if colorStops is omitted.");
    }

    /**
     * Row for entry: a square badge, a weighted text column, and either a chevron (when
     * showDetails is set) or a register or cancel button. entry, onRegister and onCancel are
     * compared; showDetails is not, so its slot comes from changed.
     */
    public static final void showEventRow(EventEntry entry, boolean showDetails, MeasurePolicy onRegister,
            MeasurePolicy onCancel, ActionOwner actionOwner, int changed) {
        actionOwner.startRestartGroup(313025836);
        int dirty = changed | (actionOwner.changedInstance(entry) ? 4 : 2) | (actionOwner.changedInstance(onRegister) ? 256 : 128)
                | (actionOwner.changedInstance(onCancel) ? 2048 : 1024);
        if (actionOwner.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            UiModifier rowModifier = TextDirectionMetrics.paddingAll(modifier, 16.0F);
            VerticalAlignment centerVertically = UiConstants.centerVertically;
            RowPolicy rowPolicy = Rows.policy(SharedContent.horizontalStart, centerVertically, actionOwner, 48);
            int keyHash = Long.hashCode(actionOwner.compoundKeyHash);
            LocalMap localMap = actionOwner.currentLocalMap();
            UiModifier materialized = CoreUi.materialize(actionOwner, rowModifier);
            UiNode.companion.getClass();
            NodeConstructor constructor = NodeSetters.constructor;
            actionOwner.startReusableNode();
            if (actionOwner.inserting) {
                actionOwner.createNode(constructor);
            } else {
                actionOwner.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
            NodeUpdater.set(setMeasurePolicy, actionOwner, rowPolicy);
            NodeSetter setLocalMap = NodeSetters.setLocalMap;
            NodeUpdater.set(setLocalMap, actionOwner, localMap);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = NodeSetters.setCompositeKeyHash;
            NodeUpdater.set(setKeyHash, actionOwner, keyHashValue);
            NodeAction onAttach = NodeSetters.onAttach;
            NodeUpdater.apply(actionOwner, onAttach);
            NodeSetter setModifier = NodeSetters.setModifier;
            NodeUpdater.set(setModifier, actionOwner, materialized);
            RoundedShape badgeShape = Shapes.rounded(16.0F);
            long surface = Palette.surface;
            Surfaces.surface(Sizes.size(modifier, 62.0F), badgeShape, surface, 0L, 0.0F, 0.0F,
                    rememberLambda(1163389419, new SingleArgLambda(26, entry), actionOwner), actionOwner, 12582918, 120);
            // The text column takes the remaining row width through a weight of 1.
            UiModifier textModifier = TextDirectionMetrics.paddingSymmetric(modifier, 14.0F, 0.0F, 2).then(new WeightModifier(1.0F, true));
            ColumnPolicy columnPolicy = Columns.policy(SharedContent.verticalTop, UiConstants.start, actionOwner, 0);
            int columnKeyHash = Long.hashCode(actionOwner.compoundKeyHash);
            LocalMap columnLocalMap = actionOwner.currentLocalMap();
            UiModifier columnMaterialized = CoreUi.materialize(actionOwner, textModifier);
            actionOwner.startReusableNode();
            if (actionOwner.inserting) {
                actionOwner.createNode(constructor);
            } else {
                actionOwner.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, actionOwner, columnPolicy);
            NodeUpdater.set(setLocalMap, actionOwner, columnLocalMap);
            InlineHelpers.updateKeyHash(columnKeyHash, actionOwner, setKeyHash, actionOwner, onAttach);
            NodeUpdater.set(setModifier, actionOwner, columnMaterialized);
            TextKit.text(entry.title, null, 0L, 0L, FontWeightValue.semiBold, null, 0L, 0L, 2, false, 2, 0, null, actionOwner,
                    1572864, 24960, 241598);
            // The subtitle joins the non-blank parts of location and schedule with " - ". A blank
            // part drops out, so a location alone gives just the location, and two blanks give an
            // empty string.
            Iterable parts = CollectionsKt.listOf(new String[]{entry.location, entry.schedule});
            ArrayList nonBlank = new ArrayList<>();
            for (Object part : parts) {
                if (!StringsKt.isBlank((String) part)) {
                    nonBlank.add(part);
                }
            }
            String subtitle = CollectionsKt.joinToString(nonBlank, " - ", "", "", -1, "...", null);
            long muted = Palette.muted;
            TextKit.text(subtitle, null, muted, Scaffolds.sp(12), null, null, 0L, 0L, 0, false, 0, 0, null, actionOwner, 24576,
                    0, 262122);
            int capacity = entry.capacity;
            int registered = entry.registered;
            // With a positive capacity the line shows the registered count and the capacity, for
            // example 5 and 12. A capacity of 0 or below shows the registered count alone.
            String countText = capacity > 0 ? registered + " от " + capacity + " записани" : registered + " записани";
            long secondary = Palette.secondary;
            long fontSize = Scaffolds.sp(11);
            FontWeightValue weight = FontWeightValue.bold;
            TextKit.text(countText, TextDirectionMetrics.paddingMasked(modifier, 0.0F, 4.0F, 0.0F, 0.0F, 13), secondary, fontSize,
                    weight, null, 0L, 0L, 0, false, 0, 0, null, actionOwner, 1597488, 0, 262056);
            actionOwner.end(true);
            if (showDetails) {
                actionOwner.startReplaceGroup(-1305993455);
                // The chevron vector is built on first use and stored in the static
                // UiSupport.chevronIcon, which later rows reuse.
                VectorImage chevron = UiSupport.chevronIcon;
                if (chevron == null) {
                    VectorBuilder builder = new VectorBuilder("Outlined.ChevronRight", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int fillType = VectorDefaults.fillType;
                    SolidBrush brush = new SolidBrush(ColorValue.BLACK);
                    ArrayList path = new ArrayList<>(32);
                    path.add(new PathMoveTo(10.0F, 6.0F));
                    path.add(new PathLineTo(8.59F, 7.41F));
                    path.add(new PathLineTo(13.17F, 12.0F));
                    path.add(new PathRelativeLineTo(-4.58F, 4.59F));
                    path.add(new PathLineTo(10.0F, 18.0F));
                    path.add(new PathRelativeLineTo(6.0F, -6.0F));
                    path.add(new PathRelativeLineTo(-6.0F, -6.0F));
                    path.add(PathClose.INSTANCE);
                    VectorBuilder.addPath(builder, path, brush);
                    chevron = builder.build();
                    UiSupport.chevronIcon = chevron;
                }
                IconKit.icon(chevron, "Виж записаните", null, muted, actionOwner, 48, 4);
                actionOwner.end(false);
            } else {
                String status = entry.status;
                SelectorObject empty = RememberMarkers.EMPTY;
                // A status that is present and not "cancelled" shows the cancel button. A null or
                // "cancelled" status shows the register button.
                if (status != null && !status.equals("cancelled")) {
                    actionOwner.startReplaceGroup(-1305983980);
                    // Each button's action captures its callback and entry. It is rebuilt when
                    // entry changed or when that callback changed (2048 for onCancel, 256 for
                    // onRegister).
                    int cancelChanged = (dirty & 0x1c00) == 2048 ? 1 : 0;
                    int cancelInvalid = ((dirty & 0xe) != 4 && !actionOwner.changedInstance(entry) ? 0 : 1) | cancelChanged;
                    Object cachedCancel = actionOwner.rememberedValue();
                    if (cancelInvalid != 0 || cachedCancel == empty) {
                        cachedCancel = new EntryAction(onCancel, entry, 1);
                        actionOwner.updateRememberedValue(cachedCancel);
                    }
                    CoreUi.outlinedButton((ActionProvider) cachedCancel, null, false, null, null, null, SharedContent.cancelLabel,
                            actionOwner, 805306368, 510);
                    actionOwner.end(false);
                } else {
                    actionOwner.startReplaceGroup(-1305988828);
                    int registerChanged = (dirty & 0x380) == 256 ? 1 : 0;
                    int registerInvalid = ((dirty & 0xe) != 4 && !actionOwner.changedInstance(entry) ? 0 : 1) | registerChanged;
                    Object cachedRegister = actionOwner.rememberedValue();
                    if (registerInvalid != 0 || cachedRegister == empty) {
                        cachedRegister = new EntryAction(onRegister, entry, 0);
                        actionOwner.updateRememberedValue(cachedRegister);
                    }
                    CoreUi.button((ActionProvider) cachedRegister, null, false, null, null, null, null,
                            new Insets4(13.0F, 8.0F, 13.0F, 8.0F), SharedContent.registerLabel, actionOwner, 817889280, 382);
                    actionOwner.end(false);
                }
            }
            actionOwner.end(true);
        } else {
            actionOwner.skipToGroupEnd();
        }
        RestartScope scope = actionOwner.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new RowRestart(entry, showDetails, onRegister, onCancel, changed, 0);
        }
    }

    public static final void showEventList(List entries, boolean clickable, MeasurePolicy onRegister, MeasurePolicy onCancel,
            MeasurePolicy onOpen, ActionOwner actionOwner, int changed, int defaults) {
        actionOwner.startRestartGroup(-1351195105);
        int dirty = (actionOwner.changed(entries) ? 4 : 2) | changed;
        if ((changed & 0x30) == 0) {
            dirty |= actionOwner.changedBoolean(clickable) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= actionOwner.changedInstance(onRegister) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= actionOwner.changedInstance(onCancel) ? 2048 : 1024;
        }
        // Same defaulting as in showEventCard: bit 0x10 replaces an omitted onOpen with a
        // remembered no-op and fixes its slot to 0x6000.
        int defaultOpen = defaults & 0x10;
        int allDirty;
        MeasurePolicy openAction;
        if (defaultOpen != 0) {
            allDirty = dirty | 0x6000;
            openAction = onOpen;
        } else {
            openAction = onOpen;
            allDirty = dirty | (actionOwner.changedInstance(onOpen) ? 16384 : 8192);
        }
        if (actionOwner.shouldExecute(allDirty & 1, (allDirty & 0x2493) != 9362)) {
            SelectorObject empty = RememberMarkers.EMPTY;
            if (defaultOpen != 0) {
                Object cachedOpen = actionOwner.rememberedValue();
                if (cachedOpen == empty) {
                    cachedOpen = new NoopCallback(20);
                    actionOwner.updateRememberedValue(cachedOpen);
                }
                openAction = (MeasurePolicy) cachedOpen;
            }
            FillModifier fillMaxSize = Sizes.fillMaxSize;
            Insets4 padding = TextDirectionMetrics.paddingValues(28.0F);
            // The list content is rebuilt when entries, clickable, onRegister, onCancel or onOpen changes.
            int invalid = ((allDirty & 0xe) != 4 ? 0 : 1) | ((allDirty & 0x70) == 32 ? 1 : 0) | ((allDirty & 0x380) == 256 ? 1 : 0)
                    | ((allDirty & 0x1c00) == 2048 ? 1 : 0) | ((allDirty & 0xe000) == 16384 ? 1 : 0);
            Object cached = actionOwner.rememberedValue();
            if (invalid != 0 || cached == empty) {
                // The list content captures all five arguments, with openAction already replaced
                // by the no-op when it was omitted.
                EventListContent content = new EventListContent(entries, clickable, onRegister, onCancel, openAction);
                actionOwner.updateRememberedValue(content);
                cached = content;
            }
            Lists.lazyColumn(390, 506, null, null, null, null, (MeasurePolicy) cached, actionOwner, null, fillMaxSize, padding, false);
        } else {
            actionOwner.skipToGroupEnd();
        }
        RestartScope scope = actionOwner.endRestartGroup();
        if (scope != null) {
            // The restart block stores the resolved openAction together with the original defaults
            // bits.
            scope.updateBlock = new EntryRestart(entries, clickable, onRegister, onCancel, openAction, changed, defaults, 0);
        }
    }

    /**
     * Lazy list of items. The content is rebuilt only when items changed (slot 0 reads 4).
     */
    public static final void showPassList(ArrayList items, ActionOwner actionOwner, int changed) {
        actionOwner.startRestartGroup(-1969350435);
        int dirty = (actionOwner.changed(items) ? 4 : 2) | changed;
        if (actionOwner.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            FillModifier fillMaxSize = Sizes.fillMaxSize;
            Insets4 padding = TextDirectionMetrics.paddingValues(28.0F);
            int invalid = (dirty & 0xe) == 4 ? 1 : 0;
            Object cached = actionOwner.rememberedValue();
            if (invalid != 0 || cached == RememberMarkers.EMPTY) {
                cached = new ListLambda(2, items);
                actionOwner.updateRememberedValue(cached);
            }
            Lists.lazyColumn(390, 506, null, null, null, null, (MeasurePolicy) cached, actionOwner, null, fillMaxSize, padding, false);
        } else {
            actionOwner.skipToGroupEnd();
        }
        RestartScope scope = actionOwner.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ListRestart(items, changed, 1);
        }
    }

    /**
     * A completable job with no parent.
     */
    public static CompletableTask createDefaultJob() {
        return new CompletableTask(null);
    }

    /**
     * Full-size overlay: a translucent white background (0.82 alpha) and a centered column, spaced
     * 12 apart, holding the rounded logo and a progress indicator. The execute test is true
     * whenever changed is non-zero.
     */
    public static final void showLoadingOverlay(int changed, ActionOwner actionOwner) {
        actionOwner.startRestartGroup(-794871535);
        if (actionOwner.shouldExecute(changed & 1, changed != 0)) {
            UiModifier background = Cards.background(Sizes.fillMaxSize, ColorValue.withAlpha(0.82F, ColorValue.WHITE),
                    UiSupport.rectangleShape);
            BoxPolicy boxPolicy = Boxes.measurePolicy(UiConstants.center, false);
            int keyHash = Long.hashCode(actionOwner.compoundKeyHash);
            LocalMap localMap = actionOwner.currentLocalMap();
            UiModifier materialized = CoreUi.materialize(actionOwner, background);
            UiNode.companion.getClass();
            NodeConstructor constructor = NodeSetters.constructor;
            actionOwner.startReusableNode();
            if (actionOwner.inserting) {
                actionOwner.createNode(constructor);
            } else {
                actionOwner.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
            NodeUpdater.set(setMeasurePolicy, actionOwner, boxPolicy);
            NodeSetter setLocalMap = NodeSetters.setLocalMap;
            NodeUpdater.set(setLocalMap, actionOwner, localMap);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = NodeSetters.setCompositeKeyHash;
            NodeUpdater.set(setKeyHash, actionOwner, keyHashValue);
            NodeAction onAttach = NodeSetters.onAttach;
            NodeUpdater.apply(actionOwner, onAttach);
            NodeSetter setModifier = NodeSetters.setModifier;
            NodeUpdater.set(setModifier, actionOwner, materialized);
            HorizontalAlignment centerHorizontally = UiConstants.centerHorizontally;
            ColumnPolicy columnPolicy = Columns.policy(new Spacing(12.0F, new MiscKit(0)), centerHorizontally, actionOwner, 54);
            int columnKeyHash = Long.hashCode(actionOwner.compoundKeyHash);
            LocalMap columnLocalMap = actionOwner.currentLocalMap();
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            UiModifier columnModifier = CoreUi.materialize(actionOwner, modifier);
            actionOwner.startReusableNode();
            if (actionOwner.inserting) {
                actionOwner.createNode(constructor);
            } else {
                actionOwner.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, actionOwner, columnPolicy);
            NodeUpdater.set(setLocalMap, actionOwner, columnLocalMap);
            InlineHelpers.updateKeyHash(columnKeyHash, actionOwner, setKeyHash, actionOwner, onAttach);
            NodeUpdater.set(setModifier, actionOwner, columnModifier);
            Components.image(States.imagePainter(R.drawable.logo, actionOwner), "Зареждане",
                    withSize(Sizes.size(modifier, 74.0F), Shapes.rounded(20.0F)), null, ScaleModes.fit, 0.0F, actionOwner,
                    24632, 104);
            ProgressIndicators.circular(Sizes.size(modifier, 24.0F), Palette.primary, 2.5F, 0L, 0, 0.0F, actionOwner, 390, 56);
            // Closes the column, then the box.
            actionOwner.end(true);
            actionOwner.end(true);
        } else {
            actionOwner.skipToGroupEnd();
        }
        RestartScope scope = actionOwner.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new IntRestartLambda(changed, 8);
        }
    }

    /**
     * Sign-in form. Username, password, role (starting at "client") and a submitting flag are
     * remembered once and passed to the list content. onSubmit and busy are compared, and the
     * content is rebuilt when either changed; the states themselves survive the rebuild, so typed
     * text stays.
     */
    public static final void showSignInForm(SubmitCallback onSubmit, boolean busy, ActionOwner actionOwner, int changed) {
        actionOwner.startRestartGroup(458163039);
        int dirty = (actionOwner.changedInstance(onSubmit) ? 4 : 2) | changed | (actionOwner.changedBoolean(busy) ? 32 : 16);
        if (actionOwner.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Object cachedUsername = actionOwner.rememberedValue();
            SelectorObject empty = RememberMarkers.EMPTY;
            if (cachedUsername == empty) {
                cachedUsername = States.mutableOf("");
                actionOwner.updateRememberedValue(cachedUsername);
            }
            ObservableValue username = (ObservableValue) cachedUsername;
            Object cachedPassword = actionOwner.rememberedValue();
            if (cachedPassword == empty) {
                cachedPassword = States.mutableOf("");
                actionOwner.updateRememberedValue(cachedPassword);
            }
            ObservableValue password = (ObservableValue) cachedPassword;
            Object cachedRole = actionOwner.rememberedValue();
            if (cachedRole == empty) {
                cachedRole = States.mutableOf("client");
                actionOwner.updateRememberedValue(cachedRole);
            }
            ObservableValue role = (ObservableValue) cachedRole;
            Object cachedSubmitting = actionOwner.rememberedValue();
            if (cachedSubmitting == empty) {
                cachedSubmitting = States.mutableOf(Boolean.FALSE);
                actionOwner.updateRememberedValue(cachedSubmitting);
            }
            ObservableValue submitting = (ObservableValue) cachedSubmitting;
            FillModifier fillMaxSize = Sizes.fillMaxSize;
            UiModifier background = WindowKit.imePadding(Cards.background(fillMaxSize, Palette.background, UiSupport.rectangleShape));
            BoxPolicy boxPolicy = Boxes.measurePolicy(UiConstants.topStart, false);
            int keyHash = Long.hashCode(actionOwner.compoundKeyHash);
            LocalMap localMap = actionOwner.currentLocalMap();
            UiModifier materialized = CoreUi.materialize(actionOwner, background);
            UiNode.companion.getClass();
            NodeConstructor constructor = NodeSetters.constructor;
            actionOwner.startReusableNode();
            if (actionOwner.inserting) {
                actionOwner.createNode(constructor);
            } else {
                actionOwner.useNode();
            }
            NodeUpdater.set(NodeSetters.setMeasurePolicy, actionOwner, boxPolicy);
            NodeUpdater.set(NodeSetters.setLocalMap, actionOwner, localMap);
            Integer keyHashValue = keyHash;
            NodeUpdater.set(NodeSetters.setCompositeKeyHash, actionOwner, keyHashValue);
            NodeUpdater.apply(actionOwner, NodeSetters.onAttach);
            NodeUpdater.set(NodeSetters.setModifier, actionOwner, materialized);
            // A background picture across the full width, 300 tall, at 0.34 alpha, behind the form
            // list.
            Components.image(States.imagePainter(R.drawable.sign_in_picture, actionOwner), null,
                    Sizes.height(Sizes.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F), 300.0F), null, ScaleModes.fit, 0.34F,
                    actionOwner, 221624, 72);
            // The list is padded for the status bar and given fixed content padding, and its items
            // are centered horizontally.
            UiModifier listModifier = WindowKit.statusBarsPadding(fillMaxSize);
            Insets4 padding = new Insets4(24.0F, 54.0F, 24.0F, 36.0F);
            HorizontalAlignment centerHorizontally = UiConstants.centerHorizontally;
            int invalid = ((dirty & 0xe) == 4 ? 1 : 0) | ((dirty & 0x70) == 32 ? 1 : 0);
            Object cachedContent = actionOwner.rememberedValue();
            if (invalid != 0 || cachedContent == empty) {
                FormContent content = new FormContent(onSubmit, busy, role, username, password, submitting, 1);
                actionOwner.updateRememberedValue(content);
                cachedContent = content;
            }
            Lists.lazyColumn(196992, 474, null, null, centerHorizontally, null, (MeasurePolicy) cachedContent, actionOwner, null,
                    listModifier, padding, false);
            // Closes the box opened above.
            actionOwner.end(true);
        } else {
            actionOwner.skipToGroupEnd();
        }
        RestartScope scope = actionOwner.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new FormRestart(onSubmit, busy, changed, 1);
        }
    }

    /**
     * Main tabbed screen for a signed-in account: five tabs chosen by role, a scaffold with a tab
     * bar and tab content, and an admin event dialog when the UI state holds one.
     */
    public static final void showProfileTabs(MainViewModel viewModel, SearchParams account, List events, boolean refreshing,
            ActionProvider onRefresh, MeasurePolicy onRegister, MeasurePolicy onCancel, ActionProvider onLogout,
            ActionOwner actionOwner, int changed) {
        actionOwner.startRestartGroup(-1207147436);
        int dirty;
        // Bit 8 of the caller's slot chooses how the view model is compared: changed() when the
        // bit is clear, changedInstance() when it is set. account and events use bits 0x40 and
        // 0x200 in the same way.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? actionOwner.changed(viewModel) : actionOwner.changedInstance(viewModel)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? actionOwner.changed(account) : actionOwner.changedInstance(account)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= ((changed & 0x200) == 0 ? actionOwner.changed(events) : actionOwner.changedInstance(events)) ? 256 : 128;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= actionOwner.changedInstance(onRefresh) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= actionOwner.changedInstance(onRegister) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= actionOwner.changedInstance(onCancel) ? 1048576 : 524288;
        }
        // The skip mask tests slots 0 to 2 and 4 to 7; slot 3 (bits 0x1c00) is neither filled nor
        // tested.
        int allDirty = (0xc00000 & changed) == 0 ? dirty | (actionOwner.changedInstance(onLogout) ? 8388608 : 4194304) : dirty;
        if (actionOwner.shouldExecute(allDirty & 1, (allDirty & 0x492093) != 4792466)) {
            ObservableValue uiState = StateCollectors.collect(viewModel.uiState, actionOwner);
            // A role equal to "admin" gives the admin tabs, and any other role gives the client
            // tabs. The tab list is rebuilt on every pass.
            boolean isAdmin = account.role.equals("admin");
            List tabs;
            if (isAdmin) {
                tabs = CollectionsKt.listOf(new TabItem[]{new TabItem("Табло", Checks.homeIcon()),
                        new TabItem("Скенер", Spacers.scannerIcon()),
                        new TabItem("Събития", Checks.eventsIcon()),
                        new TabItem("Клиенти", UiSupport.clientsIcon()),
                        new TabItem("Профил", ProfileIcons.profileIcon())});
            } else {
                tabs = CollectionsKt.listOf(new TabItem[]{new TabItem("Начало", Checks.homeIcon()),
                        new TabItem("Карта", Cards.cardIcon()),
                        new TabItem("Събития", Checks.eventsIcon()),
                        new TabItem("История", Effects.historyIcon()),
                        new TabItem("Профил", ProfileIcons.profileIcon())});
            }
            Object cachedTab = actionOwner.rememberedValue();
            SelectorObject empty = RememberMarkers.EMPTY;
            // The selected tab index starts at 0 and is remembered, so it persists across passes,
            // including when the role changes.
            if (cachedTab == empty) {
                cachedTab = new IntState(0);
                actionOwner.updateRememberedValue(cachedTab);
            }
            IntState selectedTab = (IntState) cachedTab;
            long background = Palette.background;
            // Both slots hold remembered blocks. The bar captures tabs and selectedTab; the
            // content captures the role flag, account, events, the callbacks, viewModel, the
            // selected tab and uiState.
            Scaffolds.scaffold(null, null, rememberLambda(1148504665, new PairLambda(22, tabs, selectedTab), actionOwner), null,
                    null, 0, background, 0L, null,
                    rememberLambda(-2101562973, new TabContent(isAdmin, account, events, onRefresh, viewModel, onLogout,
                            onRegister, onCancel, selectedTab, uiState), actionOwner), actionOwner, 805306752);
            EventEntry adminEvent = ((UiState) uiState.getValue()).adminEvent;
            // A non-null adminEvent in the state opens its details dialog. The two branches use
            // replace-group keys one apart and share the end(false) below.
            if (adminEvent == null) {
                actionOwner.startReplaceGroup(-365955452);
            } else {
                actionOwner.startReplaceGroup(-365955451);
                // The close reference is rebuilt when the viewModel slot reads 4, or when bit 8 is
                // set and an instance comparison reports a change.
                int closeInvalid = (allDirty & 0xe) != 4 && ((allDirty & 8) == 0 || !actionOwner.changedInstance(viewModel)) ? 0 : 1;
                Object cachedClose = actionOwner.rememberedValue();
                if (closeInvalid != 0 || cachedClose == empty) {
                    cachedClose = new MethodReference(0, viewModel, MainViewModel.class, "closeAdminEvent", "closeAdminEvent()V", 0, 7);
                    actionOwner.updateRememberedValue(cachedClose);
                }
                showEventDetailsDialog(adminEvent, (ActionProvider) (FunctionRef) cachedClose, actionOwner, 8);
            }
            actionOwner.end(false);
        } else {
            actionOwner.skipToGroupEnd();
        }
        RestartScope scope = actionOwner.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new TabsRestart(viewModel, account, events, refreshing, onRefresh, onRegister, onCancel, onLogout,
                    changed);
        }
    }

    public static final void showHistoryList(ArrayList items, ActionOwner actionOwner, int changed) {
        actionOwner.startRestartGroup(-374585994);
        int dirty = (actionOwner.changed(items) ? 4 : 2) | changed;
        if (actionOwner.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            FillModifier fillMaxSize = Sizes.fillMaxSize;
            Insets4 padding = TextDirectionMetrics.paddingValues(28.0F);
            int invalid = (dirty & 0xe) != 4 ? 0 : 1;
            Object cached = actionOwner.rememberedValue();
            if (invalid != 0 || cached == RememberMarkers.EMPTY) {
                cached = new ListLambda(1, items);
                actionOwner.updateRememberedValue(cached);
            }
            Lists.lazyColumn(390, 506, null, null, null, null, (MeasurePolicy) cached, actionOwner, null, fillMaxSize, padding, false);
        } else {
            actionOwner.skipToGroupEnd();
        }
        RestartScope scope = actionOwner.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ListRestart(items, changed, 0);
        }
    }

    /**
     * Profile section: a header, the account card, and a logout confirmation dialog shown while
     * confirmVisible is true.
     */
    public static final void showProfileSection(SearchParams account, ActionProvider onLogout, ActionOwner actionOwner, int changed) {
        actionOwner.startRestartGroup(1688732715);
        int dirty = changed | (actionOwner.changed(account) ? 4 : 2) | (actionOwner.changedInstance(onLogout) ? 32 : 16);
        if (actionOwner.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Object cachedConfirm = actionOwner.rememberedValue();
            SelectorObject empty = RememberMarkers.EMPTY;
            if (cachedConfirm == empty) {
                cachedConfirm = States.mutableOf(Boolean.FALSE);
                actionOwner.updateRememberedValue(cachedConfirm);
            }
            ObservableValue confirmVisible = (ObservableValue) cachedConfirm;
            FillModifier fillMaxSize = Sizes.fillMaxSize;
            ColumnPolicy columnPolicy = Columns.policy(SharedContent.verticalTop, UiConstants.start, actionOwner, 0);
            int keyHash = Long.hashCode(actionOwner.compoundKeyHash);
            LocalMap localMap = actionOwner.currentLocalMap();
            UiModifier materialized = CoreUi.materialize(actionOwner, fillMaxSize);
            UiNode.companion.getClass();
            NodeConstructor constructor = NodeSetters.constructor;
            actionOwner.startReusableNode();
            if (actionOwner.inserting) {
                actionOwner.createNode(constructor);
            } else {
                actionOwner.useNode();
            }
            NodeUpdater.set(NodeSetters.setMeasurePolicy, actionOwner, columnPolicy);
            NodeUpdater.set(NodeSetters.setLocalMap, actionOwner, localMap);
            Integer keyHashValue = keyHash;
            NodeUpdater.set(NodeSetters.setCompositeKeyHash, actionOwner, keyHashValue);
            NodeUpdater.apply(actionOwner, NodeSetters.onAttach);
            NodeUpdater.set(NodeSetters.setModifier, actionOwner, materialized);
            // changed 6 fills the title slot, so only the subtitle is compared, and defaults 4
            // drops the header action. The subtitle depends on whether the role is "admin".
            showHeaderText("Профил", account.role.equals("admin") ? "Администраторски достъп" : "Твоите лични данни", null,
                    actionOwner, 6, 4);
            Cards.card(Sizes.fillMaxWidth(TextDirectionMetrics.paddingAll(EmptyModifier.INSTANCE, 18.0F), 1.0F),
                    Shapes.rounded(24.0F), SharedContent.cardColors(ColorValue.WHITE, actionOwner, 24582), null,
                    rememberLambda(327094803, new PairCardLambda(8, account, confirmVisible), actionOwner), actionOwner, 196614, 24);
            actionOwner.end(true);
            // While confirmVisible is true the dialog shows the shared logoutTitle and
            // logoutQuestion blocks. Its dismiss action and its confirm and cancel blocks capture
            // the same flag.
            if ((Boolean) confirmVisible.getValue()) {
                actionOwner.startReplaceGroup(-625461397);
                Object cachedDismiss = actionOwner.rememberedValue();
                if (cachedDismiss == empty) {
                    cachedDismiss = new StateToggle(confirmVisible, 7);
                    actionOwner.updateRememberedValue(cachedDismiss);
                }
                Components.alertDialog((ActionProvider) cachedDismiss,
                        rememberLambda(-967868162, new PairLambda(19, onLogout, confirmVisible), actionOwner), null,
                        rememberLambda(-2060503364, new StateLambda(confirmVisible, 1), actionOwner), logoutTitle,
                        logoutQuestion, null, 0L, 0L, 0L, 0L, null, actionOwner, 1772598, 16276);
            } else {
                actionOwner.startReplaceGroup(2085809943);
            }
            actionOwner.end(false);
        } else {
            actionOwner.skipToGroupEnd();
        }
        RestartScope scope = actionOwner.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new PairLambda(changed, 20, account, onLogout);
        }
    }

    public static final void showBookingCard(FavoriteItem item, ActionOwner actionOwner, int changed) {
        actionOwner.startRestartGroup(872359879);
        int dirty = (actionOwner.changed(item) ? 4 : 2) | changed;
        if (actionOwner.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            Cards.card(Sizes.fillMaxWidth(TextDirectionMetrics.paddingHV(EmptyModifier.INSTANCE, 18.0F, 5.0F), 1.0F),
                    Shapes.rounded(18.0F), SharedContent.cardColors(ColorValue.WHITE, actionOwner, 24582), null,
                    rememberLambda(-462049351, new ContentLambda(8, item), actionOwner), actionOwner, 196614, 24);
        } else {
            actionOwner.skipToGroupEnd();
        }
        RestartScope scope = actionOwner.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new SingleArgLambda(changed, 25, item);
        }
    }

    /**
     * Role chip. label and onClick are not compared; selected (slot 1) and modifier (slot 2) are.
     * The 0x493 mask also tests slot 3, which comes from changed alone.
     */
    public static final void showRoleChip(String label, boolean selected, UiModifier modifier, ActionProvider onClick,
            ActionOwner actionOwner, int changed) {
        actionOwner.startRestartGroup(1203902969);
        int dirty = changed | (actionOwner.changedBoolean(selected) ? 32 : 16) | (actionOwner.changed(modifier) ? 256 : 128);
        if (actionOwner.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            // The chip height is fixed at 46.
            UiModifier chipModifier = Sizes.height(modifier, 46.0F);
            Insets4 chipPadding = ChipKit.contentPadding;
            long container;
            // A selected chip gets a white container, primary content and an elevation of 2. An
            // unselected chip gets the soft container, muted content and no elevation.
            if (selected) {
                container = ColorValue.WHITE;
            } else {
                container = ColorValue.SOFT;
            }
            long content;
            if (selected) {
                content = Palette.primary;
            } else {
                content = Palette.muted;
            }
            long disabled = ColorValue.NEUTRAL;
            ChipColors defaults = ChipKit.colorsFrom((SchemeColors) actionOwner.consume(SchemeLocals.colorScheme));
            // A color equal to 16L is replaced by the scheme's default for that role, and other
            // values are used as given. Both disabled colors come from the same NEUTRAL value.
            long containerColor = container == 16L ? defaults.container : container;
            long contentColor = content == 16L ? defaults.content : content;
            long disabledContainer = disabled != 16L ? disabled : defaults.disabledContainer;
            long disabledContent = disabled == 16L ? defaults.disabledContent : disabled;
            ChipColors colors = new ChipColors(containerColor, contentColor, disabledContainer, disabledContent);
            CoreUi.chipButton(onClick, chipModifier, false, Shapes.rounded(14.0F), colors, ChipKit.elevation(selected ? 2.0F : 0.0F, 30),
                    null, null, rememberLambda(-1816773623, new ContentLambda(10, label), actionOwner), actionOwner, 805306374, 452);
        } else {
            actionOwner.skipToGroupEnd();
        }
        RestartScope scope = actionOwner.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new RowRestart(label, selected, modifier, onClick, changed, 1);
        }
    }

    /**
     * Header row with a weighted title and subtitle column and an optional action icon. title and
     * subtitle are compared only when the caller left their slots empty. Bit 4 of defaults marks
     * onAction as omitted, which forces its slot to 0x180 and sets the action to null.
     */
    public static final void showHeaderText(String title, String subtitle, ActionProvider onAction, ActionOwner actionOwner,
            int changed, int defaults) {
        actionOwner.startRestartGroup(-1376997216);
        int dirty;
        // Example: the scanner and client screens pass 54 (0x36), which fills both slots, so
        // neither string is compared; the profile section passes 6, so only the subtitle is
        // compared.
        if ((changed & 6) == 0) {
            dirty = changed | (actionOwner.changed(title) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= actionOwner.changed(subtitle) ? 32 : 16;
        }
        int defaultAction = defaults & 4;
        int allDirty;
        ActionProvider action;
        if (defaultAction != 0) {
            allDirty = dirty | 0x180;
            action = onAction;
        } else {
            action = onAction;
            allDirty = dirty | (actionOwner.changedInstance(onAction) ? 256 : 128);
        }
        if (actionOwner.shouldExecute(allDirty & 1, (allDirty & 0x93) != 146)) {
            // On a skipped pass, action keeps the value passed in. The restart block also carries
            // defaults, so a rerun clears the action again.
            if (defaultAction != 0) {
                action = null;
            }
            UiModifier rowModifier = TextDirectionMetrics.padding(
                    WindowKit.statusBarsPadding(Sizes.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F)), 20.0F, 16.0F, 18.0F, 12.0F);
            VerticalAlignment centerVertically = UiConstants.centerVertically;
            RowPolicy rowPolicy = Rows.policy(SharedContent.horizontalStart, centerVertically, actionOwner, 48);
            int keyHash = Long.hashCode(actionOwner.compoundKeyHash);
            LocalMap localMap = actionOwner.currentLocalMap();
            UiModifier materialized = CoreUi.materialize(actionOwner, rowModifier);
            UiNode.companion.getClass();
            NodeConstructor constructor = NodeSetters.constructor;
            actionOwner.startReusableNode();
            if (actionOwner.inserting) {
                actionOwner.createNode(constructor);
            } else {
                actionOwner.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
            NodeUpdater.set(setMeasurePolicy, actionOwner, rowPolicy);
            NodeSetter setLocalMap = NodeSetters.setLocalMap;
            NodeUpdater.set(setLocalMap, actionOwner, localMap);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = NodeSetters.setCompositeKeyHash;
            NodeUpdater.set(setKeyHash, actionOwner, keyHashValue);
            NodeAction onAttach = NodeSetters.onAttach;
            NodeUpdater.apply(actionOwner, onAttach);
            NodeSetter setModifier = NodeSetters.setModifier;
            NodeUpdater.set(setModifier, actionOwner, materialized);
            WeightModifier weight = new WeightModifier(1.0F, true);
            ColumnPolicy columnPolicy = Columns.policy(SharedContent.verticalTop, UiConstants.start, actionOwner, 0);
            int columnKeyHash = Long.hashCode(actionOwner.compoundKeyHash);
            LocalMap columnLocalMap = actionOwner.currentLocalMap();
            UiModifier columnMaterialized = CoreUi.materialize(actionOwner, weight);
            actionOwner.startReusableNode();
            if (actionOwner.inserting) {
                actionOwner.createNode(constructor);
            } else {
                actionOwner.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, actionOwner, columnPolicy);
            NodeUpdater.set(setLocalMap, actionOwner, columnLocalMap);
            InlineHelpers.updateKeyHash(columnKeyHash, actionOwner, setKeyHash, actionOwner, onAttach);
            NodeUpdater.set(setModifier, actionOwner, columnMaterialized);
            TextStyleValue titleStyle = ((TypographySet) actionOwner.consume(TypographyLocals.typography)).titleStyle;
            FontWeightValue titleWeight = FontWeightValue.bold;
            // Each child receives its argument's slot as its own first slot: allDirty & 0xe for
            // the title, allDirty >> 3 & 0xe for the subtitle, and allDirty >> 6 & 0xe for the
            // action below.
            TextKit.text(title, null, Palette.text, 0L, titleWeight, null, 0L, 0L, 0, false, 0, 0, titleStyle, actionOwner,
                    allDirty & 0xe | 0x180000, 0, 131002);
            TextKit.text(subtitle, null, Palette.muted, Scaffolds.sp(13), null, null, 0L, 0L, 0, false, 0, 0, null, actionOwner,
                    allDirty >> 3 & 0xe | 0x6000, 0, 262122);
            actionOwner.end(true);
            // With no action, including the defaulted case, an empty replace group is opened
            // instead of the icon button.
            if (action != null) {
                actionOwner.startReplaceGroup(1070775401);
                Checks.iconButton(allDirty >> 6 & 0xe | 0x180000, SharedContent.actionIcon, action, actionOwner, null, null, null,
                        false);
            } else {
                actionOwner.startReplaceGroup(-1165626938);
            }
            actionOwner.end(false);
            actionOwner.end(true);
        } else {
            actionOwner.skipToGroupEnd();
        }
        RestartScope scope = actionOwner.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new HeaderRestart(title, subtitle, action, changed, defaults);
        }
    }

    /**
     * Throws thrown as it is, checked or not: T is erased, so the cast is unchecked and the
     * compiler sees no checked exception. The RuntimeException return type lets callers write
     * throw rethrowUnchecked(e), and the method itself never returns.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
