/*
 * Callback for a tap on a collage cell, given the cell view and its adapter position.
 */
package lorlevik.candyselfiecamera.beautyselfieeditor;

import android.view.View;

public interface OnItemClickListener {
    void onItemClick(View view, int position);
}
