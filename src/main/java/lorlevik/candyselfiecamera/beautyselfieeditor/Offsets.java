/*
 * Plain holder of four integer edge values with no behavior of its own.
 */
package lorlevik.candyselfiecamera.beautyselfieeditor;

public class Offsets {

    public int left;
    public int top;
    public int right;
    public int bottom;

}
