// Stand-in for the camera library's quirk ExtraCroppingQuirk.
package androidx.camera.camera2.compat.quirk;

import java.util.LinkedHashMap;

public final class ExtraCroppingQuirk {
    // Upper-cased Samsung model -> android.util.Range of SDK levels with the quirk, or null for
    // every level; empty until the caller fills it.
    public static final LinkedHashMap SAMSUNG_MODEL_LEVELS = new LinkedHashMap<>();
}
