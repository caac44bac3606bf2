/*
 * Builds a fixed list of two-piece collage layouts for a w by h area and stores it in the
 * inherited layers field. Each block in the constructor fills a fresh list with two PointF
 * polygons whose coordinates are fractions of w and h. It wraps that list in a CollageLayout3, may
 * add mask entries and a clear index, and appends the result to cells. A layout's position in
 * layers is therefore the order of its block here. Nothing is recomputed after construction, so a
 * different w or h needs a new instance.
 */
package lorlevik.candyselfiecamera.beautyselfieeditor;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

public class CollageLayoutA extends CollageTemplate {

    /**
     * Matches the polygon count of every layout built below, since each block adds exactly two
     * arrays to points.
     */
    public static int defaultCount = 2;

    /**
     * Filled in block order and then assigned to layers, so both names refer to the same list
     * object.
     */
    ArrayList<CollageLayout3> cells = new ArrayList<CollageLayout3>();

    /**
     * Every vertex is w or h times a fraction. Int times float gives a float, so the products do
     * not overflow as ints. With w or h at zero, all points collapse onto one axis.
     */
    public CollageLayoutA(int w, int h) {
        CollageLayout3 collageLayoutCell ;
        // points gets a brand-new list before each layout rather than being cleared. That way no
        // layout sees pieces meant for the next one, whether or not CollageLayout3 keeps the list
        // it is given.
        List<PointF[]> points ;

        // LEFT RIGHT 50 50
        points = new ArrayList<PointF[]>();
        PointF[] pointFs1 = new PointF[4];
        // The vertices (0,h), (w/2,h), (w/2,0), (0,0) bound x from 0 to w/2. With w = 1080 that is
        // 0 to 540.
        pointFs1[0] = new PointF(w * 0, h * 1);
        pointFs1[1] = new PointF(w * 1 * .5f, h * 1);
        pointFs1[2] = new PointF(w * 1 * .5f, h * 0);
        pointFs1[3] = new PointF(w * 0 * 0, h * 0);
        points.add(pointFs1);

        PointF[] pointFs2 = new PointF[4];
        // Starts at x = w/2, the same border as the first piece, and runs to w, so the two halves
        // tile the frame with no overlap.
        pointFs2[0] = new PointF(w * 1 * .5f, h * 0);
        pointFs2[1] = new PointF(w * 1, h * 0);
        pointFs2[2] = new PointF(w * 1, h * 1);
        pointFs2[3] = new PointF(w * 1 * .5f, h * 1);
        points.add(pointFs2);

        collageLayoutCell = new CollageLayout3(points);

        cells.add(collageLayoutCell);


        // TOP BOTTOM 50 50
        points = new ArrayList<PointF[]>();
        PointF[] pointFs3 = new PointF[4];
        // The border is y = h/2. This piece spans y from h/2 to h and the next spans 0 to h/2.
        pointFs3[0] = new PointF(w * 0, h * 1);
        pointFs3[1] = new PointF(w * 0, h * .5f);
        pointFs3[2] = new PointF(w * 1, h * .5f);
        pointFs3[3] = new PointF(w * 1, h * 1);
        points.add(pointFs3);

        PointF[] pointFs4 = new PointF[4];
        pointFs4[0] = new PointF(w * 0, h * .5f);
        pointFs4[1] = new PointF(w * 0, h * 0);
        pointFs4[2] = new PointF(w * 1, h * 0);
        pointFs4[3] = new PointF(w * 1, h * .5f);
        points.add(pointFs4);

        collageLayoutCell = new CollageLayout3(points);

        cells.add(collageLayoutCell);


        // LEFT RIGHT big small

        points = new ArrayList<PointF[]>();
        PointF[] pointFs5 = new PointF[4];
        // This piece spans x 0 to 0.6w and the next spans 0.4w to w, so they overlap by 0.2w. With
        // w = 1000 both cover x 400 to 600.
        pointFs5[0] = new PointF(w * 0, h * 1);
        pointFs5[1] = new PointF(w * .6f, h * 1);
        pointFs5[2] = new PointF(w * .6f, h * 0);
        pointFs5[3] = new PointF(w * 0, h * 0);
        points.add(pointFs5);

        PointF[] pointFs6 = new PointF[4];
        pointFs6[0] = new PointF(w * .4f, h * 0);
        pointFs6[1] = new PointF(w, h * 0);
        pointFs6[2] = new PointF(w, h * 1);
        pointFs6[3] = new PointF(w * .4f, h * 1);
        points.add(pointFs6);

        collageLayoutCell = new CollageLayout3(points);

        // Each piece gets a heart mask entry, one for index 0 and one for index 1.
        collageLayoutCell.masks.add(new PixelSize(0, R.mipmap.mask_heart));
        collageLayoutCell.masks.add(new PixelSize(1, R.mipmap.mask_heart));
        // The cleared cell is the last polygon in points, in every layout of this class.
        collageLayoutCell.setClearIndex(1);

        cells.add(collageLayoutCell);

        // HEART

        points = new ArrayList<PointF[]>();
        PointF[] pointFs7 = new PointF[4];
        // Index 0 covers the whole frame.
        pointFs7[0] = new PointF(0, h);
        pointFs7[1] = new PointF(0, 0);
        pointFs7[2] = new PointF(w, 0);
        pointFs7[3] = new PointF(w, h);
        points.add(pointFs7);

        PointF[] pointFs8 = new PointF[4];
        // The inset runs from 0.13 to 0.87 of each side, 74 percent of w and h. With w = 1000 that
        // is x 130 to 870.
        pointFs8[0] = new PointF(w*.13f, h*.13f);
        pointFs8[1] = new PointF(w*.13f, h*.87f);
        pointFs8[2] = new PointF(w*.87f, h*.87f);
        pointFs8[3] = new PointF(w*.87f, h*.13f);
        points.add(pointFs8);

        collageLayoutCell = new CollageLayout3(points);
        // Only the inset at index 1 gets a mask here, unlike the previous layout where both pieces
        // got one.
        collageLayoutCell.masks.add(new PixelSize(1, R.mipmap.mask_heart));
        collageLayoutCell.setClearIndex(1);
        cells.add(collageLayoutCell);


        // TOP-bottom big small

        points = new ArrayList<PointF[]>();
        PointF[] pointFs9 = new PointF[4];
        // The border is y = h/3, so this piece covers y h/3 to h and the next covers 0 to h/3.
        // With h = 1200 the border is y 400.
        pointFs9[0] = new PointF(w * 0, h * 1);
        pointFs9[1] = new PointF(w * 0, h * 0.33333334f);
        pointFs9[2] = new PointF(w * 1, h * 0.33333334f);
        pointFs9[3] = new PointF(w * 1, h * 1);
        points.add(pointFs9);

        PointF[] pointFs10 = new PointF[4];
        pointFs10[0] = new PointF(w*.0f, h*.333333334f);
        pointFs10[1] = new PointF(w*.00f, h*.00f);
        pointFs10[2] = new PointF(w*1f, h*.00f);
        pointFs10[3] = new PointF(w*1f, h*.333333334f);
        points.add(pointFs10);

        collageLayoutCell = new CollageLayout3(points);
        cells.add(collageLayoutCell);



        //cloud
        points = new ArrayList<PointF[]>();
        // Same frame and 13 percent inset as the heart layout; only the mask resource differs.
        PointF[] pointFs11 = new PointF[4];
        pointFs11[0] = new PointF(0, h * 1);
        pointFs11[1] = new PointF(0, 0);
        pointFs11[2] = new PointF(w * 1, 0);
        pointFs11[3] = new PointF(w * 1, h * 1);
        points.add(pointFs11);

        PointF[] pointFs12 = new PointF[4];
        pointFs12[0] = new PointF(w * .13f, h * .13f);
        pointFs12[1] = new PointF(w * .13f, h * .87f);
        pointFs12[2] = new PointF(w * .87f, h * .87f);
        pointFs12[3] = new PointF(w * .87f, h * .13f);
        points.add(pointFs12);

        collageLayoutCell = new CollageLayout3(points);
        collageLayoutCell.masks.add(new PixelSize(1, R.mipmap.mask_cloud));
        collageLayoutCell.setClearIndex(1);
        cells.add(collageLayoutCell);


        // zigzag split

        points = new ArrayList<PointF[]>();
        // Nine vertices. Between x 0 and w, the edge steps in sixths of w and alternates between y
        // 0.5833h and 0.41667h. With h = 1200 those are about 700 and 500.
        PointF[] pointFs13 = new PointF[9];
        pointFs13[0] = new PointF(0, h * 1);
        pointFs13[1] = new PointF(0, h * .5833f);
        pointFs13[2] = new PointF(w * .1667f, h * .41667f);
        pointFs13[3] = new PointF(w * .333f, h * .5833f);
        pointFs13[4] = new PointF(w * .5f, h * 0.41667f);
        pointFs13[5] = new PointF(w * .6667f, h * .5833f);
        pointFs13[6] = new PointF(w * .8333f, h * .41667f);
        pointFs13[7] = new PointF(w * 1, h * .5833f);
        pointFs13[8] = new PointF(w * 1, h * 1);
        points.add(pointFs13);

        // Walks the same zigzag vertices in reverse order, so both pieces share one jagged border.
        // A change to any zigzag coordinate has to be made in both arrays or a gap or overlap
        // appears.
        PointF[] pointFs14 = new PointF[9];
        pointFs14[0] = new PointF(w * 0, h * .5833f);
        pointFs14[1] = new PointF(w * 0, h * 0);
        pointFs14[2] = new PointF(w * 1, h * 0);
        pointFs14[3] = new PointF(w * 1, h * .5833f);
        pointFs14[4] = new PointF(w * .8333f, h * .41667f);
        pointFs14[5] = new PointF(w * .6667f, h * .5833f);
        pointFs14[6] = new PointF(w * .5f, h * 0.41667f);
        pointFs14[7] = new PointF(w * .333f, h * .5833f);
        pointFs14[8] = new PointF(w * .1667f, h * .41667f);
        points.add(pointFs14);

        collageLayoutCell = new CollageLayout3(points);
        cells.add(collageLayoutCell);





        // HEXAGON

        points = new ArrayList<PointF[]>();
        // Same frame and inset geometry as the heart and cloud layouts; only the mask differs.
        PointF[] pointFs15 = new PointF[4];
        pointFs15[0] = new PointF(0, h);
        pointFs15[1] = new PointF(0, 0);
        pointFs15[2] = new PointF(w, 0);
        pointFs15[3] = new PointF(w, h);
        points.add(pointFs15);

        PointF[] pointFs16 = new PointF[4];
        pointFs16[0] = new PointF(w*.13f, h*.13f);
        pointFs16[1] = new PointF(w*.13f, h*.87f);
        pointFs16[2] = new PointF(w*.87f, h*.87f);
        pointFs16[3] = new PointF(w*.87f, h*.13f);
        points.add(pointFs16);

        collageLayoutCell = new CollageLayout3(points);
        collageLayoutCell.masks.add(new PixelSize(1, R.mipmap.mask_hexagon));
        collageLayoutCell.setClearIndex(1);
        cells.add(collageLayoutCell);


        // TOP BOTTOM slanted 1/2 to 1/3

        points = new ArrayList<PointF[]>();
        // The shared edge slopes from (0, h/2) to (w, h/3). With h = 900 it falls from y 450 at x
        // 0 to y 300 at x w.
        PointF[] pointFs17 = new PointF[4];
        pointFs17[0] = new PointF(0, h);
        pointFs17[1] = new PointF(0, h * .5f);
        pointFs17[2] = new PointF(w, h * .33333334f);
        pointFs17[3] = new PointF(w, h);
        points.add(pointFs17);

        PointF[] pointFs18 = new PointF[4];
        pointFs18[0] = new PointF(w * 0, h * .5f);
        pointFs18[1] = new PointF(w * 0, h * 0);
        pointFs18[2] = new PointF(w * 1, h * 0);
        pointFs18[3] = new PointF(w * 1, h * .33333334f);
        points.add(pointFs18);

        collageLayoutCell = new CollageLayout3(points);
        cells.add(collageLayoutCell);

        // TOP BOTTOM split at 2/3
        points = new ArrayList<PointF[]>();
        // Straight border at y = 2h/3. With h = 1500 that is y 1000.
        points.add(new PointF[]{new PointF(0, h), new PointF(0, h * .6666667f), new PointF(w, h * .6666667f), new PointF(w, h)});
        points.add(new PointF[]{new PointF(0, h * .6666667f), new PointF(0, 0), new PointF(w, 0), new PointF(w, h * .6666667f)});

        collageLayoutCell = new CollageLayout3(points);
        cells.add(collageLayoutCell);

        // TOP BOTTOM slanted 1/3 to 2/3
        points = new ArrayList<PointF[]>();
        // The border slopes the other way, from (0, h/3) to (w, 2h/3).
        points.add(new PointF[]{new PointF(0, h), new PointF(0, h * .33333334f), new PointF(w, h * .6666667f), new PointF(w, h)});
        points.add(new PointF[]{new PointF(0, h * .33333334f), new PointF(0, 0), new PointF(w, 0), new PointF(w, h * .6666667f)});

        collageLayoutCell = new CollageLayout3(points);
        cells.add(collageLayoutCell);

        // full frame with small inset
        points = new ArrayList<PointF[]>();
        // Index 1 is a box from 0.6 to 0.9333 of each side, one third of w and h in size. With w =
        // 1500 it spans x 900 to 1400. It gets a clear index but no mask entry.
        points.add(new PointF[]{new PointF(0, h), new PointF(0, 0), new PointF(w, 0), new PointF(w, h)});
        points.add(new PointF[]{new PointF(w * .6f, h * .6f), new PointF(w * .6f, h * .9333333f), new PointF(w * .9333333f, h * .9333333f), new PointF(w * .9333333f, h * .6f)});

        collageLayoutCell = new CollageLayout3(points);
        collageLayoutCell.setClearIndex(1);
        cells.add(collageLayoutCell);

        // LEFT RIGHT 3...3

        points = new ArrayList<PointF[]>();
        PointF pointFs19 = new PointF(0, h);
        // Vertical border at x = w/3. With w = 900 the first piece is 300 wide and the second 600.
        points.add(new PointF[]{pointFs19, new PointF(0, 0), new PointF(w * .333333334f, 0), new PointF(w * .333333334f, h)});

        points.add(new PointF[]{new PointF(w * .333333334f, 0), new PointF(w, 0), new PointF(w, h), new PointF(w * .333333334f, h)});

        collageLayoutCell = new CollageLayout3(points);
        cells.add(collageLayoutCell);

        // LEFT RIGHT 2..2.
        points = new ArrayList<PointF[]>();
        PointF pointFs21 = new PointF(0, h);
        // The border slopes from (w/3, 0) to (2w/3, h). With w = 900 it runs from x 300 at y 0 to
        // x 600 at y h.
        points.add(new PointF[]{pointFs21, new PointF(0, 0), new PointF(w * .333333334f, 0), new PointF(w * .6666667f, h)});

        // A separate PointF with the same coordinates as the first piece's third vertex. The
        // pieces hold equal but distinct points, so moving one does not move the other.
        PointF pointFs22 = new PointF(w * .333333334f, 0);
        points.add(new PointF[]{pointFs22, new PointF(w, 0), new PointF(w, h), new PointF(w * .6666667f, h)});

        collageLayoutCell = new CollageLayout3(points);
        cells.add(collageLayoutCell);

        // LEFT RIGHT .2..2
        points = new ArrayList<PointF[]>();
        PointF pointFs23 = new PointF(0, h );
        // Vertical border at x = 2w/3, the mirror of the w/3 split above.
        points.add(new PointF[]{pointFs23, new PointF(0, 0), new PointF(w * .6666667f,0), new PointF(w * .6666667f, h)});

        PointF pointFs24 = new PointF(w * .6666667f, 0);
        points.add(new PointF[]{pointFs24, new PointF(w, 0), new PointF(w, h), new PointF(w * .6666667f, h)});

        collageLayoutCell = new CollageLayout3(points);
        cells.add(collageLayoutCell);

        // LEFT RIGHT .2.
        points = new ArrayList<PointF[]>();
        PointF pointFs25 = new PointF(0, h);
        // The slope is reversed, from (2w/3, 0) to (w/3, h).
        points.add(new PointF[]{pointFs25, new PointF(0, 0), new PointF(w * .6666667f,0), new PointF(w * .333333334f, h)});

        PointF pointFs26 = new PointF(w * .6666667f, 0);
        points.add(new PointF[]{pointFs26, new PointF(w, 0), new PointF(w, h), new PointF(w * .333333334f, h)});

        collageLayoutCell = new CollageLayout3(points);
        cells.add(collageLayoutCell);
        // Runs after every layout has been appended, so layers receives the complete list.
        layers = cells;
    }
}
