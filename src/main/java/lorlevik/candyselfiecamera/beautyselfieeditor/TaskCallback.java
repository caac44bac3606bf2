/*
 * Base with empty hooks that CallbackTask calls; subclasses override only the hooks they need.
 * payload keeps the constructor argument.
 */
package lorlevik.candyselfiecamera.beautyselfieeditor;

public class TaskCallback {
  Object payload;
  public TaskCallback(Object obj) {
    payload = obj;
  }
  public void runInBackground() {

  }
  public void onCancelledResult(boolean res) {

  }

  public void onPostExecute() {

  }

  public void onCancelledNoResult() {

  }
}
