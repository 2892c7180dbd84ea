// Stand-in for the barcode detector's alignment-pattern finder (package-private in ZXing): checks the white-black-white runs around a candidate centre in a region.
package unnamed;

import com.google.zxing.common.BitMatrix;

import java.util.ArrayList;

/**
 * Unlike ZXing's AlignmentPatternFinder, this class has no find() that scans the region, so
 * startX, startY, width and height are stored but nothing here reads them.
 */
public final class AlignmentFinder {
    public final BitMatrix image;
    public final int startX;
    public final int startY;
    public final int width;
    public final int height;
    public final float moduleSize;
    // Centres seen once, waiting for a second row to confirm them.
    public final ArrayList possibleCenters = new ArrayList<>(5);

    public AlignmentFinder(BitMatrix image, int startX, int startY, int width, int height, float moduleSize) {
        this.image = image;
        this.startX = startX;
        this.startY = startY;
        this.width = width;
        this.height = height;
        this.moduleSize = moduleSize;
    }

    // Every run must be within half a module of one module.
    public boolean foundPatternCross(int[] stateCount) {
        for (int count : stateCount) {
            if (Math.abs(moduleSize - count) >= moduleSize / 2.0F) {
                return false;
            }
        }
        return true;
    }

    /**
     * endX is the first column after the runs on row y. A centre that the column through it
     * confirms is stored; when it matches one stored before, the average of both is returned.
     */
    public AlignmentMark handlePossibleCenter(int y, int endX, int[] stateCount) {
        int total = stateCount[0] + stateCount[1] + stateCount[2];
        float centerX = endX - stateCount[2] - stateCount[1] / 2.0F;
        float centerY = crossCheckVertical(y, (int) centerX, 2 * stateCount[1], total);
        if (Float.isNaN(centerY)) {
            return null;
        }
        float size = total / 3.0F;
        for (Object item : possibleCenters) {
            AlignmentMark seen = (AlignmentMark) item;
            if (Math.abs(centerX - seen.getX()) <= size && Math.abs(centerY - seen.getY()) <= size
                    && Math.abs(size - seen.moduleSize) <= Math.max(1.0F, seen.moduleSize)) {
                return new AlignmentMark((seen.getX() + centerX) / 2.0F, (seen.getY() + centerY) / 2.0F,
                        (seen.moduleSize + size) / 2.0F);
            }
        }
        // ZXing also reports each newly stored centre to a result-point callback, but this stub
        // has no callback.
        possibleCenters.add(new AlignmentMark(centerX, centerY, size));
        return null;
    }

    // Walks column x up and down from row y through the black centre and the white on either side;
    // returns the centre row, or NaN when the runs are too long or not 1:1:1.
    private float crossCheckVertical(int y, int x, int maxCount, int originalTotal) {
        int[] counts = new int[3];
        int row = y;
        while (row >= 0 && image.get(x, row) && counts[1] <= maxCount) {
            counts[1]++;
            row--;
        }
        if (row < 0 || counts[1] > maxCount) {
            return Float.NaN;
        }
        while (row >= 0 && !image.get(x, row) && counts[0] <= maxCount) {
            counts[0]++;
            row--;
        }
        if (counts[0] > maxCount) {
            return Float.NaN;
        }
        int maxRow = image.getHeight();
        row = y + 1;
        while (row < maxRow && image.get(x, row) && counts[1] <= maxCount) {
            counts[1]++;
            row++;
        }
        if (row == maxRow || counts[1] > maxCount) {
            return Float.NaN;
        }
        while (row < maxRow && !image.get(x, row) && counts[2] <= maxCount) {
            counts[2]++;
            row++;
        }
        if (counts[2] > maxCount) {
            return Float.NaN;
        }
        int total = counts[0] + counts[1] + counts[2];
        if (5 * Math.abs(total - originalTotal) >= 2 * originalTotal || !foundPatternCross(counts)) {
            return Float.NaN;
        }
        return row - counts[2] - counts[1] / 2.0F;
    }
}
