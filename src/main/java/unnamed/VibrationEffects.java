/*
 * Returns a new platform double-click vibration effect from one static factory method and keeps no
 * state.
 */
package unnamed;

import android.os.VibrationEffect;

// The check-in's vibration on API 29 and later.
public final class VibrationEffects {
    public static VibrationEffect createDefault() {
        return VibrationEffect.createPredefined(VibrationEffect.EFFECT_DOUBLE_CLICK);
    }
}
