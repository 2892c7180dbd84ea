/*
 * Tests coroutine runtime pieces through small fakes. It covers job helpers that read a context's
 * job, completion callbacks, and resuming through a dispatcher or the thread's event loop. It also
 * covers continuation frames that store a result and mark their label, detaching a reused child,
 * unlinking list nodes and the event loop's use counter. Target records every resume result, and
 * TestDispatcher stores dispatched blocks without running them, so each test decides when queued
 * work runs. The last test runs the app controller's sync and load against the studio server.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import eu.chakmakovi.yogazateb.YogaApplication;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CoroutinePiecesTest {

    // A continuation that keeps what it is resumed with.
    static final class Target implements ResumeTarget {
        final TaskContext context;
        final List<Object> results = new ArrayList<>();

        /**
         * Wraps the given context, which may be a job, so helpers that read the context find that
         * job.
         */
        Target(CoroutineContext context) {
            this.context = new TaskContext(context);
        }

        @Override
        public TaskContext getContext() {
            return context;
        }

        @Override
        public void resumeWith(Object result) {
            results.add(result);
        }
    }

    static final class TestDispatcher extends TaskDispatcher {
        final boolean needed;
        final List<Runnable> dispatched = new ArrayList<>();

        TestDispatcher(boolean needed) {
            this.needed = needed;
        }

        @Override
        public boolean isDispatchNeeded(CoroutineContext context) {
            return needed;
        }

        @Override
        public void dispatch(CoroutineContext context, Runnable block) {
            dispatched.add(block);
        }
    }

    static final class Node extends LockFreeNode {
        boolean removed;

        /**
         * super(prev) is given the predecessor, and the volatile write at NEXT_OFFSET makes each
         * new node its predecessor's next.
         */
        Node(Node prev) {
            super(prev);
            if (prev != null) {
                UnsafeAccess.UNSAFE.putObjectVolatile(prev, NEXT_OFFSET, this);
            }
        }

        @Override
        public boolean isRemoved() {
            return removed;
        }

        /**
         * Reads the backward link with a volatile read at PREV_OFFSET, so tests can check both
         * directions after a removal.
         */
        Object prev() {
            return UnsafeAccess.UNSAFE.getObjectVolatile(this, PREV_OFFSET);
        }
    }

    /**
     * The callback never asks to run on cancelling, and invoke appends every cause it receives.
     */
    static CompletionCallback recording(List<Throwable> causes) {
        return new CompletionCallback() {
            @Override
            public boolean onCancelling() {
                return false;
            }

            @Override
            public void invoke(Throwable cause) {
                causes.add(cause);
            }
        };
    }

    @Test
    public void jobHelpersReadTheContextsJob() {
        // ensureActive returns quietly while the job is active. Once the job is cancelled it
        // throws the very exception given to cancelJob, and the job counts as both cancelled and
        // completed.
        CompletableTask job = SharedHelpers.createDefaultJob();
        TaskContext withJob = new TaskContext(job);
        TaskContext jobless = new TaskContext(EmptyCoroutineContext.INSTANCE);
        assertSame(job, SharedHelpers.getCurrentJob(withJob));
        assertTrue(SharedHelpers.isJobActive(withJob));
        SharedHelpers.ensureActive(withJob);

        CancellationException stop = new CancellationException("stop");
        SharedHelpers.cancelJob(withJob, stop);
        assertTrue(job.isCancelled() && job.isCompleted());
        assertFalse(SharedHelpers.isJobActive(withJob));
        assertSame(stop, assertThrows(CancellationException.class, () -> SharedHelpers.ensureActive(withJob)));

        // A context without a job is left alone and counts as active, but has no current job.
        SharedHelpers.cancelJob(jobless, stop);
        SharedHelpers.ensureActive(jobless);
        assertTrue(SharedHelpers.isJobActive(jobless));
        assertThrows(IllegalStateException.class, () -> SharedHelpers.getCurrentJob(jobless));
    }

    @Test
    public void completionCallbacksGetTheCauseAndADisposedOneDoesNot() {
        CompletableTask job = SharedHelpers.createDefaultJob();
        List<Throwable> causes = new ArrayList<>();
        List<Throwable> dropped = new ArrayList<>();
        SharedHelpers.invokeOnJobCompletion(job, true, recording(causes));
        // The second handle is disposed before the cancel, so its list stays empty.
        SharedHelpers.invokeOnJobCompletion(job, true, recording(dropped)).dispose();
        CancellationException stop = new CancellationException("stop");
        // Cancelling passes the same exception object to the live callback.
        job.cancel(stop);
        assertEquals(List.of(stop), causes);
        assertTrue(dropped.isEmpty());
        // Registered on a completed job, the callback runs at once.
        SharedHelpers.invokeOnJobCompletion(job, true, recording(causes));
        assertEquals(List.of(stop, stop), causes);
    }

    @Test
    public void resumeWithDispatchesWhenTheDispatcherAsks() {
        TestDispatcher dispatcher = new TestDispatcher(true);
        Target target = new Target(SharedHelpers.createDefaultJob());
        DispatchedResume dispatched = new DispatchedResume(dispatcher, target);
        // The dispatcher asks for dispatch, so the resume hands the object itself to dispatch,
        // sets mode to 1 and leaves the target untouched until run.
        SharedHelpers.resumeWith(dispatched, "value");
        assertEquals(List.of(dispatched), dispatcher.dispatched);
        assertEquals(1, dispatched.mode);
        assertTrue(target.results.isEmpty());
        dispatched.run();
        assertEquals(List.of("value"), target.results);

        // A failure travels as a FailedState and reaches the continuation as a failure again.
        IllegalStateException error = new IllegalStateException("bad");
        SharedHelpers.resumeWith(dispatched, ResultKt.createFailure(error));
        assertSame(error, ((FailedState) dispatched.state).cause);
        dispatched.run();
        assertSame(error, ResultValues.exceptionOrNull(target.results.get(1)));
    }

    @Test
    public void resumeWithQueuesOnABusyLoopAndRunsInPlaceOtherwise() {
        Target target = new Target(SharedHelpers.createDefaultJob());
        DispatchedResume dispatched = new DispatchedResume(new TestDispatcher(false), target);
        // LoopQueues.current gives this thread's event loop. A count added with true marks it
        // busy, so a resume that needs no dispatch is queued instead of run.
        TaskCounterDispatcher loop = LoopQueues.current();
        loop.incrementCount(true);
        SharedHelpers.resumeWith(dispatched, "queued");
        assertTrue(target.results.isEmpty());
        assertTrue(loop.runNextTask());
        assertEquals(List.of("queued"), target.results);
        loop.decrementCount(true);

        // With the count back at zero, the same resume runs in place at once.
        SharedHelpers.resumeWith(dispatched, "in place");
        assertEquals(List.of("queued", "in place"), target.results);
        assertEquals(0L, loop.activeCount);

        // A target that is not dispatched is resumed directly.
        Target plain = new Target(EmptyCoroutineContext.INSTANCE);
        SharedHelpers.resumeWith(plain, "direct");
        assertEquals(List.of("direct"), plain.results);
    }

    @Test
    public void resumeWithGivesACancelledJobItsException() {
        CompletableTask job = SharedHelpers.createDefaultJob();
        Target target = new Target(job);
        CancellationException stop = new CancellationException("stop");
        job.cancel(stop);
        SharedHelpers.resumeWith(new DispatchedResume(new TestDispatcher(false), target), "value");
        assertSame(stop, ResultValues.exceptionOrNull(target.results.get(0)));
    }

    @Test
    public void continuationsStoreTheResultAndSetTheSignBitBeforeCallingTheirOwner() {
        Object[] seen = new Object[2];
        // The owner reads the frame when it is called, so the assertions show the result and
        // marked label were written before the call.
        AwaitContinuation await = new AwaitContinuation((argument, frame) -> {
            seen[0] = ((AwaitContinuation) frame).result;
            seen[1] = ((AwaitContinuation) frame).label;
            return "not returned";
        }, null);
        await.label = 3;
        assertSame(IntrinsicsKt.getCOROUTINE_SUSPENDED(), await.resumeWith("a"));
        assertEquals("a", seen[0]);
        // Marking sets the top bit, so label 3 becomes 0x80000003, which is negative as an int.
        // The owner's own return value is dropped in favour of COROUTINE_SUSPENDED.
        assertEquals(0x80000003, seen[1]);

        Target caller = new Target(EmptyCoroutineContext.INSTANCE);
        ResumeContinuation resume = new ResumeContinuation((argument, frame) -> {
            ResumeContinuation self = (ResumeContinuation) frame;
            return self.label < 0 ? self.result : null;
        }, caller);
        // ResumeContinuation returns whatever its owner returns. Here the owner sees a negative
        // label and returns the stored result, and the context is the caller's.
        assertEquals("b", resume.resumeWith("b"));
        assertSame(caller.context, resume.getContext());

        ResumableContinuation resumable = new ResumableContinuation((argument, frame) -> {
            ResumableContinuation self = (ResumableContinuation) frame;
            return self.labelState < 0 ? self.result : null;
        }, resume);
        // ResumableContinuation marks labelState the same way and takes its context from its
        // completion, here the ResumeContinuation above.
        assertEquals("c", resumable.resumeWith("c"));
        assertSame(caller.context, resumable.getContext());
    }

    @Test
    public void disposeDetachesTheReusedChildAndMarksTheFrameDetached() {
        CompletableTask job = SharedHelpers.createDefaultJob();
        List<Throwable> causes = new ArrayList<>();
        TestDispatcher dispatcher = new TestDispatcher(false);
        Target caller = new Target(job.plus(dispatcher));
        DispatchedResume dispatched = new DispatchedResume(dispatcher, caller);
        // The reused child holds a completion handle on the caller's job, and the frame's parent
        // is the dispatched resume.
        dispatched.reusableChild = new PendingChild(SharedHelpers.invokeOnJobCompletion(job, true, recording(causes)));
        ResumeContinuation frame = new ResumeContinuation((argument, self) -> null, caller);
        frame.parent = dispatched;
        // dispose releases that handle and replaces the parent with Detached, so the later cancel
        // reaches no callback.
        frame.dispose();
        assertSame(Detached.INSTANCE, frame.parent);
        job.cancel(null);
        assertTrue(causes.isEmpty());
    }

    @Test
    public void removeNodeJoinsTheNearestLiveNeighbours() {
        // Chain a-b-c-d: removing c links b and d in both directions.
        Node a = new Node(null);
        Node b = new Node(a);
        Node c = new Node(b);
        Node d = new Node(c);
        c.removed = true;
        c.removeNode();
        assertSame(d, b.getNext());
        assertSame(b, d.prev());

        // A removed predecessor is walked past.
        b.removed = true;
        Node e = new Node(d);
        d.removed = true;
        d.removeNode();
        // Walking back from d skips b, which is marked removed, and reaches a, so a and e are
        // joined both ways.
        assertSame(e, a.getNext());
        assertSame(a, e.prev());
    }

    @Test
    public void taskCounterShutsDownAtZeroOnlyAfterAPlainHolder() {
        // The thread's loop leaves the thread when it shuts down.
        TaskCounterDispatcher loop = LoopQueues.current();
        loop.incrementCount(true);
        loop.decrementCount(true);
        assertSame(loop, LoopQueues.current());

        loop.incrementCount(true);
        loop.incrementCount(true);
        loop.incrementCount(false);
        // True holders count in the upper 32 bits and false ones in the lower, so two true and one
        // false give 0x200000001.
        assertEquals(0x200000001L, loop.activeCount);
        loop.decrementCount(false);
        loop.decrementCount(true);
        assertSame(loop, LoopQueues.current());
        // One true holder is left, so the loop stays; its queue is empty, so runNextTask reports
        // false.
        assertFalse(loop.runNextTask());
        // The last holder brings the count to zero after a false holder was present, so the loop
        // shuts down and current gives a new one.
        loop.decrementCount(true);
        assertNotSame(loop, LoopQueues.current());
    }

    @Test
    public void runSyncSyncsNotificationsAndRunLoadStartsTheLoader() throws Exception {
        System.setProperty("studio.api.url", StudioServer.start());
        YogaApplication app = (YogaApplication) RuntimeEnvironment.getApplication();
        SharedHelper[] callback = new SharedHelper[1];
        // The loader callback keeps what the controller passes it, so the test can tell that
        // loading called it.
        AppController controller = new AppController(new MainViewModel(app), loaded -> callback[0] = loaded);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, frame) -> ResumeCoroutineKt.runSync(controller, frame));
        // Sync records in encrypted preferences, as 1, that notifications were initialized.
        assertEquals("1", app.prefs.decrypt(app.prefs.sharedPreferences.getString("notifications_initialized", null)));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, frame) -> ResumeCoroutineKt.runLoad(controller, frame));
        assertNotNull(callback[0]);
    }
}
