/*
 * Holds an array of PolygonShape cells by reference, not as a copy, and a clear index that stays
 * -1 until setClearIndex is called.
 */
package lorlevik.candyselfiecamera.beautyselfieeditor;

/**
 * The shapes of one collage layout and the index of the cell drawn over the others (-1 if none).
 */
public class ShapeLayout {
    public PolygonShape[] shapeArr;
    private int clearIndex = -1;

    public ShapeLayout(PolygonShape[] shapeArr) {
        this.shapeArr = shapeArr;
    }

    public void setClearIndex(int clearIndex) {
        this.clearIndex = clearIndex;
    }

    public int getClearIndex() {
        return clearIndex;
    }
}
