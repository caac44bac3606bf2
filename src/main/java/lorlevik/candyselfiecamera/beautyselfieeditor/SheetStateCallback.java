/*
 * Bottom sheet callback that dismisses the picker dialog, allowing state loss, as soon as the
 * sheet reaches the hidden state. Slide progress is ignored.
 */
package lorlevik.candyselfiecamera.beautyselfieeditor;

import android.support.design.widget.BottomSheetBehavior;
import android.view.View;

class SheetStateCallback extends BottomSheetBehavior.BottomSheetCallback {
    final GalleryPickerDialog dialog;

    SheetStateCallback(GalleryPickerDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onStateChanged(View bottomSheet, int newState) {
        if (newState == BottomSheetBehavior.STATE_HIDDEN) {
            dialog.dismissAllowingStateLoss();
        }
    }

    @Override
    public void onSlide(View bottomSheet, float slideOffset) {
    }
}
