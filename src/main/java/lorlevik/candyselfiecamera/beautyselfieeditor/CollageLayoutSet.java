/*
 * Builds thirteen collage layouts, each made of six four-corner PointF cells, for a rectangle of
 * the given pixel width and height. The constructor cuts the rectangle along lines at halves,
 * thirds, quarters and five twelfths of each side. It wraps each list of six quadrilaterals in a
 * CollageLayout3 and appends it to layouts in a fixed order, so index 0 is the first layout built.
 * In every layout the six cells cover the whole rectangle without overlapping. At the end the list
 * is handed to the inherited layers field.
 */
package lorlevik.candyselfiecamera.beautyselfieeditor;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

/**
 * Each cell's corners are absolute coordinates worked out from the width and height passed in, so
 * a new instance is needed for a different size.
 */
public class CollageLayoutSet extends CollageTemplate {
    /**
     * Holds the thirteen layouts in the order they are built; the constructor fills it and then
     * points layers at this same list.
     */
    ArrayList<CollageLayout3> layouts = new ArrayList<>();
    /**
     * The value 6 equals the number of cells each layout here is given; it is public, static and
     * not final, so any code can change it.
     */
    public static int defaultCount = 6;

    /**
     * No check is made on the arguments; a zero width or height collapses every cell to zero area.
     * For sizes that do not divide evenly, such as width 1000, thirdW is about 333.33, so
     * coordinates can be fractional.
     */
    public CollageLayoutSet(int width, int height) {
        // First layout: the x range 0..thirdW is cut into three rows, and the rest of the width is
        // split at fiveTwelfthsH.
        List<PointF[]> cells1 = new ArrayList<>();
        float h = height;
        // Row lines at one third and two thirds of the height (thirdH and twoThirdsH); for h = 900
        // these are 300 and 600. Column lines thirdW and twoThirdsW split the width the same way.
        float thirdH = h * 0.33333334f;
        float w = width;
        float thirdW = 0.33333334f * w;
        // Corners are not listed from one fixed starting corner or in one direction. Here the
        // order runs from the lower-left of the 0..thirdH band to the origin, while other cells
        // start at the origin.
        cells1.add(new PointF[]{new PointF(0.0f, thirdH), new PointF(thirdW, thirdH), new PointF(thirdW, 0.0f), new PointF(0.0f, 0.0f)});
        float twoThirdsH = h * 0.6666667f;
        cells1.add(new PointF[]{new PointF(0.0f, twoThirdsH), new PointF(thirdW, twoThirdsH), new PointF(thirdW, thirdH), new PointF(0.0f, thirdH)});
        // Third left-column cell, covering y from twoThirdsH to h, built element by element; it is
        // the same kind of four-corner array as the literals.
        PointF[] corners = new PointF[4];
        corners[0] = new PointF(0.0f, h);
        corners[1] = new PointF(thirdW, h);
        corners[2] = new PointF(thirdW, twoThirdsH);
        corners[3] = new PointF(0.0f, twoThirdsH);
        cells1.add(corners);
        // Shared edge values are computed once and reused, so neighbouring cells meet on identical
        // floats with no gap or sliver between them.
        float twoThirdsW = 0.6666667f * w;
        // With h = 1200 this gives 500, so the two upper cells to the right of the left column are
        // 500 tall and the wide cell below is 700.
        float fiveTwelfthsH = h * 0.41666666f;
        cells1.add(new PointF[]{new PointF(thirdW, 0.0f), new PointF(twoThirdsW, 0.0f), new PointF(twoThirdsW, fiveTwelfthsH), new PointF(thirdW, fiveTwelfthsH)});
        cells1.add(new PointF[]{new PointF(twoThirdsW, 0.0f), new PointF(w, 0.0f), new PointF(w, fiveTwelfthsH), new PointF(twoThirdsW, fiveTwelfthsH)});
        // Single wide cell from thirdW to w and from fiveTwelfthsH to h. Together with the two
        // cells above it, it fills the right two thirds of the width.
        cells1.add(new PointF[]{new PointF(thirdW, h), new PointF(w, h), new PointF(w, fiveTwelfthsH), new PointF(thirdW, fiveTwelfthsH)});
        this.layouts.add(new CollageLayout3(cells1));
        // Second layout: a tall cell spanning 0..twoThirdsH in the left column, three equal cells
        // along the twoThirdsH..h band, and two full-width-minus-column cells stacked to its
        // right.
        List<PointF[]> cells2 = new ArrayList<>();
        cells2.add(new PointF[]{new PointF(0.0f, twoThirdsH), new PointF(thirdW, twoThirdsH), new PointF(thirdW, 0.0f), new PointF(0.0f, 0.0f)});
        cells2.add(new PointF[]{new PointF(0.0f, h), new PointF(0.0f, twoThirdsH), new PointF(thirdW, twoThirdsH), new PointF(thirdW, h)});
        cells2.add(new PointF[]{new PointF(thirdW, h), new PointF(twoThirdsW, h), new PointF(twoThirdsW, twoThirdsH), new PointF(thirdW, twoThirdsH)});
        cells2.add(new PointF[]{new PointF(twoThirdsW, h), new PointF(w, h), new PointF(w, twoThirdsH), new PointF(twoThirdsW, twoThirdsH)});
        // Middle band cell, from thirdH to twoThirdsH, spanning thirdW to w.
        cells2.add(new PointF[]{new PointF(thirdW, thirdH), new PointF(w, thirdH), new PointF(w, twoThirdsH), new PointF(thirdW, twoThirdsH)});
        cells2.add(new PointF[]{new PointF(w, thirdH), new PointF(w, 0.0f), new PointF(thirdW, 0.0f), new PointF(thirdW, thirdH)});
        this.layouts.add(new CollageLayout3(cells2));
        // Third layout: three bands split at thirdH and twoThirdsH. The bands are cut at
        // twoThirdsW, halfW and thirdW respectively.
        List<PointF[]> cells3 = new ArrayList<>();
        cells3.add(new PointF[]{new PointF(0.0f, h), new PointF(0.0f, twoThirdsH), new PointF(twoThirdsW, twoThirdsH), new PointF(twoThirdsW, h)});
        cells3.add(new PointF[]{new PointF(twoThirdsW, h), new PointF(w, h), new PointF(w, twoThirdsH), new PointF(twoThirdsW, twoThirdsH)});
        // halfW is first needed here and is reused by later layouts, so it must stay declared
        // before them.
        float halfW = 0.5f * w;
        cells3.add(new PointF[]{new PointF(0.0f, twoThirdsH), new PointF(0.0f, thirdH), new PointF(halfW, thirdH), new PointF(halfW, twoThirdsH)});
        cells3.add(new PointF[]{new PointF(halfW, thirdH), new PointF(w, thirdH), new PointF(w, twoThirdsH), new PointF(halfW, twoThirdsH)});
        cells3.add(new PointF[]{new PointF(0.0f, thirdH), new PointF(0.0f, 0.0f), new PointF(thirdW, 0.0f), new PointF(thirdW, thirdH)});
        cells3.add(new PointF[]{new PointF(w, 0.0f), new PointF(thirdW, 0.0f), new PointF(thirdW, thirdH), new PointF(w, thirdH)});
        this.layouts.add(new CollageLayout3(cells3));
        // Fourth layout: same bands as the third, but the twoThirdsH..h band is cut at thirdW
        // instead of twoThirdsW.
        List<PointF[]> cells4 = new ArrayList<>();
        cells4.add(new PointF[]{new PointF(0.0f, h), new PointF(0.0f, twoThirdsH), new PointF(thirdW, twoThirdsH), new PointF(thirdW, h)});
        cells4.add(new PointF[]{new PointF(thirdW, h), new PointF(w, h), new PointF(w, twoThirdsH), new PointF(thirdW, twoThirdsH)});
        cells4.add(new PointF[]{new PointF(0.0f, twoThirdsH), new PointF(0.0f, thirdH), new PointF(halfW, thirdH), new PointF(halfW, twoThirdsH)});
        cells4.add(new PointF[]{new PointF(halfW, thirdH), new PointF(w, thirdH), new PointF(w, twoThirdsH), new PointF(halfW, twoThirdsH)});
        cells4.add(new PointF[]{new PointF(0.0f, thirdH), new PointF(0.0f, 0.0f), new PointF(thirdW, 0.0f), new PointF(thirdW, thirdH)});
        cells4.add(new PointF[]{new PointF(w, thirdH), new PointF(w, 0.0f), new PointF(thirdW, 0.0f), new PointF(thirdW, thirdH)});
        this.layouts.add(new CollageLayout3(cells4));
        // Fifth layout: every band is cut at thirdW, giving a narrow left column beside a wide
        // right column.
        List<PointF[]> cells5 = new ArrayList<>();
        cells5.add(new PointF[]{new PointF(0.0f, h), new PointF(0.0f, twoThirdsH), new PointF(thirdW, twoThirdsH), new PointF(thirdW, h)});
        cells5.add(new PointF[]{new PointF(thirdW, h), new PointF(w, h), new PointF(w, twoThirdsH), new PointF(thirdW, twoThirdsH)});
        cells5.add(new PointF[]{new PointF(0.0f, twoThirdsH), new PointF(0.0f, thirdH), new PointF(thirdW, thirdH), new PointF(thirdW, twoThirdsH)});
        cells5.add(new PointF[]{new PointF(thirdW, thirdH), new PointF(w, thirdH), new PointF(w, twoThirdsH), new PointF(thirdW, twoThirdsH)});
        cells5.add(new PointF[]{new PointF(0.0f, thirdH), new PointF(0.0f, 0.0f), new PointF(thirdW, 0.0f), new PointF(thirdW, thirdH)});
        cells5.add(new PointF[]{new PointF(w, thirdH), new PointF(w, 0.0f), new PointF(thirdW, 0.0f), new PointF(thirdW, thirdH)});
        this.layouts.add(new CollageLayout3(cells5));
        // Sixth layout: every band is cut at halfW, a plain two-by-three grid.
        List<PointF[]> cells6 = new ArrayList<>();
        cells6.add(new PointF[]{new PointF(0.0f, h), new PointF(0.0f, twoThirdsH), new PointF(halfW, twoThirdsH), new PointF(halfW, h)});
        cells6.add(new PointF[]{new PointF(halfW, h), new PointF(w, h), new PointF(w, twoThirdsH), new PointF(halfW, twoThirdsH)});
        cells6.add(new PointF[]{new PointF(0.0f, twoThirdsH), new PointF(0.0f, thirdH), new PointF(halfW, thirdH), new PointF(halfW, twoThirdsH)});
        cells6.add(new PointF[]{new PointF(halfW, thirdH), new PointF(w, thirdH), new PointF(w, twoThirdsH), new PointF(halfW, twoThirdsH)});
        cells6.add(new PointF[]{new PointF(0.0f, thirdH), new PointF(0.0f, 0.0f), new PointF(halfW, 0.0f), new PointF(halfW, thirdH)});
        cells6.add(new PointF[]{new PointF(w, thirdH), new PointF(w, 0.0f), new PointF(halfW, 0.0f), new PointF(halfW, thirdH)});
        this.layouts.add(new CollageLayout3(cells6));
        // Seventh layout: the outer bands are cut at twoThirdsW and the middle band at thirdW, so
        // the cuts alternate from side to side.
        List<PointF[]> cells7 = new ArrayList<>();
        cells7.add(new PointF[]{new PointF(0.0f, h), new PointF(0.0f, twoThirdsH), new PointF(twoThirdsW, twoThirdsH), new PointF(twoThirdsW, h)});
        cells7.add(new PointF[]{new PointF(twoThirdsW, h), new PointF(w, h), new PointF(w, twoThirdsH), new PointF(twoThirdsW, twoThirdsH)});
        cells7.add(new PointF[]{new PointF(0.0f, twoThirdsH), new PointF(0.0f, thirdH), new PointF(thirdW, thirdH), new PointF(thirdW, twoThirdsH)});
        cells7.add(new PointF[]{new PointF(thirdW, thirdH), new PointF(w, thirdH), new PointF(w, twoThirdsH), new PointF(thirdW, twoThirdsH)});
        cells7.add(new PointF[]{new PointF(0.0f, thirdH), new PointF(0.0f, 0.0f), new PointF(twoThirdsW, 0.0f), new PointF(twoThirdsW, thirdH)});
        cells7.add(new PointF[]{new PointF(w, thirdH), new PointF(w, 0.0f), new PointF(twoThirdsW, 0.0f), new PointF(twoThirdsW, thirdH)});
        this.layouts.add(new CollageLayout3(cells7));
        // Eighth layout mixes quarter and third lines. Two small cells of quarterW width sit in
        // the 0..thirdH band at the left. A tall right cell spans 0..twoThirdsH. A large left cell
        // spans thirdH..h. The two cells in the twoThirdsH..h band on the right split at
        // threeQuarterW.
        List<PointF[]> cells8 = new ArrayList<>();
        float quarterW = 0.25f * w;
        cells8.add(new PointF[]{new PointF(0.0f, thirdH), new PointF(quarterW, thirdH), new PointF(quarterW, 0.0f), new PointF(0.0f, 0.0f)});
        cells8.add(new PointF[]{new PointF(quarterW, thirdH), new PointF(halfW, thirdH), new PointF(halfW, 0.0f), new PointF(quarterW, 0.0f)});
        // Right cell from halfW to w, running from y 0 down to twoThirdsH; with h = 900 it is 600
        // tall.
        cells8.add(new PointF[]{new PointF(w, 0.0f), new PointF(halfW, 0.0f), new PointF(halfW, twoThirdsH), new PointF(w, twoThirdsH)});
        cells8.add(new PointF[]{new PointF(0.0f, h), new PointF(0.0f, thirdH), new PointF(halfW, thirdH), new PointF(halfW, h)});
        float threeQuarterW = 0.75f * w;
        cells8.add(new PointF[]{new PointF(halfW, h), new PointF(threeQuarterW, h), new PointF(threeQuarterW, twoThirdsH), new PointF(halfW, twoThirdsH)});
        cells8.add(new PointF[]{new PointF(threeQuarterW, h), new PointF(w, h), new PointF(w, twoThirdsH), new PointF(threeQuarterW, twoThirdsH)});
        this.layouts.add(new CollageLayout3(cells8));
        // Ninth layout: a three-by-two grid, with columns at thirds of the width and one row line
        // at halfH.
        List<PointF[]> cells9 = new ArrayList<>();
        float halfH = h * 0.5f;
        cells9.add(new PointF[]{new PointF(0.0f, h), new PointF(0.0f, halfH), new PointF(thirdW, halfH), new PointF(thirdW, h)});
        cells9.add(new PointF[]{new PointF(0.0f, halfH), new PointF(0.0f, 0.0f), new PointF(thirdW, 0.0f), new PointF(thirdW, halfH)});
        cells9.add(new PointF[]{new PointF(thirdW, 0.0f), new PointF(twoThirdsW, 0.0f), new PointF(twoThirdsW, halfH), new PointF(thirdW, halfH)});
        cells9.add(new PointF[]{new PointF(thirdW, h), new PointF(twoThirdsW, h), new PointF(twoThirdsW, halfH), new PointF(thirdW, halfH)});
        cells9.add(new PointF[]{new PointF(twoThirdsW, 0.0f), new PointF(w, 0.0f), new PointF(w, halfH), new PointF(twoThirdsW, halfH)});
        // Lower-right cell of the grid, from twoThirdsW to w and halfH to h.
        PointF[] corners2 = new PointF[4];
        corners2[0] = new PointF(w, halfH);
        corners2[1] = new PointF(w, h);
        corners2[2] = new PointF(twoThirdsW, h);
        corners2[3] = new PointF(twoThirdsW, halfH);
        cells9.add(corners2);
        this.layouts.add(new CollageLayout3(cells9));
        // Tenth layout: three equal cells across the 0..thirdH band, two stacked cells in the
        // right third below it, and one large cell filling the rest.
        List<PointF[]> cells10 = new ArrayList<>();
        cells10.add(new PointF[]{new PointF(0.0f, thirdH), new PointF(0.0f, 0.0f), new PointF(thirdW, 0.0f), new PointF(thirdW, thirdH)});
        cells10.add(new PointF[]{new PointF(thirdW, 0.0f), new PointF(twoThirdsW, 0.0f), new PointF(twoThirdsW, thirdH), new PointF(thirdW, thirdH)});
        cells10.add(new PointF[]{new PointF(twoThirdsW, 0.0f), new PointF(w, 0.0f), new PointF(w, thirdH), new PointF(twoThirdsW, thirdH)});
        cells10.add(new PointF[]{new PointF(w, thirdH), new PointF(w, twoThirdsH), new PointF(twoThirdsW, twoThirdsH), new PointF(twoThirdsW, thirdH)});
        PointF[] corners3 = new PointF[4];
        corners3[0] = new PointF(twoThirdsW, twoThirdsH);
        corners3[1] = new PointF(twoThirdsW, h);
        corners3[2] = new PointF(w, h);
        corners3[3] = new PointF(w, twoThirdsH);
        cells10.add(corners3);
        // Large cell from 0 to twoThirdsW and from thirdH to h, four ninths of the whole area.
        cells10.add(new PointF[]{new PointF(0.0f, h), new PointF(0.0f, thirdH), new PointF(twoThirdsW, thirdH), new PointF(twoThirdsW, h)});
        this.layouts.add(new CollageLayout3(cells10));
        // Eleventh layout: the right third holds a short cell above and a tall cell from quarterH
        // to h. The left two thirds are stacked into four bands a quarter of the height each.
        List<PointF[]> cells11 = new ArrayList<>();
        // quarterH, together with halfH and threeQuarterH below, marks the four equal bands; with
        // h = 800 these are 200, 400 and 600.
        float quarterH = 0.25f * h;
        cells11.add(new PointF[]{new PointF(0.0f, 0.0f), new PointF(twoThirdsW, 0.0f), new PointF(twoThirdsW, quarterH), new PointF(0.0f, quarterH)});
        cells11.add(new PointF[]{new PointF(twoThirdsW, 0.0f), new PointF(w, 0.0f), new PointF(w, quarterH), new PointF(twoThirdsW, quarterH)});
        PointF[] corners4 = new PointF[4];
        corners4[0] = new PointF(twoThirdsW, quarterH);
        corners4[1] = new PointF(twoThirdsW, h);
        corners4[2] = new PointF(w, h);
        corners4[3] = new PointF(w, quarterH);
        cells11.add(corners4);
        cells11.add(new PointF[]{new PointF(0.0f, halfH), new PointF(0.0f, quarterH), new PointF(twoThirdsW, quarterH), new PointF(twoThirdsW, halfH)});
        float threeQuarterH = 0.75f * h;
        cells11.add(new PointF[]{new PointF(0.0f, threeQuarterH), new PointF(0.0f, halfH), new PointF(twoThirdsW, halfH), new PointF(twoThirdsW, threeQuarterH)});
        cells11.add(new PointF[]{new PointF(0.0f, h), new PointF(0.0f, threeQuarterH), new PointF(twoThirdsW, threeQuarterH), new PointF(twoThirdsW, h)});
        this.layouts.add(new CollageLayout3(cells11));
        // Twelfth layout: full-width cells for y 0..quarterH and threeQuarterH..h. Between them is
        // a two-by-two block split at halfW and halfH.
        List<PointF[]> cells12 = new ArrayList<>();
        cells12.add(new PointF[]{new PointF(0.0f, 0.0f), new PointF(w, 0.0f), new PointF(w, quarterH), new PointF(0.0f, quarterH)});
        cells12.add(new PointF[]{new PointF(0.0f, halfH), new PointF(0.0f, quarterH), new PointF(halfW, quarterH), new PointF(halfW, halfH)});
        cells12.add(new PointF[]{new PointF(0.0f, h), new PointF(0.0f, threeQuarterH), new PointF(w, threeQuarterH), new PointF(w, h)});
        cells12.add(new PointF[]{new PointF(0.0f, threeQuarterH), new PointF(0.0f, halfH), new PointF(halfW, halfH), new PointF(halfW, threeQuarterH)});
        cells12.add(new PointF[]{new PointF(halfW, halfH), new PointF(halfW, quarterH), new PointF(w, quarterH), new PointF(w, halfH)});
        cells12.add(new PointF[]{new PointF(halfW, threeQuarterH), new PointF(halfW, halfH), new PointF(w, halfH), new PointF(w, threeQuarterH)});
        this.layouts.add(new CollageLayout3(cells12));
        // Thirteenth layout: a full-width cell for y 0..quarterH. The band from quarterH to
        // twoThirdsH is cut into three at the width thirds, and the band from twoThirdsH to h is
        // cut at halfW.
        List<PointF[]> cells13 = new ArrayList<>();
        cells13.add(new PointF[]{new PointF(0.0f, 0.0f), new PointF(w, 0.0f), new PointF(w, quarterH), new PointF(0.0f, quarterH)});
        cells13.add(new PointF[]{new PointF(0.0f, twoThirdsH), new PointF(0.0f, quarterH), new PointF(thirdW, quarterH), new PointF(thirdW, twoThirdsH)});
        cells13.add(new PointF[]{new PointF(thirdW, twoThirdsH), new PointF(twoThirdsW, twoThirdsH), new PointF(twoThirdsW, quarterH), new PointF(thirdW, quarterH)});
        cells13.add(new PointF[]{new PointF(0.0f, h), new PointF(0.0f, twoThirdsH), new PointF(halfW, twoThirdsH), new PointF(halfW, h)});
        cells13.add(new PointF[]{new PointF(twoThirdsW, twoThirdsH), new PointF(twoThirdsW, quarterH), new PointF(w, quarterH), new PointF(w, twoThirdsH)});
        cells13.add(new PointF[]{new PointF(halfW, h), new PointF(halfW, twoThirdsH), new PointF(w, twoThirdsH), new PointF(w, h)});
        this.layouts.add(new CollageLayout3(cells13));
        // layers receives a reference to the same list, not a copy, so any later change to layouts
        // is also seen through layers.
        layers = layouts;
    }
}
