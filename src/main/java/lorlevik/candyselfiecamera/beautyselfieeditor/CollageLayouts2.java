package lorlevik.candyselfiecamera.beautyselfieeditor;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds a fixed set of 21 collage layouts for one canvas size. Each layout is a list of cell
 * polygons, and its position in layouts is its index, so inserting or removing a layout shifts
 * every later index.
 */
public class CollageLayouts2 extends CollageTemplate {
    /**
     * Every layout built in this class holds exactly five cells, which matches this value.
     */
    public static int defaultCount = 5;
    /**
     * Filled once by the constructor in a fixed order, so the same width and height always give
     * the same sequence.
     */
    ArrayList<CollageLayout3> layouts = new ArrayList<>();

    // Each layout is a list of cell polygons given in pixel coordinates of a width x height canvas.
    public CollageLayouts2(int width, int height) {
        // Sizes are not checked. A zero width or height collapses every polygon onto an edge or a
        // point, with no error raised. Every vertex is its own PointF, so moving a corner that two
        // cells share means editing each cell that lists it.
        List<PointF[]> cells1 = new ArrayList<>();
        PointF[] corners1 = new PointF[4];
        // Widen to float before scaling so fractional positions survive. For example, width 1000
        // gives thirdW 333.33334 rather than a truncated integer.
        float w = width;
        float halfW = w * 0.5f;
        float h = height;
        corners1[0] = new PointF(0.0f, h);
        corners1[1] = new PointF(halfW, h);
        float halfH = 0.5f * h;
        corners1[2] = new PointF(halfW, halfH);
        corners1[3] = new PointF(0.0f, halfH);
        cells1.add(corners1);
        cells1.add(new PointF[]{new PointF(0.0f, 0.0f), new PointF(0.0f, halfH), new PointF(halfW, halfH), new PointF(halfW, 0.0f)});
        // 0.6666667f and 0.33333334f are the nearest floats to 2/3 and 1/3. With height 900,
        // thirdH is 300.0 and twoThirdsH is 600.0, and the rows meet with no gap.
        float twoThirdsH = h * 0.6666667f;
        cells1.add(new PointF[]{new PointF(halfW, h), new PointF(w, h), new PointF(w, twoThirdsH), new PointF(halfW, twoThirdsH)});
        float thirdH = h * 0.33333334f;
        cells1.add(new PointF[]{new PointF(w, 0.0f), new PointF(halfW, 0.0f), new PointF(halfW, thirdH), new PointF(w, thirdH)});
        cells1.add(new PointF[]{new PointF(w, twoThirdsH), new PointF(w, thirdH), new PointF(halfW, thirdH), new PointF(halfW, twoThirdsH)});
        this.layouts.add(new CollageLayout3(cells1));
        List<PointF[]> cells2 = new ArrayList<>();
        // Pinwheel layout: four rectangles wrap around a centre square, each taking 7/24 of one
        // side and 17/24 of the other. For a 1200x1200 canvas the splits fall at 350 and 850,
        // leaving a 500x500 centre cell.
        float h17Of24 = h * 0.7083333f;
        float w17Of24 = w * 0.7083333f;
        cells2.add(new PointF[]{new PointF(0.0f, h), new PointF(0.0f, h17Of24), new PointF(w17Of24, h17Of24), new PointF(w17Of24, h)});
        float w7Of24 = w * 0.29166666f;
        cells2.add(new PointF[]{new PointF(0.0f, 0.0f), new PointF(w7Of24, 0.0f), new PointF(w7Of24, h17Of24), new PointF(0.0f, h17Of24)});
        float h7Of24 = h * 0.29166666f;
        cells2.add(new PointF[]{new PointF(w, 0.0f), new PointF(w, h7Of24), new PointF(w7Of24, h7Of24), new PointF(w7Of24, 0.0f)});
        cells2.add(new PointF[]{new PointF(w17Of24, h), new PointF(w, h), new PointF(w, h7Of24), new PointF(w17Of24, h7Of24)});
        // The centre cell reuses exactly the split values of its four neighbours, so every edge
        // lines up with the cell beside it.
        cells2.add(new PointF[]{new PointF(w7Of24, h17Of24), new PointF(w7Of24, h7Of24), new PointF(w17Of24, h7Of24), new PointF(w17Of24, h17Of24)});
        this.layouts.add(new CollageLayout3(cells2));
        List<PointF[]> cells3 = new ArrayList<>();
        PointF[] corners2 = new PointF[6];
        corners2[0] = new PointF(0.0f, 0.0f);
        corners2[1] = new PointF(0.0f, halfH);
        float fifthW = w * 0.2f;
        corners2[2] = new PointF(fifthW, halfH);
        // The 0.38889167 and 0.61111087 factors place the inner corners between the one-fifth
        // marks and the centre. With width 1000, the left inner corner sits at about 388.9,
        // between fifthW 200 and halfW 500.
        float innerLeftW = w * 0.38889167f;
        float innerTopH = 0.38889167f * h;
        corners2[3] = new PointF(innerLeftW, innerTopH);
        float fifthH = 0.2f * h;
        corners2[4] = new PointF(halfW, fifthH);
        corners2[5] = new PointF(halfW, 0.0f);
        cells3.add(corners2);
        float fourFifthsW = w * 0.8f;
        float innerRightW = w * 0.61111087f;
        cells3.add(new PointF[]{new PointF(halfW, 0.0f), new PointF(w, 0.0f), new PointF(w, halfH), new PointF(fourFifthsW, halfH), new PointF(innerRightW, innerTopH), new PointF(halfW, fifthH)});
        // These factors are close to innerRightW's but not identical. The octagon below reuses
        // these same variables, so its edges still coincide with the neighbouring hexagons.
        // Recomputing any of them separately could open or overlap a seam.
        float innerBottomH = 0.6110833f * h;
        float fourFifthsH = h * 0.8f;
        cells3.add(new PointF[]{new PointF(0.0f, h), new PointF(0.0f, halfH), new PointF(fifthW, halfH), new PointF(innerLeftW, innerBottomH), new PointF(halfW, fourFifthsH), new PointF(halfW, h)});
        float lowerRightW = w * 0.61110836f;
        float lowerRightH = h * 0.61110836f;
        cells3.add(new PointF[]{new PointF(halfW, h), new PointF(halfW, fourFifthsH), new PointF(lowerRightW, lowerRightH), new PointF(fourFifthsW, halfH), new PointF(w, halfH), new PointF(w, h)});
        // The central octagon is traced through the inner vertices of the four hexagons above, so
        // all five cells tile the canvas.
        cells3.add(new PointF[]{new PointF(halfW, fourFifthsH), new PointF(innerLeftW, innerBottomH), new PointF(fifthW, halfH), new PointF(innerLeftW, innerTopH), new PointF(halfW, fifthH), new PointF(innerRightW, innerTopH), new PointF(fourFifthsW, halfH), new PointF(lowerRightW, lowerRightH)});
        this.layouts.add(new CollageLayout3(cells3));
        List<PointF[]> cells4 = new ArrayList<>();
        cells4.add(new PointF[]{new PointF(0.0f, halfH), new PointF(halfW, halfH), new PointF(halfW, 0.0f), new PointF(0.0f, 0.0f)});
        PointF[] corners3 = new PointF[4];
        corners3[0] = new PointF(0.0f, h);
        corners3[1] = new PointF(halfW, h);
        corners3[2] = new PointF(halfW, halfH);
        corners3[3] = new PointF(0.0f, halfH);
        cells4.add(corners3);
        cells4.add(new PointF[]{new PointF(halfW, halfH), new PointF(w, halfH), new PointF(w, 0.0f), new PointF(halfW, 0.0f)});
        cells4.add(new PointF[]{new PointF(halfW, h), new PointF(halfW, halfH), new PointF(w, halfH), new PointF(w, h)});
        // The centre cell spans from one quarter to three quarters on each axis. With an 800x600
        // canvas that is x 200..600 and y 150..450. It deliberately overlaps all four quadrant
        // cells instead of replacing part of them.
        float quarterW = 0.25f * w;
        float quarterH = 0.25f * h;
        float threeQuartersH = 0.75f * h;
        float threeQuartersW = 0.75f * w;
        cells4.add(new PointF[]{new PointF(quarterW, quarterH), new PointF(quarterW, threeQuartersH), new PointF(threeQuartersW, threeQuartersH), new PointF(threeQuartersW, quarterH)});
        CollageLayout3 centreLayout = new CollageLayout3(cells4);
        // Cell 4, the centre, is drawn over the four quadrants.
        centreLayout.setClearIndex(4);
        this.layouts.add(centreLayout);
        List<PointF[]> cells5 = new ArrayList<>();
        cells5.add(new PointF[]{new PointF(0.0f, h), new PointF(0.0f, halfH), new PointF(halfW, halfH), new PointF(halfW, h)});
        cells5.add(new PointF[]{new PointF(w, h), new PointF(w, halfH), new PointF(halfW, halfH), new PointF(halfW, h)});
        float thirdW = w * 0.33333334f;
        cells5.add(new PointF[]{new PointF(0.0f, 0.0f), new PointF(0.0f, halfH), new PointF(thirdW, halfH), new PointF(thirdW, 0.0f)});
        float twoThirdsW = w * 0.6666667f;
        cells5.add(new PointF[]{new PointF(twoThirdsW, 0.0f), new PointF(thirdW, 0.0f), new PointF(thirdW, halfH), new PointF(twoThirdsW, halfH)});
        cells5.add(new PointF[]{new PointF(w, 0.0f), new PointF(twoThirdsW, 0.0f), new PointF(twoThirdsW, halfH), new PointF(w, halfH)});
        this.layouts.add(new CollageLayout3(cells5));
        List<PointF[]> cells6 = new ArrayList<>();
        cells6.add(new PointF[]{new PointF(0.0f, halfH), new PointF(halfW, halfH), new PointF(halfW, 0.0f), new PointF(0.0f, 0.0f)});
        PointF[] corners4 = new PointF[4];
        corners4[0] = new PointF(0.0f, h);
        corners4[1] = new PointF(halfW, h);
        corners4[2] = new PointF(halfW, halfH);
        corners4[3] = new PointF(0.0f, halfH);
        cells6.add(corners4);
        cells6.add(new PointF[]{new PointF(halfW, halfH), new PointF(w, halfH), new PointF(w, 0.0f), new PointF(halfW, 0.0f)});
        cells6.add(new PointF[]{new PointF(halfW, h), new PointF(halfW, halfH), new PointF(w, halfH), new PointF(w, h)});
        // Same 2x2 grid as the previous layout, but the overlapping centre cell is inset to
        // fifths. With an 800x600 canvas that is x 160..640 and y 120..480.
        cells6.add(new PointF[]{new PointF(fifthW, fifthH), new PointF(fifthW, fourFifthsH), new PointF(fourFifthsW, fourFifthsH), new PointF(fourFifthsW, fifthH)});
        CollageLayout3 heartLayout = new CollageLayout3(cells6);
        // The mask entry is the only difference from a plain grid with a centre cell. It is added
        // before the layout is stored in layouts.
        heartLayout.masks.add(new PixelSize(4, R.mipmap.mask_heart));
        heartLayout.setClearIndex(4);
        this.layouts.add(heartLayout);
        List<PointF[]> cells7 = new ArrayList<>();
        // The centre diamond's corners sit at the quarter and half marks on both axes. The side
        // diamonds reuse those marks, so their edges meet the centre diamond along its sides.
        cells7.add(new PointF[]{new PointF(halfW, quarterH), new PointF(quarterW, halfH), new PointF(halfW, threeQuartersH), new PointF(threeQuartersW, halfH)});
        cells7.add(new PointF[]{new PointF(quarterW, 0.0f), new PointF(0.0f, quarterH), new PointF(quarterW, halfH), new PointF(halfW, quarterH)});
        cells7.add(new PointF[]{new PointF(threeQuartersW, 0.0f), new PointF(halfW, quarterH), new PointF(threeQuartersW, halfH), new PointF(w, quarterH)});
        PointF[] corners5 = new PointF[4];
        corners5[0] = new PointF(quarterW, halfH);
        corners5[1] = new PointF(0.0f, threeQuartersH);
        corners5[2] = new PointF(quarterW, h);
        corners5[3] = new PointF(halfW, threeQuartersH);
        cells7.add(corners5);
        PointF[] corners6 = new PointF[4];
        corners6[0] = new PointF(threeQuartersW, halfH);
        corners6[1] = new PointF(halfW, threeQuartersH);
        corners6[2] = new PointF(threeQuartersW, h);
        corners6[3] = new PointF(w, threeQuartersH);
        cells7.add(corners6);
        this.layouts.add(new CollageLayout3(cells7));
        List<PointF[]> cells8 = new ArrayList<>();
        cells8.add(new PointF[]{new PointF(0.0f, halfH), new PointF(halfW, halfH), new PointF(halfW, 0.0f), new PointF(0.0f, 0.0f)});
        PointF[] corners7 = new PointF[4];
        corners7[0] = new PointF(0.0f, h);
        corners7[1] = new PointF(halfW, h);
        corners7[2] = new PointF(halfW, halfH);
        corners7[3] = new PointF(0.0f, halfH);
        cells8.add(corners7);
        cells8.add(new PointF[]{new PointF(halfW, halfH), new PointF(w, halfH), new PointF(w, 0.0f), new PointF(halfW, 0.0f)});
        cells8.add(new PointF[]{new PointF(halfW, h), new PointF(halfW, halfH), new PointF(w, halfH), new PointF(w, h)});
        // The geometry matches the quarter-inset layout built earlier, and only the circle mask
        // entry below sets it apart.
        cells8.add(new PointF[]{new PointF(quarterW, quarterH), new PointF(quarterW, threeQuartersH), new PointF(threeQuartersW, threeQuartersH), new PointF(threeQuartersW, quarterH)});
        CollageLayout3 circleLayout = new CollageLayout3(cells8);
        circleLayout.masks.add(new PixelSize(4, R.mipmap.mask_circle));
        circleLayout.setClearIndex(4);
        this.layouts.add(circleLayout);
        List<PointF[]> cells9 = new ArrayList<>();
        // Three rows split at thirds. The top and bottom rows are each cut into two cells at
        // different columns, one at 1/3 and one at 2/3, so the seams do not line up vertically.
        cells9.add(new PointF[]{new PointF(0.0f, h), new PointF(0.0f, twoThirdsH), new PointF(thirdW, twoThirdsH), new PointF(thirdW, h)});
        cells9.add(new PointF[]{new PointF(w, h), new PointF(w, twoThirdsH), new PointF(thirdW, twoThirdsH), new PointF(thirdW, h)});
        cells9.add(new PointF[]{new PointF(0.0f, thirdH), new PointF(w, thirdH), new PointF(w, twoThirdsH), new PointF(0.0f, twoThirdsH)});
        cells9.add(new PointF[]{new PointF(0.0f, thirdH), new PointF(0.0f, 0.0f), new PointF(twoThirdsW, 0.0f), new PointF(twoThirdsW, thirdH)});
        cells9.add(new PointF[]{new PointF(twoThirdsW, 0.0f), new PointF(w, 0.0f), new PointF(w, thirdH), new PointF(twoThirdsW, thirdH)});
        this.layouts.add(new CollageLayout3(cells9));
        List<PointF[]> cells10 = new ArrayList<>();
        cells10.add(new PointF[]{new PointF(0.0f, h), new PointF(0.0f, twoThirdsH), new PointF(twoThirdsW, twoThirdsH), new PointF(twoThirdsW, h)});
        cells10.add(new PointF[]{new PointF(w, h), new PointF(w, twoThirdsH), new PointF(twoThirdsW, twoThirdsH), new PointF(twoThirdsW, h)});
        cells10.add(new PointF[]{new PointF(0.0f, thirdH), new PointF(w, thirdH), new PointF(w, twoThirdsH), new PointF(0.0f, twoThirdsH)});
        cells10.add(new PointF[]{new PointF(0.0f, thirdH), new PointF(0.0f, 0.0f), new PointF(thirdW, 0.0f), new PointF(thirdW, thirdH)});
        cells10.add(new PointF[]{new PointF(thirdW, 0.0f), new PointF(w, 0.0f), new PointF(w, thirdH), new PointF(thirdW, thirdH)});
        this.layouts.add(new CollageLayout3(cells10));
        List<PointF[]> cells11 = new ArrayList<>();
        PointF[] corners8 = new PointF[4];
        corners8[0] = new PointF(0.0f, h);
        corners8[1] = new PointF(thirdW, h);
        corners8[2] = new PointF(thirdW, halfH);
        corners8[3] = new PointF(0.0f, halfH);
        cells11.add(corners8);
        cells11.add(new PointF[]{new PointF(0.0f, 0.0f), new PointF(0.0f, halfH), new PointF(thirdW, halfH), new PointF(thirdW, 0.0f)});
        cells11.add(new PointF[]{new PointF(w, twoThirdsH), new PointF(w, 0.0f), new PointF(thirdW, 0.0f), new PointF(thirdW, twoThirdsH)});
        cells11.add(new PointF[]{new PointF(thirdW, h), new PointF(thirdW, twoThirdsH), new PointF(twoThirdsW, twoThirdsH), new PointF(twoThirdsW, h)});
        cells11.add(new PointF[]{new PointF(w, h), new PointF(w, twoThirdsH), new PointF(twoThirdsW, twoThirdsH), new PointF(twoThirdsW, h)});
        this.layouts.add(new CollageLayout3(cells11));
        List<PointF[]> cells12 = new ArrayList<>();
        PointF[] corners9 = new PointF[4];
        corners9[0] = new PointF(0.0f, h);
        corners9[1] = new PointF(thirdW, h);
        corners9[2] = new PointF(thirdW, thirdH);
        corners9[3] = new PointF(0.0f, thirdH);
        cells12.add(corners9);
        cells12.add(new PointF[]{new PointF(0.0f, 0.0f), new PointF(0.0f, thirdH), new PointF(thirdW, thirdH), new PointF(thirdW, 0.0f)});
        cells12.add(new PointF[]{new PointF(w, twoThirdsH), new PointF(w, 0.0f), new PointF(thirdW, 0.0f), new PointF(thirdW, twoThirdsH)});
        cells12.add(new PointF[]{new PointF(thirdW, h), new PointF(thirdW, twoThirdsH), new PointF(twoThirdsW, twoThirdsH), new PointF(twoThirdsW, h)});
        cells12.add(new PointF[]{new PointF(w, h), new PointF(w, twoThirdsH), new PointF(twoThirdsW, twoThirdsH), new PointF(twoThirdsW, h)});
        this.layouts.add(new CollageLayout3(cells12));
        List<PointF[]> cells13 = new ArrayList<>();
        PointF[] corners10 = new PointF[4];
        // 0.5833333f and 0.41666666f are 7/12 and 5/12. With width 1200 they give 700 and 500, so
        // adjacent rows split off-centre in opposite directions.
        float w7Of12 = 0.5833333f * w;
        corners10[0] = new PointF(0.0f, h);
        corners10[1] = new PointF(w7Of12, h);
        corners10[2] = new PointF(w7Of12, thirdH);
        corners10[3] = new PointF(0.0f, thirdH);
        cells13.add(corners10);
        cells13.add(new PointF[]{new PointF(w7Of12, h), new PointF(w, h), new PointF(w, twoThirdsH), new PointF(w7Of12, twoThirdsH)});
        cells13.add(new PointF[]{new PointF(w, thirdH), new PointF(w7Of12, thirdH), new PointF(w7Of12, twoThirdsH), new PointF(w, twoThirdsH)});
        float w5Of12 = w * 0.41666666f;
        cells13.add(new PointF[]{new PointF(w, 0.0f), new PointF(w5Of12, 0.0f), new PointF(w5Of12, thirdH), new PointF(w, thirdH)});
        cells13.add(new PointF[]{new PointF(0.0f, 0.0f), new PointF(w5Of12, 0.0f), new PointF(w5Of12, thirdH), new PointF(0.0f, thirdH)});
        this.layouts.add(new CollageLayout3(cells13));
        List<PointF[]> cells14 = new ArrayList<>();
        PointF[] corners11 = new PointF[4];
        corners11[0] = new PointF(0.0f, h);
        corners11[1] = new PointF(thirdW, h);
        corners11[2] = new PointF(thirdW, 0.0f);
        corners11[3] = new PointF(0.0f, 0.0f);
        cells14.add(corners11);
        // A full-height left column at one third. The remaining two thirds form a 2x2 grid split
        // at twoThirdsW and halfH.
        cells14.add(new PointF[]{new PointF(twoThirdsW, 0.0f), new PointF(thirdW, 0.0f), new PointF(thirdW, halfH), new PointF(twoThirdsW, halfH)});
        cells14.add(new PointF[]{new PointF(w, 0.0f), new PointF(twoThirdsW, 0.0f), new PointF(twoThirdsW, halfH), new PointF(w, halfH)});
        cells14.add(new PointF[]{new PointF(twoThirdsW, h), new PointF(twoThirdsW, halfH), new PointF(thirdW, halfH), new PointF(thirdW, h)});
        cells14.add(new PointF[]{new PointF(w, h), new PointF(w, halfH), new PointF(twoThirdsW, halfH), new PointF(twoThirdsW, h)});
        this.layouts.add(new CollageLayout3(cells14));
        List<PointF[]> cells15 = new ArrayList<>();
        // The top row ends at 5/12 of the height. With height 1200 that is 500, leaving 700 for
        // the bottom row.
        float h5Of12 = h * 0.41666666f;
        cells15.add(new PointF[]{new PointF(0.0f, 0.0f), new PointF(0.0f, h5Of12), new PointF(thirdW, h5Of12), new PointF(thirdW, 0.0f)});
        cells15.add(new PointF[]{new PointF(twoThirdsW, 0.0f), new PointF(twoThirdsW, h5Of12), new PointF(thirdW, h5Of12), new PointF(thirdW, 0.0f)});
        cells15.add(new PointF[]{new PointF(w, 0.0f), new PointF(twoThirdsW, 0.0f), new PointF(twoThirdsW, h5Of12), new PointF(w, h5Of12)});
        PointF[] corners12 = new PointF[4];
        corners12[0] = new PointF(0.0f, h);
        corners12[1] = new PointF(twoThirdsW, h);
        corners12[2] = new PointF(twoThirdsW, h5Of12);
        corners12[3] = new PointF(0.0f, h5Of12);
        cells15.add(corners12);
        cells15.add(new PointF[]{new PointF(w, h), new PointF(w, h5Of12), new PointF(twoThirdsW, h5Of12), new PointF(twoThirdsW, h)});
        this.layouts.add(new CollageLayout3(cells15));
        List<PointF[]> cells16 = new ArrayList<>();
        // The left cell takes 7/12 of the width. The right column is cut into four equal
        // quarter-height cells, which share the quarter, half and three-quarter marks.
        cells16.add(new PointF[]{new PointF(0.0f, h), new PointF(0.0f, 0.0f), new PointF(w7Of12, 0.0f), new PointF(w7Of12, h)});
        cells16.add(new PointF[]{new PointF(w, 0.0f), new PointF(w7Of12, 0.0f), new PointF(w7Of12, quarterH), new PointF(w, quarterH)});
        cells16.add(new PointF[]{new PointF(w7Of12, quarterH), new PointF(w7Of12, halfH), new PointF(w, halfH), new PointF(w, quarterH)});
        cells16.add(new PointF[]{new PointF(w7Of12, halfH), new PointF(w7Of12, threeQuartersH), new PointF(w, threeQuartersH), new PointF(w, halfH)});
        cells16.add(new PointF[]{new PointF(w, h), new PointF(w, threeQuartersH), new PointF(w7Of12, threeQuartersH), new PointF(w7Of12, h)});
        this.layouts.add(new CollageLayout3(cells16));
        List<PointF[]> cells17 = new ArrayList<>();
        cells17.add(new PointF[]{new PointF(0.0f, thirdH), new PointF(0.0f, 0.0f), new PointF(w, 0.0f), new PointF(w, thirdH)});
        cells17.add(new PointF[]{new PointF(0.0f, thirdH), new PointF(0.0f, twoThirdsH), new PointF(halfW, twoThirdsH), new PointF(halfW, thirdH)});
        cells17.add(new PointF[]{new PointF(halfW, twoThirdsH), new PointF(w, twoThirdsH), new PointF(w, thirdH), new PointF(halfW, thirdH)});
        PointF[] corners13 = new PointF[4];
        corners13[0] = new PointF(0.0f, h);
        corners13[1] = new PointF(halfW, h);
        corners13[2] = new PointF(halfW, twoThirdsH);
        corners13[3] = new PointF(0.0f, twoThirdsH);
        cells17.add(corners13);
        cells17.add(new PointF[]{new PointF(halfW, h), new PointF(w, h), new PointF(w, twoThirdsH), new PointF(halfW, twoThirdsH)});
        this.layouts.add(new CollageLayout3(cells17));
        List<PointF[]> cells18 = new ArrayList<>();
        cells18.add(new PointF[]{new PointF(0.0f, 0.0f), new PointF(0.0f, thirdH), new PointF(halfW, thirdH), new PointF(halfW, 0.0f)});
        cells18.add(new PointF[]{new PointF(halfW, thirdH), new PointF(w, thirdH), new PointF(w, 0.0f), new PointF(halfW, 0.0f)});
        cells18.add(new PointF[]{new PointF(0.0f, twoThirdsH), new PointF(halfW, twoThirdsH), new PointF(halfW, thirdH), new PointF(0.0f, thirdH)});
        cells18.add(new PointF[]{new PointF(halfW, twoThirdsH), new PointF(w, twoThirdsH), new PointF(w, thirdH), new PointF(halfW, thirdH)});
        cells18.add(new PointF[]{new PointF(0.0f, h), new PointF(0.0f, twoThirdsH), new PointF(w, twoThirdsH), new PointF(w, h)});
        this.layouts.add(new CollageLayout3(cells18));
        List<PointF[]> cells19 = new ArrayList<>();
        // Here and in the next layout, the top row splits at 7/12 and the middle or bottom row at
        // 5/12. With width 1200 the seams fall at 700 and 500, so they never meet in a single
        // line.
        cells19.add(new PointF[]{new PointF(0.0f, twoThirdsH), new PointF(w5Of12, twoThirdsH), new PointF(w5Of12, thirdH), new PointF(0.0f, thirdH)});
        cells19.add(new PointF[]{new PointF(w5Of12, twoThirdsH), new PointF(w, twoThirdsH), new PointF(w, thirdH), new PointF(w5Of12, thirdH)});
        cells19.add(new PointF[]{new PointF(0.0f, h), new PointF(0.0f, twoThirdsH), new PointF(w, twoThirdsH), new PointF(w, h)});
        cells19.add(new PointF[]{new PointF(0.0f, thirdH), new PointF(0.0f, 0.0f), new PointF(w7Of12, 0.0f), new PointF(w7Of12, thirdH)});
        cells19.add(new PointF[]{new PointF(w, thirdH), new PointF(w, 0.0f), new PointF(w7Of12, 0.0f), new PointF(w7Of12, thirdH)});
        this.layouts.add(new CollageLayout3(cells19));
        List<PointF[]> cells20 = new ArrayList<>();
        cells20.add(new PointF[]{new PointF(0.0f, thirdH), new PointF(0.0f, 0.0f), new PointF(w7Of12, 0.0f), new PointF(w7Of12, thirdH)});
        cells20.add(new PointF[]{new PointF(w, thirdH), new PointF(w, 0.0f), new PointF(w7Of12, 0.0f), new PointF(w7Of12, thirdH)});
        cells20.add(new PointF[]{new PointF(0.0f, h), new PointF(0.0f, twoThirdsH), new PointF(w5Of12, twoThirdsH), new PointF(w5Of12, h)});
        cells20.add(new PointF[]{new PointF(w5Of12, twoThirdsH), new PointF(w, twoThirdsH), new PointF(w, h), new PointF(w5Of12, h)});
        cells20.add(new PointF[]{new PointF(0.0f, twoThirdsH), new PointF(0.0f, thirdH), new PointF(w, thirdH), new PointF(w, twoThirdsH)});
        this.layouts.add(new CollageLayout3(cells20));
        List<PointF[]> cells21 = new ArrayList<>();
        // Three rows at thirds, with the top and bottom rows each halved at halfW. Both seams sit
        // at the same x, unlike the offset-seam layouts above.
        cells21.add(new PointF[]{new PointF(0.0f, h), new PointF(0.0f, twoThirdsH), new PointF(halfW, twoThirdsH), new PointF(halfW, h)});
        cells21.add(new PointF[]{new PointF(w, h), new PointF(w, twoThirdsH), new PointF(halfW, twoThirdsH), new PointF(halfW, h)});
        cells21.add(new PointF[]{new PointF(0.0f, thirdH), new PointF(w, thirdH), new PointF(w, twoThirdsH), new PointF(0.0f, twoThirdsH)});
        cells21.add(new PointF[]{new PointF(0.0f, thirdH), new PointF(0.0f, 0.0f), new PointF(halfW, 0.0f), new PointF(halfW, thirdH)});
        cells21.add(new PointF[]{new PointF(halfW, 0.0f), new PointF(w, 0.0f), new PointF(w, thirdH), new PointF(halfW, thirdH)});
        this.layouts.add(new CollageLayout3(cells21));
        layers = layouts;
    }
}
