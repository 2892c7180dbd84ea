/*
 * Tests MainViewModel against StudioServer under Robolectric: sign-in, stored sessions, sign-out,
 * the request wrapper and notification syncing. setUp starts the server before every test and
 * points studio.api.url at it. Every view model is built on the same application, so they all
 * share its EncryptedPrefs, which the tests seed and read back through decrypt. Requests run off
 * the main thread, so await polls the ui state while idling the main looper.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;
import eu.chakmakovi.yogazateb.YogaApplication;
import java.util.List;
import java.util.function.BooleanSupplier;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainViewModelTest {
    private YogaApplication app;
    private EncryptedPrefs prefs;

    @Before
    public void setUp() throws Exception {
        System.setProperty("studio.api.url", StudioServer.start());
        app = (YogaApplication) RuntimeEnvironment.getApplication();
        // The application's store, shared with every view model in the test, so values put here
        // are found at their start.
        prefs = app.prefs;
    }

    private static UiState state(MainViewModel vm) {
        return vm.uiState.getValue();
    }

    private String stored(String key) {
        // Reads the raw stored string and decrypts it; after sign-out the test expects a missing
        // key to come back as null.
        return prefs.decrypt(prefs.sharedPreferences.getString(key, null));
    }

    // Runs the main looper until the condition holds; the requests themselves run on the IO threads.
    private static void await(BooleanSupplier done) throws InterruptedException {
        // Ten seconds of real time, checked every round, so a condition that never holds fails as
        // timed out.
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
    }

    private static void run(Job job) throws InterruptedException {
        // Completed covers a job that finished, failed or was cancelled.
        await(job::isCompleted);
    }

    private static <T> T block(Function2<CoroutineScope, Continuation<? super T>, Object> body) throws InterruptedException {
        // Blocks the test thread on a suspend call made from Java, such as runRequest with its
        // continuation.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, body);
    }

    // A view model whose start-up work is done.
    private MainViewModel started() throws InterruptedException {
        MainViewModel vm = new MainViewModel(app);
        // ready alone is not enough: start-up may still be loading, and the tests must start from
        // an idle state.
        await(() -> state(vm).ready && !state(vm).isLoading);
        return vm;
    }

    private List<Notification> posted() {
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    @Test
    public void signingInPostsTheNotificationsThatArrivedMeanwhile() throws Exception {
        MainViewModel vm = started();
        // Added after start-up has recorded the cursor, so the notification arrives between
        // start-up and sign-in and is posted by the sign-in.
        StudioServer.addNotification("Промяна", "Часът в 18:30 е преместен.");
        run(vm.login("ivan", "yoga123", "client"));
        assertEquals("client", stored("role"));
        assertEquals(1, posted().size());
        assertEquals("Промяна", posted().get(0).extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Часът в 18:30 е преместен.", posted().get(0).extras.getString(Notification.EXTRA_TEXT));
    }

    @Test
    public void aStoredSessionOpensTheTabsAtStart() throws Exception {
        // The first sign-in stores an admin session; a second view model starts unready, loads
        // that stored account, and sees 4 upcoming events from the server's data.
        run(started().login("admin", "studio123", "admin"));
        MainViewModel next = new MainViewModel(app);
        assertFalse(state(next).ready);
        await(() -> state(next).ready);
        assertEquals("admin", state(next).account.role);
        assertEquals(4, state(next).account.stats.upcomingEvents);
    }

    @Test
    public void aSessionErrorClearsTheStoredValues() throws Exception {
        // An unknown token makes the server answer with its session error; the view model shows
        // StudioServer.SESSION and empties the whole store, not only token and role.
        prefs.putEncrypted("token", "expired");
        prefs.putEncrypted("role", "client");
        MainViewModel vm = new MainViewModel(app);
        await(() -> state(vm).ready);
        assertEquals(StudioServer.SESSION, state(vm).error);
        assertTrue(prefs.sharedPreferences.getAll().isEmpty());
    }

    @Test
    public void signingOutReturnsToTheSignInForm() throws Exception {
        MainViewModel vm = started();
        run(vm.login("ivan", "yoga123", "client"));
        vm.logout();
        assertNull(stored("token"));
        assertNull(stored("role"));
        // The cursor survives sign-out with the 2 that start-up recorded.
        assertEquals("2", stored("notification_cursor"));
    }

    private static void request(MainViewModel vm, boolean clearError, Runnable body) throws InterruptedException {
        // Wraps a Runnable as the suspend body runRequest expects, returning Unit, and blocks
        // until the request ends.
        block((scope, c) -> vm.runRequest(clearError, done -> {
            body.run();
            return Unit.INSTANCE;
        }, c));
    }

    @Test
    public void runRequestKeepsErrorsUnlessClearedAndAlwaysEndsLoading() throws Exception {
        MainViewModel vm = started();
        // A thrown message becomes the error, and a later request with clearError false keeps it
        // even when it succeeds; only clearError true removes it. An exception without a message
        // falls back to the no-connection text, and loading ends after every failure.
        request(vm, false, () -> {
            throw new IllegalStateException("Първа грешка");
        });
        assertEquals("Първа грешка", state(vm).error);
        assertFalse(state(vm).isLoading);
        request(vm, false, () -> { });
        assertEquals("Първа грешка", state(vm).error);
        request(vm, true, () -> { });
        assertNull(state(vm).error);
        request(vm, true, () -> {
            throw new IllegalStateException();
        });
        assertEquals("Няма връзка със системата.", state(vm).error);
        assertFalse(state(vm).isLoading);
    }

    @Test
    public void theFirstSyncRecordsOnlyTheCursorAndABadCursorStartsFromZero() throws Exception {
        MainViewModel vm = started();
        // The first sync posts nothing and only records that syncing began, with the server's
        // current cursor of 2.
        assertTrue(posted().isEmpty());
        assertEquals("1", stored("notifications_initialized"));
        assertEquals("2", stored("notification_cursor"));

        // A cursor that is not a number is read as zero, so the next sync posts both server
        // notifications again and sets the cursor back to 2.
        prefs.putEncrypted("notification_cursor", "не е число");
        vm.syncNotifications();
        assertEquals(2, posted().size());
        assertEquals("2", stored("notification_cursor"));
    }
}
