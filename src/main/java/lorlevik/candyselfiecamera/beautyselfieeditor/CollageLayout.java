/*
 * Computes ten fixed collage layouts for a canvas of the given pixel size. Each layout has seven
 * axis-aligned rectangular cells, and their corners are absolute coordinates scaled from fractions
 * of the width and height. The constructor works out those fractional widths and heights once and
 * builds each layout as a list of four-point arrays. It wraps each list in a CollageLayout3,
 * appends it to regions, and finally publishes that list through the inherited layers field. In
 * every layout the seven cells cover the whole canvas with no gaps or overlaps, and nothing here
 * recomputes them for another size.
 */
package lorlevik.candyselfiecamera.beautyselfieeditor;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

/**
 * Only a constructor is defined here, and its result is read through the inherited layers field.
 */
public class CollageLayout extends CollageTemplate {
    /**
     * Equals the number of cells that each layout built below contains; it is a mutable static and
     * is not read anywhere in this class.
     */
    public static int defaultCount = 7;
    /**
     * Holds one CollageLayout3 per layout in construction order, so index 0 is the first layout
     * and index 9 the tenth.
     */
    ArrayList<CollageLayout3> regions = new ArrayList<>();

    // Builds ten layouts of seven cells each; every cell is given by its four corner points.
    public CollageLayout(int baseWidth, int baseHeight) {
        // The sizes are turned into floats first, so every fraction below is a float
        // multiplication rather than integer division. No check is made on them, so a zero size
        // collapses every cell to zero area.
        float height = baseHeight;
        float width = baseWidth;
        // Worked example for a 720 by 1280 canvas: twoThirdsHeight is about 853.33, thirdHeight
        // about 426.67 and thirdWidth 240. Shared edges between neighbouring cells reuse these
        // same variables, so adjacent corners are bit-for-bit equal and no hairline gap can appear
        // from rounding.
        float twoThirdsHeight = height * 0.6666667F;
        float thirdHeight = 0.33333334F * height;
        float thirdWidth = width * 0.33333334F;
        // 0.59999996 is the float closest to 3/5, so for a width of 720 this gives 432.
        float threeFifthsWidth = width * 0.59999996F;
        // 5/12 of the height, and 11/15 of the width on the next line. For 1280 by 720 these give
        // about 533.33 and 528.
        float fiveTwelfthsHeight = height * 0.41666666F;
        float elevenFifteenthsWidth = 0.73333335F * width;
        float quarterWidth = width * 0.25F;
        float halfWidth = width * 0.5F;
        float halfHeight = height * 0.5F;
        float threeQuartersWidth = width * 0.75F;
        float twoThirdsWidth = width * 0.6666667F;
        float quarterHeight = 0.25F * height;
        float threeQuartersHeight = height * 0.75F;
        // 7/24 and 7/12 of the width split the canvas into columns of 210, 210 and 300 pixels when
        // the width is 720.
        float sevenTwentyFourthsWidth = 0.29166666F * width;
        float sevenTwelfthsWidth = 0.5833333F * width;

        // The left column is cut into three equal thirds. To its right, a strip above 5/12 of the
        // height is split at 3/5 of the width, and the taller area below it is split at 11/15. The
        // right-hand row boundary at 5/12 deliberately does not line up with the left column's
        // thirds.
        List<PointF[]> firstLayout = new ArrayList<>();
        // Corner order is not consistent across cells. This one starts at (0, height) while others
        // start at other corners and wind the other way, so code that consumes these arrays must
        // not depend on the starting corner or the winding direction.
        firstLayout.add(new PointF[]{new PointF(0.0F, height), new PointF(0.0F, twoThirdsHeight),
                new PointF(thirdWidth, twoThirdsHeight), new PointF(thirdWidth, height)});
        firstLayout.add(new PointF[]{new PointF(thirdWidth, twoThirdsHeight), new PointF(thirdWidth, thirdHeight),
                new PointF(0.0F, thirdHeight), new PointF(0.0F, twoThirdsHeight)});
        firstLayout.add(new PointF[]{new PointF(thirdWidth, thirdHeight), new PointF(thirdWidth, 0.0F),
                new PointF(0.0F, 0.0F), new PointF(0.0F, thirdHeight)});
        firstLayout.add(new PointF[]{new PointF(threeFifthsWidth, fiveTwelfthsHeight), new PointF(threeFifthsWidth, 0.0F),
                new PointF(thirdWidth, 0.0F), new PointF(thirdWidth, fiveTwelfthsHeight)});
        firstLayout.add(new PointF[]{new PointF(threeFifthsWidth, fiveTwelfthsHeight), new PointF(width, fiveTwelfthsHeight),
                new PointF(width, 0.0F), new PointF(threeFifthsWidth, 0.0F)});
        firstLayout.add(new PointF[]{new PointF(thirdWidth, height), new PointF(elevenFifteenthsWidth, height),
                new PointF(elevenFifteenthsWidth, fiveTwelfthsHeight), new PointF(thirdWidth, fiveTwelfthsHeight)});
        firstLayout.add(new PointF[]{new PointF(elevenFifteenthsWidth, height), new PointF(width, height),
                new PointF(width, fiveTwelfthsHeight), new PointF(elevenFifteenthsWidth, fiveTwelfthsHeight)});
        // Stored at index 0 of regions.
        regions.add(new CollageLayout3(firstLayout));

        // A full-height left column a quarter wide, then two rows split at half height. Each row
        // is cut into three quarter-width cells at 1/4, 1/2 and 3/4 of the width.
        List<PointF[]> secondLayout = new ArrayList<>();
        // Filling the array slot by slot yields the same four-point cell as the inline array
        // literals used elsewhere.
        PointF[] secondLayoutLeftCell = new PointF[4];
        secondLayoutLeftCell[0] = new PointF(0.0F, height);
        secondLayoutLeftCell[1] = new PointF(quarterWidth, height);
        secondLayoutLeftCell[2] = new PointF(quarterWidth, 0.0F);
        secondLayoutLeftCell[3] = new PointF(0.0F, 0.0F);
        secondLayout.add(secondLayoutLeftCell);
        secondLayout.add(new PointF[]{new PointF(halfWidth, 0.0F), new PointF(quarterWidth, 0.0F),
                new PointF(quarterWidth, halfHeight), new PointF(halfWidth, halfHeight)});
        secondLayout.add(new PointF[]{new PointF(threeQuartersWidth, 0.0F), new PointF(halfWidth, 0.0F),
                new PointF(halfWidth, halfHeight), new PointF(threeQuartersWidth, halfHeight)});
        secondLayout.add(new PointF[]{new PointF(threeQuartersWidth, 0.0F), new PointF(width, 0.0F),
                new PointF(width, halfHeight), new PointF(threeQuartersWidth, halfHeight)});
        // Bottom-row cell between quarterWidth and halfWidth; the next array is its neighbour from
        // halfWidth to threeQuartersWidth.
        PointF[] secondLayoutLowerCell = new PointF[4];
        secondLayoutLowerCell[0] = new PointF(halfWidth, halfHeight);
        secondLayoutLowerCell[1] = new PointF(quarterWidth, halfHeight);
        secondLayoutLowerCell[2] = new PointF(quarterWidth, height);
        secondLayoutLowerCell[3] = new PointF(halfWidth, height);
        secondLayout.add(secondLayoutLowerCell);
        PointF[] secondLayoutLowerRightCell = new PointF[4];
        secondLayoutLowerRightCell[0] = new PointF(halfWidth, halfHeight);
        secondLayoutLowerRightCell[1] = new PointF(threeQuartersWidth, halfHeight);
        secondLayoutLowerRightCell[2] = new PointF(threeQuartersWidth, height);
        secondLayoutLowerRightCell[3] = new PointF(halfWidth, height);
        secondLayout.add(secondLayoutLowerRightCell);
        secondLayout.add(new PointF[]{new PointF(threeQuartersWidth, halfHeight), new PointF(width, halfHeight),
                new PointF(width, height), new PointF(threeQuartersWidth, height)});
        // Stored at index 1.
        regions.add(new CollageLayout3(secondLayout));

        // A full-width strip across the first third of the height, then two rows of three equal
        // cells each.
        List<PointF[]> thirdLayout = new ArrayList<>();
        thirdLayout.add(new PointF[]{new PointF(0.0F, thirdHeight), new PointF(0.0F, 0.0F),
                new PointF(width, 0.0F), new PointF(width, thirdHeight)});
        thirdLayout.add(new PointF[]{new PointF(0.0F, twoThirdsHeight), new PointF(0.0F, thirdHeight),
                new PointF(thirdWidth, thirdHeight), new PointF(thirdWidth, twoThirdsHeight)});
        thirdLayout.add(new PointF[]{new PointF(thirdWidth, thirdHeight), new PointF(twoThirdsWidth, thirdHeight),
                new PointF(twoThirdsWidth, twoThirdsHeight), new PointF(thirdWidth, twoThirdsHeight)});
        thirdLayout.add(new PointF[]{new PointF(twoThirdsWidth, twoThirdsHeight), new PointF(width, twoThirdsHeight),
                new PointF(width, thirdHeight), new PointF(twoThirdsWidth, thirdHeight)});
        // This cell, the one after it and the one before index 98 form the last row. They are
        // split at thirdWidth and twoThirdsWidth, exactly like the middle row above, so the grid
        // lines continue straight through.
        thirdLayout.add(new PointF[]{new PointF(0.0F, height), new PointF(0.0F, twoThirdsHeight),
                new PointF(thirdWidth, twoThirdsHeight), new PointF(thirdWidth, height)});
        PointF[] thirdLayoutBottomCell = new PointF[4];
        thirdLayoutBottomCell[0] = new PointF(thirdWidth, twoThirdsHeight);
        thirdLayoutBottomCell[1] = new PointF(twoThirdsWidth, twoThirdsHeight);
        thirdLayoutBottomCell[2] = new PointF(twoThirdsWidth, height);
        thirdLayoutBottomCell[3] = new PointF(thirdWidth, height);
        thirdLayout.add(thirdLayoutBottomCell);
        thirdLayout.add(new PointF[]{new PointF(twoThirdsWidth, height), new PointF(width, height),
                new PointF(width, twoThirdsHeight), new PointF(twoThirdsWidth, twoThirdsHeight)});
        // Stored at index 2.
        regions.add(new CollageLayout3(thirdLayout));

        // Uses the same three-cell rows as the third layout, but the full-width strip sits in the
        // middle third. The list order also differs: the row at y = height comes first, then the
        // row at y = 0, and the strip is added last, at index 6.
        List<PointF[]> fourthLayout = new ArrayList<>();
        fourthLayout.add(new PointF[]{new PointF(0.0F, height), new PointF(0.0F, twoThirdsHeight),
                new PointF(thirdWidth, twoThirdsHeight), new PointF(thirdWidth, height)});
        PointF[] fourthLayoutBottomCell = new PointF[4];
        fourthLayoutBottomCell[0] = new PointF(thirdWidth, twoThirdsHeight);
        fourthLayoutBottomCell[1] = new PointF(twoThirdsWidth, twoThirdsHeight);
        fourthLayoutBottomCell[2] = new PointF(twoThirdsWidth, height);
        fourthLayoutBottomCell[3] = new PointF(thirdWidth, height);
        fourthLayout.add(fourthLayoutBottomCell);
        fourthLayout.add(new PointF[]{new PointF(twoThirdsWidth, height), new PointF(width, height),
                new PointF(width, twoThirdsHeight), new PointF(twoThirdsWidth, twoThirdsHeight)});
        fourthLayout.add(new PointF[]{new PointF(0.0F, thirdHeight), new PointF(0.0F, 0.0F),
                new PointF(thirdWidth, 0.0F), new PointF(thirdWidth, thirdHeight)});
        fourthLayout.add(new PointF[]{new PointF(twoThirdsWidth, thirdHeight), new PointF(twoThirdsWidth, 0.0F),
                new PointF(thirdWidth, 0.0F), new PointF(thirdWidth, thirdHeight)});
        fourthLayout.add(new PointF[]{new PointF(twoThirdsWidth, 0.0F), new PointF(width, 0.0F),
                new PointF(width, thirdHeight), new PointF(twoThirdsWidth, thirdHeight)});
        // The middle strip spans the full width between thirdHeight and twoThirdsHeight, which are
        // the exact edges of the rows on either side.
        fourthLayout.add(new PointF[]{new PointF(0.0F, twoThirdsHeight), new PointF(0.0F, thirdHeight),
                new PointF(width, thirdHeight), new PointF(width, twoThirdsHeight)});
        // Stored at index 3.
        regions.add(new CollageLayout3(fourthLayout));

        // Two wide cells two thirds across, stacked in the lower two thirds of the height. Above
        // them is a row of three equal cells, and the right third below that row is split into two
        // cells.
        List<PointF[]> fifthLayout = new ArrayList<>();
        fifthLayout.add(new PointF[]{new PointF(0.0F, height), new PointF(0.0F, twoThirdsHeight),
                new PointF(twoThirdsWidth, twoThirdsHeight), new PointF(twoThirdsWidth, height)});
        fifthLayout.add(new PointF[]{new PointF(0.0F, twoThirdsHeight), new PointF(0.0F, thirdHeight),
                new PointF(twoThirdsWidth, thirdHeight), new PointF(twoThirdsWidth, twoThirdsHeight)});
        fifthLayout.add(new PointF[]{new PointF(thirdWidth, 0.0F), new PointF(0.0F, 0.0F),
                new PointF(0.0F, thirdHeight), new PointF(thirdWidth, thirdHeight)});
        fifthLayout.add(new PointF[]{new PointF(thirdWidth, 0.0F), new PointF(twoThirdsWidth, 0.0F),
                new PointF(twoThirdsWidth, thirdHeight), new PointF(thirdWidth, thirdHeight)});
        fifthLayout.add(new PointF[]{new PointF(twoThirdsWidth, 0.0F), new PointF(width, 0.0F),
                new PointF(width, thirdHeight), new PointF(twoThirdsWidth, thirdHeight)});
        // This cell and the next fill the right third below the top row. Their x range starts at
        // twoThirdsWidth, matching the right edge of the two wide cells.
        fifthLayout.add(new PointF[]{new PointF(twoThirdsWidth, twoThirdsHeight), new PointF(width, twoThirdsHeight),
                new PointF(width, thirdHeight), new PointF(twoThirdsWidth, thirdHeight)});
        fifthLayout.add(new PointF[]{new PointF(twoThirdsWidth, height), new PointF(width, height),
                new PointF(width, twoThirdsHeight), new PointF(twoThirdsWidth, twoThirdsHeight)});
        // Stored at index 4.
        regions.add(new CollageLayout3(fifthLayout));

        // A row of three equal cells in the first third of the height. Below it, two rows are each
        // split at half the width, so the vertical line at halfWidth does not align with the top
        // row's splits at one and two thirds.
        List<PointF[]> sixthLayout = new ArrayList<>();
        sixthLayout.add(new PointF[]{new PointF(0.0F, twoThirdsHeight), new PointF(0.0F, thirdHeight),
                new PointF(halfWidth, thirdHeight), new PointF(halfWidth, twoThirdsHeight)});
        sixthLayout.add(new PointF[]{new PointF(thirdWidth, 0.0F), new PointF(0.0F, 0.0F),
                new PointF(0.0F, thirdHeight), new PointF(thirdWidth, thirdHeight)});
        sixthLayout.add(new PointF[]{new PointF(thirdWidth, thirdHeight), new PointF(thirdWidth, 0.0F),
                new PointF(twoThirdsWidth, 0.0F), new PointF(twoThirdsWidth, thirdHeight)});
        sixthLayout.add(new PointF[]{new PointF(twoThirdsWidth, thirdHeight), new PointF(width, thirdHeight),
                new PointF(width, 0.0F), new PointF(twoThirdsWidth, 0.0F)});
        sixthLayout.add(new PointF[]{new PointF(halfWidth, twoThirdsHeight), new PointF(width, twoThirdsHeight),
                new PointF(width, thirdHeight), new PointF(halfWidth, thirdHeight)});
        sixthLayout.add(new PointF[]{new PointF(0.0F, height), new PointF(0.0F, twoThirdsHeight),
                new PointF(halfWidth, twoThirdsHeight), new PointF(halfWidth, height)});
        sixthLayout.add(new PointF[]{new PointF(halfWidth, height), new PointF(width, height),
                new PointF(width, twoThirdsHeight), new PointF(halfWidth, twoThirdsHeight)});
        // Stored at index 5.
        regions.add(new CollageLayout3(sixthLayout));

        // The left two thirds of the width hold three stacked cells a third of the height each,
        // and the right third holds four cells a quarter of the height each. For a height of 1280,
        // the left edges fall at about 426.67 and 853.33 while the right edges fall at 320, 640
        // and 960, so no horizontal line runs across the full width.
        List<PointF[]> seventhLayout = new ArrayList<>();
        seventhLayout.add(new PointF[]{new PointF(0.0F, thirdHeight), new PointF(0.0F, 0.0F),
                new PointF(twoThirdsWidth, 0.0F), new PointF(twoThirdsWidth, thirdHeight)});
        seventhLayout.add(new PointF[]{new PointF(0.0F, twoThirdsHeight), new PointF(0.0F, thirdHeight),
                new PointF(twoThirdsWidth, thirdHeight), new PointF(twoThirdsWidth, twoThirdsHeight)});
        seventhLayout.add(new PointF[]{new PointF(0.0F, height), new PointF(0.0F, twoThirdsHeight),
                new PointF(twoThirdsWidth, twoThirdsHeight), new PointF(twoThirdsWidth, height)});
        seventhLayout.add(new PointF[]{new PointF(width, 0.0F), new PointF(twoThirdsWidth, 0.0F),
                new PointF(twoThirdsWidth, quarterHeight), new PointF(width, quarterHeight)});
        seventhLayout.add(new PointF[]{new PointF(width, quarterHeight), new PointF(width, halfHeight),
                new PointF(twoThirdsWidth, halfHeight), new PointF(twoThirdsWidth, quarterHeight)});
        seventhLayout.add(new PointF[]{new PointF(width, halfHeight), new PointF(twoThirdsWidth, halfHeight),
                new PointF(twoThirdsWidth, threeQuartersHeight), new PointF(width, threeQuartersHeight)});
        // Last quarter of the right column, from threeQuartersHeight down to height.
        PointF[] seventhLayoutBottomCell = new PointF[4];
        seventhLayoutBottomCell[0] = new PointF(width, threeQuartersHeight);
        seventhLayoutBottomCell[1] = new PointF(twoThirdsWidth, threeQuartersHeight);
        seventhLayoutBottomCell[2] = new PointF(twoThirdsWidth, height);
        seventhLayoutBottomCell[3] = new PointF(width, height);
        seventhLayout.add(seventhLayoutBottomCell);
        // Stored at index 6.
        regions.add(new CollageLayout3(seventhLayout));

        // A top row split unevenly at two thirds, a middle row of three equal cells, and a bottom
        // row split at one third. The wide cells therefore sit on opposite sides in the first and
        // last rows.
        List<PointF[]> eighthLayout = new ArrayList<>();
        eighthLayout.add(new PointF[]{new PointF(0.0F, thirdHeight), new PointF(0.0F, 0.0F),
                new PointF(twoThirdsWidth, 0.0F), new PointF(twoThirdsWidth, thirdHeight)});
        eighthLayout.add(new PointF[]{new PointF(twoThirdsWidth, thirdHeight), new PointF(twoThirdsWidth, 0.0F),
                new PointF(width, 0.0F), new PointF(width, thirdHeight)});
        eighthLayout.add(new PointF[]{new PointF(0.0F, twoThirdsHeight), new PointF(0.0F, thirdHeight),
                new PointF(thirdWidth, thirdHeight), new PointF(thirdWidth, twoThirdsHeight)});
        eighthLayout.add(new PointF[]{new PointF(thirdWidth, thirdHeight), new PointF(twoThirdsWidth, thirdHeight),
                new PointF(twoThirdsWidth, twoThirdsHeight), new PointF(thirdWidth, twoThirdsHeight)});
        eighthLayout.add(new PointF[]{new PointF(twoThirdsWidth, twoThirdsHeight), new PointF(twoThirdsWidth, thirdHeight),
                new PointF(width, thirdHeight), new PointF(width, twoThirdsHeight)});
        PointF[] eighthLayoutBottomLeftCell = new PointF[4];
        eighthLayoutBottomLeftCell[0] = new PointF(0.0F, height);
        eighthLayoutBottomLeftCell[1] = new PointF(thirdWidth, height);
        eighthLayoutBottomLeftCell[2] = new PointF(thirdWidth, twoThirdsHeight);
        eighthLayoutBottomLeftCell[3] = new PointF(0.0F, twoThirdsHeight);
        eighthLayout.add(eighthLayoutBottomLeftCell);
        // The wide bottom cell spans from thirdWidth to the full width, mirroring the wide top
        // cell, which spans from 0 to twoThirdsWidth.
        eighthLayout.add(new PointF[]{new PointF(width, height), new PointF(width, twoThirdsHeight),
                new PointF(thirdWidth, twoThirdsHeight), new PointF(thirdWidth, height)});
        // Stored at index 7.
        regions.add(new CollageLayout3(eighthLayout));

        // Two narrow columns (0 to 7/24 and 7/24 to 7/12 of the width) are each cut at 3/4 of the
        // height into a tall cell and a short one. The remaining right column, from 7/12 to the
        // full width, is cut into three equal thirds. For 720 by 1280, the narrow columns are 210
        // wide, the tall cells 960 high and the right column 300 wide.
        List<PointF[]> ninthLayout = new ArrayList<>();
        ninthLayout.add(new PointF[]{new PointF(0.0F, threeQuartersHeight), new PointF(0.0F, 0.0F),
                new PointF(sevenTwentyFourthsWidth, 0.0F), new PointF(sevenTwentyFourthsWidth, threeQuartersHeight)});
        ninthLayout.add(new PointF[]{new PointF(sevenTwentyFourthsWidth, threeQuartersHeight),
                new PointF(sevenTwentyFourthsWidth, 0.0F), new PointF(sevenTwelfthsWidth, 0.0F),
                new PointF(sevenTwelfthsWidth, threeQuartersHeight)});
        ninthLayout.add(new PointF[]{new PointF(0.0F, height), new PointF(0.0F, threeQuartersHeight),
                new PointF(sevenTwentyFourthsWidth, threeQuartersHeight), new PointF(sevenTwentyFourthsWidth, height)});
        ninthLayout.add(new PointF[]{new PointF(sevenTwentyFourthsWidth, height),
                new PointF(sevenTwentyFourthsWidth, threeQuartersHeight),
                new PointF(sevenTwelfthsWidth, threeQuartersHeight), new PointF(sevenTwelfthsWidth, height)});
        ninthLayout.add(new PointF[]{new PointF(sevenTwelfthsWidth, 0.0F), new PointF(width, 0.0F),
                new PointF(width, thirdHeight), new PointF(sevenTwelfthsWidth, thirdHeight)});
        ninthLayout.add(new PointF[]{new PointF(width, thirdHeight), new PointF(sevenTwelfthsWidth, thirdHeight),
                new PointF(sevenTwelfthsWidth, twoThirdsHeight), new PointF(width, twoThirdsHeight)});
        ninthLayout.add(new PointF[]{new PointF(sevenTwelfthsWidth, height), new PointF(sevenTwelfthsWidth, twoThirdsHeight),
                new PointF(width, twoThirdsHeight), new PointF(width, height)});
        // Stored at index 8.
        regions.add(new CollageLayout3(ninthLayout));

        // Same columns as the ninth layout, but the narrow columns are cut at quarterHeight
        // instead of threeQuartersHeight. The short cells are therefore at y = 0 and the tall
        // cells reach y = height.
        List<PointF[]> tenthLayout = new ArrayList<>();
        tenthLayout.add(new PointF[]{new PointF(0.0F, quarterHeight), new PointF(0.0F, 0.0F),
                new PointF(sevenTwentyFourthsWidth, 0.0F), new PointF(sevenTwentyFourthsWidth, quarterHeight)});
        tenthLayout.add(new PointF[]{new PointF(sevenTwentyFourthsWidth, quarterHeight),
                new PointF(sevenTwentyFourthsWidth, 0.0F), new PointF(sevenTwelfthsWidth, 0.0F),
                new PointF(sevenTwelfthsWidth, quarterHeight)});
        tenthLayout.add(new PointF[]{new PointF(0.0F, height), new PointF(0.0F, quarterHeight),
                new PointF(sevenTwentyFourthsWidth, quarterHeight), new PointF(sevenTwentyFourthsWidth, height)});
        tenthLayout.add(new PointF[]{new PointF(sevenTwentyFourthsWidth, height),
                new PointF(sevenTwentyFourthsWidth, quarterHeight),
                new PointF(sevenTwelfthsWidth, quarterHeight), new PointF(sevenTwelfthsWidth, height)});
        // The right column's three cells use the same coordinates as the ninth layout's, so the
        // two layouts differ only in the narrow columns.
        tenthLayout.add(new PointF[]{new PointF(sevenTwelfthsWidth, 0.0F), new PointF(width, 0.0F),
                new PointF(width, thirdHeight), new PointF(sevenTwelfthsWidth, thirdHeight)});
        tenthLayout.add(new PointF[]{new PointF(width, thirdHeight), new PointF(sevenTwelfthsWidth, thirdHeight),
                new PointF(sevenTwelfthsWidth, twoThirdsHeight), new PointF(width, twoThirdsHeight)});
        tenthLayout.add(new PointF[]{new PointF(sevenTwelfthsWidth, height), new PointF(sevenTwelfthsWidth, twoThirdsHeight),
                new PointF(width, twoThirdsHeight), new PointF(width, height)});
        // Stored at index 9, the last of the ten.
        regions.add(new CollageLayout3(tenthLayout));
        // This copies the reference, not the contents, so layers and regions name the same list
        // object afterwards and a change made through either one is seen through the other.
        layers = regions;
    }
}
