// Stand-in for the camera library's quirk SmallDisplaySizeQuirk.
package androidx.camera.camera2.compat.quirk;

import java.util.HashSet;

public final class SmallDisplaySizeQuirk {
    // Upper-cased models of the devices with this quirk; empty until the caller fills it.
    public static final HashSet models = new HashSet<>();
}
