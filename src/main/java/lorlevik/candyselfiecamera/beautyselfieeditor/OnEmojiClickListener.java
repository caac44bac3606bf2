/*
 * Callback for a tap on an emoji cell, given the cell view and its adapter position.
 */
package lorlevik.candyselfiecamera.beautyselfieeditor;

import android.view.View;

public interface OnEmojiClickListener {
    void onItemClick(View view, int position);
}
