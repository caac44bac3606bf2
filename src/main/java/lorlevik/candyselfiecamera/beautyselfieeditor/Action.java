/*
 * Contract for one step that CollageHandler runs by calling show().
 */
package lorlevik.candyselfiecamera.beautyselfieeditor;

public interface Action {
 void show();
}
