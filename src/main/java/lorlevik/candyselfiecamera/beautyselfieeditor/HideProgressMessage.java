package lorlevik.candyselfiecamera.beautyselfieeditor;

import android.app.ProgressDialog;
import android.content.Context;

class HideProgressMessage implements Action {

  private ProgressDialog progressDialog;
  final Context context;


  HideProgressMessage(Context context) {
    this.context = context;
  }

  /**
   * This only dismisses a dialog held by this instance; it never creates one.
   */
  @Override
  public void show() {
    if (progressDialog !=null) {
      progressDialog.dismiss();
      progressDialog = null;
    }
  }
}
