// Stand-in for the barcode detector's alignment pattern (ZXing keeps its constructor private): a centre with its module size.
package unnamed;

import com.google.zxing.ResultPoint;

/**
 * Unlike ZXing's AlignmentPattern, this class has no aboutEquals or combineEstimate;
 * AlignmentFinder matches and averages centres itself.
 */
public final class AlignmentMark extends ResultPoint {
    public final float moduleSize;

    public AlignmentMark(float x, float y, float moduleSize) {
        super(x, y);
        this.moduleSize = moduleSize;
    }
}
