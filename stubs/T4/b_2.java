// Stand-in: minified name of com.journeyapps.barcodescanner.BarcodeEncoder (zxing-android-embedded) used by the code.
package T4;

import android.graphics.Bitmap;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

public class b_2 {
    public Bitmap a(BitMatrix matrix) {
        int w = matrix.getWidth(), h = matrix.getHeight();
        int[] pixels = new int[w * h];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) pixels[y * w + x] = matrix.get(x, y) ? 0xFF000000 : 0xFFFFFFFF;
        }
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
        return bitmap;
    }

    /** encodeBitmap */
    public Bitmap c(String contents, BarcodeFormat format, int width, int height) throws WriterException {
        return a(new MultiFormatWriter().encode(contents, format, width, height));
    }
}
