/*
 * Holds one collage layout as plain data: the cell polygons, a mask list that starts empty for
 * callers to fill, and a clear index that stays -1 until setClearIndex names a cell. The
 * constructor keeps the caller's list itself rather than a copy, so later changes to that list
 * show up in the layout.
 */
package lorlevik.candyselfiecamera.beautyselfieeditor;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

/**
 * One collage layout: a list of cells, each a polygon of corner points, the masks of its masked
 * cells (cell index, mask resource id) and the index of its last, overlapping cell, which is
 * cleared out of the cells below it (-1 if none).
 */
public class CollageLayout3 {
    public List<PointF[]> shapeList;
    public List<PixelSize> masks = new ArrayList<>();
    private int clearIndex = -1;

    public CollageLayout3(List<PointF[]> shapeList) {
        this.shapeList = shapeList;
    }

    public void setClearIndex(int clearIndex) {
        this.clearIndex = clearIndex;
    }

    public int getClearIndex() {
        return clearIndex;
    }

    /**
     * Corner indices of a cell that move twice as far when the cell is padded; no layout has any.
     */
    public int[] getDoubledIndices(int cellIndex) {
        return null;
    }
}
