// Stand-in for the camera library's device quirk registry: the quirks whose device lists hold this device.
package unnamed;

import android.os.Build;

import androidx.camera.camera2.compat.quirk.CloseCameraDeviceOnCameraGraphCloseQuirk;
import androidx.camera.camera2.compat.quirk.SmallDisplaySizeQuirk;

import java.util.Locale;

public final class DeviceQuirkRegistry {
    // the quirks current() found last
    public static QuirkList quirks = new QuirkList();

    // Finds the quirks again from Build.MODEL, upper-cased.
    public static QuirkList current() {
        QuirkList found = new QuirkList();
        String model = Build.MODEL.toUpperCase(Locale.ROOT);
        if (CloseCameraDeviceOnCameraGraphCloseQuirk.models.contains(model)) {
            found.quirks.add(new CloseCameraDeviceOnCameraGraphCloseQuirk());
        }
        if (SmallDisplaySizeQuirk.models.contains(model)) {
            found.quirks.add(new SmallDisplaySizeQuirk());
        }
        quirks = found;
        return found;
    }
}
