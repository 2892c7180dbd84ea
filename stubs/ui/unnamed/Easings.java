// Stand-in for the UI toolkit's easing curves.
package unnamed;

import android.view.animation.PathInterpolator;

public final class Easings {
    public static final PathInterpolator standard = new PathInterpolator(0.4F, 0.0F, 0.2F, 1.0F);
}
