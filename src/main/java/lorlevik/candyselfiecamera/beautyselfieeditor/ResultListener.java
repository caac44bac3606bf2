/*
 * Receives TaskCallbackAdapter's reports: onStopped from the background step, then onFinished.
 */
package lorlevik.candyselfiecamera.beautyselfieeditor;

public interface ResultListener {

  void onFinished();
  void onStopped(boolean cancelled);
}
