package lorlevik.candyselfiecamera.beautyselfieeditor;

import android.graphics.Bitmap;

public class StickerBitmapLoader {

    /**
     * Scales the bitmap down so that its larger side is at most max; a smaller one is returned as
     * it is.
     */
    public static Bitmap loadStickerBitmap(Bitmap src, int max) {
        int larger = Math.max(src.getWidth(), src.getHeight());
        if (larger <= max) {
            return src;
        }
        float scale = (float) max / larger;
        return Bitmap.createScaledBitmap(src, Math.round(src.getWidth() * scale), Math.round(src.getHeight() * scale), true);
    }
}
