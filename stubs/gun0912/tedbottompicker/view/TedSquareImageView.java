/* Stand-in for TedBottomPicker's TedSquareImageView (library not served): an image view as tall as it is wide. */
package gun0912.tedbottompicker.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class TedSquareImageView extends ImageView {
    public TedSquareImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
