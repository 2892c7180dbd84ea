// Stand-in for the camera device behind the library's preview view and image analysis: shows what it sees, hands the frames to the analyzer while shown.
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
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

    // The camera sees a card with this code printed as a barcode (ZXing's Code 128, as on the
    // card): a 640x240 grey frame, rows padded as a camera's are, goes to every shown preview.
    public static void see(String code) throws WriterException {
        BitMatrix bars = new MultiFormatWriter().encode(code, BarcodeFormat.CODE_128, 560, 160);
        int width = 640, height = 240, rowStride = 656;
        byte[] luminance = new byte[rowStride * height];
        java.util.Arrays.fill(luminance, (byte) 235);
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int bx = x - (width - bars.getWidth()) / 2, by = y - (height - bars.getHeight()) / 2;
                if (bx >= 0 && by >= 0 && bx < bars.getWidth() && by < bars.getHeight() && bars.get(bx, by)) {
                    luminance[y * rowStride + x] = 20;
                }
                pixels[y * width + x] = 0xFF000000 | (luminance[y * rowStride + x] & 0xFF) * 0x010101;
            }
        }
        for (CameraPreview preview : SHOWN) {
            preview.setImageBitmap(Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888));
            preview.analyzer.invoke(new Frame(width, height, ByteBuffer.wrap(luminance).asReadOnlyBuffer(), rowStride));
        }
    }
}
