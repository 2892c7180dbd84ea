/*
 * Draws one card's inner content, choosing its layout and text by kind. Kind 10 is a bare label.
 * The other kinds go inside a column node that is created or reused. Kind 9 draws its own texts
 * plus a cached QR image and leaves the shared lines empty. The remaining kinds fill title, detail
 * and note, which the common tail draws, each optional line in its own replace group.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Color;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import kotlin.Unit;
import kotlin.text.StringsKt;

// Contents over one value: kind 8 a booking (FavoriteItem), kind 9 a card (Pass) with its barcode, kind 10 a label,
// kind 19 a check-in (CheckInRecord), kind 24 a client (Profile).
public final class ContentLambda implements LambdaBody {
    public final int kind;
    public final Object value;

    public ContentLambda(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    // The code as a square QR image of size x size pixels, black on white.
    public static Bitmap barcodeImage(String code, int size) {
        BitMatrix matrix;
        try {
            matrix = new QRCodeWriter().encode(code, BarcodeFormat.QR_CODE, size, size);
        } catch (WriterException e) {
            throw new IllegalArgumentException(e);
        }
        int[] pixels = new int[size * size];
        for (int y = 0; y < size; y++) {
            for (int x = 0; x < size; x++) {
                // matrix.get takes column first, while the pixel array is row-major. With size
                // 480, x 5 and y 2 land at index 2*480+5 = 965.
                pixels[y * size + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        return Bitmap.createBitmap(pixels, size, size, Bitmap.Config.ARGB_8888);
    }

    @Override
    public Object invoke(Object receiver, Object composer, Object changed) {
        ActionOwner actionOwner = (ActionOwner) composer;
        int dirty = (Integer) changed;
        // Returns early, before any node or group is opened, so the end calls below stay balanced.
        if (!actionOwner.shouldExecute(dirty & 1, (dirty & 0x11) != 16)) {
            actionOwner.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // Draws only text and returns before the column node, so none of the closing end calls
        // apply.
        if (kind == 10) {
            TextKit.text((String) value, null, 0L, 0L, FontWeightValue.medium, null, 0L, 0L, 0, false, 0, 0, null, actionOwner, 1572864, 0,
                    262078);
            return Unit.INSTANCE;
        }
        // The pass card gets more room: spacing 4 and padding 22 for kind 9, against 2 and 16 for
        // the rest.
        ColumnPolicy columnPolicy = Columns.policy(new Spacing(kind == 9 ? 4.0F : 2.0F, new MiscKit(0)), UiConstants.start, actionOwner, 6);
        int keyHash = Long.hashCode(actionOwner.compoundKeyHash);
        LocalMap localMap = actionOwner.currentLocalMap();
        UiModifier materialized = CoreUi.materialize(actionOwner,
                TextDirectionMetrics.paddingAll(Sizes.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F), kind == 9 ? 22.0F : 16.0F));
        // A node is created only while inserting. Otherwise the one at this position is reused,
        // and the setters below refresh its policy, locals, key hash and modifier.
        actionOwner.startReusableNode();
        if (actionOwner.inserting) {
            actionOwner.createNode(NodeSetters.constructor);
        } else {
            actionOwner.useNode();
        }
        NodeUpdater.set(NodeSetters.setMeasurePolicy, actionOwner, columnPolicy);
        NodeUpdater.set(NodeSetters.setLocalMap, actionOwner, localMap);
        InlineHelpers.updateKeyHash(keyHash, actionOwner, NodeSetters.setCompositeKeyHash, actionOwner, NodeSetters.onAttach);
        NodeUpdater.set(NodeSetters.setModifier, actionOwner, materialized);
        String title;
        String detail;
        String note;
        switch (kind) {
            case 8 -> {
                FavoriteItem item = (FavoriteItem) value;
                title = item.title;
                detail = item.date + " " + item.startTime;
                // A check-in time wins over status: an attended booking shows the time, a
                // "cancelled" status shows "Отказано", and anything else shows "Записан".
                note = item.checkedInAt != null ? "Посетено: " + item.checkedInAt : item.status.equals("cancelled") ? "Отказано" : "Записан";
            }
            case 9 -> {
                Pass pass = (Pass) value;
                // Secondary lines use white at 0.72 alpha, while the main lines stay fully white.
                long soft = ColorValue.withAlpha(0.72F, ColorValue.WHITE);
                TextKit.text(pass.title, null, ColorValue.WHITE, Scaffolds.sp(20), FontWeightValue.bold, null, 0L, 0L, 0, false, 0, 0, null,
                        actionOwner, 1597440, 0, 262058);
                TextKit.text(pass.holderName, null, soft, Scaffolds.sp(13), null, null, 0L, 0L, 0, false, 0, 0, null, actionOwner, 24576, 0,
                        262122);
                TextKit.text("Остават " + pass.remainingVisits + " от " + pass.totalVisits + " посещения",
                        TextDirectionMetrics.paddingMasked(EmptyModifier.INSTANCE, 0.0F, 8.0F, 0.0F, 0.0F, 13), ColorValue.WHITE,
                        Scaffolds.sp(16), FontWeightValue.semiBold, null, 0L, 0L, 0, false, 0, 0, null, actionOwner, 1597488, 0, 262056);
                TextKit.text(pass.expiresAt != null ? "Валидна до " + pass.expiresAt : "Без срок", null, soft, Scaffolds.sp(12), null,
                        null, 0L, 0L, 0, false, 0, 0, null, actionOwner, 24576, 0, 262122);
                TextKit.text(pass.active ? "Активна" : "Неактивна", null, pass.active ? CoreUi.color(4288733367L) : Palette.secondary,
                        Scaffolds.sp(12), FontWeightValue.bold, null, 0L, 0L, 0, false, 0, 0, null, actionOwner, 1597440, 0, 262058);
                // The QR bitmap is remembered and re-encoded only when the barcode string changes
                // or the slot is still empty, so recompositions reuse it.
                boolean codeChanged = actionOwner.changed(pass.barcode);
                Object cachedImage = actionOwner.rememberedValue();
                if (codeChanged || cachedImage == RememberMarkers.EMPTY) {
                    cachedImage = barcodeImage(pass.barcode, 480);
                    actionOwner.updateRememberedValue(cachedImage);
                }
                UiModifier imageModifier = TextDirectionMetrics.paddingAll(Cards.background(Sizes.height(Sizes.fillMaxWidth(
                        TextDirectionMetrics.paddingMasked(EmptyModifier.INSTANCE, 0.0F, 14.0F, 0.0F, 0.0F, 13), 1.0F), 200.0F),
                        ColorValue.WHITE, Shapes.rounded(16.0F)), 12.0F);
                Components.image(cachedImage, pass.barcode, imageModifier, null, ScaleModes.fit, 0.0F, actionOwner, 48, 40);
                // All three are null, so the shared tail opens only the empty-branch groups for
                // the pass card.
                title = null;
                detail = null;
                note = null;
            }
            case 19 -> {
                CheckInRecord record = (CheckInRecord) value;
                title = record.clientName;
                detail = record.eventTitle + " - " + record.eventDate + " " + record.eventStartTime;
                // Without a card, the note falls back to the check-in time. With one, it is the
                // card title plus the count when known; for example, title "Карта" with 4 left
                // gives "Карта - остават 4".
                note = record.passTitle == null ? record.checkedInAt
                        : record.passTitle + (record.remainingVisits != null ? " - остават " + record.remainingVisits : "");
            }
            default -> {
                Profile client = (Profile) value;
                title = client.name;
                // A blank phone (empty or whitespace only) leaves just the email.
                detail = StringsKt.isBlank(client.phone) ? client.email : client.email + " - " + client.phone;
                note = null;
            }
        }
        // Each optional line sits in its own replace group, with a separate key for the empty
        // branch. Switching between shown and hidden therefore replaces the group instead of
        // misaligning the texts after it.
        if (title != null) {
            actionOwner.startReplaceGroup(1104411903);
            TextKit.text(title, null, Palette.text, 0L, FontWeightValue.semiBold, null, 0L, 0L, 0, false, 0, 0, null, actionOwner, 1572864, 0,
                    262074);
            TextKit.text(detail, null, Palette.muted, Scaffolds.sp(12), null, null, 0L, 0L, 0, false, 0, 0, null, actionOwner, 24576, 0,
                    262122);
        } else {
            actionOwner.startReplaceGroup(-47403134);
        }
        actionOwner.end(false);
        if (note != null) {
            actionOwner.startReplaceGroup(722481616);
            TextKit.text(note, null, Palette.secondary, Scaffolds.sp(11), FontWeightValue.bold, null, 0L, 0L, 0, false, 0, 0, null,
                    actionOwner, 1597440, 0, 262058);
        } else {
            actionOwner.startReplaceGroup(-799948340);
        }
        actionOwner.end(false);
        // end(true) closes the column node from startReusableNode, after both replace groups have
        // been closed with end(false).
        actionOwner.end(true);
        return Unit.INSTANCE;
    }
}
