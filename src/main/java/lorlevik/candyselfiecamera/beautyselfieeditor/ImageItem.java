/*
 * Pairs a View with a Bitmap in two public mutable fields, stored as given.
 */
package lorlevik.candyselfiecamera.beautyselfieeditor;

import android.graphics.Bitmap;
import android.view.View;

public class ImageItem {
    public View view;
    public Bitmap bitmap;

    public ImageItem(View view, Bitmap bitmap) {
        this.view = view;
        this.bitmap = bitmap;
    }
}
