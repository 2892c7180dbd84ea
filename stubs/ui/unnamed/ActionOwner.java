// Stand-in for the UI toolkit's composer and composition: slots keyed by group paths, the node tree, effects and recomposition.
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;

public final class ActionOwner implements ScopeOwner {
    static final CopyOnWriteArrayList<ActionOwner> LIVE = new CopyOnWriteArrayList<>();
    static final int NODE_KEY = 125;

    public final Context context;
    public final UiNode root = new UiNode();
    public final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain().plus(SupervisorKt.SupervisorJob(null)));
    // Run after every composition, when root holds the new tree (the renderer's hook).
    public Runnable onComposed;
    public boolean inserting;
    public long compoundKeyHash;
    private final LocalMap locals = new LocalMap();
    private final HashMap<String, Group> groups = new HashMap<>();
    private final ArrayList<Group> stack = new ArrayList<>();
    private final ArrayList<UiNode> nodes = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Function2 content;
    private int pass;
    private boolean composing;
    private volatile boolean pending;
    private boolean disposed;

    // One group of the composition: its remembered values and compared arguments, kept while the
    // group is run; a group not run in a composition is forgotten with its slots.
    static final class Group {
        final String path;
        final ArrayList<Object> remembered = new ArrayList<>();
        final ArrayList<Object> compared = new ArrayList<>();
        final HashMap<Integer, Integer> childKeys = new HashMap<>();
        int rememberAt;
        int compareAt;
        int pass;
        boolean isNode;
        UiNode node;
        RestartScope scope;

        Group(String path) {
            this.path = path;
        }
    }

    // A running effect and the keys it was started with.
    static final class Effect {
        final Object[] keys;
        final Job job;

        Effect(Object[] keys, Job job) {
            this.keys = keys;
            this.job = job;
        }
    }

    public ActionOwner(Context context) {
        this.context = context;
        locals.values.put(AndroidLocals.context, context);
        locals.values.put(SchemeLocals.colorScheme, new SchemeColors());
        locals.values.put(TypographyLocals.typography, new TypographySet());
        root.kind = UiNode.BOX;
    }

    // Composes content now and again after every state write, until dispose().
    public void setContent(Function2 content) {
        this.content = content;
        LIVE.add(this);
        compose();
    }

    public void dispose() {
        disposed = true;
        LIVE.remove(this);
        for (Group group : groups.values()) {
            forget(group);
        }
        groups.clear();
        CoroutineScopeKt.cancel(scope, null);
    }

    // A state was written: every live composition schedules one new composition.
    static void stateChanged() {
        for (ActionOwner owner : LIVE) {
            // Every live composition is rescheduled whichever state was written, unlike the
            // toolkit, which invalidates only the scopes that read that state.
            owner.invalidate(null, null);
        }
    }

    @Override
    public void invalidate(RestartScope scope, Object instance) {
        // Every composition runs the whole tree, so a change made by the composition itself is ignored.
        if (composing && Looper.myLooper() == handler.getLooper() || pending || disposed) {
            return;
        }
        pending = true;
        handler.post(() -> {
            if (!disposed) {
                compose();
            }
        });
    }

    void compose() {
        pending = false;
        composing = true;
        pass++;
        stack.clear();
        nodes.clear();
        Group top = groups.get("");
        if (top == null) {
            top = new Group("");
            groups.put("", top);
        }
        enter(top);
        root.children.clear();
        nodes.add(root);
        try {
            content.invoke(this, 0);
        } finally {
            composing = false;
        }
        for (Iterator<Group> it = groups.values().iterator(); it.hasNext(); ) {
            Group group = it.next();
            if (group.pass != pass) {
                forget(group);
                it.remove();
            }
        }
        if (onComposed != null) {
            onComposed.run();
        }
    }

    private void enter(Group group) {
        group.pass = pass;
        group.rememberAt = 0;
        group.compareAt = 0;
        group.childKeys.clear();
        group.isNode = false;
        stack.add(group);
        compoundKeyHash = group.path.hashCode();
    }

    private static void forget(Group group) {
        for (Object value : group.remembered) {
            if (value instanceof Effect) {
                ((Effect) value).job.cancel(null);
            }
        }
    }

    private Group current() {
        return stack.get(stack.size() - 1);
    }

    private Group start(int key) {
        Group parent = current();
        Integer seen = parent.childKeys.get(key);
        int index = seen == null ? 0 : seen + 1;
        parent.childKeys.put(key, index);
        String path = parent.path + "/" + key + (index == 0 ? "" : "." + index);
        Group group = groups.get(path);
        inserting = group == null;
        if (group == null) {
            group = new Group(path);
            groups.put(path, group);
        }
        enter(group);
        return group;
    }

    public RestartScope startRestartGroup(int key) {
        Group group = start(key);
        if (group.scope == null) {
            group.scope = new RestartScope(this);
        }
        return group.scope;
    }

    public RestartScope endRestartGroup() {
        // Always returns the group's scope, so every caller registers its update lambda; the
        // toolkit returns null for a scope that read no state.
        RestartScope scope = current().scope;
        end(false);
        return scope;
    }

    public void startReplaceGroup(int key) {
        start(key);
    }

    public void startGroup(int key) {
        start(key);
    }

    // Closes the innermost group; true closes a node opened by startReusableNode.
    public void end(boolean isNode) {
        Group group = stack.remove(stack.size() - 1);
        if (group.isNode) {
            nodes.remove(nodes.size() - 1);
        }
        compoundKeyHash = current().path.hashCode();
    }

    // Every composition runs the whole tree, so every body runs.
    public boolean shouldExecute(int forced, boolean changed) {
        // The toolkit returns false here when the arguments are unchanged and skips the body.
        return true;
    }

    // Never reached: shouldExecute lets every body run.
    public void skipToGroupEnd() {
    }

    public Object rememberedValue() {
        Group group = current();
        int at = group.rememberAt++;
        return at < group.remembered.size() ? group.remembered.get(at) : RememberMarkers.EMPTY;
    }

    // Stores value in the slot that the last rememberedValue() read.
    public void updateRememberedValue(Object value) {
        Group group = current();
        int at = group.rememberAt - 1;
        if (at < group.remembered.size()) {
            Object old = group.remembered.set(at, value);
            if (old instanceof Effect && old != value) {
                ((Effect) old).job.cancel(null);
            }
        } else {
            group.remembered.add(value);
        }
    }

    // Compared arguments have their own slots, so a comparison that a body makes only sometimes
    // shifts no remembered value.
    private boolean compare(Object value, boolean identity) {
        Group group = current();
        int at = group.compareAt++;
        if (at < group.compared.size()) {
            Object old = group.compared.get(at);
            if (identity ? old == value : Intrinsics.areEqual(old, value)) {
                return false;
            }
            group.compared.set(at, value);
        } else {
            group.compared.add(value);
        }
        return true;
    }

    public boolean changed(Object value) {
        return compare(value, false);
    }

    public boolean changedInstance(Object value) {
        return compare(value, true);
    }

    public boolean changedInt(int value) {
        return compare(value, false);
    }

    public boolean changedBoolean(boolean value) {
        return compare(value, false);
    }

    public Object consume(Object local) {
        // Every local comes from the one map filled in the constructor, so a local not put there
        // gives null and no provider can change a value for a subtree, unlike the toolkit's
        // providers.
        return locals.values.get(local);
    }

    public LocalMap currentLocalMap() {
        return locals;
    }

    public void startReusableNode() {
        Group group = start(NODE_KEY);
        group.isNode = true;
        inserting |= group.node == null;
    }

    public void createNode(NodeConstructor constructor) {
        Group group = current();
        group.node = constructor.create();
        open(group.node);
    }

    public void useNode() {
        UiNode node = current().node;
        // The reused node is reset and emptied on every pass, so all its properties are set again;
        // the toolkit keeps the node and applies only the setters whose values changed.
        node.reset();
        node.children.clear();
        open(node);
    }

    private void open(UiNode node) {
        node.parent = nodes.get(nodes.size() - 1);
        nodes.add(node);
    }

    // A widget's node: started, created or reused, attached, given its kind and modifier. The
    // widget closes it with end(true) after its children.
    UiNode node(int kind, UiModifier modifier) {
        startReusableNode();
        if (inserting) {
            createNode(NodeSetters.constructor);
        } else {
            useNode();
        }
        UiNode node = current().node;
        node.kind = kind;
        NodeUpdater.apply(this, NodeSetters.onAttach);
        NodeUpdater.set(NodeSetters.setModifier, this, modifier == null ? EmptyModifier.INSTANCE : modifier);
        return node;
    }

    // A part of a widget (title, bottom bar, ...): a box named by slot holding content.
    void slot(String name, LambdaBody content, Object receiver) {
        if (content == null) {
            return;
        }
        node(UiNode.BOX, null).slot = name;
        content.invoke(receiver, this, 0);
        end(true);
    }

    UiNode currentNode() {
        return nodes.get(nodes.size() - 1);
    }

    // Starts block when the keys differ from those of the last composition at this place, after
    // cancelling the one started then; the effect is cancelled too when its group is left.
    void launchEffect(SuspendBlock block, Object[] keys) {
        Object slot = rememberedValue();
        if (slot instanceof Effect && Arrays.equals(((Effect) slot).keys, keys)) {
            return;
        }
        Job job = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> block.invoke(s, c));
        updateRememberedValue(new Effect(keys, job));
    }

    // The tree that the last composition built.
    public UiNode getResult() {
        return root;
    }
}
