/*
 * Builds a fixed list of twenty-one collage layouts for one canvas size, each made of five polygon
 * cells whose corners are fractions of the given width and height. The constructor works through
 * the layouts in turn: it computes fractional coordinates, groups five PointF arrays into a list,
 * wraps that list in a CollageLayout3 and appends it to layouts. Three layouts also pass 4 to
 * setClearIndex, and two of those add a PixelSize entry naming a mask resource. The finished list
 * is then assigned to the inherited layers field, so the order of appends fixes each layout's
 * index.
 */
package lorlevik.candyselfiecamera.beautyselfieeditor;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

public class CollageLayouts2 extends CollageTemplate {
    /**
     * Every layout built in this class holds exactly five cells, which matches this value.
     */
    public static int defaultCount = 5;
    /**
     * Holds the layouts in build order, and that order is each layout's index. The shown code only
     * appends to this list and never removes or reorders entries.
     */
    ArrayList<CollageLayout3> layouts = new ArrayList<>();

    // Each layout is a list of cell polygons given in pixel coordinates of a width x height canvas.
    public CollageLayouts2(int width, int height) {
        // Layout 0: the x = 0 to halfW column splits into two equal cells at halfH. The halfW to w
        // column splits into three bands at thirdH and twoThirdsH, so the five cells tile the
        // canvas without overlap.
        List arrayList = new ArrayList<>();
        PointF[] pointFArr = new PointF[4];
        // Width and height are widened to float once, so every coordinate below is a float
        // product. A zero width or height collapses every cell onto a line, because all x or all y
        // values then become 0.
        float w = width;
        float halfW = w * 0.5f;
        float h = height;
        pointFArr[0] = new PointF(0.0f, h);
        pointFArr[1] = new PointF(halfW, h);
        float halfH = 0.5f * h;
        pointFArr[2] = new PointF(halfW, halfH);
        pointFArr[3] = new PointF(0.0f, halfH);
        arrayList.add(pointFArr);
        arrayList.add(new PointF[]{new PointF(0.0f, 0.0f), new PointF(0.0f, halfH), new PointF(halfW, halfH), new PointF(halfW, 0.0f)});
        float twoThirdsH = h * 0.6666667f;
        arrayList.add(new PointF[]{new PointF(halfW, h), new PointF(w, h), new PointF(w, twoThirdsH), new PointF(halfW, twoThirdsH)});
        float thirdH = h * 0.33333334f;
        arrayList.add(new PointF[]{new PointF(w, 0.0f), new PointF(halfW, 0.0f), new PointF(halfW, thirdH), new PointF(w, thirdH)});
        arrayList.add(new PointF[]{new PointF(w, twoThirdsH), new PointF(w, thirdH), new PointF(halfW, thirdH), new PointF(halfW, twoThirdsH)});
        this.layouts.add(new CollageLayout3(arrayList));
        List arrayList2 = new ArrayList<>();
        // Layout 1 is a pinwheel: four strips, each 7/24 of the canvas thick, wrap a centre square
        // spanning 7/24 to 17/24 on both axes. For width 1080, w7Of24 is 315 and w17Of24 is about
        // 765, so the centre cell is about 450 wide.
        float h17Of24 = h * 0.7083333f;
        float w17Of24 = w * 0.7083333f;
        // Each strip runs from one canvas edge to the far side of the centre square, so the strips
        // meet end to end. This one spans x 0 to w17Of24 along the y = h edge.
        arrayList2.add(new PointF[]{new PointF(0.0f, h), new PointF(0.0f, h17Of24), new PointF(w17Of24, h17Of24), new PointF(w17Of24, h)});
        float w7Of24 = w * 0.29166666f;
        arrayList2.add(new PointF[]{new PointF(0.0f, 0.0f), new PointF(w7Of24, 0.0f), new PointF(w7Of24, h17Of24), new PointF(0.0f, h17Of24)});
        float h7Of24 = h * 0.29166666f;
        arrayList2.add(new PointF[]{new PointF(w, 0.0f), new PointF(w, h7Of24), new PointF(w7Of24, h7Of24), new PointF(w7Of24, 0.0f)});
        arrayList2.add(new PointF[]{new PointF(w17Of24, h), new PointF(w, h), new PointF(w, h7Of24), new PointF(w17Of24, h7Of24)});
        arrayList2.add(new PointF[]{new PointF(w7Of24, h17Of24), new PointF(w7Of24, h7Of24), new PointF(w17Of24, h7Of24), new PointF(w17Of24, h17Of24)});
        this.layouts.add(new CollageLayout3(arrayList2));
        // Layout 2 surrounds a four-pointed centre star with four six-sided cells. Each outer cell
        // meets the canvas edges out to halfW and halfH, then follows two sides of the star
        // inward.
        List arrayList3 = new ArrayList<>();
        PointF[] pointFArr2 = new PointF[6];
        pointFArr2[0] = new PointF(0.0f, 0.0f);
        pointFArr2[1] = new PointF(0.0f, halfH);
        float fifthW = w * 0.2f;
        pointFArr2[2] = new PointF(fifthW, halfH);
        // The star's tips sit at 0.2 and 0.8 on the halfW and halfH lines, and its inward corners
        // sit near 0.389 and 0.611. For w = h = 1000, the corner at about (389, 389) has x + y =
        // 778. The straight line from tip (200, 500) to tip (500, 200) has x + y = 700, so the
        // corner lies nearer the centre and the edges bend inward into points.
        float innerLeftW = w * 0.38889167f;
        float innerTopH = 0.38889167f * h;
        pointFArr2[3] = new PointF(innerLeftW, innerTopH);
        float fifthH = 0.2f * h;
        pointFArr2[4] = new PointF(halfW, fifthH);
        pointFArr2[5] = new PointF(halfW, 0.0f);
        arrayList3.add(pointFArr2);
        float fourFifthsW = w * 0.8f;
        float innerRightW = w * 0.61111087f;
        // fourFifthsW and innerRightW place the right-hand tip and inward corner that this cell
        // shares with the star.
        arrayList3.add(new PointF[]{new PointF(halfW, 0.0f), new PointF(w, 0.0f), new PointF(w, halfH), new PointF(fourFifthsW, halfH), new PointF(innerRightW, innerTopH), new PointF(halfW, fifthH)});
        float innerBottomH = 0.6110833f * h;
        float fourFifthsH = h * 0.8f;
        arrayList3.add(new PointF[]{new PointF(0.0f, h), new PointF(0.0f, halfH), new PointF(fifthW, halfH), new PointF(innerLeftW, innerBottomH), new PointF(halfW, fourFifthsH), new PointF(halfW, h)});
        float lowerRightW = w * 0.61110836f;
        float lowerRightH = h * 0.61110836f;
        arrayList3.add(new PointF[]{new PointF(halfW, h), new PointF(halfW, fourFifthsH), new PointF(lowerRightW, lowerRightH), new PointF(fourFifthsW, halfH), new PointF(w, halfH), new PointF(w, h)});
        // The eight-sided polygon is the star itself, listed by walking tips and inward corners in
        // turn from the tip at (halfW, fourFifthsH). Every vertex reuses a variable from the four
        // outer cells, so their shared edges match exactly.
        arrayList3.add(new PointF[]{new PointF(halfW, fourFifthsH), new PointF(innerLeftW, innerBottomH), new PointF(fifthW, halfH), new PointF(innerLeftW, innerTopH), new PointF(halfW, fifthH), new PointF(innerRightW, innerTopH), new PointF(fourFifthsW, halfH), new PointF(lowerRightW, lowerRightH)});
        this.layouts.add(new CollageLayout3(arrayList3));
        // Layout 3 is four equal quadrants plus a centre square from (quarterW, quarterH) to
        // (threeQuartersW, threeQuartersH). Unlike the earlier layouts, its fifth cell overlaps
        // all four quadrants rather than tiling beside them.
        List arrayList4 = new ArrayList<>();
        arrayList4.add(new PointF[]{new PointF(0.0f, halfH), new PointF(halfW, halfH), new PointF(halfW, 0.0f), new PointF(0.0f, 0.0f)});
        PointF[] pointFArr3 = new PointF[4];
        pointFArr3[0] = new PointF(0.0f, h);
        pointFArr3[1] = new PointF(halfW, h);
        pointFArr3[2] = new PointF(halfW, halfH);
        pointFArr3[3] = new PointF(0.0f, halfH);
        arrayList4.add(pointFArr3);
        arrayList4.add(new PointF[]{new PointF(halfW, halfH), new PointF(w, halfH), new PointF(w, 0.0f), new PointF(halfW, 0.0f)});
        arrayList4.add(new PointF[]{new PointF(halfW, h), new PointF(halfW, halfH), new PointF(w, halfH), new PointF(w, h)});
        // These quarter values are declared here and reused by layouts 6, 7 and 15. Fifths from
        // layout 2, thirds from layout 4 and twelfths from layout 12 are shared the same way, so
        // reordering the blocks means moving those declarations too.
        float quarterW = 0.25f * w;
        float quarterH = 0.25f * h;
        float threeQuartersH = 0.75f * h;
        float threeQuartersW = 0.75f * w;
        arrayList4.add(new PointF[]{new PointF(quarterW, quarterH), new PointF(quarterW, threeQuartersH), new PointF(threeQuartersW, threeQuartersH), new PointF(threeQuartersW, quarterH)});
        CollageLayout3 centreLayout = new CollageLayout3(arrayList4);
        // Cell 4, the centre, is drawn over the four quadrants.
        centreLayout.setClearIndex(4);
        this.layouts.add(centreLayout);
        // Layout 4 splits the canvas at halfH. The y = halfH to h half holds two equal cells, and
        // the other half holds three columns divided at thirdW and twoThirdsW.
        List arrayList5 = new ArrayList<>();
        arrayList5.add(new PointF[]{new PointF(0.0f, h), new PointF(0.0f, halfH), new PointF(halfW, halfH), new PointF(halfW, h)});
        arrayList5.add(new PointF[]{new PointF(w, h), new PointF(w, halfH), new PointF(halfW, halfH), new PointF(halfW, h)});
        float thirdW = w * 0.33333334f;
        arrayList5.add(new PointF[]{new PointF(0.0f, 0.0f), new PointF(0.0f, halfH), new PointF(thirdW, halfH), new PointF(thirdW, 0.0f)});
        float twoThirdsW = w * 0.6666667f;
        arrayList5.add(new PointF[]{new PointF(twoThirdsW, 0.0f), new PointF(thirdW, 0.0f), new PointF(thirdW, halfH), new PointF(twoThirdsW, halfH)});
        arrayList5.add(new PointF[]{new PointF(w, 0.0f), new PointF(twoThirdsW, 0.0f), new PointF(twoThirdsW, halfH), new PointF(w, halfH)});
        this.layouts.add(new CollageLayout3(arrayList5));
        // Layout 5 repeats the quadrant-plus-centre arrangement with a larger centre, running from
        // (fifthW, fifthH) to (fourFifthsW, fourFifthsH). For a 1000 by 1000 canvas, that centre
        // cell runs from 200 to 800 on both axes.
        List arrayList6 = new ArrayList<>();
        arrayList6.add(new PointF[]{new PointF(0.0f, halfH), new PointF(halfW, halfH), new PointF(halfW, 0.0f), new PointF(0.0f, 0.0f)});
        PointF[] pointFArr4 = new PointF[4];
        pointFArr4[0] = new PointF(0.0f, h);
        pointFArr4[1] = new PointF(halfW, h);
        pointFArr4[2] = new PointF(halfW, halfH);
        pointFArr4[3] = new PointF(0.0f, halfH);
        arrayList6.add(pointFArr4);
        arrayList6.add(new PointF[]{new PointF(halfW, halfH), new PointF(w, halfH), new PointF(w, 0.0f), new PointF(halfW, 0.0f)});
        arrayList6.add(new PointF[]{new PointF(halfW, h), new PointF(halfW, halfH), new PointF(w, halfH), new PointF(w, h)});
        arrayList6.add(new PointF[]{new PointF(fifthW, fifthH), new PointF(fifthW, fourFifthsH), new PointF(fourFifthsW, fourFifthsH), new PointF(fourFifthsW, fifthH)});
        CollageLayout3 heartLayout = new CollageLayout3(arrayList6);
        // The PixelSize entry is built from 4 and the heart resource. The centre cell is also at
        // index 4 in this list, and setClearIndex below receives the same 4.
        heartLayout.masks.add(new PixelSize(4, R.mipmap.mask_heart));
        heartLayout.setClearIndex(4);
        this.layouts.add(heartLayout);
        // Layout 6 is five rhombi, each with half-diagonals of a quarter of the canvas: one
        // centred on the canvas and four centred at the quarter points. Neighbouring rhombi share
        // whole edges. The eight triangles along the canvas edges, at the corners and at each
        // side's midpoint, belong to no cell.
        List arrayList7 = new ArrayList<>();
        arrayList7.add(new PointF[]{new PointF(halfW, quarterH), new PointF(quarterW, halfH), new PointF(halfW, threeQuartersH), new PointF(threeQuartersW, halfH)});
        arrayList7.add(new PointF[]{new PointF(quarterW, 0.0f), new PointF(0.0f, quarterH), new PointF(quarterW, halfH), new PointF(halfW, quarterH)});
        arrayList7.add(new PointF[]{new PointF(threeQuartersW, 0.0f), new PointF(halfW, quarterH), new PointF(threeQuartersW, halfH), new PointF(w, quarterH)});
        PointF[] pointFArr5 = new PointF[4];
        pointFArr5[0] = new PointF(quarterW, halfH);
        pointFArr5[1] = new PointF(0.0f, threeQuartersH);
        pointFArr5[2] = new PointF(quarterW, h);
        pointFArr5[3] = new PointF(halfW, threeQuartersH);
        arrayList7.add(pointFArr5);
        PointF[] pointFArr6 = new PointF[4];
        pointFArr6[0] = new PointF(threeQuartersW, halfH);
        pointFArr6[1] = new PointF(halfW, threeQuartersH);
        pointFArr6[2] = new PointF(threeQuartersW, h);
        pointFArr6[3] = new PointF(w, threeQuartersH);
        arrayList7.add(pointFArr6);
        this.layouts.add(new CollageLayout3(arrayList7));
        // Layout 7 has exactly the same five polygons as layout 3; only the circle mask entry
        // added below tells them apart.
        List arrayList8 = new ArrayList<>();
        arrayList8.add(new PointF[]{new PointF(0.0f, halfH), new PointF(halfW, halfH), new PointF(halfW, 0.0f), new PointF(0.0f, 0.0f)});
        PointF[] pointFArr7 = new PointF[4];
        pointFArr7[0] = new PointF(0.0f, h);
        pointFArr7[1] = new PointF(halfW, h);
        pointFArr7[2] = new PointF(halfW, halfH);
        pointFArr7[3] = new PointF(0.0f, halfH);
        arrayList8.add(pointFArr7);
        arrayList8.add(new PointF[]{new PointF(halfW, halfH), new PointF(w, halfH), new PointF(w, 0.0f), new PointF(halfW, 0.0f)});
        arrayList8.add(new PointF[]{new PointF(halfW, h), new PointF(halfW, halfH), new PointF(w, halfH), new PointF(w, h)});
        arrayList8.add(new PointF[]{new PointF(quarterW, quarterH), new PointF(quarterW, threeQuartersH), new PointF(threeQuartersW, threeQuartersH), new PointF(threeQuartersW, quarterH)});
        CollageLayout3 circleLayout = new CollageLayout3(arrayList8);
        circleLayout.masks.add(new PixelSize(4, R.mipmap.mask_circle));
        circleLayout.setClearIndex(4);
        this.layouts.add(circleLayout);
        // Layout 8 stacks three bands at thirdH and twoThirdsH. The y = twoThirdsH to h band
        // splits at thirdW, the middle band is one full-width cell, and the y = 0 to thirdH band
        // splits at twoThirdsW.
        List arrayList9 = new ArrayList<>();
        arrayList9.add(new PointF[]{new PointF(0.0f, h), new PointF(0.0f, twoThirdsH), new PointF(thirdW, twoThirdsH), new PointF(thirdW, h)});
        arrayList9.add(new PointF[]{new PointF(w, h), new PointF(w, twoThirdsH), new PointF(thirdW, twoThirdsH), new PointF(thirdW, h)});
        arrayList9.add(new PointF[]{new PointF(0.0f, thirdH), new PointF(w, thirdH), new PointF(w, twoThirdsH), new PointF(0.0f, twoThirdsH)});
        arrayList9.add(new PointF[]{new PointF(0.0f, thirdH), new PointF(0.0f, 0.0f), new PointF(twoThirdsW, 0.0f), new PointF(twoThirdsW, thirdH)});
        arrayList9.add(new PointF[]{new PointF(twoThirdsW, 0.0f), new PointF(w, 0.0f), new PointF(w, thirdH), new PointF(twoThirdsW, thirdH)});
        this.layouts.add(new CollageLayout3(arrayList9));
        // Layout 9 mirrors layout 8 by swapping the split points: twoThirdsW for the y =
        // twoThirdsH to h band, and thirdW for the y = 0 to thirdH band.
        List arrayList10 = new ArrayList<>();
        arrayList10.add(new PointF[]{new PointF(0.0f, h), new PointF(0.0f, twoThirdsH), new PointF(twoThirdsW, twoThirdsH), new PointF(twoThirdsW, h)});
        arrayList10.add(new PointF[]{new PointF(w, h), new PointF(w, twoThirdsH), new PointF(twoThirdsW, twoThirdsH), new PointF(twoThirdsW, h)});
        arrayList10.add(new PointF[]{new PointF(0.0f, thirdH), new PointF(w, thirdH), new PointF(w, twoThirdsH), new PointF(0.0f, twoThirdsH)});
        arrayList10.add(new PointF[]{new PointF(0.0f, thirdH), new PointF(0.0f, 0.0f), new PointF(thirdW, 0.0f), new PointF(thirdW, thirdH)});
        arrayList10.add(new PointF[]{new PointF(thirdW, 0.0f), new PointF(w, 0.0f), new PointF(w, thirdH), new PointF(thirdW, thirdH)});
        this.layouts.add(new CollageLayout3(arrayList10));
        // Layout 10 splits the x = 0 to thirdW column into two cells at halfH. Beside it, one
        // large cell covers thirdW to w over y 0 to twoThirdsH, and the strip left over splits at
        // twoThirdsW.
        List arrayList11 = new ArrayList<>();
        PointF[] pointFArr8 = new PointF[4];
        pointFArr8[0] = new PointF(0.0f, h);
        pointFArr8[1] = new PointF(thirdW, h);
        pointFArr8[2] = new PointF(thirdW, halfH);
        pointFArr8[3] = new PointF(0.0f, halfH);
        arrayList11.add(pointFArr8);
        arrayList11.add(new PointF[]{new PointF(0.0f, 0.0f), new PointF(0.0f, halfH), new PointF(thirdW, halfH), new PointF(thirdW, 0.0f)});
        arrayList11.add(new PointF[]{new PointF(w, twoThirdsH), new PointF(w, 0.0f), new PointF(thirdW, 0.0f), new PointF(thirdW, twoThirdsH)});
        arrayList11.add(new PointF[]{new PointF(thirdW, h), new PointF(thirdW, twoThirdsH), new PointF(twoThirdsW, twoThirdsH), new PointF(twoThirdsW, h)});
        arrayList11.add(new PointF[]{new PointF(w, h), new PointF(w, twoThirdsH), new PointF(twoThirdsW, twoThirdsH), new PointF(twoThirdsW, h)});
        this.layouts.add(new CollageLayout3(arrayList11));
        // Layout 11 keeps the right-hand part of layout 10, but its left column splits at thirdH,
        // so the y = thirdH to h cell is twice as tall as the other.
        List arrayList12 = new ArrayList<>();
        PointF[] pointFArr9 = new PointF[4];
        pointFArr9[0] = new PointF(0.0f, h);
        pointFArr9[1] = new PointF(thirdW, h);
        pointFArr9[2] = new PointF(thirdW, thirdH);
        pointFArr9[3] = new PointF(0.0f, thirdH);
        arrayList12.add(pointFArr9);
        arrayList12.add(new PointF[]{new PointF(0.0f, 0.0f), new PointF(0.0f, thirdH), new PointF(thirdW, thirdH), new PointF(thirdW, 0.0f)});
        arrayList12.add(new PointF[]{new PointF(w, twoThirdsH), new PointF(w, 0.0f), new PointF(thirdW, 0.0f), new PointF(thirdW, twoThirdsH)});
        arrayList12.add(new PointF[]{new PointF(thirdW, h), new PointF(thirdW, twoThirdsH), new PointF(twoThirdsW, twoThirdsH), new PointF(twoThirdsW, h)});
        arrayList12.add(new PointF[]{new PointF(w, h), new PointF(w, twoThirdsH), new PointF(twoThirdsW, twoThirdsH), new PointF(twoThirdsW, h)});
        this.layouts.add(new CollageLayout3(arrayList12));
        List arrayList13 = new ArrayList<>();
        PointF[] pointFArr10 = new PointF[4];
        // Layout 12 uses twelfths: for width 1200, w7Of12 is about 700 and w5Of12 about 500. The
        // cell from x 0 to w7Of12 covers y thirdH to h, and the two cells to its right split that
        // range at twoThirdsH. The y = 0 to thirdH band splits at w5Of12, so the two vertical
        // dividers do not line up.
        float w7Of12 = 0.5833333f * w;
        pointFArr10[0] = new PointF(0.0f, h);
        pointFArr10[1] = new PointF(w7Of12, h);
        pointFArr10[2] = new PointF(w7Of12, thirdH);
        pointFArr10[3] = new PointF(0.0f, thirdH);
        arrayList13.add(pointFArr10);
        arrayList13.add(new PointF[]{new PointF(w7Of12, h), new PointF(w, h), new PointF(w, twoThirdsH), new PointF(w7Of12, twoThirdsH)});
        arrayList13.add(new PointF[]{new PointF(w, thirdH), new PointF(w7Of12, thirdH), new PointF(w7Of12, twoThirdsH), new PointF(w, twoThirdsH)});
        float w5Of12 = w * 0.41666666f;
        arrayList13.add(new PointF[]{new PointF(w, 0.0f), new PointF(w5Of12, 0.0f), new PointF(w5Of12, thirdH), new PointF(w, thirdH)});
        arrayList13.add(new PointF[]{new PointF(0.0f, 0.0f), new PointF(w5Of12, 0.0f), new PointF(w5Of12, thirdH), new PointF(0.0f, thirdH)});
        this.layouts.add(new CollageLayout3(arrayList13));
        // Layout 13 keeps a full-height column from x 0 to thirdW and fills the rest with a
        // two-by-two grid divided at twoThirdsW and halfH.
        List arrayList14 = new ArrayList<>();
        PointF[] pointFArr11 = new PointF[4];
        pointFArr11[0] = new PointF(0.0f, h);
        pointFArr11[1] = new PointF(thirdW, h);
        pointFArr11[2] = new PointF(thirdW, 0.0f);
        pointFArr11[3] = new PointF(0.0f, 0.0f);
        arrayList14.add(pointFArr11);
        arrayList14.add(new PointF[]{new PointF(twoThirdsW, 0.0f), new PointF(thirdW, 0.0f), new PointF(thirdW, halfH), new PointF(twoThirdsW, halfH)});
        arrayList14.add(new PointF[]{new PointF(w, 0.0f), new PointF(twoThirdsW, 0.0f), new PointF(twoThirdsW, halfH), new PointF(w, halfH)});
        arrayList14.add(new PointF[]{new PointF(twoThirdsW, h), new PointF(twoThirdsW, halfH), new PointF(thirdW, halfH), new PointF(thirdW, h)});
        arrayList14.add(new PointF[]{new PointF(w, h), new PointF(w, halfH), new PointF(twoThirdsW, halfH), new PointF(twoThirdsW, h)});
        this.layouts.add(new CollageLayout3(arrayList14));
        // Layout 14 puts three equal columns in the y = 0 to h5Of12 band. Below it, a cell two
        // thirds wide sits beside one a third wide. For height 1200, h5Of12 is about 500.
        List arrayList15 = new ArrayList<>();
        float h5Of12 = h * 0.41666666f;
        arrayList15.add(new PointF[]{new PointF(0.0f, 0.0f), new PointF(0.0f, h5Of12), new PointF(thirdW, h5Of12), new PointF(thirdW, 0.0f)});
        arrayList15.add(new PointF[]{new PointF(twoThirdsW, 0.0f), new PointF(twoThirdsW, h5Of12), new PointF(thirdW, h5Of12), new PointF(thirdW, 0.0f)});
        arrayList15.add(new PointF[]{new PointF(w, 0.0f), new PointF(twoThirdsW, 0.0f), new PointF(twoThirdsW, h5Of12), new PointF(w, h5Of12)});
        PointF[] pointFArr12 = new PointF[4];
        pointFArr12[0] = new PointF(0.0f, h);
        pointFArr12[1] = new PointF(twoThirdsW, h);
        pointFArr12[2] = new PointF(twoThirdsW, h5Of12);
        pointFArr12[3] = new PointF(0.0f, h5Of12);
        arrayList15.add(pointFArr12);
        arrayList15.add(new PointF[]{new PointF(w, h), new PointF(w, h5Of12), new PointF(twoThirdsW, h5Of12), new PointF(twoThirdsW, h)});
        this.layouts.add(new CollageLayout3(arrayList15));
        // Layout 15 gives the x = 0 to w7Of12 part to one full-height cell. It cuts the remaining
        // column into four equal cells at quarterH, halfH and threeQuartersH.
        List arrayList16 = new ArrayList<>();
        arrayList16.add(new PointF[]{new PointF(0.0f, h), new PointF(0.0f, 0.0f), new PointF(w7Of12, 0.0f), new PointF(w7Of12, h)});
        arrayList16.add(new PointF[]{new PointF(w, 0.0f), new PointF(w7Of12, 0.0f), new PointF(w7Of12, quarterH), new PointF(w, quarterH)});
        arrayList16.add(new PointF[]{new PointF(w7Of12, quarterH), new PointF(w7Of12, halfH), new PointF(w, halfH), new PointF(w, quarterH)});
        arrayList16.add(new PointF[]{new PointF(w7Of12, halfH), new PointF(w7Of12, threeQuartersH), new PointF(w, threeQuartersH), new PointF(w, halfH)});
        arrayList16.add(new PointF[]{new PointF(w, h), new PointF(w, threeQuartersH), new PointF(w7Of12, threeQuartersH), new PointF(w7Of12, h)});
        this.layouts.add(new CollageLayout3(arrayList16));
        // Layout 16 is a full-width cell for y 0 to thirdH, followed by two bands that each split
        // at halfW.
        List arrayList17 = new ArrayList<>();
        arrayList17.add(new PointF[]{new PointF(0.0f, thirdH), new PointF(0.0f, 0.0f), new PointF(w, 0.0f), new PointF(w, thirdH)});
        arrayList17.add(new PointF[]{new PointF(0.0f, thirdH), new PointF(0.0f, twoThirdsH), new PointF(halfW, twoThirdsH), new PointF(halfW, thirdH)});
        arrayList17.add(new PointF[]{new PointF(halfW, twoThirdsH), new PointF(w, twoThirdsH), new PointF(w, thirdH), new PointF(halfW, thirdH)});
        PointF[] pointFArr13 = new PointF[4];
        pointFArr13[0] = new PointF(0.0f, h);
        pointFArr13[1] = new PointF(halfW, h);
        pointFArr13[2] = new PointF(halfW, twoThirdsH);
        pointFArr13[3] = new PointF(0.0f, twoThirdsH);
        arrayList17.add(pointFArr13);
        arrayList17.add(new PointF[]{new PointF(halfW, h), new PointF(w, h), new PointF(w, twoThirdsH), new PointF(halfW, twoThirdsH)});
        this.layouts.add(new CollageLayout3(arrayList17));
        // Layout 17 turns layout 16 around: two bands split at halfW cover y 0 to twoThirdsH, and
        // one full-width cell covers twoThirdsH to h.
        List arrayList18 = new ArrayList<>();
        arrayList18.add(new PointF[]{new PointF(0.0f, 0.0f), new PointF(0.0f, thirdH), new PointF(halfW, thirdH), new PointF(halfW, 0.0f)});
        arrayList18.add(new PointF[]{new PointF(halfW, thirdH), new PointF(w, thirdH), new PointF(w, 0.0f), new PointF(halfW, 0.0f)});
        arrayList18.add(new PointF[]{new PointF(0.0f, twoThirdsH), new PointF(halfW, twoThirdsH), new PointF(halfW, thirdH), new PointF(0.0f, thirdH)});
        arrayList18.add(new PointF[]{new PointF(halfW, twoThirdsH), new PointF(w, twoThirdsH), new PointF(w, thirdH), new PointF(halfW, thirdH)});
        arrayList18.add(new PointF[]{new PointF(0.0f, h), new PointF(0.0f, twoThirdsH), new PointF(w, twoThirdsH), new PointF(w, h)});
        this.layouts.add(new CollageLayout3(arrayList18));
        // Layout 18 keeps the y = twoThirdsH to h band whole. It splits the middle band at w5Of12
        // and the y = 0 to thirdH band at w7Of12, so the two dividers sit a twelfth of the width
        // on opposite sides of the centre line.
        List arrayList19 = new ArrayList<>();
        arrayList19.add(new PointF[]{new PointF(0.0f, twoThirdsH), new PointF(w5Of12, twoThirdsH), new PointF(w5Of12, thirdH), new PointF(0.0f, thirdH)});
        arrayList19.add(new PointF[]{new PointF(w5Of12, twoThirdsH), new PointF(w, twoThirdsH), new PointF(w, thirdH), new PointF(w5Of12, thirdH)});
        arrayList19.add(new PointF[]{new PointF(0.0f, h), new PointF(0.0f, twoThirdsH), new PointF(w, twoThirdsH), new PointF(w, h)});
        arrayList19.add(new PointF[]{new PointF(0.0f, thirdH), new PointF(0.0f, 0.0f), new PointF(w7Of12, 0.0f), new PointF(w7Of12, thirdH)});
        arrayList19.add(new PointF[]{new PointF(w, thirdH), new PointF(w, 0.0f), new PointF(w7Of12, 0.0f), new PointF(w7Of12, thirdH)});
        this.layouts.add(new CollageLayout3(arrayList19));
        // Layout 19 keeps the middle band whole instead. It splits the y = 0 to thirdH band at
        // w7Of12 and the y = twoThirdsH to h band at w5Of12.
        List arrayList20 = new ArrayList<>();
        arrayList20.add(new PointF[]{new PointF(0.0f, thirdH), new PointF(0.0f, 0.0f), new PointF(w7Of12, 0.0f), new PointF(w7Of12, thirdH)});
        arrayList20.add(new PointF[]{new PointF(w, thirdH), new PointF(w, 0.0f), new PointF(w7Of12, 0.0f), new PointF(w7Of12, thirdH)});
        arrayList20.add(new PointF[]{new PointF(0.0f, h), new PointF(0.0f, twoThirdsH), new PointF(w5Of12, twoThirdsH), new PointF(w5Of12, h)});
        arrayList20.add(new PointF[]{new PointF(w5Of12, twoThirdsH), new PointF(w, twoThirdsH), new PointF(w, h), new PointF(w5Of12, h)});
        arrayList20.add(new PointF[]{new PointF(0.0f, twoThirdsH), new PointF(0.0f, thirdH), new PointF(w, thirdH), new PointF(w, twoThirdsH)});
        this.layouts.add(new CollageLayout3(arrayList20));
        // Layout 20 is layout 19 with both outer bands split at halfW, giving a symmetric two,
        // one, two arrangement.
        List arrayList21 = new ArrayList<>();
        arrayList21.add(new PointF[]{new PointF(0.0f, h), new PointF(0.0f, twoThirdsH), new PointF(halfW, twoThirdsH), new PointF(halfW, h)});
        arrayList21.add(new PointF[]{new PointF(w, h), new PointF(w, twoThirdsH), new PointF(halfW, twoThirdsH), new PointF(halfW, h)});
        arrayList21.add(new PointF[]{new PointF(0.0f, thirdH), new PointF(w, thirdH), new PointF(w, twoThirdsH), new PointF(0.0f, twoThirdsH)});
        arrayList21.add(new PointF[]{new PointF(0.0f, thirdH), new PointF(0.0f, 0.0f), new PointF(halfW, 0.0f), new PointF(halfW, thirdH)});
        arrayList21.add(new PointF[]{new PointF(halfW, 0.0f), new PointF(w, 0.0f), new PointF(w, thirdH), new PointF(halfW, thirdH)});
        this.layouts.add(new CollageLayout3(arrayList21));
        // Assigning the reference makes layers and layouts name the same list object, so a change
        // made through either name is seen through the other.
        layers = layouts;
    }
}
