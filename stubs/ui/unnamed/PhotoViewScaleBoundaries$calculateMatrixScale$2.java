// Stand-in for a UI-library sentinel object kept by SharedHelpers (zeroSentinel, oneSentinel): its value.
package unnamed;

public final class PhotoViewScaleBoundaries$calculateMatrixScale$2 {
    public final int value;

    public PhotoViewScaleBoundaries$calculateMatrixScale$2(int value) {
        this.value = value;
    }
}
