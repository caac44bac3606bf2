/*
 * Builds a fixed set of eighteen collage layouts for a canvas of the given width and height. Each
 * layout holds four cells, and each cell is a polygon of PointF vertices in the same units as
 * width and height. The constructor computes every vertex once as a fraction of width or height.
 * It gathers each layout's cells into a list, wraps that list in a CollageLayout3 and appends it
 * to layouts, then points the inherited layers field at the same list. Since the coordinates are
 * fixed at construction, a canvas of another size needs a new instance.
 */
package lorlevik.candyselfiecamera.beautyselfieeditor;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

/**
 * Most layouts are axis-aligned rectangles. A few use slanted edges or five-vertex cells that
 * still tile the whole width by height area.
 */
public class CollageLayouts extends CollageTemplate {
    /**
     * Matches the four cells that every layout built below contains.
     */
    public static int defaultCount = 4;
    /**
     * Filled in a fixed order by the constructor, so a layout's index is its position in the
     * sequence of blocks below.
     */
    ArrayList<CollageLayout3> layouts = new ArrayList<>();

    /**
     * Each int dimension is multiplied by a float fraction, so vertices are floats and need not
     * land on whole pixels. A zero width or height collapses every cell onto an edge or the
     * origin, giving zero-area polygons.
     */
    public CollageLayouts(int width, int height) {
        // Reassigned to a fresh list before each layout, so each layout gets its own cell list.
        List<PointF[]> cells = new ArrayList<>();
        // Layout 0 is an even 2x2 grid; with width 1000 and height 800 the four cells meet at
        // (500, 400).
        cells.add(new PointF[]{new PointF(0.0f, height * 0.5f), new PointF(width * 0.5f, height * 0.5f), new PointF(width * 0.5f, 0.0f), new PointF(0.0f, 0.0f)});
        cells.add(new PointF[]{new PointF(0.0f, height), new PointF(width * 0.5f, height), new PointF(width * 0.5f, height * 0.5f), new PointF(0.0f, height * 0.5f)});
        cells.add(new PointF[]{new PointF(width * 0.5f, height * 0.5f), new PointF(width, height * 0.5f), new PointF(width, 0.0f), new PointF(width * 0.5f, 0.0f)});
        cells.add(new PointF[]{new PointF(width * 0.5f, height), new PointF(width * 0.5f, height * 0.5f), new PointF(width, height * 0.5f), new PointF(width, height)});
        this.layouts.add(new CollageLayout3(cells));
        // A new list is created instead of clearing the old one, so the list already passed to the
        // previous CollageLayout3 is not changed by the adds that follow.
        cells = new ArrayList<>();
        // Layout 1 has four full-height vertical strips at quarter widths; with width 1000 the
        // strip edges fall at 0, 250, 500, 750 and 1000.
        cells.add(new PointF[]{new PointF(0.0f, height), new PointF(width * 0.25f, height), new PointF(width * 0.25f, 0.0f), new PointF(0.0f, 0.0f)});
        cells.add(new PointF[]{new PointF(width * 0.25f, height), new PointF(width * 0.5f, height), new PointF(width * 0.5f, 0.0f), new PointF(width * 0.25f, 0.0f)});
        cells.add(new PointF[]{new PointF(width * 0.5f, height), new PointF(width * 0.75f, height), new PointF(width * 0.75f, 0.0f), new PointF(width * 0.5f, 0.0f)});
        cells.add(new PointF[]{new PointF(width * 0.75f, height), new PointF(width, height), new PointF(width, 0.0f), new PointF(width * 0.75f, 0.0f)});
        this.layouts.add(new CollageLayout3(cells));
        cells = new ArrayList<>();
        // Layout 2 is a pinwheel: four quadrilaterals meet at the centre, and each reaches one
        // border at a third or two thirds along it. With width 900 and height 600, the centre is
        // (450, 300) and the border points are (0, 200), (300, 600), (900, 400) and (600, 0).
        cells.add(new PointF[]{new PointF(0.0f, height), new PointF(0.0f, height * 0.33333334f), new PointF(width * 0.5f, height * 0.5f), new PointF(width * 0.33333334f, height)});
        cells.add(new PointF[]{new PointF(width * 0.33333334f, height), new PointF(width, height), new PointF(width, height * 0.6666667f), new PointF(width * 0.5f, height * 0.5f)});
        cells.add(new PointF[]{new PointF(width * 0.5f, height * 0.5f), new PointF(width * 0.6666667f, 0.0f), new PointF(0.0f, 0.0f), new PointF(0.0f, height * 0.33333334f)});
        cells.add(new PointF[]{new PointF(width * 0.6666667f, 0.0f), new PointF(width, 0.0f), new PointF(width, height * 0.66667f), new PointF(width * 0.5f, height * 0.5f)});
        this.layouts.add(new CollageLayout3(cells));
        cells = new ArrayList<>();
        // Layout 3 uses a slanted cut from (w/3, 0) to (2w/3, h), with both inner points lying on
        // it. With width 900 and height 600 the cut runs from (300, 0) to (600, 600). The left
        // side is split by a line from (0, 400) to about (460, 320). The right side is split by a
        // line from (900, 200) to about (440, 280).
        cells.add(new PointF[]{new PointF(0.0f, height), new PointF(0.0f, height * 0.6666667f), new PointF(width * 0.51110834f, height * 0.53333336f), new PointF(width * 0.6666667f, height)});
        cells.add(new PointF[]{new PointF(width * 0.51110834f, height * 0.53333336f), new PointF(width * 0.33333334f, 0.0f), new PointF(0.0f, 0.0f), new PointF(0.0f, height * 0.6666667f)});
        cells.add(new PointF[]{new PointF(width * 0.6666667f, height), new PointF(width, height), new PointF(width, height * 0.33333334f), new PointF(width * 0.4888892f, height * 0.46666667f)});
        cells.add(new PointF[]{new PointF(width, 0.0f), new PointF(width * 0.33333334f, 0.0f), new PointF(width * 0.4888892f, height * 0.46666667f), new PointF(width, height * 0.33333334f)});
        this.layouts.add(new CollageLayout3(cells));
        cells = new ArrayList<>();
        // Layout 4 keeps the same slanted cut, with the whole left side as one cell. The right
        // side is cut into three by horizontal lines at h/3 and 2h/3 that end on the slant. With
        // width 900 and height 600 those lines end at (500, 400) and (400, 200).
        cells.add(new PointF[]{new PointF(0.0f, height), new PointF(0.0f, 0.0f), new PointF(width * 0.33333334f, 0.0f), new PointF(width * 0.6666667f, height)});
        cells.add(new PointF[]{new PointF(width * 0.6666667f, height), new PointF(width, height), new PointF(width, height * 0.6666667f), new PointF(width * 0.5555558f, height * 0.6666667f)});
        cells.add(new PointF[]{new PointF(width, height * 0.6666667f), new PointF(width, height * 0.33333334f), new PointF(width * 0.44444168f, height * 0.33333334f), new PointF(width * 0.5555558f, height * 0.6666667f)});
        cells.add(new PointF[]{new PointF(width, 0.0f), new PointF(width * 0.33333334f, 0.0f), new PointF(width * 0.44444168f, height * 0.33333334f), new PointF(width, height * 0.33333334f)});
        this.layouts.add(new CollageLayout3(cells));
        cells = new ArrayList<>();
        // Layout 5 places two rectangles in opposite corners: x 0 to 0.375w by y 0.625h to h, and
        // x 0.625w to w by y 0 to 0.375h. With an 800 by 800 canvas each is 300 by 300.
        cells.add(new PointF[]{new PointF(0.0f, height), new PointF(0.0f, height * 0.625f), new PointF(width * 0.375f, height * 0.625f), new PointF(width * 0.375f, height)});
        cells.add(new PointF[]{new PointF(width, 0.0f), new PointF(width * 0.625f, 0.0f), new PointF(width * 0.625f, height * 0.375f), new PointF(width, height * 0.375f)});
        // The remaining area is split by two five-vertex cells that share the slanted edge from
        // (0.375w, 0.625h) to (0.625w, 0.375h), that is (300, 500) to (500, 300) at 800 by 800.
        cells.add(new PointF[]{new PointF(0.0f, 0.0f), new PointF(0.0f, height * 0.625f), new PointF(width * 0.375f, height * 0.625f), new PointF(width * 0.625f, height * 0.375f), new PointF(width * 0.625f, 0.0f)});
        cells.add(new PointF[]{new PointF(width, height * 0.375f), new PointF(width * 0.625f, height * 0.375f), new PointF(width * 0.375f, height * 0.625f), new PointF(width * 0.375f, height), new PointF(width, height)});
        this.layouts.add(new CollageLayout3(cells));
        cells = new ArrayList<>();
        // Layout 6 mirrors layout 5. Its corner rectangles are x 0 to 0.375w by y 0 to 0.375h, and
        // x 0.625w to w by y 0.625h to h. The two pentagons share the edge from (300, 300) to
        // (500, 500) at 800 by 800.
        cells.add(new PointF[]{new PointF(0.0f, height * 0.375f), new PointF(0.0f, 0.0f), new PointF(width * 0.375f, 0.0f), new PointF(width * 0.375f, height * 0.375f)});
        cells.add(new PointF[]{new PointF(width, height), new PointF(width * 0.625f, height), new PointF(width * 0.625f, height * 0.625f), new PointF(width, height * 0.625f)});
        cells.add(new PointF[]{new PointF(0.0f, height), new PointF(0.0f, height * 0.375f), new PointF(width * 0.375f, height * 0.375f), new PointF(width * 0.625f, height * 0.625f), new PointF(width * 0.625f, height)});
        cells.add(new PointF[]{new PointF(width, 0.0f), new PointF(width, height * 0.625f), new PointF(width * 0.625f, height * 0.625f), new PointF(width * 0.375f, height * 0.375f), new PointF(width * 0.375f, 0.0f)});
        this.layouts.add(new CollageLayout3(cells));
        cells = new ArrayList<>();
        // Layout 7 splits into two columns at w/2. The column at x 0 is cut at h/3 and the other
        // at 2h/3; with height 900 those cuts fall at 300 and 600.
        cells.add(new PointF[]{new PointF(0.0f, height * 0.33333334f), new PointF(width * 0.5f, height * 0.33333334f), new PointF(width * 0.5f, 0.0f), new PointF(0.0f, 0.0f)});
        cells.add(new PointF[]{new PointF(0.0f, height), new PointF(width * 0.5f, height), new PointF(width * 0.5f, height * 0.33333334f), new PointF(0.0f, height * 0.33333334f)});
        cells.add(new PointF[]{new PointF(width * 0.5f, height), new PointF(width, height), new PointF(width, height * 0.6666667f), new PointF(width * 0.5f, height * 0.6666667f)});
        cells.add(new PointF[]{new PointF(width, height * 0.6666667f), new PointF(width, 0.0f), new PointF(width * 0.5f, 0.0f), new PointF(width * 0.5f, height * 0.6666667f)});
        this.layouts.add(new CollageLayout3(cells));
        cells = new ArrayList<>();
        // Layout 8 splits the height at 0.4583h, then splits each band at a different x: 0.5417w
        // above the line and 0.4167w below it. With a 1200 by 1200 canvas these are y 550, x 650
        // and x 500.
        cells.add(new PointF[]{new PointF(0.0f, height), new PointF(width * 0.5416667f, height), new PointF(width * 0.5416667f, height * 0.45833334f), new PointF(0.0f, height * 0.45833334f)});
        cells.add(new PointF[]{new PointF(width * 0.5416667f, height), new PointF(width, height), new PointF(width, height * 0.45833334f), new PointF(width * 0.5416667f, height * 0.45833334f)});
        cells.add(new PointF[]{new PointF(0.0f, height * 0.45833334f), new PointF(0.0f, 0.0f), new PointF(width * 0.41666666f, 0.0f), new PointF(width * 0.41666666f, height * 0.45833334f)});
        cells.add(new PointF[]{new PointF(width, height * 0.45833334f), new PointF(width, 0.0f), new PointF(width * 0.41666666f, 0.0f), new PointF(width * 0.41666666f, height * 0.45833334f)});
        this.layouts.add(new CollageLayout3(cells));
        cells = new ArrayList<>();
        // Layout 9 has one full-width band from y 0 to 0.5833h, and the rest is cut into thirds of
        // the width. With width 900 and height 1200 the band ends at 700, and the cuts fall at x
        // 300 and 600.
        cells.add(new PointF[]{new PointF(0.0f, height * 0.5833333f), new PointF(0.0f, 0.0f), new PointF(width, 0.0f), new PointF(width, height * 0.5833333f)});
        cells.add(new PointF[]{new PointF(0.0f, height), new PointF(0.0f, height * 0.5833333f), new PointF(width * 0.33333334f, height * 0.5833333f), new PointF(width * 0.33333334f, height)});
        cells.add(new PointF[]{new PointF(width * 0.33333334f, height), new PointF(width * 0.6666667f, height), new PointF(width * 0.6666667f, height * 0.5833333f), new PointF(width * 0.33333334f, height * 0.5833333f)});
        cells.add(new PointF[]{new PointF(width * 0.6666667f, height), new PointF(width, height), new PointF(width, height * 0.5833333f), new PointF(width * 0.6666667f, height * 0.5833333f)});
        this.layouts.add(new CollageLayout3(cells));
        cells = new ArrayList<>();
        // Layout 10 cuts the band from y 0 to 0.4167h into thirds of the width, and the rest is
        // one full-width cell. With height 1200 the band ends at 500.
        cells.add(new PointF[]{new PointF(0.0f, height * 0.41666666f), new PointF(width * 0.33333334f, height * 0.41666666f), new PointF(width * 0.33333334f, 0.0f), new PointF(0.0f, 0.0f)});
        cells.add(new PointF[]{new PointF(width * 0.33333334f, height * 0.41666666f), new PointF(width * 0.6666667f, height * 0.41666666f), new PointF(width * 0.6666667f, 0.0f), new PointF(width * 0.33333334f, 0.0f)});
        cells.add(new PointF[]{new PointF(width * 0.6666667f, height * 0.41666666f), new PointF(width, height * 0.41666666f), new PointF(width, 0.0f), new PointF(width * 0.6666667f, 0.0f)});
        cells.add(new PointF[]{new PointF(0.0f, height), new PointF(0.0f, height * 0.41666666f), new PointF(width, height * 0.41666666f), new PointF(width, height)});
        this.layouts.add(new CollageLayout3(cells));
        cells = new ArrayList<>();
        // Layout 11 has a full-height column from x 0 to 0.5833w, and the remaining column is cut
        // into thirds of the height. With width 1200 the column edge is at 700.
        cells.add(new PointF[]{new PointF(0.0f, height), new PointF(width * 0.5833333f, height), new PointF(width * 0.5833333f, 0.0f), new PointF(0.0f, 0.0f)});
        cells.add(new PointF[]{new PointF(width, height * 0.33333334f), new PointF(width, 0.0f), new PointF(width * 0.5833333f, 0.0f), new PointF(width * 0.5833333f, height * 0.33333334f)});
        cells.add(new PointF[]{new PointF(width, height * 0.33333334f), new PointF(width * 0.5833333f, height * 0.33333334f), new PointF(width * 0.5833333f, height * 0.6666667f), new PointF(width, height * 0.6666667f)});
        cells.add(new PointF[]{new PointF(width * 0.5833333f, height), new PointF(width, height), new PointF(width, height * 0.6666667f), new PointF(width * 0.5833333f, height * 0.6666667f)});
        this.layouts.add(new CollageLayout3(cells));
        cells = new ArrayList<>();
        // Layout 12 has a full-height region from x 0.4167w to w, and the column at x 0 is cut
        // into thirds of the height. With width 1200 the edge is at 500.
        cells.add(new PointF[]{new PointF(width * 0.41666666f, 0.0f), new PointF(width * 0.41666666f, height), new PointF(width, height), new PointF(width, 0.0f)});
        cells.add(new PointF[]{new PointF(0.0f, height), new PointF(width * 0.41666666f, height), new PointF(width * 0.41666666f, height * 0.6666667f), new PointF(0.0f, height * 0.6666667f)});
        cells.add(new PointF[]{new PointF(width * 0.41666666f, height * 0.6666667f), new PointF(width * 0.41666666f, height * 0.33333334f), new PointF(0.0f, height * 0.33333334f), new PointF(0.0f, height * 0.6666667f)});
        cells.add(new PointF[]{new PointF(width * 0.41666666f, height * 0.33333334f), new PointF(width * 0.41666666f, 0.0f), new PointF(0.0f, 0.0f), new PointF(0.0f, height * 0.33333334f)});
        this.layouts.add(new CollageLayout3(cells));
        cells = new ArrayList<>();
        // Layout 13 is a 2x2 split at x 2w/3 and y h/3, with both columns cut at the same y. With
        // width 900 and height 600 the cells meet at (600, 200).
        cells.add(new PointF[]{new PointF(width * 0.6666667f, height * 0.33333334f), new PointF(width * 0.6666667f, 0.0f), new PointF(0.0f, 0.0f), new PointF(0.0f, height * 0.33333334f)});
        cells.add(new PointF[]{new PointF(0.0f, height), new PointF(width * 0.6666667f, height), new PointF(width * 0.6666667f, height * 0.33333334f), new PointF(0.0f, height * 0.33333334f)});
        cells.add(new PointF[]{new PointF(width * 0.6666667f, height), new PointF(width, height), new PointF(width, height * 0.33333334f), new PointF(width * 0.6666667f, height * 0.33333334f)});
        cells.add(new PointF[]{new PointF(width * 0.6666667f, 0.0f), new PointF(width, 0.0f), new PointF(width, height * 0.33333334f), new PointF(width * 0.6666667f, height * 0.33333334f)});
        this.layouts.add(new CollageLayout3(cells));
        cells = new ArrayList<>();
        // Layout 14 is a 2x2 split at x w/3 and y 2h/3. With width 900 and height 600 the cells
        // meet at (300, 400).
        cells.add(new PointF[]{new PointF(width * 0.33333334f, height * 0.6666667f), new PointF(width * 0.33333334f, 0.0f), new PointF(0.0f, 0.0f), new PointF(0.0f, height * 0.6666667f)});
        cells.add(new PointF[]{new PointF(0.0f, height), new PointF(width * 0.33333334f, height), new PointF(width * 0.33333334f, height * 0.6666667f), new PointF(0.0f, height * 0.6666667f)});
        cells.add(new PointF[]{new PointF(width * 0.33333334f, height), new PointF(width, height), new PointF(width, height * 0.6666667f), new PointF(width * 0.33333334f, height * 0.6666667f)});
        cells.add(new PointF[]{new PointF(width * 0.33333334f, 0.0f), new PointF(width, 0.0f), new PointF(width, height * 0.6666667f), new PointF(width * 0.33333334f, height * 0.6666667f)});
        this.layouts.add(new CollageLayout3(cells));
        cells = new ArrayList<>();
        // Layout 15 has a full-width band from y 0 to h/3. Under it, x 0 to 2w/3 is one cell, and
        // x 2w/3 to w is cut at 2h/3. With width 900 and height 600 that gives a band to y 200, a
        // cell to x 600, and a cut at y 400.
        cells.add(new PointF[]{new PointF(0.0f, height * 0.33333334f), new PointF(0.0f, 0.0f), new PointF(width, 0.0f), new PointF(width, height * 0.33333334f)});
        cells.add(new PointF[]{new PointF(0.0f, height), new PointF(width * 0.6666667f, height), new PointF(width * 0.6666667f, height * 0.33333334f), new PointF(0.0f, height * 0.33333334f)});
        cells.add(new PointF[]{new PointF(width * 0.6666667f, height), new PointF(width, height), new PointF(width, height * 0.6666667f), new PointF(width * 0.6666667f, height * 0.6666667f)});
        cells.add(new PointF[]{new PointF(width * 0.6666667f, height * 0.6666667f), new PointF(width * 0.6666667f, height * 0.33333334f), new PointF(width, height * 0.33333334f), new PointF(width, height * 0.6666667f)});
        this.layouts.add(new CollageLayout3(cells));
        cells = new ArrayList<>();
        // Layout 16 has a full-width band from y 2h/3 to h. Above it, x w/3 to w is one cell, and
        // the column at x 0 is cut at h/3. With width 900 and height 600 the band starts at y 400,
        // the column edge is at x 300, and the cut is at y 200.
        cells.add(new PointF[]{new PointF(0.0f, height), new PointF(0.0f, height * 0.6666667f), new PointF(width, height * 0.6666667f), new PointF(width, height)});
        cells.add(new PointF[]{new PointF(width, height * 0.6666667f), new PointF(width, 0.0f), new PointF(width * 0.33333334f, 0.0f), new PointF(width * 0.33333334f, height * 0.6666667f)});
        cells.add(new PointF[]{new PointF(0.0f, height * 0.6666667f), new PointF(width * 0.33333334f, height * 0.6666667f), new PointF(width * 0.33333334f, height * 0.33333334f), new PointF(0.0f, height * 0.33333334f)});
        cells.add(new PointF[]{new PointF(0.0f, 0.0f), new PointF(width * 0.33333334f, 0.0f), new PointF(width * 0.33333334f, height * 0.33333334f), new PointF(0.0f, height * 0.33333334f)});
        this.layouts.add(new CollageLayout3(cells));
        cells = new ArrayList<>();
        // Layout 17 has full-width bands from y 0.75h to h and from y 0 to 0.25h, and the middle
        // band is halved at w/2. With width 600 and height 800 the bands end at 600 and 200, and
        // the middle cut falls at x 300.
        cells.add(new PointF[]{new PointF(0.0f, height), new PointF(0.0f, height * 0.75f), new PointF(width, height * 0.75f), new PointF(width, height)});
        cells.add(new PointF[]{new PointF(0.0f, height * 0.25f), new PointF(0.0f, 0.0f), new PointF(width, 0.0f), new PointF(width, height * 0.25f)});
        cells.add(new PointF[]{new PointF(0.0f, height * 0.75f), new PointF(0.0f, height * 0.25f), new PointF(width * 0.5f, height * 0.25f), new PointF(width * 0.5f, height * 0.75f)});
        cells.add(new PointF[]{new PointF(width * 0.5f, height * 0.75f), new PointF(width * 0.5f, height * 0.25f), new PointF(width, height * 0.25f), new PointF(width, height * 0.75f)});
        this.layouts.add(new CollageLayout3(cells));
        // Assigns the same list object, not a copy, to the inherited layers field, so any later
        // change through layers or layouts is seen through both.
        layers = layouts;
    }
}
