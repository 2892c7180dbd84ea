/*
 * Tests the check-in scanner: one run through MainActivity with StudioServer, and two tests of
 * PassVisitHandler on its own with the screen's observable values. The full run signs in as admin,
 * grants the camera the way the system would, feeds a card code through CameraPreview and confirms
 * a visit. It then checks that a repeat and an unknown code are refused and that the client's
 * remaining visits went down. The small tests build the handler from the fields below, in the
 * argument order each of its constructors takes.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.ToneGenerator;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import eu.chakmakovi.yogazateb.MainActivity;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToneGenerator;

@RunWith(RobolectricTestRunner.class)
public class ScannerTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private MainActivity activity;
    // The scanner screen's states, as showScannerScreen remembers them.
    private final ObservableValue lastError = new ObservableValue("old line");
    private final ObservableValue pendingCode = new ObservableValue(null);
    /**
     * The last scan and the manual field both start at YZT-1-1, so the ignored-code test passes a
     * repeat.
     */
    private final ObservableValue scannedCode = new ObservableValue("YZT-1-1");
    private final ObservableValue manualCode = new ObservableValue("YZT-1-1");
    /**
     * checkingIn starts on and processing off, so each test can tell which of them the handler
     * changed.
     */
    private final ObservableValue checkingIn = new ObservableValue(Boolean.TRUE);
    private final ObservableValue processing = new ObservableValue(Boolean.FALSE);
    private final ObservableValue scanResult = new ObservableValue(null);

    private static void idle(long millis) {
        // Advances the simulated clock and runs whatever becomes due within that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    // Runs what is due and waits for the running request, letting no app time pass meanwhile.
    private void settle() throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        // Unlike the harness, app time is held still while waiting; the do-while idles at least
        // once even if nothing is loading, and the closing 200 ms run work posted with a short
        // delay after the request.
        do {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
            assertTrue("timed out", System.currentTimeMillis() < end);
        } while (activity.viewModel.uiState.getValue().isLoading);
        idle(200);
    }

    private static void collect(View view, List<View> views) {
        views.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), views);
            }
        }
    }

    // The topmost view that shows the text, or null.
    private View find(String text) {
        List<View> views = new ArrayList<>();
        collect(activity.renderer.screen, views);
        View found = null;
        for (View view : views) {
            // Exact matches only; the last one in tree order wins, so views drawn on top are
            // preferred.
            if (text.equals(view instanceof TextView ? ((TextView) view).getText().toString() : String.valueOf(view.getContentDescription()))) {
                found = view;
            }
        }
        return found;
    }

    private void tap(String text) throws InterruptedException {
        View view = find(text);
        assertTrue(text, view != null);
        // Assumes the text lies inside a view that has a click listener.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        // Every tap waits for any request it started.
        settle();
    }

    private void type(String hint, String text) {
        List<View> views = new ArrayList<>();
        collect(activity.renderer.screen, views);
        for (View view : views) {
            // Sets every field with that hint, not only the first, and lets 10 ms pass after each
            // so the work posted by text changes runs.
            if (view instanceof EditText && hint.equals(String.valueOf(((EditText) view).getHint()))) {
                ((EditText) view).setText(text);
                idle(10);
            }
        }
    }

    private void signIn(String login, String password) throws InterruptedException {
        type("Потребителско име или имейл", login);
        type("Парола", password);
        tap("Вход");
    }

    @Test
    public void theCameraSeesAClientsCardAndTheVisitIsCheckedInOnce() throws Exception {
        System.setProperty("studio.api.url", StudioServer.start());
        // Notifications are allowed already, so the camera is the only permission asked for.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.POST_NOTIFICATIONS");
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Lets 1.5 seconds of app time pass so the start-up screen gives way before the first tap.
        idle(1500);
        tap("Екип");
        signIn("admin", "studio123");
        tap("Скенер");
        // No preview exists until the camera permission is granted.
        assertTrue(CameraPreview.SHOWN.isEmpty());
        tap("Разреши");
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        assertEquals("android.permission.CAMERA", asked.requestedPermissions[0]);
        shadowOf(activity.getApplication()).grantPermissions("android.permission.CAMERA");
        Intent granted = new Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", asked.requestedPermissions)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[]{PackageManager.PERMISSION_GRANTED});
        // Answers the pending request as the system would, so the activity sees the grant; settle
        // then runs the work this posts.
        shadowOf(activity).internalCallDispatchActivityResult("@android:requestPermissions:", asked.requestCode, Activity.RESULT_OK, granted);
        settle();
        assertEquals(1, CameraPreview.SHOWN.size());

        // The camera sees Иван's card.
        CameraPreview.see("YZT-1-1");
        settle();
        assertTrue(find("Потвърди посещение") != null && find("Иван Петров") != null && find("Карта 8 посещения") != null);
        // The nearest event is chosen already: the confirm button is on before any row is tapped.
        View confirm = find("Отбележи посещение");
        while (!confirm.hasOnClickListeners()) {
            confirm = (View) confirm.getParent();
        }
        assertTrue(confirm.isEnabled());
        tap("Отбележи посещение");
        assertTrue(find("Успешно отчетено посещение") != null && find("Иван Петров - остават 6 посещения") != null);
        // After a further 3.5 seconds the success layer has gone.
        idle(3500);
        assertTrue(find("Успешно отчетено посещение") == null);

        // The same card again, typed this time: the server has counted it already.
        type("Код на картата", "YZT-1-1");
        tap("Провери кода");
        tap("Отбележи посещение");
        // The server's word for a repeat, with no success layer and no second success tone.
        assertTrue(find("Посещението вече е отчетено.") != null && find("Успешно отчетено посещение") == null);
        // Counts acknowledgement tones over the whole test: exactly one, from the first check-in.
        assertEquals(1, ShadowToneGenerator.getPlayedTones().stream().filter(tone -> tone.type() == ToneGenerator.TONE_PROP_ACK).count());
        type("Код на картата", "NOPE-1");
        tap("Провери кода");
        // An unknown code shows an error naming the code, and no confirm panel.
        assertTrue(find("Няма карта с код „NOPE-1“.") != null && find("Потвърди посещение") == null);

        activity.viewModel.logout();
        settle();
        signIn("ivan", "yoga123");
        // Signed in as the client, the account shows the 6 visits the server kept, matching the
        // success layer.
        assertEquals(6, activity.viewModel.uiState.getValue().account.passes.get(0).remainingVisits);
    }

    @Test
    public void aCodeEqualToTheLastScanIsIgnored() {
        // The view model is null here, which is enough because the code equals scannedCode and no
        // request is made: processing stays off, the old error stays, and no tone plays.
        new PassVisitHandler(context, (MainViewModel) null, scannedCode, processing, manualCode, lastError, scanResult).invoke("YZT-1-1");
        assertEquals(Boolean.FALSE, processing.getValue());
        assertEquals("old line", lastError.getValue());
        assertTrue(ShadowToneGenerator.getPlayedTones().isEmpty());
    }

    @Test
    public void aNullAnswerClearsTheCodesAndShowsNoResult() {
        // Set on first, so the false checked afterwards shows that the handler turned it off.
        processing.setValue(Boolean.TRUE);
        // Mode 1, as ConfirmLambda builds it, given no answer.
        new PassVisitHandler(context, lastError, pendingCode, scannedCode, manualCode, checkingIn, processing).invoke(null);
        assertNull(lastError.getValue());
        assertNull(pendingCode.getValue());
        assertEquals("", scannedCode.getValue());
        assertEquals("", manualCode.getValue());
        assertEquals(Boolean.FALSE, checkingIn.getValue());
        assertEquals(Boolean.FALSE, processing.getValue());
        assertTrue(ShadowToneGenerator.getPlayedTones().isEmpty());
    }
}
