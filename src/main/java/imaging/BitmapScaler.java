// Scales a photo down so that its longer side is at most a given size, keeping the aspect ratio.
package imaging;

import android.graphics.Bitmap;

/**
 * Static-only: its one method scales by the ratio of maxSize to the longer side.
 */
public final class BitmapScaler {

    private BitmapScaler() {
    }

    /** A photo already within maxSize is returned as it is. */
    public static Bitmap scale(Bitmap photo, int maxSize) {
        int longer = Math.max(photo.getWidth(), photo.getHeight());
        // A maxSize of zero or less also returns the original photo.
        if (longer <= maxSize || maxSize <= 0) {
            return photo;
        }
        // Example: a 4000x3000 photo with maxSize 1000 gives a ratio of 0.25 and a 1000x750
        // result; neither side goes below 1.
        float ratio = (float) maxSize / longer;
        return Bitmap.createScaledBitmap(photo, Math.max(1, Math.round(photo.getWidth() * ratio)),
                Math.max(1, Math.round(photo.getHeight() * ratio)), true);
    }
}
