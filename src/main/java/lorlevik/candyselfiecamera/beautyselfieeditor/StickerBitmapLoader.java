/*
 * Two static bitmap resizers: one fills an exact size by scaling and cropping, and the other only
 * shrinks bitmaps that are too large.
 */
package lorlevik.candyselfiecamera.beautyselfieeditor;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;

public class StickerBitmapLoader {
    /**
     * Scales the bitmap to cover newWidth x newHeight, keeping its aspect ratio, and crops what
     * overflows on either side, so the picture stays centred.
     */
    public static Bitmap cropBitmap(Bitmap src, int newHeight, int newWidth) {
        float scale = Math.max((float) newWidth / src.getWidth(), (float) newHeight / src.getHeight());
        Bitmap out = Bitmap.createBitmap(newWidth, newHeight, Bitmap.Config.ARGB_8888);
        Matrix matrix = new Matrix();
        matrix.postScale(scale, scale);
        matrix.postTranslate((newWidth - src.getWidth() * scale) / 2f, (newHeight - src.getHeight() * scale) / 2f);
        new Canvas(out).drawBitmap(src, matrix, null);
        return out;
    }

    /**
     * Scales the bitmap down so that its larger side is at most max; a smaller one is returned as
     * it is.
     */
    public static Bitmap loadStickerBitmap(Bitmap src, int max) {
        int larger = Math.max(src.getWidth(), src.getHeight());
        if (larger <= max) {
            // The same object comes back here, so recycling the result also recycles src.
            return src;
        }
        float scale = (float) max / larger;
        // For example, 2000x1000 with max 500 gives scale 0.25 and a filtered 500x250 result.
        return Bitmap.createScaledBitmap(src, Math.round(src.getWidth() * scale), Math.round(src.getHeight() * scale), true);
    }
}
