package lorlevik.candyselfiecamera.beautyselfieeditor;

import android.os.AsyncTask;

public class CallbackTask extends AsyncTask<TaskCallback, Integer, Boolean> {
  TaskCallback callbacks[] = new TaskCallback[0];
  @Override
  protected Boolean doInBackground(TaskCallback... params) {
    // The main-thread hooks below iterate this field, and it is set only once the background step
    // starts; a task cancelled while queued has no callbacks to call.
    callbacks = params;
    for (TaskCallback callback : params) {
      callback.runInBackground();
    }
    // The result is always true.
    return true;
  }

  @Override
  protected void onPostExecute(Boolean aBoolean) {
    for (TaskCallback callback : callbacks) {
      callback.onPostExecute();
    }

  }

  @Override
  protected void onCancelled() {
    super.onCancelled();
    for (TaskCallback callback : callbacks) {
      callback.onCancelledNoResult();
    }

  }

  @Override
  protected void onCancelled(Boolean aBoolean) {
    // AsyncTask's default onCancelled(Boolean) calls onCancelled(), so both hook loops run on
    // cancellation.
    super.onCancelled(aBoolean);
    for (TaskCallback callback : callbacks) {
      callback.onCancelledResult(aBoolean);
    }

  }
}
