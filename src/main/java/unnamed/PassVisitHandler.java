/*
 * Callback with two roles chosen by the constructor. Mode 0 takes a scanned code, gives sound and
 * vibration feedback, updates the shared observable values and launches a submit task in the view
 * model's scope. Mode 1 takes the server's JSON answer, builds a status text from client and pass
 * data, plays acknowledge feedback for answers not flagged duplicate, and resets the loading,
 * enabled and scan-status values.
 */
package unnamed;

import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;
import kotlin.text.StringsKt;
import org.json.JSONObject;

public final class PassVisitHandler implements MeasurePolicy {
    public final int mode;
    public final android.content.Context context;
    public final Object state;                      // mode 0: MainViewModel; mode 1: ObservableValue
    public final ObservableValue clientValue;
    public final ObservableValue messageValue;
    public final ObservableValue emailValue;
    public final ObservableValue loadingValue;
    public final ObservableValue enabledValue;

    public PassVisitHandler(android.content.Context context, MainViewModel viewModel, ObservableValue clientValue,
                            ObservableValue messageValue, ObservableValue emailValue, ObservableValue loadingValue,
                            ObservableValue enabledValue) {
        this.mode = 0;
        this.context = context;
        this.state = viewModel;
        this.clientValue = clientValue;
        this.messageValue = messageValue;
        this.emailValue = emailValue;
        this.loadingValue = loadingValue;
        this.enabledValue = enabledValue;
    }

    public PassVisitHandler(android.content.Context context, ObservableValue clientValue, ObservableValue messageValue,
                            ObservableValue emailValue, ObservableValue loadingValue, ObservableValue enabledValue,
                            ObservableValue scanStatusValue) {
        this.mode = 1;
        this.context = context;
        this.clientValue = clientValue;
        this.messageValue = messageValue;
        this.emailValue = emailValue;
        this.loadingValue = loadingValue;
        this.enabledValue = enabledValue;
        this.state = scanStatusValue;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (mode) {
            case 0: {
                // a scanned code: beep, vibrate and submit it unless it repeats the last one
                String id = (String) arg;
                // A code equal to the value now in clientValue is ignored, so repeated reads of
                // the same card submit once.
                if (id.equals(this.clientValue.getValue())) return Unit.INSTANCE;
                // Feedback failures are swallowed so they never block the submission below.
                try {
                    android.media.ToneGenerator g = new android.media.ToneGenerator(android.media.AudioManager.STREAM_NOTIFICATION, 82);
                    g.startTone(android.media.ToneGenerator.TONE_PROP_BEEP, 120);
                    // The stop task runs 100 ms after the 120 ms tone is due to end.
                    new android.os.Handler(android.os.Looper.getMainLooper()).postDelayed(new ToneStopTask(g, 1), 220);
                    SharedHelpers.getVibrator(this.context).vibrate(android.os.VibrationEffect.createOneShot(45, android.os.VibrationEffect.DEFAULT_AMPLITUDE));
                } catch (Throwable ignore) { }
                this.messageValue.setValue(Boolean.TRUE);
                this.clientValue.setValue(id);
                this.emailValue.setValue(id);
                this.loadingValue.setValue(null);
                // SubmitAction is built over the enabled, client, email and message values and
                // handed to SubmitTask together with the code.
                SubmitAction onComplete = new SubmitAction(this.enabledValue, this.clientValue, this.emailValue, this.messageValue, 5);
                MainViewModel vm = (MainViewModel) this.state;
                Coroutines.launch(ViewModelKt.getViewModelScope(vm), null, null, new SubmitTask(vm, onComplete, id, null, 3), 3);
                return Unit.INSTANCE;
            }
            default: {
            // the server's answer to a submitted scan
            JSONObject response = (JSONObject) arg;
            String ok = null;
            // A null response leaves ok null, which later clears the email value.
            if (response != null) {
                JSONObject client = response.optJSONObject("client");
                // The name falls back to the email, then to an empty string; org.json optString
                // gives an empty string for a missing key, so value is null only when client is
                // missing.
                String value = client != null ? client.optString("name") : null;
                if (value == null) value = "";
                if (StringsKt.isBlank(value)) {
                    JSONObject client2 = response.optJSONObject("client");
                    String value2 = client2 != null ? client2.optString("email") : null;
                    if (value2 == null) {
                        value = "";
                    } else {
                        value = value2;
                    }
                }
                JSONObject pass = response.optJSONObject("pass");
                if (pass != null) {
                    // optInt gives 0 when remaining_visits is missing; e.g. a blank name, email
                    // guest1 and 3 remaining yield guest1 - остават 3 посещения.
                    int remaining = pass.optInt("remaining_visits");
                    StringBuilder sb = new StringBuilder(value);
                    sb.append(" - остават ");
                    sb.append(remaining);
                    sb.append(" посещения");
                    ok = sb.toString();
                } else {
                    // Without pass data the server's message is used, with a fixed default text
                    // when message is missing.
                    ok = response.optString("message", "Посещението вече е отчетено.");
                }
            }
            this.clientValue.setValue(ok);
            // optBoolean is false when duplicate is absent, so only answers flagged duplicate skip
            // the message and acknowledge feedback.
            if (response != null && !response.optBoolean("duplicate")) {
                this.messageValue.setValue(ok == null ? "Картата е приета." : ok);
                try {
                    android.media.ToneGenerator g = new android.media.ToneGenerator(android.media.AudioManager.STREAM_NOTIFICATION, 90);
                    g.startTone(android.media.ToneGenerator.TONE_PROP_ACK, 180);
                    new android.os.Handler(android.os.Looper.getMainLooper()).postDelayed(new ToneStopTask(g, 0), 280);
                    // API 29 and newer use the shared default effect; older devices get a 90 ms
                    // one-shot.
                    android.os.VibrationEffect effect = android.os.Build.VERSION.SDK_INT >= 29
                            ? VibrationEffects.createDefault()
                            : android.os.VibrationEffect.createOneShot(90, android.os.VibrationEffect.DEFAULT_AMPLITUDE);
                    SharedHelpers.getVibrator(this.context).vibrate(effect);
                } catch (Throwable ignore) { }
            } else if (response == null) {
                this.emailValue.setValue("");
            }
            // These three resets run for every answer, null or not, ending the loading state.
            this.loadingValue.setValue("");
            this.enabledValue.setValue(Boolean.FALSE);
            ((ObservableValue) this.state).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
        }
    }
}
