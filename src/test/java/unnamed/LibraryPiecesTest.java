/*
 * Tests small pieces of the app one at a time, each fed hand-built input. They cover pattern
 * finding in a BitMatrix, curve segments and transfer functions, emoji font loading state, futures
 * plumbing, a result dispatcher and some Android helpers. The barcode tests draw their own
 * patterns with drawPattern, so every expected coordinate and module size can be worked out by
 * hand. ApiClient is built with different constructor arguments in each test, and each test checks
 * only what that construction exposes.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.VibrationEffect;
import android.os.Vibrator;

import com.google.zxing.NotFoundException;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.BitMatrix;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

/**
 * Runs under Robolectric because the emoji, handler, vibrator and context tests need an Android
 * application, a package manager and a main looper.
 */
@RunWith(RobolectricTestRunner.class)
public class LibraryPiecesTest {

    // Draws a square pattern of the given number of 3-pixel modules: black rings on the outside and
    // in the middle, one white ring between them.
    private static void drawPattern(BitMatrix grid, int centerX, int centerY, int modules) {
        // half is the distance from centre to edge: for 7 modules it is 7 * 3 / 2 = 10, so a side
        // spans 21 pixels, exactly 7 modules of 3; for 5 modules it is 7, spanning 15 pixels.
        int half = modules * 3 / 2;
        for (int dy = -half; dy <= half; dy++) {
            for (int dx = -half; dx <= half; dx++) {
                // Module column and row, from 0 to modules - 1, because dx + half runs from 0 to 2
                // * half; for 7 modules, 0..20 divided by 3 gives 0..6.
                int mx = (dx + half) / 3;
                int my = (dy + half) / 3;
                // The distance to the nearest edge, in modules, picks the ring, and only ring 1
                // stays white. Across the middle, 7 modules read black 1, white 1, black 3, white
                // 1, black 1, and 5 modules read black, white, black, white, black.
                if (Math.min(Math.min(mx, modules - 1 - mx), Math.min(my, modules - 1 - my)) != 1) {
                    grid.set(centerX + dx, centerY + dy);
                }
            }
        }
    }

    @Test
    public void barcodeDetectorMeasuresModulesAndFindsTheAlignmentPattern() throws Exception {
        // Two 7-module patterns on one row, centred at x 20 and 80, 60 pixels apart.
        BitMatrix finders = new BitMatrix(110, 40);
        drawPattern(finders, 20, 20, 7);
        drawPattern(finders, 80, 20, 7);
        // Each side walks 21 pixels across its pattern: 42 / 14 = 3.
        assertEquals(3.0F, new ApiClient(14, finders).moduleSizeOneWay(new ResultPoint(20, 20), new ResultPoint(80, 20)),
                0.001F);

        BitMatrix grid = new BitMatrix(60, 60);
        // The middle black module spans pixels 29 to 31, whose outer edges 29 and 32 have their
        // midpoint at 30.5, the centre the assertions expect on both axes.
        drawPattern(grid, 30, 30, 5);
        ApiClient detector = new ApiClient(14, grid);
        AlignmentMark mark = detector.findAlignmentInRegion(3.0F, 30, 30, 4.0F);
        assertEquals(30.5F, mark.getX(), 0.001F);
        assertEquals(30.5F, mark.getY(), 0.001F);
        assertEquals(3.0F, mark.moduleSize, 0.001F);
    }

    @Test
    public void barcodeDetectorRejectsRegionsAndPatternsThatDoNotFit() {
        // The same 5-module pattern as in the previous test, so only the arguments differ between
        // the accepted call and the rejected ones.
        BitMatrix grid = new BitMatrix(60, 60);
        drawPattern(grid, 30, 30, 5);
        ApiClient detector = new ApiClient(14, grid);
        // Clamped at the right edge the square is 4 pixels wide, less than 3 modules.
        assertThrows(NotFoundException.class, () -> detector.findAlignmentInRegion(3.0F, 58, 30, 1.0F));
        // Module size 6 does not match the 3-pixel runs anywhere.
        assertThrows(NotFoundException.class, () -> detector.findAlignmentInRegion(6.0F, 30, 30, 4.0F));
        // A walk that never leaves the first black run gives NaN.
        BitMatrix black = new BitMatrix(10, 10);
        // Blackens the whole 10 by 10 grid, so no white pixel exists anywhere.
        black.setRegion(0, 0, 10, 10);
        assertTrue(Float.isNaN(new ApiClient(14, black).blackWhiteBlackRun(1, 1, 8, 5)));
    }

    /**
     * Builds one key frame per time 0..n, with value i scaled by 1, 10, 100 and 1000 on four
     * channels, and returns the mode of the first segment in each interval. The asserts fix the
     * layout: two segments per interval, the second from channel 2 of frame i to channel 3 of
     * frame i + 1, and the first ending at time i + 1.
     */
    private static int[] modes(int[] arcModes) {
        float[] times = new float[arcModes.length + 1];
        float[][] values = new float[arcModes.length + 1][];
        for (int i = 0; i <= arcModes.length; i++) {
            times[i] = i;
            values[i] = new float[]{i, 10 * i, 100 * i, 1000 * i};
        }
        // prefs holds one segment array per interval between neighbouring times, so n arc modes
        // with n + 1 times give n intervals.
        ArcSegment[][] segments = (ArcSegment[][]) new ApiClient(arcModes, times, values).prefs;
        int[] modes = new int[segments.length];
        for (int i = 0; i < segments.length; i++) {
            assertEquals(2, segments[i].length);
            assertEquals(100 * i, segments[i][1].startX, 0.0F);
            assertEquals(1000 * (i + 1), segments[i][1].endY, 0.0F);
            assertEquals(i + 1, segments[i][0].endTime, 0.0F);
            modes[i] = segments[i][0].mode;
        }
        return modes;
    }

    @Test
    public void curvesFollowTheArcModesAndInvertTheirTransferFunctions() {
        // Mode 3 yields 2 in the first and last interval but 1 in the second, while mode 1 yields
        // 1.
        assertEquals("[2, 1, 1, 2]", java.util.Arrays.toString(modes(new int[]{3, 3, 1, 3})));
        // 0 maps to 3, 4 and 5 to themselves, an unknown mode keeps the previous one.
        assertEquals("[3, 4, 4, 5, 2]", java.util.Arrays.toString(modes(new int[]{0, 4, 9, 5, 2})));

        // Each pair below names two kinds that undo each other: t is mapped by the first kind and
        // back by the second, at 0.1 and 0.6, to within 1e-9.
        CurveParams params = new CurveParams(1.1, 0.05, 2.0, 0.2, 0.1, 0.02, 2.4);
        int[][] pairs = {{0, 1}, {2, 6}, {3, 7}, {4, 5}};
        for (int[] pair : pairs) {
            for (double t : new double[]{0.1, 0.6}) {
                double there = new CurveEvaluator(params, pair[0]).evaluate(t);
                assertEquals("kind " + pair[0] + " at " + t, t, new CurveEvaluator(params, pair[1]).evaluate(there), 1e-9);
            }
        }
        // Simple numbers that can be checked by hand: kind 2 maps 0.25 to 0.5 and kind 6 maps 0.5
        // back to 0.25, since 0.25 is 0.5 squared.
        CurveParams example = new CurveParams(1.0, 0.0, 2.0, 0.5, 0.0, 0.0, 2.0);
        assertEquals(0.5, new CurveEvaluator(example, 2).evaluate(0.25), 1e-12);
        assertEquals(0.25, new CurveEvaluator(example, 6).evaluate(0.5), 1e-12);
    }

    private static void awaitLoadState(int state) throws InterruptedException {
        // Up to 500 rounds of 10 ms, about five seconds; the final assert then shows the state
        // actually reached if it never arrived.
        for (int i = 0; i < 500 && EmojiLoader.getInstance().getLoadState() != state; i++) {
            Thread.sleep(10);
        }
        assertEquals(state, EmojiLoader.getInstance().getLoadState());
    }

    @Test
    public void emojiLoadingSetsTheObservedStateOnceTheFontProviderIsFound() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        ShadowPackageManager packages = shadowOf(app.getPackageManager());
        ComponentName provider = new ComponentName("com.example.fonts", "com.example.fonts.EmojiProvider");
        // Registers a provider that answers the emoji font load action, so the loader finds one;
        // clearing its intent filter later makes the same lookup fail.
        packages.addProviderIfNotPresent(provider);
        packages.addIntentFilterForProvider(provider, new IntentFilter("androidx.content.action.LOAD_EMOJI_FONT"));
        ApiClient status = new ApiClient(27);
        StateValue waiting = status.observeLoaded();
        // A flag observed before loading starts is a live value that reads false.
        assertEquals(Boolean.FALSE, waiting.getValue());

        new ApiClient(app).load(new SharedHelper());
        awaitLoadState(1);
        // The observed flag changes through the main looper, so the looper is idled while polling
        // until it reads true.
        for (int i = 0; i < 500 && !Boolean.TRUE.equals(waiting.getValue()); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(Boolean.TRUE, waiting.getValue());
        StateValue loaded = status.observeLoaded();
        // Once loading has succeeded, observing again gives a FixedStateValue that already holds
        // true instead of a live value.
        assertTrue(loaded instanceof FixedStateValue);
        assertEquals(Boolean.TRUE, loaded.getValue());

        // Without a provider the load fails, and a flag observed after that stays false.
        packages.clearIntentFilterForProvider(provider);
        new ApiClient(app).load(new SharedHelper());
        awaitLoadState(2);
        StateValue failed = status.observeLoaded();
        // Observed only after state 2, and the looper is idled so that any posted change has
        // landed before false is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Boolean.FALSE, failed.getValue());
    }

    @Test
    public void futuresHandOnDelegatesTransformsAndOneCompleter() throws Exception {
        ApiClient provider = new ApiClient(27);
        // Built with 27, there is no delegate yet, so get throws; once setDelegate supplies one,
        // get and perform both return its value, and a second setDelegate is refused.
        assertThrows(IllegalStateException.class, provider::get);
        ApiClient.setDelegate(provider, () -> "value");
        assertEquals("value", provider.get());
        assertEquals("value", provider.perform());
        assertThrows(IllegalStateException.class, () -> ApiClient.setDelegate(provider, () -> "other"));

        // Built with 28 and a function, apply runs the function on the input: "A" becomes "A!".
        assertEquals("A!", new ApiClient(28, (ValueFunction) input -> input + "!").apply("A").get());

        FutureChainImpl chain = new FutureChainImpl();
        ApiClient resolver = new ApiClient(28, chain);
        FutureCompleter completer = new FutureCompleter();
        // Only the first attach succeeds; the second throws and leaves chain.completer as the
        // first completer.
        assertTrue(resolver.attachCompleter(completer).toString().startsWith("FutureChain["));
        assertThrows(IllegalStateException.class, () -> resolver.attachCompleter(new FutureCompleter()));
        assertSame(completer, chain.completer);
    }

    @Test
    public void resultDispatcherReadsTheStatusWhenItRuns() {
        List<String> seen = new ArrayList<>();
        ResultSink sink = new ResultSink() {
            public void acceptStatus(int status) {
                seen.add("status " + status);
            }

            public void acceptAlternateStatus(int status) {
                seen.add("alternate " + status);
            }
        };
        RequestToken token = new RequestToken();
        token.status = 1;
        ResultDispatcher first = new ResultDispatcher(sink, new CallbackHelper(), token, 0);
        ResultDispatcher second = new ResultDispatcher(sink, new CallbackHelper(), token, 3);
        // Both dispatchers are built while status is 1 and run after it became 7, and both report
        // 7, so the status is read from the token at run time. The last argument 0 leads to
        // acceptStatus and 3 to acceptAlternateStatus.
        token.status = 7;
        first.run();
        second.run();
        assertEquals("[status 7, alternate 7]", seen.toString());
    }

    @Test
    public void androidHelpersGiveAsyncHandlersVibratorsAndQuietCloses() {
        Handler handler = SharedHelpers.createHandler(Looper.getMainLooper());
        Message message = Message.obtain(handler, () -> {});
        handler.sendMessage(message);
        // Messages sent through the handler from createHandler are marked asynchronous; idling
        // then runs the empty callback so nothing is left queued.
        assertTrue(message.isAsynchronous());
        shadowOf(Looper.getMainLooper()).idle();

        Context app = RuntimeEnvironment.getApplication();
        Vibrator vibrator = SharedHelpers.getVibrator(app);
        vibrator.vibrate(VibrationEffect.createOneShot(45, VibrationEffect.DEFAULT_AMPLITUDE));
        // The helper's vibrator is shadowed by Robolectric, so the 45 ms one-shot shows as
        // vibrating right after the call.
        assertTrue(shadowOf(vibrator).isVibrating());

        Exception cause = new Exception("request failed");
        IOException closeFailure = new IOException("close failed");
        // With a cause given, the close failure is added to it as a suppressed exception and is
        // not thrown.
        SharedHelpers.closeQuietly(() -> {
            throw closeFailure;
        }, cause);
        assertSame(closeFailure, cause.getSuppressed()[0]);
        // Without a cause the close failure reaches the caller.
        assertSame(closeFailure, assertThrows(IOException.class, () -> SharedHelpers.closeQuietly(() -> {
            throw closeFailure;
        }, null)));

        BaseContextWrapper unattached = new BaseContextWrapper() {};
        // An anonymous subclass with nothing attached has no base context.
        assertNull(unattached.getBaseContext());
        BaseContextWrapper wrapper = new BaseContextWrapper() {
            {
                // The instance initializer attaches the application, so getPackageName answers
                // from it.
                attachBaseContext(app);
            }
        };
        assertEquals(app.getPackageName(), wrapper.getPackageName());
    }
}
