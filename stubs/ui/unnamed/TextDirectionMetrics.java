// Stand-in for static helpers of the UI toolkit and the libraries it ships with; each area adds the members its callers use.
package unnamed;

public final class TextDirectionMetrics {
    // Only a resume target that guards the thread context itself keeps it past the resumption.
    public static ThreadContextGuard undispatchedCompletion(ResumeTarget continuation, TaskContext context, Object oldValue) {
        // The coroutine library walks up the caller frames to the undispatched coroutine and
        // stores context and oldValue in it; this stub looks only at the continuation itself and
        // stores nothing.
        return continuation instanceof ThreadContextGuard ? (ThreadContextGuard) continuation : null;
    }

    // The padding on the side where a line starts, and on the side where it ends: start and end are
    // already relative to the direction.
    public static float startOf(Insets4 padding, LayoutDir direction) {
        return padding.start;
    }

    public static float endOf(Insets4 padding, LayoutDir direction) {
        return padding.end;
    }

    // Built by the first check mark shown.
    public static VectorImage cachedCheckIcon;

    public static UiModifier padding(UiModifier modifier, float start, float top, float end, float bottom) {
        return modifier.then(new UiModifier(UiModifier.PADDING, start, top, end, bottom, 0L, null));
    }

    // Sides left at their default come as 0 (bits of defaults: 0 start, 1 top, 2 end, 3 bottom).
    public static UiModifier paddingMasked(UiModifier modifier, float start, float top, float end, float bottom, int defaults) {
        return padding(modifier, start, top, end, bottom);
    }

    public static UiModifier paddingAll(UiModifier modifier, float all) {
        return padding(modifier, all, all, all, all);
    }

    public static UiModifier paddingHV(UiModifier modifier, float horizontal, float vertical) {
        return padding(modifier, horizontal, vertical, horizontal, vertical);
    }

    public static UiModifier paddingSymmetric(UiModifier modifier, float horizontal, float vertical, int defaults) {
        return padding(modifier, horizontal, vertical, horizontal, vertical);
    }

    public static Insets4 paddingValues(float all) {
        return new Insets4(all, all, all, all);
    }

    // Fills the width (bit 0 of defaults: the whole width) and places the node by align.
    public static UiModifier fillWidth(UiModifier modifier, float fraction, BoxAlignment align, int defaults) {
        return UiConstants.align(Sizes.fillMaxWidth(modifier, (defaults & 1) != 0 ? 1.0F : fraction), align);
    }
}
