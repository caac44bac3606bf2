/*
 * Action whose show() toggles a non-cancellable progress dialog held in a static field that
 * HideProgressMessage also clears.
 */
package lorlevik.candyselfiecamera.beautyselfieeditor;

import android.app.ProgressDialog;
import android.content.Context;

class ProgressMessage implements Action {

  // shared with HideProgressMessage, which dismisses it
  static ProgressDialog progressDialog;
  final Context context;
  final String message;

  ProgressMessage(Context context, String message) {
    this.context = context;
    this.message = message;
  }

  @Override
  public void show() {
    // If a dialog from an earlier call is still set, this call only closes it. Two show() calls in
    // a row therefore open a dialog and then close it.
    if (progressDialog !=null) {
      progressDialog.dismiss();
      progressDialog = null;
    } else {
      progressDialog = new ProgressDialog(context);
      progressDialog.setCancelable(false);
      progressDialog.setTitle("Please wait ...");
      progressDialog.setMessage(message);
      progressDialog.show();
    }
  }
}
