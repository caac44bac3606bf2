/*
 * Receives the picked emoji position and its cell view from the dialog, just before the dialog
 * dismisses.
 */
package lorlevik.candyselfiecamera.beautyselfieeditor;

import android.view.View;

public interface OnPickListener {
    void onItemPicked(int position, View view);
}
