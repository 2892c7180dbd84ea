// Stand-in for the camera device behind the library's preview view and image analysis: shows what it sees, hands the frames to the analyzer while shown.
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;
import java.nio.ByteBuffer;
import java.util.concurrent.CopyOnWriteArrayList;

public final class CameraPreview extends ImageView {
    // The previews on screen now: the camera's frames go to their analyzers.
    static final CopyOnWriteArrayList<CameraPreview> SHOWN = new CopyOnWriteArrayList<>();

    // Gets each frame (a Frame) the camera takes.
    public final MeasurePolicy analyzer;

    // One frame: its luminance plane, rows rowStride bytes apart.
    public static final class Frame implements PlaneAccess {
        public final int width, height;
        private final ByteBuffer buffer;
        private final int rowStride;

        Frame(int width, int height, ByteBuffer buffer, int rowStride) {
            this.width = width;
            this.height = height;
            this.buffer = buffer;
            this.rowStride = rowStride;
        }

        @Override
        public ByteBuffer getBuffer() {
            return buffer.duplicate();
        }

        @Override
        public int getRowStride() {
            return rowStride;
        }

        @Override
        public int getPixelStride() {
            return 1;
        }
    }

    public CameraPreview(Context context, MeasurePolicy analyzer) {
        super(context);
        this.analyzer = analyzer;
        setBackgroundColor(0xFF101814);
        setScaleType(ScaleType.FIT_CENTER);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        SHOWN.add(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        SHOWN.remove(this);
        super.onDetachedFromWindow();
    }

    // The camera sees a card with this code, its barcode as the app draws it on the card, with a grey border
    // around it: a luminance frame, its rows padded as a camera's are, goes to every shown preview's analyzer.
    public static void see(String code) {
        Bitmap picture = ContentLambda.barcodeImage(code, 240);
        int width = picture.getWidth() + 80, height = picture.getHeight() + 80, rowStride = width + 16;
        byte[] luminance = new byte[rowStride * height];
        int[] pixels = new int[width * height];
        java.util.Arrays.fill(pixels, 0xFFB4B4B4);
        picture.getPixels(pixels, 40 * width + 40, width, 0, 0, picture.getWidth(), picture.getHeight());
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int pixel = pixels[y * width + x];
                luminance[y * rowStride + x] = (byte) (((pixel >> 16 & 0xFF) + (pixel >> 8 & 0xFF) * 2 + (pixel & 0xFF)) / 4);
            }
        }
        for (CameraPreview preview : SHOWN) {
            preview.setImageBitmap(Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888));
            // Frames reach the analyzers only when see() is called, with one frame per shown
            // preview for each call. A real camera keeps sending frames for as long as it runs.
            preview.analyzer.invoke(new Frame(width, height, ByteBuffer.wrap(luminance).asReadOnlyBuffer(), rowStride));
        }
    }
}
