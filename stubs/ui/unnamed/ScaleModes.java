// Stand-in for the UI toolkit's content scales of an image.
package unnamed;

import android.widget.ImageView;

public final class ScaleModes {
    public static final ImageView.ScaleType fit = ImageView.ScaleType.FIT_CENTER;
}
