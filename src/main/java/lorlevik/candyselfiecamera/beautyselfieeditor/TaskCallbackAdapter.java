/*
 * Forwards a SaveTaskMessage's task hooks to its ResultListener: the background step reports
 * onStopped, post-execute reports onFinished, and the cancel hooks report nothing.
 */
package lorlevik.candyselfiecamera.beautyselfieeditor;

class TaskCallbackAdapter extends TaskCallback {
  final SaveTaskMessage owner;

  TaskCallbackAdapter(SaveTaskMessage m, Object obj) {
    super(obj);
    owner = m;
  }

  @Override
  public void runInBackground() {
    super.runInBackground();
    // Runs on the AsyncTask worker thread, so onStopped is called off the main thread, with the
    // task's cancelled flag as it stands at that moment.
    owner.listener.onStopped(owner.task.isCancelled());
  }

  @Override
  public void onPostExecute() {
    super.onPostExecute();
    owner.listener.onFinished();
  }

  @Override
  public void onCancelledNoResult() {
    super.onCancelledNoResult();

  }

  @Override
  public void onCancelledResult(boolean res) {
    super.onCancelledResult(res);

  }
}
