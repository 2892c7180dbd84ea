/*
 * Placement callback that positions already-measured text field parts. The input goes at the
 * origin, followed by the optional leading icon, the textLayout item, suffix, placeholder, label,
 * trailing icon, prefix and supporting item. Vertical positions come from the space above the
 * supporting item (available), from a top padding taken from font metrics times density, and from
 * TextFieldLayoutParams.verticalPosition. The textLayout item is moved between a resting and a
 * raised position by alignmentBias on both axes. In this code, width drives the vertical
 * arithmetic and height the horizontal.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;

public final class TextFieldPlacer implements MeasureBlock {

    public final TextFieldLayoutParams params;

    public final int width;

    public final int height;

    public final PlaceableItem leadingIcon;

    public final PlaceableItem prefix;

    public final PlaceableItem suffix;

    public final PlaceableItem trailingIcon;

    public final PlaceableItem placeholder;

    public final TextLayoutHolder textLayout;

    public final PlaceableItem label;

    public final PlaceableItem input;

    public final PlaceableItem supporting;

    public final DensityScope density;

    public final float alignmentBias;

    public TextFieldPlacer(TextFieldLayoutParams params, int width, int height, PlaceableItem leadingIcon, PlaceableItem prefix, PlaceableItem suffix, PlaceableItem trailingIcon, PlaceableItem placeholder, TextLayoutHolder textLayout, PlaceableItem label, PlaceableItem input, PlaceableItem supporting, DensityScope density, float alignmentBias) {
        this.params = params;
        this.width = width;
        this.height = height;
        this.leadingIcon = leadingIcon;
        this.prefix = prefix;
        this.suffix = suffix;
        this.trailingIcon = trailingIcon;
        this.placeholder = placeholder;
        this.textLayout = textLayout;
        this.label = label;
        this.input = input;
        this.supporting = supporting;
        this.density = density;
        this.alignmentBias = alignmentBias;
    }

    @Override
    public final Object place(Object o) {
        PlacementHelper placementScope = (PlacementHelper) o;
        // The holder value is cast to a placeable. When it is null, the interpolated item is
        // skipped, and later verticalPosition calls receive null for it.
        PlaceableItem layoutPlaceable = (PlaceableItem) this.textLayout.value;
        DensityScope density = this.density;
        float densityValue = density.getDensity();
        LayoutDir layoutDirection = density.getLayoutDirection();
        TextFieldLayoutParams textFieldLayoutParams = this.params;
        // Icon padding in pixels. Below, it is the part of the start or end padding that an icon
        // or prefix already covers.
        float y = density.toPx(textFieldLayoutParams.iconPadding);
        ColorSpec colorSpec = textFieldLayoutParams.colors;
        Insets4 fontMetrics = textFieldLayoutParams.fontMetrics;
        PlacementHelper.place(placementScope, this.input, 0, 0);
        PlaceableItem supporting = this.supporting;
        int supportingHeight = supporting != null ? supporting.height : 0;
        // Space left above the supporting item. With width 56 and a supporting height of 16, this
        // is 40. Without a supporting item it is the whole width.
        int available = this.width - supportingHeight;
        // fontMetrics.top scaled by density and rounded. For example, 4 at density 2.5 gives 10.
        int topPadding = MathKt.roundToInt(fontMetrics.top * densityValue);
        PlaceableItem leadingIcon = this.leadingIcon;
        if (leadingIcon != null) {
            // The leading icon is centred in available. Available 40 with an icon height of 24
            // gives y = 8.
            PlacementHelper.placeRelative(placementScope, leadingIcon, 0, Math.round(((available - leadingIcon.height) / 2.0f) * 1.0f));
        }
        int height = this.height;
        PlaceableItem prefix = this.prefix;
        if (layoutPlaceable != null) {
            // The resting y is centred for a single line and topPadding otherwise. The raised y
            // puts the item's vertical middle on the top edge. labelY is blended between them by
            // alignmentBias.
            int startY = textFieldLayoutParams.singleLine ? Math.round(((available - layoutPlaceable.height) / 2.0f) * 1.0f) : topPadding;
            int endY = -(layoutPlaceable.height / 2);
            float alignmentBias = this.alignmentBias;
            int labelY = Interpolation.lerpInt(alignmentBias, startY, endY);
            float start = TextDirectionMetrics.startOf(fontMetrics, layoutDirection) * densityValue;
            float end = TextDirectionMetrics.endOf(fontMetrics, layoutDirection) * densityValue;
            float startWithIcon;
            if (leadingIcon == null) {
                startWithIcon = start;
            } else {
                // With a leading icon, the start inset becomes the icon width plus any start
                // padding beyond the icon padding, never negative. Icon 24, start 16 and padding
                // 12 give 28.
                float extra = start - y;
                startWithIcon = leadingIcon.width + (extra < 0.0f ? 0.0f : extra);
            }
            float endWithIcon;
            if (prefix == null) {
                endWithIcon = end;
            } else {
                float extra = end - y;
                endWithIcon = prefix.width + (extra < 0.0f ? 0.0f : extra);
            }
            LayoutDir ltr = LayoutDir.Ltr;
            float startForDirection = layoutDirection == ltr ? start : end;
            float startWithIconForDirection = layoutDirection == ltr ? startWithIcon : endWithIcon;
            int labelWidth = layoutPlaceable.width;
            // The direction factor works out to 0 for Ltr and 2 for Rtl. Ltr x is just the start
            // inset. For Rtl, with height 200, insets totalling 44 and a label width of 60, x is
            // 96 plus the end inset.
            float focusedX = Math.round((1.0f + (layoutDirection == ltr ? -1.0f : -1.0f * -1.0f))
                    * ((height - MathKt.roundToInt(startWithIcon + endWithIcon) - labelWidth) / 2.0f)) + startWithIconForDirection;
            // Throws if params.colors is null, before anything else is placed after the input.
            Intrinsics.checkNotNull(colorSpec);
            int unfocusedLabelWidth = layoutPlaceable.width;
            // x is blended by alignmentBias between focusedX, which allows for the icon and
            // prefix, and the same formula using the plain start and end padding.
            PlacementHelper.place(placementScope, layoutPlaceable,
                    MathKt.roundToInt(Interpolation.lerp(focusedX,
                    Math.round((1.0f + (layoutDirection == ltr ? -1.0f : -1.0f * -1.0f))
                    * ((height - MathKt.roundToInt(start + end) - unfocusedLabelWidth) / 2.0f)) + startForDirection, alignmentBias)), labelY);
        }
        PlaceableItem suffix = this.suffix;
        if (suffix != null) {
            // The suffix follows the leading icon's width, or sits at 0 when there is no icon.
            PlacementHelper.placeRelative(placementScope, suffix, leadingIcon != null ? leadingIcon.width : 0, TextFieldLayoutParams.verticalPosition(0, textFieldLayoutParams, available, topPadding, layoutPlaceable, suffix));
        }
        // Placeholder and label start after both the leading icon and the suffix. An icon of 24
        // and a suffix of 30 give x = 54.
        int textX = (leadingIcon != null ? leadingIcon.width : 0) + (suffix != null ? suffix.width : 0);
        PlaceableItem placeholder = this.placeholder;
        PlacementHelper.placeRelative(placementScope, placeholder, textX, TextFieldLayoutParams.verticalPosition(0, textFieldLayoutParams, available, topPadding, layoutPlaceable, placeholder));
        PlaceableItem label = this.label;
        if (label != null) {
            PlacementHelper.placeRelative(placementScope, label, textX, TextFieldLayoutParams.verticalPosition(0, textFieldLayoutParams, available, topPadding, layoutPlaceable, label));
        }
        PlaceableItem trailingIcon = this.trailingIcon;
        if (trailingIcon != null) {
            // The trailing icon sits just before the prefix at the far edge. Height 200, prefix 40
            // and icon 24 give x = 136.
            PlacementHelper.placeRelative(placementScope, trailingIcon, height - (prefix != null ? prefix.width : 0) - trailingIcon.width, TextFieldLayoutParams.verticalPosition(0, textFieldLayoutParams, available, topPadding, layoutPlaceable, trailingIcon));
        }
        if (prefix != null) {
            // The prefix is flush with the far edge and centred vertically in available.
            PlacementHelper.placeRelative(placementScope, prefix, height - prefix.width, Math.round(((available - prefix.height) / 2.0f) * 1.0f));
        }
        if (supporting != null) {
            // The supporting item starts right where available ends.
            PlacementHelper.placeRelative(placementScope, supporting, 0, available);
        }
        return kotlin.Unit.INSTANCE;
    }
}
