/*
 * Implements a three-argument lambda whose body depends on the screenId fixed at construction:
 * invoke casts its arguments and sends them to one private method per id. Id 0 is a measure step
 * that sizes a layout to its single measured child. Every other id is a composable body that takes
 * a state object, the composer and a changed-flags int, and returns Unit. Those bodies either emit
 * text, titles and headers through shared helpers or build small box, row and column node trees
 * inline. Two vector icons are built on first use and kept in static fields, so later compositions
 * reuse them.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.collections.MapsKt;

public final class ComposeScreenRenderer implements LambdaBody {
    /**
     * Selects the branch that invoke runs. Because the field is final, an instance renders the
     * same piece for its whole life, so a different piece needs a new instance.
     */
    public final int screenId;

    public ComposeScreenRenderer(int screenId) {
        this.screenId = screenId;
    }

    /**
     * Measures the one child with the incoming constraints unchanged and reports a layout of
     * exactly the child's measured width and height, with an empty map. The measured child goes to
     * the PlaceableLambda that places it, so the parent's size always follows the child's.
     */
    private final Object measureSingleChild(DensityScope stack, MeasureScope local, Constraints constraints) {
        PlaceableItem main;
        main = local.measure(constraints.value);
        return stack.layout(main.width, main.height, MapsKt.emptyMap(), new LayoutLambdas(2), new PlaceableLambda(main, 0));
    }

    /**
     * Adds a change bit for drawScope when the caller supplied none. It then emits a Box whose
     * modifier fills the width, aligns to centerEnd and paints drawScope.color on a rectangle
     * shape.
     */
    private final Unit fillBackground(DrawScope drawScope, ActionOwner composer, int i) {
        int $dirty = i;
        // (i & 6) == 0 means the caller did not say whether drawScope changed, so the composer is
        // asked: 4 if it changed, 2 if not. With i = 0 and an unchanged drawScope, $dirty becomes
        // 2.
        if (($dirty & 6) == 0) {
            $dirty |= composer.changed(drawScope) ? 4 : 2;
        }
        // 0x13 keeps bits 0, 1 and 4, and 18 is bits 1 and 4, so the second argument is false only
        // when bits 1 and 4 are set and bit 0 is clear. For example, i = 16 with an unchanged
        // drawScope gives $dirty = 18, 18 & 0x13 = 18 and a false flag; i = 17 gives 19 and a true
        // flag.
        if (composer.shouldExecute($dirty & 1, ($dirty & 0x13) != 18)) {
            UiModifier backgroundFill = Cards.background(UiConstants.align(Sizes.width(TextDirectionMetrics.fillWidth(EmptyModifier.INSTANCE, 0.0F, UiConstants.topStart, 1), 1.0F), UiConstants.centerEnd), drawScope.color, UiSupport.rectangleShape);
            BoxKt.BoxNodeFactory(backgroundFill, composer, 0);
        } else {
            // When shouldExecute says no, the rest of this group is skipped instead of emitting
            // the Box again.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private final Unit splashContent(ScreenSpec screenSpec, ActionOwner composer, int i) {
        int $dirty = i;
        // The mask here is 0x11, bits 0 and 4 only, so the second flag is false exactly when bit 4
        // is set and bit 0 is clear: i = 16 gives false, while 0 and 17 give true. Unlike
        // fillBackground, no change bit is computed for the first argument.
        if (composer.shouldExecute($dirty & 1, ($dirty & 0x11) != 16)) {
            SharedHelpers.showSplashLogo(0, composer);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Uses the same skip check as splashContent; what it emits is the shared loading overlay
     * instead of the logo.
     */
    private final Unit loadingContent(ScreenSpec screenSpec, ActionOwner composer, int i) {
        int $dirty = i;
        if (composer.shouldExecute($dirty & 1, ($dirty & 0x11) != 16)) {
            SharedHelpers.showLoadingOverlay(0, composer);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Emits one fixed label through TextKit.text with flags 6, 0 and 262142. issueLabel,
     * reissueLabel, cancelPassLabel, logoutConfirmLabel, dismissLabel and allowLabel have the same
     * shape and differ only in the string.
     */
    private final Unit doneLabel(ScreenState screenState, ActionOwner composer, int i) {
        int $dirty = i;
        if (composer.shouldExecute($dirty & 1, ($dirty & 0x11) != 16)) {
            TextKit.text("Готово", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private final Unit issueLabel(ScreenState screenState, ActionOwner composer, int i) {
        int $dirty = i;
        if (composer.shouldExecute($dirty & 1, ($dirty & 0x11) != 16)) {
            TextKit.text("Издай нова карта", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private final Unit reissueLabel(ScreenState screenState, ActionOwner composer, int i) {
        int $dirty = i;
        if (composer.shouldExecute($dirty & 1, ($dirty & 0x11) != 16)) {
            TextKit.text("Преиздай", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private final Unit cancelPassLabel(ScreenState screenState, ActionOwner composer, int i) {
        int $dirty = i;
        if (composer.shouldExecute($dirty & 1, ($dirty & 0x11) != 16)) {
            TextKit.text("Анулирай", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Emits an icon and then a text label. The icon vector is assembled from two closed subpaths
     * on the first run and stored in LogoutIconCache.cachedVector.
     */
    private final Unit logoutLabel(ScreenState screenState, ActionOwner composer, int i) {
        int $dirty = i;
        if (composer.shouldExecute($dirty & 1, ($dirty & 0x11) != 16)) {
            // A non-null cached vector skips the whole builder block, so the path data below runs
            // only while the static field is still null.
            VectorImage cachedVector = LogoutIconCache.cachedVector;
            if (cachedVector == null) {
                // 24 by 24 viewport. The true flag is the one argument that differs from the check
                // icon builder in successMark, which passes false.
                VectorBuilder builder = new VectorBuilder("AutoMirrored.Outlined.Logout", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, true, 96);
                int defaultFillType = VectorDefaults.fillType;
                SolidBrush solid = new SolidBrush(ColorValue.BLACK);
                PathBuilder pathBuilder = new PathBuilder(0);
                // The first closed subpath is an arrow outline. Its shaft runs from x 9 to 17.17
                // between y 11 and 13, and its tip is at (21, 12), before it returns to (17, 8).
                pathBuilder.moveTo(17.0F, 8.0F);
                pathBuilder.relativeLineTo(-1.41F, 1.41F);
                pathBuilder.lineTo(17.17F, 11.0F);
                pathBuilder.horizontalLineTo(9.0F);
                pathBuilder.relativeVerticalLineTo(2.0F);
                pathBuilder.relativeHorizontalLineTo(8.17F);
                pathBuilder.relativeLineTo(-1.58F, 1.58F);
                pathBuilder.lineTo(17.0F, 16.0F);
                pathBuilder.relativeLineTo(4.0F, -4.0F);
                pathBuilder.lineTo(17.0F, 8.0F);
                pathBuilder.close();
                // The second closed subpath is a bracket 2 units thick spanning x 3 to 12 and y 3
                // to 21. It is open on the right and has curved corners on the left.
                pathBuilder.moveTo(5.0F, 5.0F);
                pathBuilder.relativeHorizontalLineTo(7.0F);
                pathBuilder.verticalLineTo(3.0F);
                pathBuilder.horizontalLineTo(5.0F);
                pathBuilder.curveTo(3.9F, 3.0F, 3.0F, 3.9F, 3.0F, 5.0F);
                pathBuilder.relativeVerticalLineTo(14.0F);
                pathBuilder.relativeCurveTo(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                pathBuilder.relativeHorizontalLineTo(7.0F);
                pathBuilder.relativeVerticalLineTo(-2.0F);
                pathBuilder.horizontalLineTo(5.0F);
                pathBuilder.verticalLineTo(5.0F);
                pathBuilder.close();
                // Both subpaths are added as one path filled with the solid black brush.
                VectorBuilder.addPath(builder, pathBuilder.nodes, solid);
                cachedVector = builder.build();
                LogoutIconCache.cachedVector = cachedVector;
            }
            // The icon is emitted before the text, and the text carries an 8.0 padding value from
            // paddingMasked.
            IconKit.icon(cachedVector, null, null, 0L, composer, 48, 12);
            TextKit.text("Изход", TextDirectionMetrics.paddingMasked(EmptyModifier.INSTANCE, 8.0F, 0.0F, 0.0F, 0.0F, 14), 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 54, 0, 262140);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Calls the shared header helper with a title and subtitle. cardHeader makes the same call
     * with the same flags and different strings.
     */
    private final Unit historyHeader(EventScreenState eventScreenState, ActionOwner composer, int i) {
        int $dirty = i;
        if (composer.shouldExecute($dirty & 1, ($dirty & 0x11) != 16)) {
            SharedHelpers.showHeaderText("История", "Твоите практики и посещения", null, composer, 54, 4);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // Ids 0 to 23 map one to one; any other id, including a negative one, falls to confirmLabel.
        // p3 is unboxed from Integer, so a null third argument throws NullPointerException and an
        // argument of the wrong type throws ClassCastException.
        switch (this.screenId) {
            // This is the only case that returns a layout result instead of Unit. It is also the
            // only one whose third argument is cast to Constraints rather than unboxed from
            // Integer.
            case 0:
                return measureSingleChild((DensityScope) p1, (MeasureScope) p2, (Constraints) p3);
            case 1:
                return fillBackground((DrawScope) p1, (ActionOwner) p2, (Integer) p3);
            case 2:
                return splashContent((ScreenSpec) p1, (ActionOwner) p2, (Integer) p3);
            case 3:
                return loadingContent((ScreenSpec) p1, (ActionOwner) p2, (Integer) p3);
            case 4:
                return doneLabel((ScreenState) p1, (ActionOwner) p2, (Integer) p3);
            case 5:
                return issueLabel((ScreenState) p1, (ActionOwner) p2, (Integer) p3);
            case 6:
                return reissueLabel((ScreenState) p1, (ActionOwner) p2, (Integer) p3);
            case 7:
                return cancelPassLabel((ScreenState) p1, (ActionOwner) p2, (Integer) p3);
            case 8:
                return logoutLabel((ScreenState) p1, (ActionOwner) p2, (Integer) p3);
            case 9:
                return historyHeader((EventScreenState) p1, (ActionOwner) p2, (Integer) p3);
            case 10:
                return logoutConfirmLabel((ScreenState) p1, (ActionOwner) p2, (Integer) p3);
            case 11:
                return dismissLabel((ScreenState) p1, (ActionOwner) p2, (Integer) p3);
            case 12:
                return cardTitle((EventScreenState) p1, (ActionOwner) p2, (Integer) p3);
            case 13:
                return upcomingTitle((EventScreenState) p1, (ActionOwner) p2, (Integer) p3);
            case 14:
                return cardHeader((EventScreenState) p1, (ActionOwner) p2, (Integer) p3);
            case 15:
                return noCardsState((EventScreenState) p1, (ActionOwner) p2, (Integer) p3);
            case 16:
                return noVisitsState((EventScreenState) p1, (ActionOwner) p2, (Integer) p3);
            case 17:
                return registerLabel((ScreenState) p1, (ActionOwner) p2, (Integer) p3);
            case 18:
                return cancelLabel((ScreenState) p1, (ActionOwner) p2, (Integer) p3);
            case 19:
                return recentVisitsTitle((EventScreenState) p1, (ActionOwner) p2, (Integer) p3);
            case 20:
                return nextEventsTitle((EventScreenState) p1, (ActionOwner) p2, (Integer) p3);
            case 21:
                return successMark((ScreenSpec) p1, (ActionOwner) p2, (Integer) p3);
            case 22:
                return autoChoiceContent((ScreenStyle) p1, (ActionOwner) p2, (Integer) p3);
            case 23:
                return allowLabel((ScreenState) p1, (ActionOwner) p2, (Integer) p3);
            default:
                return confirmLabel((ScreenState) p1, (ActionOwner) p2, (Integer) p3);
        }
    }

    /**
     * Shows the same string as logoutLabel's text, but with no icon and no padding.
     */
    private final Unit logoutConfirmLabel(ScreenState screenState, ActionOwner composer, int i) {
        int $dirty = i;
        if (composer.shouldExecute($dirty & 1, ($dirty & 0x11) != 16)) {
            TextKit.text("Изход", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private final Unit dismissLabel(ScreenState screenState, ActionOwner composer, int i) {
        int $dirty = i;
        if (composer.shouldExecute($dirty & 1, ($dirty & 0x11) != 16)) {
            TextKit.text("Отказ", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private final Unit cardTitle(EventScreenState eventScreenState, ActionOwner composer, int i) {
        int $dirty = i;
        if (composer.shouldExecute($dirty & 1, ($dirty & 0x11) != 16)) {
            // Passes only a title and flag 6 to showTitle. upcomingTitle, recentVisitsTitle and
            // nextEventsTitle differ from this only in the string.
            SharedHelpers.showTitle("Твоята карта", composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private final Unit upcomingTitle(EventScreenState eventScreenState, ActionOwner composer, int i) {
        int $dirty = i;
        if (composer.shouldExecute($dirty & 1, ($dirty & 0x11) != 16)) {
            SharedHelpers.showTitle("Предстоящи събития", composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private final Unit cardHeader(EventScreenState eventScreenState, ActionOwner composer, int i) {
        int $dirty = i;
        if (composer.shouldExecute($dirty & 1, ($dirty & 0x11) != 16)) {
            SharedHelpers.showHeaderText("Моята карта", "Покажи barcode на човек от екипа", null, composer, 54, 4);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private final Unit noCardsState(EventScreenState eventScreenState, ActionOwner composer, int i) {
        int $dirty = i;
        if (composer.shouldExecute($dirty & 1, ($dirty & 0x11) != 16)) {
            // Empty-state helper called with a title and an explanatory line. noVisitsState calls
            // it the same way with its own strings.
            SharedHelpers.showTitleSubtitle("Няма издадени карти", "Когато получиш карта, тя ще се появи тук.", composer, 54);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private final Unit noVisitsState(EventScreenState eventScreenState, ActionOwner composer, int i) {
        int $dirty = i;
        if (composer.shouldExecute($dirty & 1, ($dirty & 0x11) != 16)) {
            SharedHelpers.showTitleSubtitle("Все още няма посещения", "Първата ти практика ще се появи тук.", composer, 54);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private final Unit registerLabel(ScreenState screenState, ActionOwner composer, int i) {
        int $dirty = i;
        if (composer.shouldExecute($dirty & 1, ($dirty & 0x11) != 16)) {
            // Unlike the plain labels, a Scaffolds.sp(11) size value goes in the fourth argument,
            // and the flags change to 24582 and 262126 with it. cancelLabel is identical apart
            // from its string.
            TextKit.text("Запиши се", null, 0L, Scaffolds.sp(11), null, null, 0L, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262126);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private final Unit cancelLabel(ScreenState screenState, ActionOwner composer, int i) {
        int $dirty = i;
        if (composer.shouldExecute($dirty & 1, ($dirty & 0x11) != 16)) {
            TextKit.text("Откажи", null, 0L, Scaffolds.sp(11), null, null, 0L, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262126);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private final Unit recentVisitsTitle(EventScreenState eventScreenState, ActionOwner composer, int i) {
        int $dirty = i;
        if (composer.shouldExecute($dirty & 1, ($dirty & 0x11) != 16)) {
            SharedHelpers.showTitle("Последни посещения", composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private final Unit nextEventsTitle(EventScreenState eventScreenState, ActionOwner composer, int i) {
        int $dirty = i;
        if (composer.shouldExecute($dirty & 1, ($dirty & 0x11) != 16)) {
            SharedHelpers.showTitle("Следващи събития", composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Emits a 118-size circle filled with white at 0.14 alpha. It contains an 88-size solid white
     * circle, which holds a 54-size check icon tinted with the primary color. Each box node is
     * emitted inline in the same order: read the key hash, local map and materialized modifier,
     * start a reusable node, create or reuse it, then set the measure policy, locals, key hash and
     * modifier before its children.
     */
    private final Unit successMark(ScreenSpec screenSpec, ActionOwner composer, int i) {
        int $dirty = i;
        if (composer.shouldExecute($dirty & 1, ($dirty & 0x11) != 16)) {
            EmptyModifier main = EmptyModifier.INSTANCE;
            UiModifier modifierSize = Sizes.size(main, 118.0F);
            long color = ColorValue.WHITE;
            long backgroundTint = ColorValue.withAlpha(0.14F, color);
            RoundedShape outerSurface = CircleShapes.CIRCLE;
            UiModifier modifier = Cards.background(modifierSize, backgroundTint, outerSurface);
            BoxAlignment boxMeasure = UiConstants.topStart;
            // outer translucent circle
            BoxPolicy outerPolicy = Boxes.measurePolicy(boxMeasure, false);
            // These three values are read before startReusableNode and written into the node only
            // after it has been created or reused.
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            LocalMap outerLocals = composer.currentLocalMap();
            UiModifier outerModifier = CoreUi.materialize(composer, modifier);
            NodeConstructor constructor = NodeSetters.constructor;
            composer.startReusableNode();
            // While the composer is inserting, a new node is built with the shared constructor;
            // otherwise the node already in place is reused.
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
            NodeUpdater.set(setMeasurePolicy, composer, outerPolicy);
            NodeSetter setLocals = NodeSetters.setLocalMap;
            NodeUpdater.set(setLocals, composer, outerLocals);
            NodeSetter setHash = NodeSetters.setCompositeKeyHash;
            NodeUpdater.set(setHash, composer, hashCode);
            NodeAction applyHash = NodeSetters.onAttach;
            // After the key hash is set, the onAttach action is applied, and the modifier is set
            // last.
            NodeUpdater.apply(composer, applyHash);
            NodeSetter setModifier = NodeSetters.setModifier;
            NodeUpdater.set(setModifier, composer, outerModifier);
            // inner solid circle
            UiModifier circleModifier = Cards.background(Sizes.size(main, 88.0F), color, outerSurface);
            BoxPolicy innerPolicy = Boxes.measurePolicy(boxMeasure, false);
            int innerHashCode = Long.hashCode(composer.compoundKeyHash);
            LocalMap innerLocals = composer.currentLocalMap();
            UiModifier innerModifier = CoreUi.materialize(composer, circleModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, innerPolicy);
            NodeUpdater.set(setLocals, composer, innerLocals);
            // Passes the same setHash setter and onAttach action that the outer node used to
            // updateKeyHash, in place of the separate set and apply calls above.
            InlineHelpers.updateKeyHash(innerHashCode, composer, setHash, composer, applyHash);
            NodeUpdater.set(setModifier, composer, innerModifier);
            // Built once like the logout icon, but from an explicit list of path nodes, and kept
            // in TextDirectionMetrics.cachedCheckIcon.
            VectorImage checkIcon = TextDirectionMetrics.cachedCheckIcon;
            if (checkIcon == null) {
                VectorBuilder builder = new VectorBuilder("Outlined.Check", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int defaultFillType = VectorDefaults.fillType;
                SolidBrush solid = new SolidBrush(ColorValue.BLACK);
                // The list is sized for 32 entries and holds the eight nodes of one closed
                // check-mark outline.
                ArrayList list = new ArrayList<>(32);
                list.add(new PathMoveTo(9.0F, 16.17F));
                list.add(new PathLineTo(4.83F, 12.0F));
                list.add(new PathRelativeLineTo(-1.42F, 1.41F));
                list.add(new PathLineTo(9.0F, 19.0F));
                list.add(new PathLineTo(21.0F, 7.0F));
                list.add(new PathRelativeLineTo(-1.41F, -1.41F));
                list.add(new PathLineTo(9.0F, 16.17F));
                list.add(PathClose.INSTANCE);
                VectorBuilder.addPath(builder, list, solid);
                checkIcon = builder.build();
                TextDirectionMetrics.cachedCheckIcon = checkIcon;
            }
            long checkmarkColor = CoreUi.color(Palette.primary);
            // The content-description string gives this icon text of its own, where the logout and
            // confirm icons pass null.
            IconKit.icon(checkIcon, "Успешно отчетено посещение", Sizes.size(main, 54.0F), checkmarkColor, composer, 3504, 0);
            // The first end(true) closes the inner box and the second the outer one; each matches
            // one startReusableNode above, so adding or removing a box means changing both sides
            // together.
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Emits a row padded by 16 with its children centered vertically: a 30-size auto icon, then a
     * column padded by 13 through paddingMasked. The column holds a medium-weight title in
     * connectedColor and an explanatory line in statusColor. Nodes are opened as in successMark,
     * and the two end(true) calls close the column and then the row, so both must change together
     * with any added box.
     */
    private final Unit autoChoiceContent(ScreenStyle screenStyle, ActionOwner composer, int i) {
        int $dirty = i;
        if (composer.shouldExecute($dirty & 1, ($dirty & 0x11) != 16)) {
            EmptyModifier main2 = EmptyModifier.INSTANCE;
            UiModifier autoPadding = TextDirectionMetrics.paddingAll(main2, 16.0F);
            VerticalAlignment centerVertical = UiConstants.centerVertically;
            RowPolicy autoPainter = Rows.policy(SharedContent.horizontalStart, centerVertical, composer, 48);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            LocalMap rowLocals = composer.currentLocalMap();
            UiModifier rowModifier = CoreUi.materialize(composer, autoPadding);
            NodeConstructor constructor = NodeSetters.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
            NodeUpdater.set(setMeasurePolicy, composer, autoPainter);
            NodeSetter setLocals = NodeSetters.setLocalMap;
            NodeUpdater.set(setLocals, composer, rowLocals);
            NodeSetter setHash = NodeSetters.setCompositeKeyHash;
            NodeUpdater.set(setHash, composer, hashCode);
            NodeAction applyHash = NodeSetters.onAttach;
            NodeUpdater.apply(composer, applyHash);
            NodeSetter setModifier = NodeSetters.setModifier;
            NodeUpdater.set(setModifier, composer, rowModifier);
            VectorImage autoIcon = ThemeIcons.autoIcon();
            long iconColor = TextColors.iconColor;
            IconKit.icon(autoIcon, null, Sizes.size(main2, 30.0F), iconColor, composer, 432, 0);
            UiModifier columnPadding = TextDirectionMetrics.paddingMasked(main2, 13.0F, 0.0F, 0.0F, 0.0F, 14);
            ColumnPolicy columnContent = Columns.policy(SharedContent.verticalTop, UiConstants.start, composer, 0);
            int columnHashCode = Long.hashCode(composer.compoundKeyHash);
            LocalMap columnLocals = composer.currentLocalMap();
            UiModifier columnModifier = CoreUi.materialize(composer, columnPadding);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, columnContent);
            NodeUpdater.set(setLocals, composer, columnLocals);
            InlineHelpers.updateKeyHash(columnHashCode, composer, setHash, composer, applyHash);
            NodeUpdater.set(setModifier, composer, columnModifier);
            TextKit.text("Автоматичен избор", null, TextColors.connectedColor, 0L, FontWeightValue.medium, null, 0L, 0L, 0, false, 0, 0, null, composer, 1572870, 0, 262074);
            TextKit.text("След сканиране ще предложим най-близкото събитие по дата и час. Потвърди него или избери друго.", null, TextColors.statusColor, Scaffolds.sp(11), null, null, 0L, Scaffolds.sp(16), 0, false, 0, 0, null, composer, 24582, 48, 260074);
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private final Unit allowLabel(ScreenState screenState, ActionOwner composer, int i) {
        int $dirty = i;
        if (composer.shouldExecute($dirty & 1, ($dirty & 0x11) != 16)) {
            TextKit.text("Разреши", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * This is the body of the default branch. It emits the icon from VisitedIcons.get() and then a
     * medium-weight label padded by 8.0.
     */
    private final Unit confirmLabel(ScreenState screenState, ActionOwner composer, int i) {
        int $dirty = i;
        if (composer.shouldExecute($dirty & 1, ($dirty & 0x11) != 16)) {
            IconKit.icon(VisitedIcons.get(), null, null, 0L, composer, 48, 12);
            TextKit.text("Отбележи посещение", TextDirectionMetrics.paddingMasked(EmptyModifier.INSTANCE, 8.0F, 0.0F, 0.0F, 0.0F, 14), 0L, 0L, FontWeightValue.medium, null, 0L, 0L, 0, false, 0, 0, null, composer, 1572918, 0, 262076);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
