/*
 * Drives MainActivity under Robolectric through a small step language and prints the text on
 * screen after each step. run starts StudioServer and puts its address in studio.api.url before
 * the activity is built. It then either checks the start-up screens or reads the steps file line
 * by line: each line goes to step, the main looper is drained, and screen prints the view tree.
 * Every helper works on the shared controller and activity fields, which reopen replaces. All view
 * lookups walk activity.renderer.screen in depth-first order, so find, type and screen see the
 * same tree.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import eu.chakmakovi.yogazateb.MainActivity;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

// Runs the app against the studio's server replacement and plays the person: the steps of the file
// named by -Dsteps, the texts on screen after each. Without steps: the start (the splash, then the sign-in form).
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class HarnessTest {
    /**
     * Replaced by the reopen step, so close always destroys whichever controller is current when
     * the test ends.
     */
    private ActivityController<MainActivity> controller;
    /**
     * Always the activity of the current controller; renderer, viewModel and the window are read
     * from it, so it must be reassigned together with controller.
     */
    private MainActivity activity;

    @After
    public void close() {
        controller.destroy();
    }

    @Test
    public void run() throws Exception {
        // Set before buildActivity, so the address is in place for anything the activity reads
        // during setup.
        System.setProperty("studio.api.url", StudioServer.start());
        // setup takes the activity through create, start and resume, so the first screen is laid
        // out before screen is first called.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        String steps = System.getProperty("steps");
        // Without -Dsteps only the start is checked: the splash text first, then after settle the
        // sign-in form, with its button printed in brackets and the splash text gone.
        if (steps == null) {
            assertTrue(screen().contains("ПРИМЕРЕН"));
            settle();
            String form = screen();
            assertTrue(form.contains("Добре дошли") && form.contains("[Вход]"));
            assertFalse(form.contains("ПРИМЕРЕН"));
            return;
        }
        // Blank lines and lines starting with # are skipped; every other line is echoed with a >
        // prefix, run, and followed by one looper drain so posted UI work lands before the screen
        // is printed.
        for (String line : Files.readAllLines(Path.of(steps))) {
            if (!line.isBlank() && !line.startsWith("#")) {
                System.out.println("> " + line);
                step(line.trim());
                shadowOf(Looper.getMainLooper()).idle();
                screen();
            }
        }
    }

    private void step(String line) throws Exception {
        // The limit of 2 keeps spaces inside the argument: for "tap Save all", the action is tap
        // and rest is "Save all"; a one-word line gets an empty rest.
        String[] words = line.split(" ", 2);
        String rest = words.length > 1 ? words[1] : "";
        switch (words[0]) {
            case "screen":
                // Nothing to do here, because run prints the screen after every step anyway.
                break;
            case "tap": {
                View view = find(rest);
                // Climbs from the matched view to the nearest clickable ancestor and stops at the
                // screen root; if nothing on the way has a listener, performClick returns false
                // and the assertion names the text.
                while (!view.isClickable() && view != activity.renderer.screen) {
                    view = (View) view.getParent();
                }
                assertTrue("nothing to tap at " + rest, view.performClick());
                break;
            }
            case "type":
                type(rest);
                break;
            case "scan":
                // Passes the rest of the line to CameraPreview.see, as if the camera had read that
                // code.
                CameraPreview.see(rest);
                break;
            case "grant": {
                // The named permission is granted first, so that checkSelfPermission below reports
                // it as granted.
                shadowOf(activity.getApplication()).grantPermissions(rest);
                // Must follow a permission request made by the activity; with none, request is
                // null and the step throws.
                ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
                // One result per requested permission, taken from the current grant state, so a
                // request for two permissions of which only one was granted answers GRANTED, then
                // DENIED.
                int[] results = new int[request.requestedPermissions.length];
                for (int i = 0; i < results.length; i++) {
                    results[i] = activity.checkSelfPermission(request.requestedPermissions[i]);
                }
                // The answer goes the system's way, which also ends the pending request.
                Intent answer = new Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", request.requestedPermissions)
                        .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results);
                // Reuses the request code of the last request, so the activity can match the
                // answer to the request it made.
                shadowOf(activity).internalCallDispatchActivityResult("@android:requestPermissions:", request.requestCode,
                        Activity.RESULT_OK, answer);
                break;
            }
            case "post": {
                // Splits at the first bar only: "A|b|c" posts title A with text "b|c", and a line
                // without a bar posts an empty text.
                String[] parts = rest.split("\\|", 2);
                StudioServer.addNotification(parts[0], parts.length > 1 ? parts[1] : "");
                break;
            }
            case "expire":
                StudioServer.expireSessions();
                break;
            case "reopen":
                // The old activity is destroyed before a new one is built on the same application,
                // so the view tree starts fresh.
                controller.destroy();
                controller = Robolectric.buildActivity(MainActivity.class).setup();
                activity = controller.get();
                break;
            case "back":
                // Calls the activity's back handling directly instead of sending a key event.
                activity.onBackPressed();
                break;
            case "wait":
                settle();
                break;
            case "notifications":
                // Prints title and text of every notification posted so far, not only the new
                // ones.
                for (Notification n : shadowOf(activity.getSystemService(NotificationManager.class)).getAllNotifications()) {
                    System.out.println("  " + n.extras.getCharSequence(Notification.EXTRA_TITLE) + ": "
                            + n.extras.getCharSequence(Notification.EXTRA_TEXT));
                }
                break;
            case "shot": {
                View decor = activity.getWindow().getDecorView();
                // The qualifiers give a 360 by 740 dp screen at xhdpi, which is 720 by 1480 pixels
                // when the decor fills it; NATIVE graphics mode makes draw produce real pixels.
                Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
                decor.draw(new Canvas(bitmap));
                // rest is the output path; PNG is lossless, so the quality of 100 has no effect,
                // and the stream closes even if compress throws.
                try (FileOutputStream out = new FileOutputStream(rest)) {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                }
                break;
            }
            default:
                // An unknown first word stops the whole run, so a typo in the steps file fails the
                // test instead of being skipped.
                throw new IllegalArgumentException("unknown step: " + line);
        }
    }

    // Lets two seconds of the app's time pass (timers run) and the running requests finish.
    private void settle() throws InterruptedException {
        // passed counts simulated time only; end caps real time at 20 seconds, so a request that
        // never finishes cannot hang the test.
        long passed = 0, end = System.currentTimeMillis() + 20000;
        // While the view model is loading, the clock is held and the thread sleeps so the
        // background request can finish; otherwise the clock moves 100 ms, so 20 quiet rounds make
        // up the two seconds.
        while (passed < 2000 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (activity.viewModel.uiState.getValue().isLoading) {
                Thread.sleep(10);
            } else {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                passed += 100;
            }
        }
    }

    // type <field> <text>: the field by its placeholder or its number (from 1) on screen.
    private void type(String rest) {
        // Counts edit fields only, from 1, in tree order.
        int number = 0;
        for (View view : shown()) {
            if (view instanceof EditText) {
                // A leading number and a space select fields by position: for "2 secret", the
                // first field gets the name 1 and does not match, and the second gets 2 and is set
                // to "secret". Any other argument is matched against each field's hint.
                String name = rest.matches("\\d+ .*") ? String.valueOf(++number) : String.valueOf(((EditText) view).getHint());
                if (rest.startsWith(name + " ")) {
                    ((EditText) view).setText(rest.substring(name.length() + 1));
                    return;
                }
            }
        }
        throw new AssertionError("no field " + rest);
    }

    // The topmost view that shows the text (or has it as its description); else one that contains it.
    private View find(String text) {
        View found = null;
        for (View view : shown()) {
            // Views that are not text views compare by content description; String.valueOf turns a
            // missing description into the text "null".
            String shown = view instanceof TextView ? ((TextView) view).getText().toString() : String.valueOf(view.getContentDescription());
            // An exact match replaces any earlier one, so the last exact match in tree order wins.
            // A partial match counts only while nothing has been found: with text "Save", a "Save
            // all" met first is kept until a view showing exactly "Save" appears.
            if (shown.equals(text) || found == null && shown.contains(text)) {
                found = view;
            }
        }
        assertTrue("nothing shows " + text, found != null);
        return found;
    }

    /**
     * Lists every view under the screen root, root first, in pre-order; dialogs are later children
     * of the root, so their views come after the screen's.
     */
    private ArrayList<View> shown() {
        ArrayList<View> views = new ArrayList<>();
        collect(activity.renderer.screen, views);
        return views;
    }

    private static void collect(View view, ArrayList<View> views) {
        views.add(view);
        // The ViewGroup test sits in the loop condition, so a plain view adds only itself.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            collect(((ViewGroup) view).getChildAt(i), views);
        }
    }

    // Prints the texts on screen, indented where a view holds several; each dialog after the screen.
    private String screen() {
        StringBuilder out = new StringBuilder();
        ViewGroup screen = activity.renderer.screen;
        // Child 0 of the root is the screen; every later child is printed after a dialog marker,
        // starting again at depth 1.
        for (int i = 0; i < screen.getChildCount(); i++) {
            out.append(i == 0 ? "" : "  -- dialog --\n");
            print(screen.getChildAt(i), 1, out);
        }
        // Printed and also returned, so run can both log the screen and assert on it.
        System.out.print(out);
        return out.toString();
    }

    private static void print(View view, int depth, StringBuilder out) {
        String line = null;
        if (view instanceof EditText) {
            EditText field = (EditText) view;
            // A password field's transformation is applied, so the printout shows the masked
            // characters instead of the typed text.
            CharSequence text = field.getTransformationMethod() == null ? field.getText()
                    : field.getTransformationMethod().getTransformation(field.getText(), field);
            line = "[" + field.getHint() + ": " + text + "]";
        } else if (view instanceof TextView) {
            // Buttons are bracketed, which is how the start check finds [Вход]; EditText is tested
            // first because it is also a TextView.
            line = view instanceof Button ? "[" + ((TextView) view).getText() + "]" : ((TextView) view).getText().toString();
        } else if (view instanceof ProgressBar) {
            line = "(...)";
        } else if (view.getContentDescription() != null) {
            line = "(" + view.getContentDescription() + ")";
        }
        if (line != null) {
            out.append("  ".repeat(depth)).append(line).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                // Indentation grows only under a group with more than one child, so chains of
                // single-child wrappers do not push text to the right.
                print(group.getChildAt(i), depth + (group.getChildCount() > 1 ? 1 : 0), out);
            }
        }
    }
}
