package lorlevik.candyselfiecamera.beautyselfieeditor;

import android.content.Context;

class HideProgressMessage implements Action {

  final Context context;


  HideProgressMessage(Context context) {
    this.context = context;
  }

  /**
   * This only dismisses the dialog that ProgressMessage showed; it never creates one.
   */
  @Override
  public void show() {
    if (ProgressMessage.progressDialog !=null) {
      ProgressMessage.progressDialog.dismiss();
      ProgressMessage.progressDialog = null;
    }
  }
}
