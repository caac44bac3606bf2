/*
 * Routes emoji grid taps to the picker dialog, passing the tapped position and view to
 * onItemSelected, which reports the pick and closes the sheet.
 */
package lorlevik.candyselfiecamera.beautyselfieeditor;

import android.view.View;

class GalleryItemListener implements OnEmojiClickListener {
    final GalleryPickerDialog dialog;

    GalleryItemListener(GalleryPickerDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(View view, int position) {
        dialog.onItemSelected(position, view);
    }
}
