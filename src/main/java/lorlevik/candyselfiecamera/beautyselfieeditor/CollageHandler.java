/*
 * Runs Actions on the Looper thread the handler was created on: each message's obj must be an
 * Action, and its show() is called.
 */
package lorlevik.candyselfiecamera.beautyselfieeditor;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

class CollageHandler extends Handler {

  final Context context;


  CollageHandler(Context context) {
    this.context = context;

  }

  @Override
  public void handleMessage(Message msg) {
    super.handleMessage(msg);
    ((Action) msg.obj).show();
  }
}
