/* Stand-in for TedBottomPicker's TedSquareFrameLayout (library not served): a frame as tall as it is wide. */
package gun0912.tedbottompicker.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TedSquareFrameLayout extends FrameLayout {
    public TedSquareFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
