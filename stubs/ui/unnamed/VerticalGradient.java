// Stand-in for the UI toolkit's vertical gradient brush: ColorValue stops from top to bottom.
package unnamed;

import java.util.List;

public final class VerticalGradient {
    public final List colors;

    public VerticalGradient(List colors) {
        this.colors = colors;
    }
}
