/*
 * Lets My_Collage's call compile against a constructor that drops every argument. The icons,
 * colours, flags and listener are therefore unused, and nothing here ever calls onIndexChanged.
 */
package lorlevik.candyselfiecamera.beautyselfieeditor;

import android.content.Context;

/**
 * The collage icon strip's adapter as My_Collage builds it. It is attached to no view, so it keeps
 * nothing of what it is given; layouts are picked in PickerOptions' sheet.
 */
public class MyAdapter {

    public interface CurrentCollageIndexChangedListener {
        void onIndexChanged(int index);
    }

    public MyAdapter(Context context, int[] iconResIds, CurrentCollageIndexChangedListener listener,
                     int selectedColor, int unselectedColor, boolean firstFlag, boolean secondFlag) {
    }
}
