/*
 * Copies each camera frame's luminance bytes into a tight width-by-height array and feeds it to
 * ZXing's multi-format reader. Any decoded text is passed to PassVisitHandler, and frames without
 * a readable code are dropped silently.
 */
package unnamed;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;
import java.nio.ByteBuffer;
import kotlin.Unit;

// The scanner's frame analyzer: decodes a barcode in the frame's luminance plane and hands its text to the scan handler.
public final class BarcodeAnalyzer implements MeasurePolicy {
    public final PassVisitHandler handler;

    public BarcodeAnalyzer(PassVisitHandler handler) {
        this.handler = handler;
    }

    @Override
    public final Object invoke(Object arg) {
        CameraPreview.Frame frame = (CameraPreview.Frame) arg;
        ByteBuffer buffer = frame.getBuffer();
        int rowStride = frame.getRowStride();
        int pixelStride = frame.getPixelStride();
        byte[] luminance = new byte[frame.width * frame.height];
        for (int y = 0; y < frame.height; y++) {
            for (int x = 0; x < frame.width; x++) {
                // Rows may be padded, so each byte is fetched at y*rowStride + x*pixelStride. For
                // example, width 640 with rowStride 704 and pixelStride 1 skips 64 bytes at the
                // end of every row.
                luminance[y * frame.width + x] = buffer.get(y * rowStride + x * pixelStride);
            }
        }
        PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(luminance, frame.width, frame.height, 0, 0,
                frame.width, frame.height, false);
        try {
            // A new reader is made for each frame, and the handler is reached only after a
            // successful decode.
            String text = new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
            handler.invoke(text);
        } catch (ReaderException ignore) {
            // no code in this frame
        }
        return Unit.INSTANCE;
    }
}
