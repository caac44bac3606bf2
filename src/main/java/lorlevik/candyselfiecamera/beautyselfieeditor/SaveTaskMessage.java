/*
 * On each show(), starts a new CallbackTask with one TaskCallbackAdapter that forwards progress to
 * listener.
 */
package lorlevik.candyselfiecamera.beautyselfieeditor;

import android.content.Context;

class SaveTaskMessage implements Action {
  CallbackTask task;
  final Context context;
  final ResultListener listener;

  SaveTaskMessage(Context context, ResultListener listener) {
    this.context = context;
    this.listener = listener;
  }

  @Override
  public void show() {
    // Assigned before execute, because the adapter reads owner.task during the background step.
    task = new CallbackTask();
    task.execute(new TaskCallback[] {new TaskCallbackAdapter(this, null)});
  }
}
