/*
 * Gathers static values and two tree queries that the screens share. activeChild walks a focus
 * node's subtree of modifier chains to find the first focus node that is not inactive.
 * hasScrollActions checks a semantics node for page actions. The rest are fixed composable blocks,
 * each a body under its own key, plus arrangements, card colour and elevation defaults, and icons,
 * all built once at class load.
 */
package unnamed;

// The app's shared content holders and the small library values the screens read beside them.
public final class SharedContent {
    // The focused child of a focus node: the nearest focus node below it, in its own chain or in
    // the layout nodes under it, that is active, an active parent or captured.
    public static FocusNode activeChild(FocusNode node) {
        // A detached node has no tree to search, so it has no focused child.
        if (!node.node.attached) {
            return null;
        }
        // Holds pending chain heads still to visit. The vector starts with room for 16, and the
        // search begins at the entry after this node in its own chain.
        NodeVector stack = new NodeVector(new ModifierNode[16]);
        stack.add(node.node.child);
        while (stack.size > 0) {
            // Walks one chain link by link from each popped head. The inner loop ends at the
            // chain's end or at the first focus node.
            for (ModifierNode current = Components.popOrNull(stack); current != null; current = current.child) {
                ModifierNode found = current;
                // A delegating node's delegate chain is scanned as well. The last focus node found
                // in it stands for this entry.
                if (current instanceof DelegatingNode) {
                    for (ModifierNode delegate = ((DelegatingNode) current).delegate; delegate != null; delegate = delegate.child) {
                        if (delegate instanceof FocusNode) {
                            found = delegate;
                        }
                    }
                }
                if (found instanceof FocusNode) {
                    // A focus node that is not inactive is the answer. An inactive one ends this
                    // chain, so nothing below it is searched, but the other pending heads still
                    // are.
                    if (((FocusNode) found).focusState() != FocusStateKind.Inactive) {
                        return (FocusNode) found;
                    }
                    break;
                }
                // Child layout nodes' chains are pushed for later only at a chain's end.
                if (current.child == null) {
                    MathUtils.collectChildren(stack, current);
                }
            }
        }
        // Every pending chain was searched without finding a focus node that is not inactive.
        return null;
    }

    // Whether a semantics node declares any of the page scroll actions.
    public static boolean hasScrollActions(AccessNode node) {
        // True if any one of page up, down, left or right is a key in the node's semantics
        // properties. Their values are not read.
        PropertyMap properties = node.semantics.properties;
        return properties.containsKey(SemanticsActions.pageUp) || properties.containsKey(SemanticsActions.pageDown)
                || properties.containsKey(SemanticsActions.pageLeft) || properties.containsKey(SemanticsActions.pageRight);
    }

    // Library values: the start/top arrangements and the card defaults.
    public static final Spacing horizontalStart = new Spacing(0.0F, new MiscKit(0));
    /**
     * Both arrangements use zero spacing between items.
     */
    public static final Spacing verticalTop = new Spacing(0.0F, new MiscKit(0));

    /**
     * Picks the content colour against the container: white when the container is the text colour
     * itself, otherwise the text colour. For example, a surface container gets Palette.text
     * content. The composer and change flags are not read.
     */
    public static CardColors cardColors(long container, ActionOwner composer, int changed) {
        return new CardColors(container, container == Palette.text ? ColorValue.WHITE : Palette.text);
    }

    // The card's elevation in dp (bits of defaults: its pressed, focused ... elevations, left alike).
    public static Float cardElevation(float elevation, int defaults) {
        // Returns the elevation unchanged; the defaults bits do not alter it.
        return elevation;
    }

    // The scanner's parts: the automatic-choice card's content, the camera button's and the confirm button's labels.
    public static final ComposableBlock autoChoiceContent = new ComposableBlock(-1560420712, new ComposeScreenRenderer(22), false);
    /**
     * Each block pairs a fixed key with its body and is built once at class load, so every screen
     * that shows it shares one instance.
     */
    public static final ComposableBlock allowLabel = new ComposableBlock(-1217584981, new ComposeScreenRenderer(23), false);
    public static final ComposableBlock confirmLabel = new ComposableBlock(1044297386, new ComposeScreenRenderer(24), false);

    // The screens' fixed contents: ComposeScreenRenderer's bodies by id, and the others.
    public static final ComposableBlock splashContent = new ComposableBlock(-1499591369, new ComposeScreenRenderer(2), false);
    public static final ComposableBlock loadingContent = new ComposableBlock(648258640, new ComposeScreenRenderer(3), false);
    public static final ComposableBlock doneLabel = new ComposableBlock(154112043, new ComposeScreenRenderer(4), false);
    public static final ComposableBlock issueLabel = new ComposableBlock(31936245, new ComposeScreenRenderer(5), false);
    public static final ComposableBlock reissueLabel = new ComposableBlock(-1986441000, new ComposeScreenRenderer(6), false);
    public static final ComposableBlock cancelPassLabel = new ComposableBlock(-284989606, new ComposeScreenRenderer(7), false);
    public static final ComposableBlock logoutLabel = new ComposableBlock(-1847456881, new ComposeScreenRenderer(8), false);
    public static final ComposableBlock historyHeader = new ComposableBlock(-324187610, new ComposeScreenRenderer(9), false);
    public static final ComposableBlock logoutConfirmLabel = new ComposableBlock(1922895273, new ComposeScreenRenderer(10), false);
    public static final ComposableBlock dismissLabel = new ComposableBlock(-443753964, new ComposeScreenRenderer(11), false);
    public static final ComposableBlock cardTitle = new ComposableBlock(2045500108, new ComposeScreenRenderer(12), false);
    public static final ComposableBlock upcomingTitle = new ComposableBlock(1539610315, new ComposeScreenRenderer(13), false);
    public static final ComposableBlock cardHeader = new ComposableBlock(-903621226, new ComposeScreenRenderer(14), false);
    public static final ComposableBlock noCardsState = new ComposableBlock(-1371269749, new ComposeScreenRenderer(15), false);
    public static final ComposableBlock noVisitsState = new ComposableBlock(596628807, new ComposeScreenRenderer(16), false);
    public static final ComposableBlock registerLabel = new ComposableBlock(-548048381, new ComposeScreenRenderer(17), false);
    public static final ComposableBlock cancelLabel = new ComposableBlock(-1262897697, new ComposeScreenRenderer(18), false);
    public static final ComposableBlock recentVisitsTitle = new ComposableBlock(-798231825, new ComposeScreenRenderer(19), false);
    public static final ComposableBlock nextEventsTitle = new ComposableBlock(-201071568, new ComposeScreenRenderer(20), false);
    public static final ComposableBlock successMark = new ComposableBlock(-859994195, new ComposeScreenRenderer(21), false);
    /**
     * Unlike the renderer bodies, this placeholder's body carries its own text.
     */
    public static final ComposableBlock searchPlaceholder = new ComposableBlock(108218145, new ContentLambda(10, "Име, имейл или телефон"),
            false);
    /**
     * These bodies come from IndexedContent by index rather than from ComposeScreenRenderer.
     */
    public static final ComposableBlock overlayContent = new ComposableBlock(1611203271, new IndexedContent(3), false);
    public static final ComposableBlock eventsHeader = new ComposableBlock(985460000, new IndexedContent(4), false);
    public static final ComposableBlock noEventsState = new ComposableBlock(2062335288, new IndexedContent(5), false);
    public static final ComposableBlock noClientsState = new ComposableBlock(-351659800, new IndexedContent(6), false);

    // Icons the screens name: the header action (refresh, search again), the search field's and the visit arrows.
    public static final VectorImage actionIcon = VectorBuilder.plain("Refresh");
    /**
     * Each icon is built once from its name at class load and shared by every screen.
     */
    public static final VectorImage searchIcon = VectorBuilder.plain("Search");
    public static final VectorImage leftIcon = VectorBuilder.plain("KeyboardArrowLeft");
    public static final VectorImage rightIcon = VectorBuilder.plain("KeyboardArrowRight");
}
