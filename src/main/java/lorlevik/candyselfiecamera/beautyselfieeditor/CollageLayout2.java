/*
 * Builds sixteen fixed collage layouts for a canvas of the given width and height. Each layout
 * cuts the whole canvas into eight axis-aligned rectangles that do not overlap and leave no gaps.
 * The constructor first computes every cut position once, as a fraction of the width or height.
 * For each layout it then fills a list with eight four-corner PointF arrays, wraps that list in a
 * CollageLayout3 and appends it to templates. Coordinates are absolute values in the units of w
 * and h, so a canvas of another size needs a new instance, and the finished list ends up in the
 * inherited layers field.
 */
package lorlevik.candyselfiecamera.beautyselfieeditor;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

/**
 * The class has only a constructor, and its result is the list of layouts left in templates and
 * layers once that constructor returns.
 */
public class CollageLayout2 extends CollageTemplate {
    /**
     * Each of the sixteen layouts built below adds exactly eight rectangles, the same number as
     * this value. The field is public, static and not final, so other code can change it, but
     * changing it does not alter how many cells the constructor adds.
     */
    public static int defaultCount = 8;
    /**
     * Holds the layouts in the order they are built, so a layout's index here is its position down
     * the constructor, from 0 for the first block to 15 for the last. The constructor ends by
     * assigning this same list object to layers.
     */
    ArrayList<CollageLayout3> templates = new ArrayList<CollageLayout3>();

    // Builds the collage templates; each cell is a quadrilateral of four corner points.
    public CollageLayout2(int w, int h) {
        PointF[] pointArr;
        // The int sizes are widened to float once, so every cut below is a float product. The
        // traces in later comments use w = 720 and h = 1280. A zero width makes every x zero, and
        // a zero height every y, which leaves all cells with no area.
        float height = h;
        float width = w;
        // For 720 by 1280: halfH is 640, quarterW 180, halfW 360, quarterH 320, threeQuarterH 960
        // and threeQuarterW 540.
        float halfH = height * 0.5f;
        float quarterW = width * 0.25f;
        float halfW = 0.5f * width;
        float quarterH = 0.25f * height;
        float threeQuarterH = height * 0.75f;
        float threeQuarterW = width * 0.75f;
        // One-third and two-thirds cuts. For 720 by 1280, thirdH is about 426.67, thirdW about
        // 240, twoThirdsW about 480 and twoThirdsH about 853.33. The literals are float
        // approximations, so the three parts need not add up exactly to the full size. Cells that
        // meet still share identical edges, because both sides use the same variable.
        float thirdH = height * 0.33333334f;
        float thirdW = width * 0.33333334f;
        float twoThirdsW = width * 0.6666667f;
        float twoThirdsH = height * 0.6666667f;
        // Cuts used only by layouts 3, 6 and 7. For 720 by 1280, sevenTwentyFourthsH is about
        // 373.33, seventeenTwentyFourthsH about 906.67, sevenTwelfthsW about 420,
        // sevenTwentyFourthsW about 210 and sevenTwelfthsH about 746.67. sevenTwentyFourthsW is
        // half of sevenTwelfthsW, which lets layouts 6 and 7 split a block 7/12 of the width wide
        // into two equal columns.
        float sevenTwentyFourthsH = height * 0.29166666f;
        float seventeenTwentyFourthsH = 0.7083333f * height;
        float sevenTwelfthsW = width * 0.5833333f;
        float sevenTwentyFourthsW = width * 0.29166666f;
        float sevenTwelfthsH = 0.5833333f * height;

        // Layout 0 is split at half height. The top half has two quarter-width columns on the
        // left, and on the right two rows cut at a quarter of the height. The bottom half has two
        // rows on the left half, cut at three quarters of the height, and two quarter-width
        // columns on the right half. For 720 by 1280 the first cell spans x 0 to 180 and y 0 to
        // 640.
        List<PointF[]> templateAll = new ArrayList<>();
        // A new array is made for every cell because templateAll keeps a reference to each array
        // it is given. Refilling one array would overwrite cells already added and leave the list
        // holding the same rectangle eight times.
        pointArr = new PointF[4];
        // The corners run around the rectangle, but the starting corner and direction vary from
        // cell to cell. Here index 0 is the bottom-left corner (Android y grows downward), while
        // in the next cell index 0 is the top-right one.
        pointArr[0] = new PointF(0.0f, halfH);
        pointArr[1] = new PointF(quarterW, halfH);
        pointArr[2] = new PointF(quarterW, 0.0f);
        pointArr[3] = new PointF(0.0f, 0.0f);
        templateAll.add(pointArr);
        pointArr = new PointF[4];
        pointArr[0] = new PointF(halfW, 0.0f);
        pointArr[1] = new PointF(quarterW, 0.0f);
        pointArr[2] = new PointF(quarterW, halfH);
        pointArr[3] = new PointF(halfW, halfH);
        templateAll.add(pointArr);
        pointArr = new PointF[4];
        pointArr[0] = new PointF(width, 0.0f);
        pointArr[1] = new PointF(halfW, 0.0f);
        pointArr[2] = new PointF(halfW, quarterH);
        pointArr[3] = new PointF(width, quarterH);
        templateAll.add(pointArr);
        pointArr = new PointF[4];
        pointArr[0] = new PointF(halfW, halfH);
        pointArr[1] = new PointF(width, halfH);
        pointArr[2] = new PointF(width, quarterH);
        pointArr[3] = new PointF(halfW, quarterH);
        templateAll.add(pointArr);
        pointArr = new PointF[4];
        pointArr[0] = new PointF(0.0f, threeQuarterH);
        pointArr[1] = new PointF(0.0f, halfH);
        pointArr[2] = new PointF(halfW, halfH);
        pointArr[3] = new PointF(halfW, threeQuarterH);
        templateAll.add(pointArr);
        pointArr = new PointF[4];
        pointArr[0] = new PointF(0.0f, height);
        pointArr[1] = new PointF(0.0f, threeQuarterH);
        pointArr[2] = new PointF(halfW, threeQuarterH);
        pointArr[3] = new PointF(halfW, height);
        templateAll.add(pointArr);
        pointArr = new PointF[4];
        pointArr[0] = new PointF(halfW, height);
        pointArr[1] = new PointF(threeQuarterW, height);
        pointArr[2] = new PointF(threeQuarterW, halfH);
        pointArr[3] = new PointF(halfW, halfH);
        templateAll.add(pointArr);
        pointArr = new PointF[4];
        pointArr[0] = new PointF(threeQuarterW, height);
        pointArr[1] = new PointF(width, height);
        pointArr[2] = new PointF(width, halfH);
        pointArr[3] = new PointF(threeQuarterW, halfH);
        templateAll.add(pointArr);
        // The arrays reach CollageLayout3 in the order of the add calls above, so moving a block
        // of lines changes which list position a rectangle takes.
        CollageLayout3 template = new CollageLayout3(templateAll);
        templates.add(template);

        // Layout 1 has three rows of one-third height holding three, two and three cells. The
        // middle row is split at half width, the outer rows at thirds; for 720 by 1280 the middle
        // cells are x 0 to 360 and 360 to 720. A new list is created rather than clearing the old
        // one, so the list already passed to the previous CollageLayout3 is left as it was.
        templateAll = new ArrayList<>();
        pointArr = new PointF[4];
        pointArr[0] = new PointF(0.0f, thirdH);
        pointArr[1] = new PointF(0.0f, 0.0f);
        pointArr[2] = new PointF(thirdW, 0.0f);
        pointArr[3] = new PointF(thirdW, thirdH);
        templateAll.add(pointArr);
        pointArr = new PointF[4];
        pointArr[0] = new PointF(thirdW, thirdH);
        pointArr[1] = new PointF(twoThirdsW, thirdH);
        pointArr[2] = new PointF(twoThirdsW, 0.0f);
        pointArr[3] = new PointF(thirdW, 0.0f);
        templateAll.add(pointArr);
        pointArr = new PointF[4];
        pointArr[0] = new PointF(twoThirdsW, thirdH);
        pointArr[1] = new PointF(width, thirdH);
        pointArr[2] = new PointF(width, 0.0f);
        pointArr[3] = new PointF(twoThirdsW, 0.0f);
        templateAll.add(pointArr);
        pointArr = new PointF[4];
        pointArr[0] = new PointF(0.0f, twoThirdsH);
        pointArr[1] = new PointF(0.0f, thirdH);
        pointArr[2] = new PointF(halfW, thirdH);
        pointArr[3] = new PointF(halfW, twoThirdsH);
        templateAll.add(pointArr);
        pointArr = new PointF[4];
        pointArr[0] = new PointF(halfW, twoThirdsH);
        pointArr[1] = new PointF(width, twoThirdsH);
        pointArr[2] = new PointF(width, thirdH);
        pointArr[3] = new PointF(halfW, thirdH);
        templateAll.add(pointArr);
        pointArr = new PointF[4];
        pointArr[0] = new PointF(0.0f, height);
        pointArr[1] = new PointF(0.0f, twoThirdsH);
        pointArr[2] = new PointF(thirdW, twoThirdsH);
        pointArr[3] = new PointF(thirdW, height);
        templateAll.add(pointArr);
        pointArr = new PointF[4];
        pointArr[0] = new PointF(twoThirdsW, twoThirdsH);
        pointArr[1] = new PointF(thirdW, twoThirdsH);
        pointArr[2] = new PointF(thirdW, height);
        pointArr[3] = new PointF(twoThirdsW, height);
        templateAll.add(pointArr);
        pointArr = new PointF[4];
        pointArr[0] = new PointF(twoThirdsW, twoThirdsH);
        pointArr[1] = new PointF(width, twoThirdsH);
        pointArr[2] = new PointF(width, height);
        pointArr[3] = new PointF(twoThirdsW, height);
        templateAll.add(pointArr);
        template = new CollageLayout3(templateAll);
        templates.add(template);

        // Layout 2 has three columns of one-third width. The outer columns hold three cells each
        // at the one-third height cuts, and the middle column holds two cells split at half
        // height. Cells go in as the left column top to bottom, then the middle and right columns
        // bottom first. For 720 by 1280 the middle cells are x 240 to 480, with y 640 to 1280 and
        // 0 to 640.
        templateAll = new ArrayList<>();
        pointArr = new PointF[4];
        pointArr[0] = new PointF(0.0f, thirdH);
        pointArr[1] = new PointF(0.0f, 0.0f);
        pointArr[2] = new PointF(thirdW, 0.0f);
        pointArr[3] = new PointF(thirdW, thirdH);
        templateAll.add(pointArr);
        pointArr = new PointF[4];
        pointArr[0] = new PointF(0.0f, twoThirdsH);
        pointArr[1] = new PointF(0.0f, thirdH);
        pointArr[2] = new PointF(thirdW, thirdH);
        pointArr[3] = new PointF(thirdW, twoThirdsH);
        templateAll.add(pointArr);
        pointArr = new PointF[4];
        pointArr[0] = new PointF(0.0f, height);
        pointArr[1] = new PointF(0.0f, twoThirdsH);
        pointArr[2] = new PointF(thirdW, twoThirdsH);
        pointArr[3] = new PointF(thirdW, height);
        templateAll.add(pointArr);
        pointArr = new PointF[4];
        pointArr[0] = new PointF(thirdW, height);
        pointArr[1] = new PointF(thirdW, halfH);
        pointArr[2] = new PointF(twoThirdsW, halfH);
        pointArr[3] = new PointF(twoThirdsW, height);
        templateAll.add(pointArr);
        pointArr = new PointF[4];
        pointArr[0] = new PointF(twoThirdsW, halfH);
        pointArr[1] = new PointF(twoThirdsW, 0.0f);
        pointArr[2] = new PointF(thirdW, 0.0f);
        pointArr[3] = new PointF(thirdW, halfH);
        templateAll.add(pointArr);
        pointArr = new PointF[4];
        pointArr[0] = new PointF(twoThirdsW, height);
        pointArr[1] = new PointF(width, height);
        pointArr[2] = new PointF(width, twoThirdsH);
        pointArr[3] = new PointF(twoThirdsW, twoThirdsH);
        templateAll.add(pointArr);
        pointArr = new PointF[4];
        pointArr[0] = new PointF(twoThirdsW, twoThirdsH);
        pointArr[1] = new PointF(twoThirdsW, thirdH);
        pointArr[2] = new PointF(width, thirdH);
        pointArr[3] = new PointF(width, twoThirdsH);
        templateAll.add(pointArr);
        pointArr = new PointF[4];
        pointArr[0] = new PointF(width, thirdH);
        pointArr[1] = new PointF(width, 0.0f);
        pointArr[2] = new PointF(twoThirdsW, 0.0f);
        pointArr[3] = new PointF(twoThirdsW, thirdH);
        templateAll.add(pointArr);
        template = new CollageLayout3(templateAll);
        templates.add(template);

        // Layout 3 has three bands. The top band is 7/24 of the height, with cells a quarter, a
        // quarter and a half of the width wide. The middle band is 10/24 tall and split at half
        // width. The bottom band is 7/24 tall, with widths of a half, a quarter and a quarter. For
        // h = 1280 the bands run y 0 to about 373.33, 373.33 to 906.67 and 906.67 to 1280, so the
        // middle band is the tallest.
        templateAll = new ArrayList<>();
        pointArr = new PointF[4];
        pointArr[0] = new PointF(0.0f, sevenTwentyFourthsH);
        pointArr[1] = new PointF(quarterW, sevenTwentyFourthsH);
        pointArr[2] = new PointF(quarterW, 0.0f);
        pointArr[3] = new PointF(0.0f, 0.0f);
        templateAll.add(pointArr);
        pointArr = new PointF[4];
        pointArr[0] = new PointF(quarterW, sevenTwentyFourthsH);
        pointArr[1] = new PointF(halfW, sevenTwentyFourthsH);
        pointArr[2] = new PointF(halfW, 0.0f);
        pointArr[3] = new PointF(quarterW, 0.0f);
        templateAll.add(pointArr);
        pointArr = new PointF[4];
        pointArr[0] = new PointF(width, 0.0f);
        pointArr[1] = new PointF(halfW, 0.0f);
        pointArr[2] = new PointF(halfW, sevenTwentyFourthsH);
        pointArr[3] = new PointF(width, sevenTwentyFourthsH);
        templateAll.add(pointArr);
        pointArr = new PointF[4];
        pointArr[0] = new PointF(0.0f, seventeenTwentyFourthsH);
        pointArr[1] = new PointF(halfW, seventeenTwentyFourthsH);
        pointArr[2] = new PointF(halfW, sevenTwentyFourthsH);
        pointArr[3] = new PointF(0.0f, sevenTwentyFourthsH);
        templateAll.add(pointArr);
        pointArr = new PointF[4];
        pointArr[0] = new PointF(halfW, seventeenTwentyFourthsH);
        pointArr[1] = new PointF(halfW, sevenTwentyFourthsH);
        pointArr[2] = new PointF(width, sevenTwentyFourthsH);
        pointArr[3] = new PointF(width, seventeenTwentyFourthsH);
        templateAll.add(pointArr);
        pointArr = new PointF[4];
        pointArr[0] = new PointF(0.0f, height);
        pointArr[1] = new PointF(0.0f, seventeenTwentyFourthsH);
        pointArr[2] = new PointF(halfW, seventeenTwentyFourthsH);
        pointArr[3] = new PointF(halfW, height);
        templateAll.add(pointArr);
        pointArr = new PointF[4];
        pointArr[0] = new PointF(halfW, height);
        pointArr[1] = new PointF(threeQuarterW, height);
        pointArr[2] = new PointF(threeQuarterW, seventeenTwentyFourthsH);
        pointArr[3] = new PointF(halfW, seventeenTwentyFourthsH);
        templateAll.add(pointArr);
        pointArr = new PointF[4];
        pointArr[0] = new PointF(threeQuarterW, height);
        pointArr[1] = new PointF(threeQuarterW, seventeenTwentyFourthsH);
        pointArr[2] = new PointF(width, seventeenTwentyFourthsH);
        pointArr[3] = new PointF(width, height);
        templateAll.add(pointArr);
        template = new CollageLayout3(templateAll);
        templates.add(template);

        // Layout 4 has four quarter-width columns, each cut once. The cut alternates between a
        // quarter and three quarters of the height: columns one and three at quarterH, columns two
        // and four at threeQuarterH. For 720 by 1280 the first column gives y 0 to 320 and 320 to
        // 1280, the second y 0 to 960 and 960 to 1280.
        templateAll = new ArrayList<>();
        pointArr = new PointF[4];
        pointArr[0] = new PointF(0.0f, quarterH);
        pointArr[1] = new PointF(0.0f, 0.0f);
        pointArr[2] = new PointF(quarterW, 0.0f);
        pointArr[3] = new PointF(quarterW, quarterH);
        templateAll.add(pointArr);
        pointArr = new PointF[4];
        pointArr[0] = new PointF(0.0f, height);
        pointArr[1] = new PointF(quarterW, height);
        pointArr[2] = new PointF(quarterW, quarterH);
        pointArr[3] = new PointF(0.0f, quarterH);
        templateAll.add(pointArr);
        pointArr = new PointF[4];
        pointArr[0] = new PointF(quarterW, threeQuarterH);
        pointArr[1] = new PointF(halfW, threeQuarterH);
        pointArr[2] = new PointF(halfW, 0.0f);
        pointArr[3] = new PointF(quarterW, 0.0f);
        templateAll.add(pointArr);
        pointArr = new PointF[4];
        pointArr[0] = new PointF(quarterW, height);
        pointArr[1] = new PointF(quarterW, threeQuarterH);
        pointArr[2] = new PointF(halfW, threeQuarterH);
        pointArr[3] = new PointF(halfW, height);
        templateAll.add(pointArr);
        pointArr = new PointF[4];
        pointArr[0] = new PointF(halfW, height);
        pointArr[1] = new PointF(threeQuarterW, height);
        pointArr[2] = new PointF(threeQuarterW, quarterH);
        pointArr[3] = new PointF(halfW, quarterH);
        templateAll.add(pointArr);
        pointArr = new PointF[4];
        pointArr[0] = new PointF(halfW, quarterH);
        pointArr[1] = new PointF(halfW, 0.0f);
        pointArr[2] = new PointF(threeQuarterW, 0.0f);
        pointArr[3] = new PointF(threeQuarterW, quarterH);
        templateAll.add(pointArr);
        pointArr = new PointF[4];
        pointArr[0] = new PointF(threeQuarterW, height);
        pointArr[1] = new PointF(width, height);
        pointArr[2] = new PointF(width, threeQuarterH);
        pointArr[3] = new PointF(threeQuarterW, threeQuarterH);
        templateAll.add(pointArr);
        pointArr = new PointF[4];
        pointArr[0] = new PointF(width, threeQuarterH);
        pointArr[1] = new PointF(width, 0.0f);
        pointArr[2] = new PointF(threeQuarterW, 0.0f);
        pointArr[3] = new PointF(threeQuarterW, threeQuarterH);
        templateAll.add(pointArr);
        template = new CollageLayout3(templateAll);
        templates.add(template);

        // Layout 5 is a regular grid of four quarter-width columns and two half-height rows,
        // giving eight equal cells of 180 by 640 for 720 by 1280. The first two columns add their
        // top cell first and the last two their bottom cell first, so list order does not follow
        // one reading direction.
        templateAll = new ArrayList<>();
        pointArr = new PointF[4];
        pointArr[0] = new PointF(0.0f, halfH);
        pointArr[1] = new PointF(0.0f, 0.0f);
        pointArr[2] = new PointF(quarterW, 0.0f);
        pointArr[3] = new PointF(quarterW, halfH);
        templateAll.add(pointArr);
        pointArr = new PointF[4];
        pointArr[0] = new PointF(0.0f, height);
        pointArr[1] = new PointF(quarterW, height);
        pointArr[2] = new PointF(quarterW, halfH);
        pointArr[3] = new PointF(0.0f, halfH);
        templateAll.add(pointArr);
        pointArr = new PointF[4];
        pointArr[0] = new PointF(quarterW, halfH);
        pointArr[1] = new PointF(halfW, halfH);
        pointArr[2] = new PointF(halfW, 0.0f);
        pointArr[3] = new PointF(quarterW, 0.0f);
        templateAll.add(pointArr);
        pointArr = new PointF[4];
        pointArr[0] = new PointF(quarterW, height);
        pointArr[1] = new PointF(quarterW, halfH);
        pointArr[2] = new PointF(halfW, halfH);
        pointArr[3] = new PointF(halfW, height);
        templateAll.add(pointArr);
        pointArr = new PointF[4];
        pointArr[0] = new PointF(halfW, height);
        pointArr[1] = new PointF(threeQuarterW, height);
        pointArr[2] = new PointF(threeQuarterW, halfH);
        pointArr[3] = new PointF(halfW, halfH);
        templateAll.add(pointArr);
        pointArr = new PointF[4];
        pointArr[0] = new PointF(halfW, halfH);
        pointArr[1] = new PointF(halfW, 0.0f);
        pointArr[2] = new PointF(threeQuarterW, 0.0f);
        pointArr[3] = new PointF(threeQuarterW, halfH);
        templateAll.add(pointArr);
        pointArr = new PointF[4];
        pointArr[0] = new PointF(threeQuarterW, height);
        pointArr[1] = new PointF(width, height);
        pointArr[2] = new PointF(width, halfH);
        pointArr[3] = new PointF(threeQuarterW, halfH);
        templateAll.add(pointArr);
        pointArr = new PointF[4];
        pointArr[0] = new PointF(width, halfH);
        pointArr[1] = new PointF(width, 0.0f);
        pointArr[2] = new PointF(threeQuarterW, 0.0f);
        pointArr[3] = new PointF(threeQuarterW, halfH);
        templateAll.add(pointArr);
        template = new CollageLayout3(templateAll);
        templates.add(template);

        // Layout 6 works on the left 7/12 of the width and a right column 5/12 wide. On the left,
        // one wide cell fills the top half, and the lower half is a two-by-two grid cut at 7/24 of
        // the width and three quarters of the height. The right column holds three cells at the
        // one-third height cuts. For 720 by 1280 the grid columns are x 0 to 210 and 210 to 420,
        // and the right column is x 420 to 720.
        templateAll = new ArrayList<>();
        pointArr = new PointF[4];
        pointArr[0] = new PointF(0.0f, halfH);
        pointArr[1] = new PointF(0.0f, 0.0f);
        pointArr[2] = new PointF(sevenTwelfthsW, 0.0f);
        pointArr[3] = new PointF(sevenTwelfthsW, halfH);
        templateAll.add(pointArr);
        pointArr = new PointF[4];
        pointArr[0] = new PointF(0.0f, threeQuarterH);
        pointArr[1] = new PointF(0.0f, halfH);
        pointArr[2] = new PointF(sevenTwentyFourthsW, halfH);
        pointArr[3] = new PointF(sevenTwentyFourthsW, threeQuarterH);
        templateAll.add(pointArr);
        pointArr = new PointF[4];
        pointArr[0] = new PointF(sevenTwentyFourthsW, threeQuarterH);
        pointArr[1] = new PointF(sevenTwentyFourthsW, halfH);
        pointArr[2] = new PointF(sevenTwelfthsW, halfH);
        pointArr[3] = new PointF(sevenTwelfthsW, threeQuarterH);
        templateAll.add(pointArr);
        pointArr = new PointF[4];
        pointArr[0] = new PointF(0.0f, height);
        pointArr[1] = new PointF(0.0f, threeQuarterH);
        pointArr[2] = new PointF(sevenTwentyFourthsW, threeQuarterH);
        pointArr[3] = new PointF(sevenTwentyFourthsW, height);
        templateAll.add(pointArr);
        pointArr = new PointF[4];
        pointArr[0] = new PointF(sevenTwentyFourthsW, height);
        pointArr[1] = new PointF(sevenTwentyFourthsW, threeQuarterH);
        pointArr[2] = new PointF(sevenTwelfthsW, threeQuarterH);
        pointArr[3] = new PointF(sevenTwelfthsW, height);
        templateAll.add(pointArr);
        pointArr = new PointF[4];
        pointArr[0] = new PointF(sevenTwelfthsW, 0.0f);
        pointArr[1] = new PointF(width, 0.0f);
        pointArr[2] = new PointF(width, thirdH);
        pointArr[3] = new PointF(sevenTwelfthsW, thirdH);
        templateAll.add(pointArr);
        pointArr = new PointF[4];
        pointArr[0] = new PointF(width, thirdH);
        pointArr[1] = new PointF(sevenTwelfthsW, thirdH);
        pointArr[2] = new PointF(sevenTwelfthsW, twoThirdsH);
        pointArr[3] = new PointF(width, twoThirdsH);
        templateAll.add(pointArr);
        pointArr = new PointF[4];
        pointArr[0] = new PointF(sevenTwelfthsW, height);
        pointArr[1] = new PointF(sevenTwelfthsW, twoThirdsH);
        pointArr[2] = new PointF(width, twoThirdsH);
        pointArr[3] = new PointF(width, height);
        templateAll.add(pointArr);
        template = new CollageLayout3(templateAll);
        templates.add(template);

        // Layout 7 keeps the same three-cell right column as layout 6. The left 7/12 holds two
        // cells in a top band a quarter high, then two cells from a quarter to 7/12 of the height,
        // then one wide cell down to the bottom. For 720 by 1280 the left cells split at x 210,
        // and the bands run y 0 to 320, 320 to about 746.67 and 746.67 to 1280.
        templateAll = new ArrayList<>();
        pointArr = new PointF[4];
        pointArr[0] = new PointF(0.0f, quarterH);
        pointArr[1] = new PointF(0.0f, 0.0f);
        pointArr[2] = new PointF(sevenTwentyFourthsW, 0.0f);
        pointArr[3] = new PointF(sevenTwentyFourthsW, quarterH);
        templateAll.add(pointArr);
        pointArr = new PointF[4];
        pointArr[0] = new PointF(sevenTwentyFourthsW, quarterH);
        pointArr[1] = new PointF(sevenTwentyFourthsW, 0.0f);
        pointArr[2] = new PointF(sevenTwelfthsW, 0.0f);
        pointArr[3] = new PointF(sevenTwelfthsW, quarterH);
        templateAll.add(pointArr);
        pointArr = new PointF[4];
        pointArr[0] = new PointF(sevenTwelfthsW, 0.0f);
        pointArr[1] = new PointF(width, 0.0f);
        pointArr[2] = new PointF(width, thirdH);
        pointArr[3] = new PointF(sevenTwelfthsW, thirdH);
        templateAll.add(pointArr);
        pointArr = new PointF[4];
        pointArr[0] = new PointF(width, thirdH);
        pointArr[1] = new PointF(sevenTwelfthsW, thirdH);
        pointArr[2] = new PointF(sevenTwelfthsW, twoThirdsH);
        pointArr[3] = new PointF(width, twoThirdsH);
        templateAll.add(pointArr);
        pointArr = new PointF[4];
        pointArr[0] = new PointF(sevenTwelfthsW, height);
        pointArr[1] = new PointF(sevenTwelfthsW, twoThirdsH);
        pointArr[2] = new PointF(width, twoThirdsH);
        pointArr[3] = new PointF(width, height);
        templateAll.add(pointArr);
        pointArr = new PointF[4];
        pointArr[0] = new PointF(0.0f, height);
        pointArr[1] = new PointF(0.0f, sevenTwelfthsH);
        pointArr[2] = new PointF(sevenTwelfthsW, sevenTwelfthsH);
        pointArr[3] = new PointF(sevenTwelfthsW, height);
        templateAll.add(pointArr);
        pointArr = new PointF[4];
        pointArr[0] = new PointF(sevenTwentyFourthsW, quarterH);
        pointArr[1] = new PointF(sevenTwentyFourthsW, sevenTwelfthsH);
        pointArr[2] = new PointF(0.0f, sevenTwelfthsH);
        pointArr[3] = new PointF(0.0f, quarterH);
        templateAll.add(pointArr);
        pointArr = new PointF[4];
        pointArr[0] = new PointF(sevenTwentyFourthsW, sevenTwelfthsH);
        pointArr[1] = new PointF(sevenTwentyFourthsW, quarterH);
        pointArr[2] = new PointF(sevenTwelfthsW, quarterH);
        pointArr[3] = new PointF(sevenTwelfthsW, sevenTwelfthsH);
        templateAll.add(pointArr);
        template = new CollageLayout3(templateAll);
        templates.add(template);

        // Layout 8 has a right column one third wide, cut into four quarter-height cells. The left
        // two thirds hold two cells in a top band a quarter high, split at one third of the width,
        // then a cell down to two thirds of the height and a cell to the bottom. The two sides use
        // different height cuts, so their edges do not line up: for h = 1280 the left cut falls
        // near 853.33, while the nearest right cuts are at 640 and 960.
        templateAll = new ArrayList<>();
        pointArr = new PointF[4];
        pointArr[0] = new PointF(twoThirdsW, 0.0f);
        pointArr[1] = new PointF(width, 0.0f);
        pointArr[2] = new PointF(width, quarterH);
        pointArr[3] = new PointF(twoThirdsW, quarterH);
        templateAll.add(pointArr);
        pointArr = new PointF[4];
        pointArr[0] = new PointF(width, quarterH);
        pointArr[1] = new PointF(twoThirdsW, quarterH);
        pointArr[2] = new PointF(twoThirdsW, halfH);
        pointArr[3] = new PointF(width, halfH);
        templateAll.add(pointArr);
        pointArr = new PointF[4];
        pointArr[0] = new PointF(twoThirdsW, threeQuarterH);
        pointArr[1] = new PointF(twoThirdsW, halfH);
        pointArr[2] = new PointF(width, halfH);
        pointArr[3] = new PointF(width, threeQuarterH);
        templateAll.add(pointArr);
        pointArr = new PointF[4];
        pointArr[0] = new PointF(twoThirdsW, threeQuarterH);
        pointArr[1] = new PointF(twoThirdsW, height);
        pointArr[2] = new PointF(width, height);
        pointArr[3] = new PointF(width, threeQuarterH);
        templateAll.add(pointArr);
        pointArr = new PointF[4];
        pointArr[0] = new PointF(twoThirdsW, quarterH);
        pointArr[1] = new PointF(thirdW, quarterH);
        pointArr[2] = new PointF(thirdW, 0.0f);
        pointArr[3] = new PointF(twoThirdsW, 0.0f);
        templateAll.add(pointArr);
        pointArr = new PointF[4];
        pointArr[0] = new PointF(0.0f, quarterH);
        pointArr[1] = new PointF(0.0f, 0.0f);
        pointArr[2] = new PointF(thirdW, 0.0f);
        pointArr[3] = new PointF(thirdW, quarterH);
        templateAll.add(pointArr);
        pointArr = new PointF[4];
        pointArr[0] = new PointF(0.0f, height);
        pointArr[1] = new PointF(0.0f, twoThirdsH);
        pointArr[2] = new PointF(twoThirdsW, twoThirdsH);
        pointArr[3] = new PointF(twoThirdsW, height);
        templateAll.add(pointArr);
        pointArr = new PointF[4];
        pointArr[0] = new PointF(0.0f, twoThirdsH);
        pointArr[1] = new PointF(0.0f, quarterH);
        pointArr[2] = new PointF(twoThirdsW, quarterH);
        pointArr[3] = new PointF(twoThirdsW, twoThirdsH);
        templateAll.add(pointArr);
        template = new CollageLayout3(templateAll);
        templates.add(template);

        // Layout 9 has a top half that is a three-by-two grid, with columns cut at one and two
        // thirds of the width and rows at a quarter of the height. The bottom half holds one cell
        // two thirds wide and one a third wide. For 720 by 1280 the grid cells are about 240 by
        // 320, and the bottom cells are x 0 to 480 and 480 to 720.
        templateAll = new ArrayList<>();
        pointArr = new PointF[4];
        pointArr[0] = new PointF(twoThirdsW, 0.0f);
        pointArr[1] = new PointF(width, 0.0f);
        pointArr[2] = new PointF(width, quarterH);
        pointArr[3] = new PointF(twoThirdsW, quarterH);
        templateAll.add(pointArr);
        pointArr = new PointF[4];
        pointArr[0] = new PointF(twoThirdsW, quarterH);
        pointArr[1] = new PointF(thirdW, quarterH);
        pointArr[2] = new PointF(thirdW, 0.0f);
        pointArr[3] = new PointF(twoThirdsW, 0.0f);
        templateAll.add(pointArr);
        pointArr = new PointF[4];
        pointArr[0] = new PointF(0.0f, quarterH);
        pointArr[1] = new PointF(0.0f, 0.0f);
        pointArr[2] = new PointF(thirdW, 0.0f);
        pointArr[3] = new PointF(thirdW, quarterH);
        templateAll.add(pointArr);
        pointArr = new PointF[4];
        pointArr[0] = new PointF(0.0f, halfH);
        pointArr[1] = new PointF(0.0f, quarterH);
        pointArr[2] = new PointF(thirdW, quarterH);
        pointArr[3] = new PointF(thirdW, halfH);
        templateAll.add(pointArr);
        pointArr = new PointF[4];
        pointArr[0] = new PointF(twoThirdsW, halfH);
        pointArr[1] = new PointF(twoThirdsW, quarterH);
        pointArr[2] = new PointF(thirdW, quarterH);
        pointArr[3] = new PointF(thirdW, halfH);
        templateAll.add(pointArr);
        pointArr = new PointF[4];
        pointArr[0] = new PointF(width, halfH);
        pointArr[1] = new PointF(width, quarterH);
        pointArr[2] = new PointF(twoThirdsW, quarterH);
        pointArr[3] = new PointF(twoThirdsW, halfH);
        templateAll.add(pointArr);
        pointArr = new PointF[4];
        pointArr[0] = new PointF(0.0f, height);
        pointArr[1] = new PointF(0.0f, halfH);
        pointArr[2] = new PointF(twoThirdsW, halfH);
        pointArr[3] = new PointF(twoThirdsW, height);
        templateAll.add(pointArr);
        pointArr = new PointF[4];
        pointArr[0] = new PointF(twoThirdsW, height);
        pointArr[1] = new PointF(width, height);
        pointArr[2] = new PointF(width, halfH);
        pointArr[3] = new PointF(twoThirdsW, halfH);
        templateAll.add(pointArr);
        template = new CollageLayout3(templateAll);
        templates.add(template);

        // Layout 10 is two half-width columns of four quarter-height rows. That gives eight cells
        // of 360 by 320 for 720 by 1280, added down the left column and then down the right.
        templateAll = new ArrayList<>();
        pointArr = new PointF[4];
        pointArr[0] = new PointF(0.0f, quarterH);
        pointArr[1] = new PointF(0.0f, 0.0f);
        pointArr[2] = new PointF(halfW, 0.0f);
        pointArr[3] = new PointF(halfW, quarterH);
        templateAll.add(pointArr);
        pointArr = new PointF[4];
        pointArr[0] = new PointF(0.0f, halfH);
        pointArr[1] = new PointF(0.0f, quarterH);
        pointArr[2] = new PointF(halfW, quarterH);
        pointArr[3] = new PointF(halfW, halfH);
        templateAll.add(pointArr);
        pointArr = new PointF[4];
        pointArr[0] = new PointF(0.0f, threeQuarterH);
        pointArr[1] = new PointF(0.0f, halfH);
        pointArr[2] = new PointF(halfW, halfH);
        pointArr[3] = new PointF(halfW, threeQuarterH);
        templateAll.add(pointArr);
        pointArr = new PointF[4];
        pointArr[0] = new PointF(0.0f, height);
        pointArr[1] = new PointF(0.0f, threeQuarterH);
        pointArr[2] = new PointF(halfW, threeQuarterH);
        pointArr[3] = new PointF(halfW, height);
        templateAll.add(pointArr);
        pointArr = new PointF[4];
        pointArr[0] = new PointF(halfW, 0.0f);
        pointArr[1] = new PointF(width, 0.0f);
        pointArr[2] = new PointF(width, quarterH);
        pointArr[3] = new PointF(halfW, quarterH);
        templateAll.add(pointArr);
        pointArr = new PointF[4];
        pointArr[0] = new PointF(halfW, halfH);
        pointArr[1] = new PointF(halfW, quarterH);
        pointArr[2] = new PointF(width, quarterH);
        pointArr[3] = new PointF(width, halfH);
        templateAll.add(pointArr);
        pointArr = new PointF[4];
        pointArr[0] = new PointF(halfW, threeQuarterH);
        pointArr[1] = new PointF(halfW, halfH);
        pointArr[2] = new PointF(width, halfH);
        pointArr[3] = new PointF(width, threeQuarterH);
        templateAll.add(pointArr);
        pointArr = new PointF[4];
        pointArr[0] = new PointF(halfW, height);
        pointArr[1] = new PointF(halfW, threeQuarterH);
        pointArr[2] = new PointF(width, threeQuarterH);
        pointArr[3] = new PointF(width, height);
        templateAll.add(pointArr);
        template = new CollageLayout3(templateAll);
        templates.add(template);

        // Layout 11 has a top half that is a two-by-two grid at half width and quarter height. The
        // band from a half to three quarters of the height is cut at two thirds of the width, and
        // the bottom band at one third. For 720 by 1280 these two lower bands split at x 480 and x
        // 240, so their wider cell changes side.
        templateAll = new ArrayList<>();
        pointArr = new PointF[4];
        pointArr[0] = new PointF(0.0f, quarterH);
        pointArr[1] = new PointF(0.0f, 0.0f);
        pointArr[2] = new PointF(halfW, 0.0f);
        pointArr[3] = new PointF(halfW, quarterH);
        templateAll.add(pointArr);
        pointArr = new PointF[4];
        pointArr[0] = new PointF(0.0f, halfH);
        pointArr[1] = new PointF(0.0f, quarterH);
        pointArr[2] = new PointF(halfW, quarterH);
        pointArr[3] = new PointF(halfW, halfH);
        templateAll.add(pointArr);
        pointArr = new PointF[4];
        pointArr[0] = new PointF(0.0f, height);
        pointArr[1] = new PointF(0.0f, threeQuarterH);
        pointArr[2] = new PointF(thirdW, threeQuarterH);
        pointArr[3] = new PointF(thirdW, height);
        templateAll.add(pointArr);
        pointArr = new PointF[4];
        pointArr[0] = new PointF(halfW, 0.0f);
        pointArr[1] = new PointF(width, 0.0f);
        pointArr[2] = new PointF(width, quarterH);
        pointArr[3] = new PointF(halfW, quarterH);
        templateAll.add(pointArr);
        pointArr = new PointF[4];
        pointArr[0] = new PointF(halfW, halfH);
        pointArr[1] = new PointF(halfW, quarterH);
        pointArr[2] = new PointF(width, quarterH);
        pointArr[3] = new PointF(width, halfH);
        templateAll.add(pointArr);
        pointArr = new PointF[4];
        pointArr[0] = new PointF(thirdW, height);
        pointArr[1] = new PointF(thirdW, threeQuarterH);
        pointArr[2] = new PointF(width, threeQuarterH);
        pointArr[3] = new PointF(width, height);
        templateAll.add(pointArr);
        pointArr = new PointF[4];
        pointArr[0] = new PointF(0.0f, threeQuarterH);
        pointArr[1] = new PointF(0.0f, halfH);
        pointArr[2] = new PointF(twoThirdsW, halfH);
        pointArr[3] = new PointF(twoThirdsW, threeQuarterH);
        templateAll.add(pointArr);
        pointArr = new PointF[4];
        pointArr[0] = new PointF(twoThirdsW, threeQuarterH);
        pointArr[1] = new PointF(twoThirdsW, halfH);
        pointArr[2] = new PointF(width, halfH);
        pointArr[3] = new PointF(width, threeQuarterH);
        templateAll.add(pointArr);
        template = new CollageLayout3(templateAll);
        templates.add(template);

        // Layout 12 has four quarter-height bands, each split in two. From top to bottom the cut
        // falls at two thirds, one third, two thirds and one third of the width. Cells are added
        // in the order band two, band four, band three, band one. For 720 by 1280 the top band's
        // cells are x 0 to 480 and 480 to 720, with y 0 to 320.
        templateAll = new ArrayList<>();
        pointArr = new PointF[4];
        pointArr[0] = new PointF(0.0f, halfH);
        pointArr[1] = new PointF(0.0f, quarterH);
        pointArr[2] = new PointF(thirdW, quarterH);
        pointArr[3] = new PointF(thirdW, halfH);
        templateAll.add(pointArr);
        pointArr = new PointF[4];
        pointArr[0] = new PointF(0.0f, height);
        pointArr[1] = new PointF(0.0f, threeQuarterH);
        pointArr[2] = new PointF(thirdW, threeQuarterH);
        pointArr[3] = new PointF(thirdW, height);
        templateAll.add(pointArr);
        pointArr = new PointF[4];
        pointArr[0] = new PointF(thirdW, halfH);
        pointArr[1] = new PointF(thirdW, quarterH);
        pointArr[2] = new PointF(width, quarterH);
        pointArr[3] = new PointF(width, halfH);
        templateAll.add(pointArr);
        pointArr = new PointF[4];
        pointArr[0] = new PointF(thirdW, height);
        pointArr[1] = new PointF(thirdW, threeQuarterH);
        pointArr[2] = new PointF(width, threeQuarterH);
        pointArr[3] = new PointF(width, height);
        templateAll.add(pointArr);
        pointArr = new PointF[4];
        pointArr[0] = new PointF(0.0f, threeQuarterH);
        pointArr[1] = new PointF(0.0f, halfH);
        pointArr[2] = new PointF(twoThirdsW, halfH);
        pointArr[3] = new PointF(twoThirdsW, threeQuarterH);
        templateAll.add(pointArr);
        pointArr = new PointF[4];
        pointArr[0] = new PointF(twoThirdsW, threeQuarterH);
        pointArr[1] = new PointF(twoThirdsW, halfH);
        pointArr[2] = new PointF(width, halfH);
        pointArr[3] = new PointF(width, threeQuarterH);
        templateAll.add(pointArr);
        pointArr = new PointF[4];
        pointArr[0] = new PointF(0.0f, quarterH);
        pointArr[1] = new PointF(0.0f, 0.0f);
        pointArr[2] = new PointF(twoThirdsW, 0.0f);
        pointArr[3] = new PointF(twoThirdsW, quarterH);
        templateAll.add(pointArr);
        pointArr = new PointF[4];
        pointArr[0] = new PointF(width, quarterH);
        pointArr[1] = new PointF(width, 0.0f);
        pointArr[2] = new PointF(twoThirdsW, 0.0f);
        pointArr[3] = new PointF(twoThirdsW, quarterH);
        templateAll.add(pointArr);
        template = new CollageLayout3(templateAll);
        templates.add(template);

        // Layout 13 has top and bottom bands a quarter high, each split into three one-third-width
        // cells, with two full-width bands between them. For 720 by 1280 those bands are 720 by
        // 320, at y 320 to 640 and 640 to 960.
        templateAll = new ArrayList<>();
        pointArr = new PointF[4];
        pointArr[0] = new PointF(0.0f, quarterH);
        pointArr[1] = new PointF(0.0f, 0.0f);
        pointArr[2] = new PointF(thirdW, 0.0f);
        pointArr[3] = new PointF(thirdW, quarterH);
        templateAll.add(pointArr);
        pointArr = new PointF[4];
        pointArr[0] = new PointF(thirdW, quarterH);
        pointArr[1] = new PointF(thirdW, 0.0f);
        pointArr[2] = new PointF(twoThirdsW, 0.0f);
        pointArr[3] = new PointF(twoThirdsW, quarterH);
        templateAll.add(pointArr);
        pointArr = new PointF[4];
        pointArr[0] = new PointF(twoThirdsW, 0.0f);
        pointArr[1] = new PointF(width, 0.0f);
        pointArr[2] = new PointF(width, quarterH);
        pointArr[3] = new PointF(twoThirdsW, quarterH);
        templateAll.add(pointArr);
        pointArr = new PointF[4];
        pointArr[0] = new PointF(0.0f, halfH);
        pointArr[1] = new PointF(0.0f, quarterH);
        pointArr[2] = new PointF(width, quarterH);
        pointArr[3] = new PointF(width, halfH);
        templateAll.add(pointArr);
        pointArr = new PointF[4];
        pointArr[0] = new PointF(0.0f, threeQuarterH);
        pointArr[1] = new PointF(0.0f, halfH);
        pointArr[2] = new PointF(width, halfH);
        pointArr[3] = new PointF(width, threeQuarterH);
        templateAll.add(pointArr);
        pointArr = new PointF[4];
        pointArr[0] = new PointF(0.0f, height);
        pointArr[1] = new PointF(0.0f, threeQuarterH);
        pointArr[2] = new PointF(thirdW, threeQuarterH);
        pointArr[3] = new PointF(thirdW, height);
        templateAll.add(pointArr);
        pointArr = new PointF[4];
        pointArr[0] = new PointF(thirdW, height);
        pointArr[1] = new PointF(twoThirdsW, height);
        pointArr[2] = new PointF(twoThirdsW, threeQuarterH);
        pointArr[3] = new PointF(thirdW, threeQuarterH);
        templateAll.add(pointArr);
        pointArr = new PointF[4];
        pointArr[0] = new PointF(twoThirdsW, height);
        pointArr[1] = new PointF(twoThirdsW, threeQuarterH);
        pointArr[2] = new PointF(width, threeQuarterH);
        pointArr[3] = new PointF(width, height);
        templateAll.add(pointArr);
        template = new CollageLayout3(templateAll);
        templates.add(template);

        // Layout 14 has three rows of one-third height. The top and bottom rows hold three equal
        // cells each, and the middle row is cut at one third of the width with the wider cell on
        // the right. For 720 by 1280 the middle cells are x 0 to 240 and 240 to 720, with y about
        // 426.67 to 853.33.
        templateAll = new ArrayList<>();
        pointArr = new PointF[4];
        pointArr[0] = new PointF(0.0f, thirdH);
        pointArr[1] = new PointF(0.0f, 0.0f);
        pointArr[2] = new PointF(thirdW, 0.0f);
        pointArr[3] = new PointF(thirdW, thirdH);
        templateAll.add(pointArr);
        pointArr = new PointF[4];
        pointArr[0] = new PointF(thirdW, thirdH);
        pointArr[1] = new PointF(thirdW, 0.0f);
        pointArr[2] = new PointF(twoThirdsW, 0.0f);
        pointArr[3] = new PointF(twoThirdsW, thirdH);
        templateAll.add(pointArr);
        pointArr = new PointF[4];
        pointArr[0] = new PointF(twoThirdsW, 0.0f);
        pointArr[1] = new PointF(width, 0.0f);
        pointArr[2] = new PointF(width, thirdH);
        pointArr[3] = new PointF(twoThirdsW, thirdH);
        templateAll.add(pointArr);
        pointArr = new PointF[4];
        pointArr[0] = new PointF(0.0f, height);
        pointArr[1] = new PointF(0.0f, twoThirdsH);
        pointArr[2] = new PointF(thirdW, twoThirdsH);
        pointArr[3] = new PointF(thirdW, height);
        templateAll.add(pointArr);
        pointArr = new PointF[4];
        pointArr[0] = new PointF(thirdW, height);
        pointArr[1] = new PointF(twoThirdsW, height);
        pointArr[2] = new PointF(twoThirdsW, twoThirdsH);
        pointArr[3] = new PointF(thirdW, twoThirdsH);
        templateAll.add(pointArr);
        pointArr = new PointF[4];
        pointArr[0] = new PointF(twoThirdsW, height);
        pointArr[1] = new PointF(twoThirdsW, twoThirdsH);
        pointArr[2] = new PointF(width, twoThirdsH);
        pointArr[3] = new PointF(width, height);
        templateAll.add(pointArr);
        pointArr = new PointF[4];
        pointArr[0] = new PointF(thirdW, twoThirdsH);
        pointArr[1] = new PointF(thirdW, thirdH);
        pointArr[2] = new PointF(width, thirdH);
        pointArr[3] = new PointF(width, twoThirdsH);
        templateAll.add(pointArr);
        pointArr = new PointF[4];
        pointArr[0] = new PointF(0.0f, twoThirdsH);
        pointArr[1] = new PointF(0.0f, thirdH);
        pointArr[2] = new PointF(thirdW, thirdH);
        pointArr[3] = new PointF(thirdW, twoThirdsH);
        templateAll.add(pointArr);
        template = new CollageLayout3(templateAll);
        templates.add(template);

        // Layout 15 keeps the outer rows of layout 14, but cuts the middle row at two thirds of
        // the width, so the wider cell sits on the left: x 0 to 480 and 480 to 720 on a canvas 720
        // wide.
        templateAll = new ArrayList<>();
        pointArr = new PointF[4];
        pointArr[0] = new PointF(0.0f, thirdH);
        pointArr[1] = new PointF(0.0f, 0.0f);
        pointArr[2] = new PointF(thirdW, 0.0f);
        pointArr[3] = new PointF(thirdW, thirdH);
        templateAll.add(pointArr);
        pointArr = new PointF[4];
        pointArr[0] = new PointF(thirdW, thirdH);
        pointArr[1] = new PointF(thirdW, 0.0f);
        pointArr[2] = new PointF(twoThirdsW, 0.0f);
        pointArr[3] = new PointF(twoThirdsW, thirdH);
        templateAll.add(pointArr);
        pointArr = new PointF[4];
        pointArr[0] = new PointF(twoThirdsW, 0.0f);
        pointArr[1] = new PointF(width, 0.0f);
        pointArr[2] = new PointF(width, thirdH);
        pointArr[3] = new PointF(twoThirdsW, thirdH);
        templateAll.add(pointArr);
        pointArr = new PointF[4];
        pointArr[0] = new PointF(0.0f, height);
        pointArr[1] = new PointF(0.0f, twoThirdsH);
        pointArr[2] = new PointF(thirdW, twoThirdsH);
        pointArr[3] = new PointF(thirdW, height);
        templateAll.add(pointArr);
        pointArr = new PointF[4];
        pointArr[0] = new PointF(thirdW, height);
        pointArr[1] = new PointF(twoThirdsW, height);
        pointArr[2] = new PointF(twoThirdsW, twoThirdsH);
        pointArr[3] = new PointF(thirdW, twoThirdsH);
        templateAll.add(pointArr);
        pointArr = new PointF[4];
        pointArr[0] = new PointF(twoThirdsW, height);
        pointArr[1] = new PointF(twoThirdsW, twoThirdsH);
        pointArr[2] = new PointF(width, twoThirdsH);
        pointArr[3] = new PointF(width, height);
        templateAll.add(pointArr);
        pointArr = new PointF[4];
        pointArr[0] = new PointF(0.0f, twoThirdsH);
        pointArr[1] = new PointF(0.0f, thirdH);
        pointArr[2] = new PointF(twoThirdsW, thirdH);
        pointArr[3] = new PointF(twoThirdsW, twoThirdsH);
        templateAll.add(pointArr);
        pointArr = new PointF[4];
        pointArr[0] = new PointF(twoThirdsW, twoThirdsH);
        pointArr[1] = new PointF(width, twoThirdsH);
        pointArr[2] = new PointF(width, thirdH);
        pointArr[3] = new PointF(twoThirdsW, thirdH);
        templateAll.add(pointArr);
        template = new CollageLayout3(templateAll);
        templates.add(template);
        // Gives the inherited layers field the same list object, not a copy, so a later change
        // made through either name shows through the other. The list holds all sixteen layouts at
        // this point.
        layers = templates;
    }
}
