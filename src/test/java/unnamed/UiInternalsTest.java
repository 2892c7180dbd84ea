/*
 * Checks the app's UI runtime pieces one at a time, without an activity. These include snapshot
 * state and its merging, keys, a value tracker and a saved-state store, composition wrappers and
 * focus moves. They also cover accessibility page actions and node info, geometry and placement
 * helpers, canvas transforms, text-range clamping and the text classifier cache. Every test
 * instance builds a fresh focus tree and attaches it to an OwnerView in the constructor, and each
 * FocusNode made by focus writes its transitions to log as "name:previous>current", so focus tests
 * compare the exact order in which nodes were told of changes. The global snapshot write observer
 * is shared by all tests and is reset after each one.
 */
package unnamed;

import java.util.TreeSet;
import static android.R.id.accessibilityActionPageDown;
import static android.R.id.accessibilityActionPageLeft;
import static android.R.id.accessibilityActionPageRight;
import static android.R.id.accessibilityActionPageUp;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.textclassifier.TextClassification;
import android.view.textclassifier.TextClassifier;
import androidx.compose.ui.text.TextRange;
import androidx.compose.ui.text.intl.Locale;
import androidx.compose.ui.text.intl.LocaleList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
public class UiInternalsTest {
    /**
     * Written by every FocusNode's listener; tests clear it to record only the step under test.
     */
    final List<String> log = new ArrayList<>();
    // Focus tree: root [A] over first [r1, B] and second [r2, C]; r1 and r2 are requester nodes.
    final FocusNode a = focus("A"), b = focus("B"), c = focus("C");
    /**
     * r1 and r2 carry no focus of their own; a FocusRequester holding them reaches the FocusNode
     * of the same layout node, b for r1 and c for r2.
     */
    final ModifierNode r1 = new ModifierNode(), r2 = new ModifierNode();
    /**
     * Fields initialise in declaration order, so root and second exist before the constructor
     * links them.
     */
    final LayoutNodeImpl root = new LayoutNodeImpl(1, a);
    final LayoutNodeImpl second = new LayoutNodeImpl(3, r2, c);
    final OwnerView owner;

    public UiInternalsTest() {
        root.addChild(new LayoutNodeImpl(2, r1, b));
        root.addChild(second);
        // Made last, once the tree is complete; depthSortedSetOrdersAttachedNodes shows that
        // building an OwnerView is what attaches a tree's nodes.
        owner = new OwnerView(RuntimeEnvironment.getApplication(), root);
    }

    FocusNode focus(String name) {
        FocusNode node = new FocusNode();
        // Each listener tags its entries with its name, so the log reads in the order the nodes
        // were notified.
        node.listener = (previous, current) -> log.add(name + ":" + previous + ">" + current);
        return node;
    }

    static long pack(float x, float y) {
        // x's raw bits fill the high 32 bits and y's the low 32; the mask stops a negative y from
        // sign-extending over x, e.g. pack(100f, 40f) puts the bits of 100f above those of 40f.
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }

    @After
    public void clearObserver() {
        // Snapshots.global is static, so an observer left by one test would record the writes of
        // the next.
        Snapshots.global.writeObserver = null;
    }

    @Test
    public void floatStateWritesInSnapshotsAppliesAndParcels() {
        List<Object> writes = new ArrayList<>();
        Snapshots.global.writeObserver = writes::add;
        ParcelableFloatState state = new ParcelableFloatState(1f);
        // The second write of the same value isn't recorded, so writes holds state only once.
        state.setFloatValue(2f);
        state.setFloatValue(2f);
        assertEquals(Collections.singletonList(state), writes);
        SnapshotState nested = Snapshots.takeMutable();
        // The write goes into the nested snapshot only: outside, the state still reads 2 until
        // apply publishes 3.
        nested.enter(() -> state.setFloatValue(3f));
        assertEquals(2f, state.getFloatValue(), 0f);
        nested.enter(() -> assertEquals(3f, state.getFloatValue(), 0f));
        assertTrue(nested.apply());
        assertEquals(3f, state.getFloatValue(), 0f);
        Parcel parcel = Parcel.obtain();
        state.writeToParcel(parcel, 0);
        // The parcel is rewound before reading, or createFromParcel would start past the written
        // float.
        parcel.setDataPosition(0);
        assertEquals(3f, ParcelableFloatState.CREATOR.createFromParcel(parcel).getFloatValue(), 0f);
    }

    @Test
    public void conflictingWritesMergeOnlyWhenEqual() {
        ParcelableFloatState state = new ParcelableFloatState(1f);
        SnapshotState same = Snapshots.takeMutable();
        // Both sides wrote 5, so the conflict merges and apply succeeds.
        same.enter(() -> state.setFloatValue(5f));
        state.setFloatValue(5f);
        assertTrue(same.apply());
        SnapshotState other = Snapshots.takeMutable();
        // Here the snapshot's 7 meets the global 6; apply returns false and the global value
        // stays.
        other.enter(() -> state.setFloatValue(7f));
        state.setFloatValue(6f);
        assertFalse(other.apply());
        assertEquals(6f, state.getFloatValue(), 0f);
    }

    @Test
    public void stateMadeInNestedSnapshotIsReadableOutside() {
        ParcelableFloatState[] made = new ParcelableFloatState[1];
        // The snapshot is never applied, yet a state created inside it is readable outside with
        // its initial value.
        Snapshots.takeMutable().enter(() -> made[0] = new ParcelableFloatState(4f));
        assertEquals(4f, made[0].getFloatValue(), 0f);
    }

    @Test
    public void keysTrackerAndSavedStateRegistry() {
        IntKey one = new IntKey(1);
        NodeKey key = new NodeKey(one);
        // Equality follows the wrapped key object: the same IntKey instance gives equal NodeKeys,
        // while a second IntKey(1) does not.
        assertEquals(key, new NodeKey(one));
        assertNotEquals(key, new NodeKey(new IntKey(1)));
        // createNode hands the very same key object to the ClientNode.
        assertSame(one, ((ClientNode) key.createNode()).key);
        List<Object> sizes = new ArrayList<>();
        ValueTrackingNode tracker = new ValueTrackingNode();
        tracker.listener = sizes::add;
        // A repeated equal value reaches the listener only once.
        tracker.onValueChanged(5L);
        tracker.onValueChanged(5L);
        assertEquals(1, sizes.size());

        Map<String, List<Object>> restored = new HashMap<>();
        restored.put("query", new ArrayList<>(asList("yoga", "pilates")));
        // Restored values sit in a list per key; lookup takes the first, leaving "pilates" for the
        // next read.
        CacheStoreImpl store = new CacheStoreImpl(restored);
        assertEquals("yoga", store.lookup("query"));
        store.createEntry("count", () -> 3);
        // An object never stored isn't reported as contained.
        assertFalse(store.contains(new Object()));
        // The snapshot keeps the restored values still unread and adds each registered provider's
        // current value, in insertion order: query keeps [pilates] and count gives [3].
        assertEquals("{query=[pilates], count=[3]}", store.snapshot().toString());

    }

    @Test
    public void wrapperRendererAndDeferredActionsCompose() {
        ActionOwner composer = new ActionOwner(RuntimeEnvironment.getApplication());
        List<String> order = new ArrayList<>();
        // The content lambda records its run; the label goes to the wrapper separately, and the
        // wrapper composes label before content.
        ComposableBlock content = new ComposableBlock(7, (receiver, c, changed) -> order.add("content"), false);
        composer.setContent(new CompositionWrapper(null, null, new TextStyleValue(0L, null), 0xFFFFFFFFL, 0L, 0L, 0L,
                (c, changed) -> order.add("label"), content));
        assertEquals(asList("label", "content"), order);
        // The wrapper emits one row as the root's first child; its background is the value passed
        // in, and its colour is OnSurface from a default SchemeColors.
        UiNode row = composer.root.children.get(0);
        assertEquals(0xFFFFFFFFL, row.background);
        assertEquals(new SchemeColors().color(ColorToken.OnSurface), row.color);
        // This form schedules a recomposition on the main looper, so both lambdas run again only
        // after the looper idles.
        new DeferredAction(composer, null).perform();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(asList("label", "content", "label", "content"), order);
        // The (1, composer) form returns the composer's root node.
        assertSame(composer.root, new DeferredAction(1, composer).perform());
        ActionOwner drawer = new ActionOwner(RuntimeEnvironment.getApplication());
        // Renderer 1 turns a DrawScope's colour into the background of the node it emits.
        drawer.setContent((c, changed) -> new ComposeScreenRenderer(1).invoke(new DrawScope(0xFF112233L), c, 0));
        assertEquals(0xFF112233L, drawer.root.children.get(0).background);
        // Renderer 0 measures: with a 120 by 80 item and constraints packing 100 in the high half
        // and 200 in the low half, the layout comes out 100 wide and 80 high and places its one
        // child at packed position 0.
        PlacementHelper layout = (PlacementHelper) new ComposeScreenRenderer(0).invoke(new DensityScope(1f, LayoutDir.Ltr),
                new MeasureScope(120, 80), new Constraints((long) 100 << 32 | 200));
        assertEquals(100, layout.parentWidth);
        assertEquals(80, layout.parentHeight);
        assertEquals(asList(0L), new ArrayList<>(layout.positions.values()));
    }

    @Test
    public void focusRequestNotifiesOldAndNewAncestors() {
        FocusRequester requester = new FocusRequester();
        requester.children.add(r1);
        // Focusing b through r1 makes its ancestor a ActiveParent, and a is notified before b.
        FocusRequester.requestFocus(requester);
        assertSame(b, owner.focusOwner.activeNode());
        assertEquals(FocusStateKind.ActiveParent, a.focusState());
        assertTrue(SharedHelpers.requestFocusOn(c));
        // Moving to c leaves a ActiveParent, since it is also c's ancestor, so a logs nothing; b
        // is deactivated before c is activated.
        assertEquals(asList("A:Inactive>ActiveParent", "B:Inactive>Active", "B:Active>Inactive", "C:Inactive>Active"), log);
    }

    @Test
    public void listenerMovingFocusStopsTheWalk() {
        FocusNode e = focus("E"), d = focus("D");
        LayoutNodeImpl group = new LayoutNodeImpl(4, e);
        group.addChild(new LayoutNodeImpl(5, d));
        root.addChild(group);
        // Starts from b active, with group and d inactive.
        SharedHelpers.requestFocusOn(b);
        log.clear();
        // b's listener moves focus while the request for d is still running.
        b.listener = (previous, current) -> {
            log.add("B:" + previous + ">" + current);
            SharedHelpers.requestFocusOn(c);
        };
        // By the time b's listener runs, d and its parent e already hold Active and ActiveParent;
        // the inner request to c unwinds them, and the outer request returns false instead of
        // finishing, leaving c active.
        assertFalse(SharedHelpers.requestFocusOn(d));
        assertSame(c, owner.focusOwner.activeNode());
        assertEquals(asList("B:Active>Inactive", "D:Active>Inactive", "E:ActiveParent>Inactive", "C:Inactive>Active"), log);
    }

    @Test
    public void capturedFocusGivesWayOnlyWhenForced() {
        SharedHelpers.requestFocusOn(b);
        // While captured, a plain request can't move focus away from b.
        owner.focusOwner.captured = true;
        assertFalse(SharedHelpers.requestFocusOn(c));
        assertSame(b, owner.focusOwner.activeNode());
        assertFalse(SharedHelpers.canDeactivateFocus(a, false));
        log.clear();
        // Forcing deactivation succeeds, and only a's transition is logged.
        assertTrue(SharedHelpers.canDeactivateFocus(a, true));
        assertEquals(asList("A:ActiveParent>Inactive"), log);
    }

    @Test
    public void enterAndExitHandlersCancelOrRedirect() {
        FocusRequester requester = new FocusRequester();
        requester.children.add(r1);
        // Entering a is cancelled, so the request through r1 leaves no node active.
        a.properties.onEnter = event -> event.cancelled = true;
        FocusRequester.requestFocus(requester);
        assertNull(owner.focusOwner.activeNode());
        // When entering a redirects to c, tryFocus still reports true, yet c, not b, ends up
        // active.
        a.properties.onEnter = event -> SharedHelpers.requestFocusOn(c);
        assertTrue(b.tryFocus(7));
        assertSame(c, owner.focusOwner.activeNode());
        a.properties.onExit = event -> event.cancelled = true;
        // searchFocusDown reports a cancelled exit as Cancelled and a redirected one as
        // Redirected; after the redirect, b holds focus.
        assertEquals(FocusResult.Cancelled, SharedHelpers.searchFocusDown(a, 2));
        a.properties.onExit = event -> SharedHelpers.requestFocusOn(b);
        assertEquals(FocusResult.Redirected, SharedHelpers.searchFocusDown(a, 2));
        assertSame(b, owner.focusOwner.activeNode());
    }

    @Test
    public void requesterPassesOverTargetThatCannotFocus() {
        FocusRequester requester = new FocusRequester();
        requester.children.add(r1);
        requester.children.add(r2);
        // The requester tries its targets in order; b refuses, so r2's c takes focus.
        b.properties.canFocus = false;
        FocusRequester.requestFocus(requester);
        assertSame(c, owner.focusOwner.activeNode());
    }

    static List<Integer> actionIds(PropertyMap properties) {
        // A fresh AccessibilityNodeInfo per call, so ids lists only the page actions this
        // properties map adds, in the order they were added.
        NodeInfo info = new NodeInfo(new AccessibilityNodeInfo());
        SharedHelpers.addPageActions(info, new AccessNode(new SemanticsInfo(properties)));
        List<Integer> ids = new ArrayList<>();
        for (AccessibilityNodeInfo.AccessibilityAction action : info.nodeInfo.getActionList()) {
            ids.add(action.getId());
        }
        return ids;
    }

    @Test
    public void pageActionsAreAddedInOrder() {
        PropertyMap properties = new PropertyMap();
        properties.put(SemanticsActions.pageRight, new ActionLabel("right"));
        properties.put(SemanticsActions.pageLeft, new ActionLabel("left"));
        properties.put(SemanticsActions.pageDown, new ActionLabel("down"));
        properties.put(SemanticsActions.pageUp, new ActionLabel("up"));
        // Inserted right, left, down, up, yet added up, down, left, right: the order is fixed, not
        // the map's.
        assertEquals(asList(accessibilityActionPageUp, accessibilityActionPageDown, accessibilityActionPageLeft,
                accessibilityActionPageRight), actionIds(properties));
        properties.remove(SemanticsActions.pageDown);
        assertEquals(asList(accessibilityActionPageUp, accessibilityActionPageLeft, accessibilityActionPageRight), actionIds(properties));
        properties.put(SemanticsProps.role, new RoleValue(8));
        // With role RoleValue(8) set, no page action is added at all.
        assertEquals(Collections.emptyList(), actionIds(properties));
    }

    @Test
    public void semanticsDelegateReportsParentAndTraversal() {
        ModifierNode semantics = new ModifierNode(), rootSemantics = new ModifierNode();
        // Both modifiers share kindSet 8; plain and hosted have none.
        semantics.kindSet = rootSemantics.kindSet = 8;
        LayoutNodeImpl top = new LayoutNodeImpl(1, rootSemantics), group = new LayoutNodeImpl(5, semantics);
        LayoutNodeImpl plain = new LayoutNodeImpl(6), hosted = new LayoutNodeImpl(7);
        top.addChild(group);
        group.addChild(plain);
        plain.addChild(hosted);
        OwnerView view = new OwnerView(RuntimeEnvironment.getApplication(), top);
        // Node 3 is hosted as an Android view, and the traversal ids below point at it.
        view.androidViewsHandler.addView(new AndroidViewHolder(view.getContext(), new LayoutNodeImpl(3)));
        view.state.traversalBefore.put(7, 3);
        view.state.traversalAfter.put(7, 9);
        NodeInfo info = new NodeInfo(new AccessibilityNodeInfo());
        new SemanticsNodeDelegate(view, hosted, view).onInitializeAccessibilityNodeInfo(new View(view.getContext()), info);
        // hosted reports group's id 5, its nearest ancestor with a semantics modifier, passing
        // over plain.
        assertEquals(5, info.parentId);
        // The traversal ids from state go into the node's extras under beforeOrder and afterOrder;
        // 9 is passed on even though no node has that id.
        assertEquals(3, info.nodeInfo.getExtras().getInt(view.state.beforeOrder));
        assertEquals(9, info.nodeInfo.getExtras().getInt(view.state.afterOrder));
        NodeInfo groupInfo = new NodeInfo(new AccessibilityNodeInfo());
        new SemanticsNodeDelegate(view, group, view).onInitializeAccessibilityNodeInfo(view, groupInfo);
        // group's nearest such ancestor is the root, reported as -1 rather than its id 1.
        assertEquals(-1, groupInfo.parentId);
    }

    @Test
    public void defaultKindBridgesNoVirtualViews() {
        // Kind 2 bridges no virtual views: any virtual id gets null info, and every action fails.
        NodeProviderBridge bridge = (NodeProviderBridge) new ApiClient(2).prefs;
        assertNull(bridge.createAccessibilityNodeInfo(4));
        assertFalse(bridge.performAction(4, AccessibilityNodeInfo.ACTION_CLICK, null));
    }

    @Test
    public void boundingBoxClampsToRootAndMapsCorners() {
        LayoutWrapper outer = new LayoutWrapper(null, null, 100, 100, 0, 0, 0);
        LayoutWrapper inner = new LayoutWrapper(null, outer, 100, 100, 0, 0, 0);
        // beside lies at x 120, past the 100-wide root, so once clipped it has no area and the
        // shared Bounds.ZERO is returned.
        LayoutWrapper beside = new LayoutWrapper(inner, null, 30, 20, 120, 10, 0);
        assertSame(outer, SharedHelpers.findRootNode(beside));
        assertSame(Bounds.ZERO, SharedHelpers.getBoundingBox(beside, true));
        LayoutWrapper overlapping = new LayoutWrapper(inner, null, 30, 20, 90, 90, 0);
        // Unclipped, overlapping runs from 90 to 120; in root coordinates its bottom, 90 + 20 =
        // 110, is clamped to 100.
        assertEquals(120f, SharedHelpers.getBoundingBox(overlapping, false).right, 0f);
        assertEquals(100f, SharedHelpers.getBoundsInRoot(overlapping).bottom, 0f);
        // The numbers match a 45 degree turn of the 20 by 20 square about its top-left corner:
        // corners at y 0, 14.14, 14.14 and 28.28 and x from -14.14 to 14.14, so the box is 28.28
        // wide and, offset by 50, its bottom is 78.28.
        Bounds turned = SharedHelpers.getBoundingBox(new LayoutWrapper(inner, null, 20, 20, 50, 50, 45), true);
        assertEquals(28.28f, turned.right - turned.left, 0.01f);
        assertEquals(78.28f, turned.bottom, 0.01f);
        assertEquals(100f, SharedHelpers.getBoundsInRoot(outer).bottom, 0f);
    }

    @Test
    public void depthSortedSetOrdersAttachedNodes() {
        ApiClient set = new ApiClient(19);
        LayoutNodeImpl top = new LayoutNodeImpl(1), child = new LayoutNodeImpl(2), grandChild = new LayoutNodeImpl(3);
        top.addChild(child);
        child.addChild(grandChild);
        try {
            // Before the tree is attached to an owner, the node can't be ordered and add throws.
            set.add(grandChild);
            fail();
        } catch (IllegalStateException expected) {
        }
        new OwnerView(RuntimeEnvironment.getApplication(), top);
        set.add(grandChild);
        set.add(top);
        set.add(child);
        // Inserted as grandChild, top, child, the nodes come out as top, child, grandChild, sorted
        // by depth.
        assertEquals(asList(top, child, grandChild), new ArrayList<>((TreeSet) set.prefs));
        // remove reports whether the node was present.
        assertTrue(set.remove(child));
        assertFalse(set.remove(child));
    }

    @Test
    public void popupStaysInsideWindowInBothDirections() {
        // The popup's offset is 10 across and -300 down, packed into one long.
        ApiClient popup = new ApiClient(2, (ValueGetter) () -> new OffsetValue((long) 10 << 32 | -300 & 0xffffffffL));
        IntBounds anchor = new IntBounds(170, 280, 190, 290);
        long window = (long) 200 << 32 | 300, size = (long) 50 << 32 | 40;
        // The -300 offset would lift the popup above the window, yet both results have y 0; in
        // Ltr, x 150 puts the 50-wide popup flush with the 200-wide window's right edge.
        assertEquals((long) 150 << 32, popup.calculatePosition(anchor, window, LayoutDir.Ltr, size));
        // In Rtl, x 130 matches the anchor's right edge 190 less the width 50 and the offset 10.
        assertEquals((long) 130 << 32, popup.calculatePosition(anchor, window, LayoutDir.Rtl, size));
    }

    static String at(PlacementHelper scope, PlaceableItem item) {
        long position = scope.positions.get(item);
        // The high 32 bits are x and the low 32 bits y.
        return (int) (position >> 32) + "," + (int) position;
    }

    @Test
    public void textFieldPartsAreCentredAndMirrored() {
        PlaceableItem leading = new PlaceableItem(24, 24), prefix = new PlaceableItem(20, 20), suffix = new PlaceableItem(10, 20);
        PlaceableItem trailing = new PlaceableItem(24, 24), floating = new PlaceableItem(100, 20), label = new PlaceableItem(100, 20);
        PlaceableItem supporting = new PlaceableItem(300, 24);
        TextFieldLayoutParams params = new TextFieldLayoutParams(12f, new ColorSpec(), new Insets4(12f, 8f, 14f, 8f), true);
        // The same parts are placed for both directions; only the positions are checked.
        for (LayoutDir direction : LayoutDir.values()) {
            PlacementHelper scope = new PlacementHelper(300, 104, direction);
            new TextFieldPlacer(params, 80, 300, leading, prefix, suffix, trailing, null, new TextLayoutHolder(floating), label,
                    new PlaceableItem(300, 80), supporting, new DensityScope(1f, direction), 0f).place(scope);
            if (direction == LayoutDir.Ltr) {
                assertEquals(asList("0,16", "24,18", "24,18", "34,18", "256,16", "280,18", "0,56"), asList(at(scope, leading),
                        at(scope, floating), at(scope, suffix), at(scope, label), at(scope, trailing), at(scope, prefix), at(scope, supporting)));
            } else {
                // Rtl mirrors across the 300 width: leading at 0 moves to 300 - 24 = 276, and
                // floating at 24 moves to 300 - 24 - 100 = 176.
                assertEquals(asList("276,16", "176,18"), asList(at(scope, leading), at(scope, floating)));
            }
        }
    }

    @Test
    public void sizeAndPointHelpers() {
        // The width 100 less 50 is 50, and the height 40 less 50 stops at 0.
        assertEquals(pack(50f, 0f), SharedHelpers.shrinkSize(50f, pack(100f, 40f)));
        assertEquals(0.5f, SharedHelpers.computeScale(pack(200f, 100f), pack(100f, 100f)), 0f);
        Bounds box = new Bounds(0f, 0f, 10f, 10f);
        // The far edge counts as inside; a NaN coordinate never does.
        assertTrue(SharedHelpers.containsPoint(box, 10f, 10f));
        assertFalse(SharedHelpers.containsPoint(box, Float.NaN, 5f));
        assertEquals(1 << 7, SharedHelpers.shiftBits(1, 12));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void drawTransformsMoveTheCanvasAndShrinkTheSize() {
        Canvas canvas = new Canvas(Bitmap.createBitmap(100, 50, Bitmap.Config.ARGB_8888));
        DrawScopeContext scope = new DrawScopeContext(new DrawCanvas(canvas), pack(100f, 50f));
        ApiClient draw = new ApiClient(2, scope);
        draw.inset(10f, 5f, 10f, 5f);
        // Insets of 10 and 5 on each side shrink the 100 by 50 size to 80 by 40.
        assertEquals(pack(80f, 40f), scope.getSize());
        draw.scale(2f, 2f, pack(10f, 0f));
        draw.rotate(90f, pack(0f, 0f));
        draw.translate(3f, 4f);
        float[] point = {0f, 0f};
        // Mapping the origin back through the steps: translate gives (3, 4), the 90 degree turn
        // (-4, 3), the scale by 2 about (10, 0) (-18, 6), and the inset's shift by (10, 5) (-8,
        // 11).
        canvas.getMatrix().mapPoints(point);
        assertEquals(-8f, point[0], 0.001f);
        assertEquals(11f, point[1], 0.001f);
        try {
            // Insets of 50 on both sides exceed the 80 width left, so inset throws.
            draw.inset(50f, 0f, 50f, 0f);
            fail();
        } catch (IllegalArgumentException expected) {
        }
        try {
            // A single colour stop is refused.
            SharedHelpers.requireColorStops(asList(1L));
            fail();
        } catch (IllegalArgumentException expected) {
        }
        RoundedShape shape = Shapes.rounded(20f);
        // withSize keeps the shape it is given; the unspecified form stores null.
        assertSame(shape, SharedHelpers.withSize(EmptyModifier.INSTANCE, shape).value);
        assertNull(SharedHelpers.withUnspecifiedSize(EmptyModifier.INSTANCE).value);
        // Equality compares float bits as Float.equals does: NaN equals NaN, while 0f and -0f
        // differ.
        assertEquals(new RelativeQuadTo(Float.NaN, 1f, 2f, 3f), new RelativeQuadTo(Float.NaN, 1f, 2f, 3f));
        assertNotEquals(new RelativeQuadTo(0f, 1f, 2f, 3f), new RelativeQuadTo(-0f, 1f, 2f, 3f));
    }

    @Test
    public void clampRangeFollowsWorkedCases() {
        long range = UiExtras.textRange(5, 10);
        // The cases read as removing the second range's text from around 5..10. Removing 2..4
        // before it shifts it by 2 to 3..8, and removing 6..8 inside it shrinks it to 5..8.
        // Removing 3..7 cuts its start to 3 and its end to 10 - 4 = 6, covering it entirely leaves
        // the empty 4..4, and removing text after it leaves it alone.
        int[][] cases = {{2, 4, 3, 8}, {6, 8, 5, 8}, {8, 12, 5, 8}, {3, 7, 3, 6}, {4, 11, 4, 4}, {12, 15, 5, 10}};
        for (int[] c : cases) {
            assertEquals(UiExtras.textRange(c[2], c[3]), SharedHelpers.clampRange(range, UiExtras.textRange(c[0], c[1])));
        }
    }

    @Test
    public void classifierSkipsTheSameTextAndRange() throws Exception {
        List<TextClassification.Request> requests = new ArrayList<>();
        // Records each request and answers with the request's own text.
        TextClassifier classifier = new TextClassifier() {
            @Override
            public TextClassification classifyText(TextClassification.Request request) {
                requests.add(request);
                return new TextClassification.Builder().setText(request.getText().toString()).build();
            }
        };
        // Locales are listed Bulgarian first, and the first request keeps that order.
        TextClassifierWrapper wrapper = new TextClassifierWrapper(EmptyCoroutineContext.INSTANCE, RuntimeEnvironment.getApplication(),
                new ClassifierConfig(), new LocaleList(asList(new Locale(new java.util.Locale("bg")), new Locale(java.util.Locale.ENGLISH))));
        // The repeated 0..5 call is served without a new request, so three calls make two
        // requests.
        for (TextRange range : asList(new TextRange(0, 5), new TextRange(0, 5), new TextRange(6, 11))) {
            // runBlocking drives the suspending classifyText from Java, one call at a time.
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, continuation) -> wrapper.classifyText("hello world", range, classifier, continuation));
        }
        assertEquals(2, requests.size());
        assertEquals("bg", requests.get(0).getDefaultLocales().get(0).getLanguage());
        // The cache holds the latest result, the one for 6..11.
        assertEquals(new TextRange(6, 11), wrapper.getResultCache().getValue().getRange());
    }
}
