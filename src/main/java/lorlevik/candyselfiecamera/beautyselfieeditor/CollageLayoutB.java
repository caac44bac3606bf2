/*
 * Builds a fixed list of three-piece collage layouts for a w by h area and stores it in the
 * inherited layers field. Each block fills a fresh list with three PointF polygons given as
 * fractions of w and h and wraps it in a CollageLayout3. It may add mask entries keyed by polygon
 * index and a clear index, then appends the result to cells. Layout order in layers therefore
 * follows block order. Some layouts tile the frame exactly, while others lay an inset or
 * overlapping third piece over two halves.
 */
package lorlevik.candyselfiecamera.beautyselfieeditor;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

public class CollageLayoutB extends CollageTemplate {

    /**
     * Matches the polygon count of every layout built below, since each block adds exactly three
     * arrays to points.
     */
    public static int defaultCount = 3;

    /**
     * Filled in block order and then assigned to layers, so both names refer to the same list
     * object.
     */
    ArrayList<CollageLayout3> cells = new ArrayList<CollageLayout3>();

    /**
     * w and h scale every fraction below. collageLayoutCell starts as null but is always assigned
     * before its first use. points is replaced by a new list for each layout, so no layout shares
     * pieces with another.
     */
    public CollageLayoutB(int w, int h) {
        CollageLayout3 collageLayoutCell = null;
        List<PointF[]> points;

        // one big right, two stacked left
        points = new ArrayList<PointF[]>();
        PointF[] poly1 = new PointF[4];
        // Index 0 is the strip from x 2w/3 to w. With w = 900 that is 600 to 900. The other two
        // pieces are 2w/3 wide and split at y = h/2.
        poly1[0] = new PointF(w * .6666667f, h * 1);
        poly1[1] = new PointF(w * 1, h * 1);
        poly1[2] = new PointF(w * 1, 0);
        poly1[3] = new PointF(w * .6666667f, 0);
        points.add(poly1);

        PointF[] poly2 = new PointF[4];
        poly2[0] = new PointF(w * 0, h * 1);
        poly2[1] = new PointF(w * .6666667f, h * 1);
        poly2[2] = new PointF(w * .6666667f, h * .5f);
        poly2[3] = new PointF(w * 0, h * .5f);
        points.add(poly2);

        PointF[] poly3 = new PointF[4];
        poly3[0] = new PointF(w * 0, h * .5f);
        poly3[1] = new PointF(w * 0, h * 0);
        poly3[2] = new PointF(w * .6666667f, 0);
        poly3[3] = new PointF(w * .6666667f, h * .5f);
        points.add(poly3);

        collageLayoutCell = new CollageLayout3(points);
        cells.add(collageLayoutCell);



        // 3 columns

        points = new ArrayList<PointF[]>();
        PointF[] pointFs13 = new PointF[4];
        // Index 0 is the middle column, index 1 the left and index 2 the right. Index order is not
        // left to right, which matters for anything keyed by polygon index, such as mask entries.
        pointFs13[0] = new PointF(w * .33333334f, h * 1);
        pointFs13[1] = new PointF(w * .33333334f, h * 0);
        pointFs13[2] = new PointF(w * .6666667f, h * 0);
        pointFs13[3] = new PointF(w * .6666667f, h * 1);
        points.add(pointFs13);

        PointF[] pointFs14 = new PointF[4];
        pointFs14[0] = new PointF(w * 0, h * 1);
        pointFs14[1] = new PointF(w*.33333334f, h * 1);
        pointFs14[2] = new PointF(w * .33333334f, h * 0);
        pointFs14[3] = new PointF(w * 0, h * 0);
        points.add(pointFs14);

        PointF[] pointFs15 = new PointF[4];
        pointFs15[0] = new PointF(w * .6666667f, h * 1);
        pointFs15[1] = new PointF(w * 1, h * 1);
        pointFs15[2] = new PointF(w * 1, h * 0);
        pointFs15[3] = new PointF(w * .6666667f, h * 0);
        points.add(pointFs15);

        collageLayoutCell = new CollageLayout3(points);
        cells.add(collageLayoutCell);

        // ............................................................
        // TOP BOTTOM SQUARE
        points = new ArrayList<PointF[]>();
        // Index 0 spans y 0 to h/2 and index 1 spans h/2 to h.
        points.add(new PointF[]{new PointF(0, 0), new PointF(0, h * .5f), new PointF(w * 1f, h * .5f), new PointF(w * 1f, 0)});
        points.add(new PointF[]{new PointF(0, h * .5f), new PointF(0, h * 1), new PointF(w * 1f, h * 1), new PointF(w * 1f, h * .5f)});
        // The inset runs from 0.2 to 0.8 of each side, 60 percent of w and of h. It is square only
        // when w equals h, and it straddles the y = h/2 border.
        points.add(new PointF[]{new PointF(w * .2f, h * .2f), new PointF(w * .2f, h * .8f), new PointF(w * .8f, h * .8f), new PointF(w * .8f, h * .2f)});
        collageLayoutCell = new CollageLayout3(points);
        // The 2 lines up with the inset square, the third array. The cleared cell is the last
        // polygon in every setClearIndex call in this class.
        collageLayoutCell.masks.add(new PixelSize(2, R.mipmap.mask_circle));
        collageLayoutCell.setClearIndex(2);
        cells.add(collageLayoutCell);

        // ............................................................
        // LEFT RIGHT with overlapping right piece

        points = new ArrayList<PointF[]>();
        // The left pieces reach x 0.58w and the third starts at 0.42w. With w = 1000 they overlap
        // on x 420 to 580, and the third piece covers y h/4 to 3h/4.
        points.add(new PointF[]{new PointF(0, 0), new PointF(0, h * .5f), new PointF(w * .58f, h * .5f), new PointF(w * .58f, 0)});
        points.add(new PointF[]{new PointF(0, h * .5f), new PointF(0, h), new PointF(w * .58f, h), new PointF(w * .58f, h * .5f)});
        points.add(new PointF[]{new PointF(w * .42f, h * .25f), new PointF(w * .42f, h * .75f), new PointF(w * 1f, h * .75f), new PointF(w * 1f, h * .25f)});
        collageLayoutCell = new CollageLayout3(points);
        // All three pieces get the hexagon mask, one PixelSize for each index 0 to 2, and this
        // cell has no setClearIndex call.
        collageLayoutCell.masks.add(new PixelSize(0, R.mipmap.mask_hexagon));
        collageLayoutCell.masks.add(new PixelSize(1, R.mipmap.mask_hexagon));
        collageLayoutCell.masks.add(new PixelSize(2, R.mipmap.mask_hexagon));
        cells.add(collageLayoutCell);

        // ............................................................
        // LEFT RIGHT 50 50 with center diamond
        points = new ArrayList<PointF[]>();
        points.add(new PointF[]{new PointF(0, 0), new PointF(0, h), new PointF(w * .5f, h), new PointF(w * .5f, 0)});
        points.add(new PointF[]{new PointF(w * .5f, 0), new PointF(w * .5f, h), new PointF(w * 1f, h), new PointF(w * 1f, 0)});
        // A diamond whose vertices are the edge midpoints of the box from 0.25 to 0.75. With w =
        // 800 and h = 600 it spans x 200 to 600 and y 150 to 450. It gets a clear index but no
        // mask.
        points.add(new PointF[]{new PointF(w * .25f, h * .5f), new PointF(w * .5f, h * .75f), new PointF(w * .75f, h * .5f), new PointF(w * .5f, h * .25f)});
        collageLayoutCell = new CollageLayout3(points);
        collageLayoutCell.setClearIndex(2);
        cells.add(collageLayoutCell);


        // TOP BOTTOM with heart

        points = new ArrayList<PointF[]>();
        // Same three polygons as the square layout above, with a heart mask on the inset instead
        // of a circle.
        points.add(new PointF[]{new PointF(0, 0), new PointF(0, h * .5f), new PointF(w * 1f, h * .5f), new PointF(w * 1f, 0)});
        points.add(new PointF[]{new PointF(0, h * .5f), new PointF(0, h * 1), new PointF(w * 1f, h * 1), new PointF(w * 1f, h * .5f)});
        points.add(new PointF[]{new PointF(w * .2f, h * .2f), new PointF(w * .2f, h * .8f), new PointF(w * .8f, h * .8f), new PointF(w * .8f, h * .2f)});
        collageLayoutCell = new CollageLayout3(points);
        collageLayoutCell.masks.add(new PixelSize(2, R.mipmap.mask_heart));
        collageLayoutCell.setClearIndex(2);
        cells.add(collageLayoutCell);

        // one right half, two stacked left
        points = new ArrayList<PointF[]>();
        // Index 0 is the half from x w/2 to w. The left half is split at y = h/2 into indexes 1
        // and 2.
        points.add(new PointF[]{new PointF(w * .5f, h), new PointF(w * 1f, h), new PointF(w * 1f, 0), new PointF(w * .5f, 0)});
        points.add(new PointF[]{new PointF(0, h), new PointF(w * .5f, h), new PointF(w * .5f, h * .5f), new PointF(w * .0f, h * .5f)});
        points.add(new PointF[]{new PointF(0, h * .5f), new PointF(0, 0), new PointF(w * .5f, 0), new PointF(w * .5f, h * .5f)});
        collageLayoutCell = new CollageLayout3(points);
        cells.add(collageLayoutCell);

        // LEFT RIGHT 50 50.........Hexagon
        points = new ArrayList<PointF[]>();
        points.add(new PointF[]{new PointF(0, 0), new PointF(0, h), new PointF(w * .5f, h), new PointF(w * .5f, 0)});
        points.add(new PointF[]{new PointF(w * .5f, 0), new PointF(w * .5f, h), new PointF(w * 1f, h), new PointF(w * 1f, 0)});
        // The halves meet at x = w/2, and the inset overlaps both across that border.
        points.add(new PointF[]{new PointF(w * .2f, h * .2f), new PointF(w * .2f, h * .8f), new PointF(w * .8f, h * .8f), new PointF(w * .8f, h * .2f)});

        collageLayoutCell = new CollageLayout3(points);
        collageLayoutCell.masks.add(new PixelSize(2, R.mipmap.mask_hexagon));
        collageLayoutCell.setClearIndex(2);
        cells.add(collageLayoutCell);

        // one right two thirds, two stacked left
        points = new ArrayList<PointF[]>();
        // Index 0 is 2w/3 wide, from x w/3 to w. The remaining w/3 strip is split at y = h/2.
        points.add(new PointF[]{new PointF(w * .33333334f, h), new PointF(w * 1f, h), new PointF(w * 1f, 0), new PointF(w * .33333334f, 0)});
        points.add(new PointF[]{new PointF(0, h), new PointF(w * .33333334f, h), new PointF(w * .33333334f, h * .5f), new PointF(w * 0f, h * .5f)});
        points.add(new PointF[]{new PointF(0, h * .5f), new PointF(0, 0), new PointF(w * .33333334f, 0), new PointF(w * .33333334f, h * .5f)});

        collageLayoutCell = new CollageLayout3(points);
        cells.add(collageLayoutCell);

        // LEFT RIGHT 50 50.........Circle
        points = new ArrayList<PointF[]>();
        points.add(new PointF[]{new PointF(0, 0), new PointF(0, h), new PointF(w * .5f, h), new PointF(w * .5f, 0)});
        points.add(new PointF[]{new PointF(w * .5f, 0), new PointF(w * .5f, h), new PointF(w * 1f, h), new PointF(w * 1f, 0)});
        // Same geometry as the hexagon layout; only the mask resource differs.
        points.add(new PointF[]{new PointF(w * .2f, h * .2f), new PointF(w * .2f, h * .8f), new PointF(w * .8f, h * .8f), new PointF(w * .8f, h * .2f)});

        collageLayoutCell = new CollageLayout3(points);
        collageLayoutCell.masks.add(new PixelSize(2, R.mipmap.mask_circle));
        collageLayoutCell.setClearIndex(2);
        cells.add(collageLayoutCell);

        // 3 .....................
        // One paired with two.........................
        points = new ArrayList<PointF[]>();
        // The left half is split at y = 2h/3. With h = 1200, index 1 covers y 800 to 1200 and
        // index 2 covers 0 to 800.
        points.add(new PointF[]{new PointF(w * .5f, h), new PointF(w * 1f, h), new PointF(w * 1f, 0), new PointF(w * .5f, 0)});
        points.add(new PointF[]{new PointF(0, h), new PointF(w * .5f, h), new PointF(w * .5f, h * .6666667f), new PointF(w * .0f, h * .6666667f)});
        points.add(new PointF[]{new PointF(w * 0f, h * .6666667f), new PointF(w * 0f, 0), new PointF(w * .5f, 0), new PointF(w * .5f, h * .6666667f)});

        collageLayoutCell = new CollageLayout3(points);
        cells.add(collageLayoutCell);

        // TOP BOTTOM with wide inset
        points = new ArrayList<PointF[]>();
        points.add(new PointF[]{new PointF(0, 0), new PointF(0, h * .5f), new PointF(w * 1f, h * .5f), new PointF(w * 1f, 0)});
        points.add(new PointF[]{new PointF(0, h * .5f), new PointF(0, h * 1), new PointF(w * 1f, h * 1), new PointF(w * 1f, h * .5f)});
        // This inset spans 0.2 to 0.8 of w but only 0.25 to 0.75 of h. With w = h = 1000 it is 600
        // wide and 500 high.
        points.add(new PointF[]{new PointF(w * .2f, h * .25f), new PointF(w * .2f, h * .75f), new PointF(w * .8f, h * .75f), new PointF(w * .8f, h * .25f)});

        collageLayoutCell = new CollageLayout3(points);
        collageLayoutCell.setClearIndex(2);
        cells.add(collageLayoutCell);

        // 3...............
        // One paired with two...........................
        points = new ArrayList<PointF[]>();
        // Index 0 is the left half. The right half is split at y = h/2, with index 1 on y 0 to
        // h/2.
        points.add(new PointF[]{new PointF(0, h), new PointF(w * .5f, h), new PointF(w * .5f, 0), new PointF(0, 0)});
        points.add(new PointF[]{new PointF(w * .5f, 0), new PointF(w * .5f, h * .5f), new PointF(w * 1f, h * .5f), new PointF(w * 1f, 0)});
        points.add(new PointF[]{new PointF(w * .5f, h * .5f), new PointF(w * .5f, h), new PointF(w * 1f, h), new PointF(w * 1f, h * .5f)});

        collageLayoutCell = new CollageLayout3(points);
        cells.add(collageLayoutCell);

        // LEFT RIGHT 50 50 with wide inset
        points = new ArrayList<PointF[]>();
        points.add(new PointF[]{new PointF(0, 0), new PointF(0, h), new PointF(w * .5f, h), new PointF(w * .5f, 0)});
        points.add(new PointF[]{new PointF(w * .5f, 0), new PointF(w * .5f, h), new PointF(w * 1f, h), new PointF(w * 1f, 0)});
        // Same wide inset as the earlier one, over left and right halves, with a clear index and
        // no mask.
        points.add(new PointF[]{new PointF(w * .2f, h * .25f), new PointF(w * .2f, h * .75f), new PointF(w * .8f, h * .75f), new PointF(w * .8f, h * .25f)});

        collageLayoutCell = new CollageLayout3(points);
        collageLayoutCell.setClearIndex(2);
        cells.add(collageLayoutCell);

        // 3...............
        // One paired with two...........................
        points = new ArrayList<PointF[]>();
        // A w/3 strip at index 0. The right 2w/3 is split at y = h/2.
        points.add(new PointF[]{new PointF(0, h), new PointF(w * .33333334f, h), new PointF(w * .33333334f, 0), new PointF(0, 0)});
        points.add(new PointF[]{new PointF(w * .33333334f, 0), new PointF(w * .33333334f, h * .5f), new PointF(w * 1f, h * .5f), new PointF(w * 1f, 0)});
        points.add(new PointF[]{new PointF(w * .33333334f, h * .5f), new PointF(w * .33333334f, h), new PointF(w * 1f, h), new PointF(w * 1f, h * .5f)});

        collageLayoutCell = new CollageLayout3(points);
        cells.add(collageLayoutCell);

        // 3...............
        // One paired with two...........................
        points = new ArrayList<PointF[]>();
        // Index 0 is 2w/3 wide. The remaining right third is split at y = h/2.
        points.add(new PointF[]{new PointF(0, h), new PointF(w * .6666667f, h), new PointF(w * .6666667f, 0), new PointF(0, 0)});
        points.add(new PointF[]{new PointF(w * .6666667f, 0), new PointF(w * .6666667f, h * .5f), new PointF(w * 1f, h * .5f), new PointF(w * 1f, h * 0)});
        points.add(new PointF[]{new PointF(w * .6666667f, h * .5f), new PointF(w * .6666667f, h), new PointF(w * 1f, h), new PointF(w * 1f, h * .5f)});

        collageLayoutCell = new CollageLayout3(points);
        cells.add(collageLayoutCell);

        //3  ..................... TOP BOTTOM
        // TOP..BOTTOM in thirds
        points = new ArrayList<PointF[]>();
        // Three full-width bands, ordered by y: index 0 covers 0 to h/3, index 1 h/3 to 2h/3,
        // index 2 2h/3 to h. With h = 1500 the borders are y 500 and 1000.
        points.add(new PointF[]{new PointF(0, h*.33333334f), new PointF(w, h*.33333334f), new PointF(w, 0), new PointF(0, 0)});
        points.add(new PointF[]{new PointF(0, h*.6666667f), new PointF(0, h*.333333334f), new PointF(w, h*.333333334f), new PointF(w, h*.6666667f)});
        points.add(new PointF[]{new PointF(0, h), new PointF(0, h*.6666667f), new PointF(w, h*.6666667f), new PointF(w, h)});
        collageLayoutCell = new CollageLayout3(points);
        cells.add(collageLayoutCell);



        // TOP..BOTTOM One paired with two..................
        points = new ArrayList<PointF[]>();
        // Index 0 is the full-width band from y 0 to h/3. The region below is split at x = w/2.
        points.add(new PointF[]{new PointF(0, h * .33333334f), new PointF(w, h * .33333334f), new PointF(w, 0), new PointF(0, 0)});
        points.add(new PointF[]{new PointF(0, h), new PointF(w * .5f, h * 1), new PointF(w * .5f, h * .33333334f), new PointF(w*0f, h * .33333334f)});
        points.add(new PointF[]{new PointF(w * .5f, h), new PointF(w * 1f, h), new PointF(w * 1f, h * .33333334f), new PointF(w * .5f, h * .33333334f)});

        collageLayoutCell = new CollageLayout3(points);
        cells.add(collageLayoutCell);



        // TOP..BOTTOM...50....25..25
        points = new ArrayList<PointF[]>();
        // Index 0 is the full-width band from y h/2 to h. The two quarters at y 0 to h/2 meet at x
        // = w/2.
        points.add(new PointF[]{new PointF(0, h), new PointF(w, h), new PointF(w, h * .5f), new PointF(0, h * .5f)});
        points.add(new PointF[]{new PointF(0, h * .5f), new PointF(0, 0), new PointF(w * .5f, 0), new PointF(w * .5f, h * .5f)});
        points.add(new PointF[]{new PointF(w * .5f, 0), new PointF(w * 1f, 0), new PointF(w * 1f, h * .5f), new PointF(w * .5f, h * .5f)});

        collageLayoutCell = new CollageLayout3(points);
        cells.add(collageLayoutCell);

        // TOP..BOTTOM....25...50..25
        points = new ArrayList<PointF[]>();
        // Borders at y = h/4 and 3h/4, so the middle band is index 1. With h = 800 they fall at
        // 200 and 600.
        points.add(new PointF[]{new PointF(w * 0f, h * .25f), new PointF(w * 1f, h * .25f), new PointF(w * 1f, h * 0), new PointF(w * 0, h * 0)});
        points.add(new PointF[]{new PointF(w * 0, h * .75f), new PointF(w * 0, h * .25f), new PointF(w * 1f, h * .25f), new PointF(w * 1f, h * .75f)});
        points.add(new PointF[]{new PointF(w * 0, h), new PointF(w * 0, h * .75f), new PointF(w * 1f, h * .75f), new PointF(w * 1f, h)});

        collageLayoutCell = new CollageLayout3(points);
        cells.add(collageLayoutCell);

        //One paired with two
        points = new ArrayList<PointF[]>();
        // The full-width piece spans y 2h/3 to h. The two halves at y 0 to 2h/3 meet at x = w/2.
        points.add(new PointF[]{new PointF(0, h * 1), new PointF(w, h * 1), new PointF(w, h * .666666667f), new PointF(0, h * .666666667f)});
        points.add(new PointF[]{new PointF(0, h * .666666667f), new PointF(0, h * 0), new PointF(w * .5f, h * 0), new PointF(w * .5f, h * .666666667f)});
        points.add(new PointF[]{new PointF(w * .5f, h * 0), new PointF(w * 1f, h * 0), new PointF(w * 1f, h * .666666667f), new PointF(w * .5f, h * .666666667f)});

        collageLayoutCell = new CollageLayout3(points);
        cells.add(collageLayoutCell);

        // 3 .....One paired with two
        points = new ArrayList<PointF[]>();
        // The full-width piece spans y h/3 to h. With h = 900 the two halves above it cover y 0 to
        // 300.
        points.add(new PointF[]{new PointF(0, h), new PointF(w, h), new PointF(w, h * .33333334f), new PointF(0, h * .33333334f)});
        points.add(new PointF[]{new PointF(0, h * .33333334f), new PointF(0, h * 0f), new PointF(w * .5f, h * 0f), new PointF(w * .5f, h * .33333334f)});
        points.add(new PointF[]{new PointF(w * .5f, h * 0f), new PointF(w * 1f, h * 0f), new PointF(w * 1f, h * .33333334f), new PointF(w * .5f, h * .33333334f)});
        collageLayoutCell = new CollageLayout3(points);
        cells.add(collageLayoutCell);
        // Runs after every layout has been appended, so layers receives the complete list.
        layers = cells;




    }

}
