package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import kotlin.Unit;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UiRuntimeTest {
    final ActionOwner owner = new ActionOwner(RuntimeEnvironment.getApplication());
    int compositions;

    @After
    public void dispose() {
        owner.dispose();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static UiNode find(UiNode node, int kind) {
        if (node.kind == kind) {
            return node;
        }
        for (UiNode child : node.children) {
            UiNode found = find(child, kind);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    static final LambdaBody LABEL = (receiver, composer, changed) -> {
        TextKit.text("Go", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, (ActionOwner) composer, 0, 0, 262142);
        return Unit.INSTANCE;
    };

    @Test
    public void slotsComparedKeptAndLostWithTheirGroup() {
        ObservableValue arg = new ObservableValue("a");
        ObservableValue branch = new ObservableValue(Boolean.TRUE);
        List<Boolean> changes = new ArrayList<>();
        List<Object> remembered = new ArrayList<>();
        List<ComposableBlock> blocks = new ArrayList<>();
        owner.setContent((c, changed) -> {
            ActionOwner composer = (ActionOwner) c;
            compositions++;
            changes.add(composer.changed(arg.getValue()));
            blocks.add(SharedHelpers.rememberLambda(7, compositions == 1 ? LABEL : (r, cc, ch) -> Unit.INSTANCE, composer));
            boolean on = (Boolean) branch.getValue();
            composer.startReplaceGroup(on ? 1 : 2);
            if (on) {
                Object value = composer.rememberedValue();
                if (value == RememberMarkers.EMPTY) {
                    value = new Object();
                    composer.updateRememberedValue(value);
                }
                remembered.add(value);
            }
            composer.end(false);
            return Unit.INSTANCE;
        });
        owner.invalidate(null, null);
        idle();
        arg.setValue("b");
        idle();
        branch.setValue(Boolean.FALSE);
        idle();
        branch.setValue(Boolean.TRUE);
        idle();
        assertEquals(Arrays.asList(true, false, true, false, false), changes);
        assertSame(remembered.get(0), remembered.get(2));
        assertNotSame(remembered.get(0), remembered.get(3));
        // rememberLambda keeps one block object and swaps the body inside it.
        assertSame(blocks.get(0), blocks.get(4));
        assertNotSame(LABEL, blocks.get(4).block);
    }

    @Test
    public void stateWritesScheduleOneCompositionAndWritesWhileComposingAreIgnored() {
        ObservableValue text = new ObservableValue("a");
        IntState passes = new IntState(0);
        owner.setContent((c, changed) -> {
            compositions++;
            passes.setVisits(compositions);
            SharedHelpers.showTitle((String) text.getValue(), (ActionOwner) c, 0);
            return Unit.INSTANCE;
        });
        idle();
        assertEquals(1, compositions);
        text.setValue("b");
        text.setValue("Профил");
        idle();
        assertEquals(2, compositions);
        UiNode title = find(owner.root, UiNode.TEXT);
        assertEquals("Профил", title.text);
        assertEquals(19.0F, title.fontSize, 0.0F);
        assertEquals(700, title.fontWeight);
        assertEquals(24.0F, title.margin[1], 0.0F);
    }

    @Test
    public void effectsRestartOnNewKeysAndStopWhenLeft() {
        ObservableValue key = new ObservableValue("a");
        ObservableValue shown = new ObservableValue(Boolean.TRUE);
        List<Job> jobs = new ArrayList<>();
        SuspendBlock block = (scope, continuation) -> {
            jobs.add(JobKt.getJob(scope.getCoroutineContext()));
            return DelayKt.awaitCancellation(continuation);
        };
        owner.setContent((c, changed) -> {
            ActionOwner composer = (ActionOwner) c;
            boolean on = (Boolean) shown.getValue();
            composer.startReplaceGroup(on ? 1 : 2);
            if (on) {
                Effects.launched(block, composer, key.getValue());
            }
            composer.end(false);
            return Unit.INSTANCE;
        });
        idle();
        owner.invalidate(null, null);
        idle();
        assertEquals(1, jobs.size());
        key.setValue("b");
        idle();
        assertEquals(2, jobs.size());
        assertTrue(jobs.get(0).isCancelled());
        assertTrue(jobs.get(1).isActive());
        shown.setValue(Boolean.FALSE);
        idle();
        assertTrue(jobs.get(1).isCancelled());
    }

    @Test
    public void disabledButtonDoesNotClickAndDialogDismissRunsItsLambda() {
        List<String> done = new ArrayList<>();
        owner.setContent((c, changed) -> {
            ActionOwner composer = (ActionOwner) c;
            CoreUi.button(() -> done.add("disabled"), null, false, null, null, null, null, null, LABEL, composer, 0, 0);
            // enabled = false with its defaults bit set is the default: enabled.
            CoreUi.button(() -> done.add("default"), null, false, null, null, null, null, null, LABEL, composer, 0, 4);
            Dialogs.dialog(() -> done.add("dismissed"), null, null, 0.0F, false, null, Palette.background, 0L, 0L, null, null, null,
                    LABEL, composer, 0);
            return Unit.INSTANCE;
        });
        List<UiNode> nodes = owner.root.children;
        assertFalse(nodes.get(0).enabled);
        assertEquals("Go", nodes.get(0).children.get(0).text);
        nodes.get(0).click();
        nodes.get(1).click();
        find(owner.root, UiNode.DIALOG).dismiss();
        assertEquals(Arrays.asList("default", "dismissed"), done);
    }
}
