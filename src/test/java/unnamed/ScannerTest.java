package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToneGenerator;

@RunWith(RobolectricTestRunner.class)
public class ScannerTest {
    private final Context context = RuntimeEnvironment.getApplication();
    // The scanner screen's states, as showPermissionScreen remembers them.
    private final ObservableValue lastError = new ObservableValue("old line");
    private final ObservableValue pendingCode = new ObservableValue(null);
    private final ObservableValue scannedCode = new ObservableValue("YZT-1-1");
    private final ObservableValue manualCode = new ObservableValue("YZT-1-1");
    private final ObservableValue checkingIn = new ObservableValue(Boolean.TRUE);
    private final ObservableValue processing = new ObservableValue(Boolean.FALSE);
    private final ObservableValue scanResult = new ObservableValue(null);

    // Mode 1, as ConfirmLambda builds it for the check-in's answer.
    private void answer(JSONObject response) {
        new PassVisitHandler(context, lastError, pendingCode, scannedCode, manualCode, checkingIn, processing).invoke(response);
    }

    @Test
    public void aCodeEqualToTheLastScanIsIgnored() {
        new PassVisitHandler(context, (MainViewModel) null, scannedCode, processing, manualCode, lastError, scanResult).invoke("YZT-1-1");
        assertEquals(Boolean.FALSE, processing.getValue());
        assertEquals("old line", lastError.getValue());
        assertTrue(ShadowToneGenerator.getPlayedTones().isEmpty());
    }

    @Test
    public void aNullAnswerClearsTheCodesAndShowsNoResult() {
        processing.setValue(Boolean.TRUE);
        answer(null);
        assertNull(lastError.getValue());
        assertNull(pendingCode.getValue());
        assertEquals("", scannedCode.getValue());
        assertEquals("", manualCode.getValue());
        assertEquals(Boolean.FALSE, checkingIn.getValue());
        assertEquals(Boolean.FALSE, processing.getValue());
        assertTrue(ShadowToneGenerator.getPlayedTones().isEmpty());
    }

    @Test
    public void aRepeatAnswerShowsTheServersWordWithNoSuccessToneOrLayer() throws Exception {
        JSONObject client = new JSONObject().put("name", "Мария Петрова");
        answer(new JSONObject().put("duplicate", true).put("client", client).put("message", "Посещението вече е отчетено."));
        assertEquals("Посещението вече е отчетено.", lastError.getValue());
        assertNull(pendingCode.getValue());
        // The code stays, so the camera seeing the same card again does not look it up again at once.
        assertEquals("YZT-1-1", scannedCode.getValue());
        assertTrue(ShadowToneGenerator.getPlayedTones().isEmpty());

        answer(new JSONObject().put("duplicate", false).put("client", client).put("pass", new JSONObject().put("remaining_visits", 6)));
        assertEquals("Мария Петрова - остават 6 посещения", lastError.getValue());
        assertEquals("Мария Петрова - остават 6 посещения", pendingCode.getValue());
        assertEquals(1, ShadowToneGenerator.getPlayedTones().size());
        assertFalse((Boolean) checkingIn.getValue());
    }
}
