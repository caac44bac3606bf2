package lorlevik.candyselfiecamera.beautyselfieeditor;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds thirteen fixed collage layouts, each a list of exactly six four-corner cells, in pixel
 * coordinates for one width and height.
 */
public class CollageLayoutSet extends CollageTemplate {
    ArrayList<CollageLayout3> layouts = new ArrayList<>();
    public static int defaultCount = 6;

    /**
     * All points are absolute, so a new size needs a new instance. A width or height of 0
     * collapses every cell onto an axis. Layouts are added in a fixed order, so their list
     * positions stay stable.
     */
    public CollageLayoutSet(int width, int height) {
        List<PointF[]> pointFArr = new ArrayList<>();
        float h = (float) height;
        // Row lines at one third and two thirds of the height (f4 below); for h = 900 these are
        // 300 and 600. Column lines f3 and f5 split the width the same way.
        float f2 = h * 0.33333334f;
        float w = (float) width;
        float f3 = 0.33333334f * w;
        // y = 0 is the top edge on an Android canvas, so y = h marks the bottom. Corner order
        // differs from cell to cell; keep each array as written.
        pointFArr.add(new PointF[]{new PointF(0.0f, f2), new PointF(f3, f2), new PointF(f3, 0.0f), new PointF(0.0f, 0.0f)});
        float f4 = h * 0.6666667f;
        pointFArr.add(new PointF[]{new PointF(0.0f, f4), new PointF(f3, f4), new PointF(f3, f2), new PointF(0.0f, f2)});
        PointF[] corners = new PointF[4];
        corners[0] = new PointF(0.0f, h);
        corners[1] = new PointF(f3, h);
        corners[2] = new PointF(f3, f4);
        corners[3] = new PointF(0.0f, f4);
        pointFArr.add(corners);
        float f5 = 0.6666667f * w;
        // 5/12 of the height, e.g. 500 for h = 1200. This is where the upper-middle and
        // upper-right cells end and the wide lower-right cell begins.
        float f6 = h * 0.41666666f;
        pointFArr.add(new PointF[]{new PointF(f3, 0.0f), new PointF(f5, 0.0f), new PointF(f5, f6), new PointF(f3, f6)});
        pointFArr.add(new PointF[]{new PointF(f5, 0.0f), new PointF(w, 0.0f), new PointF(w, f6), new PointF(f5, f6)});
        pointFArr.add(new PointF[]{new PointF(f3, h), new PointF(w, h), new PointF(w, f6), new PointF(f3, f6)});
        this.layouts.add(new CollageLayout3(pointFArr));
        // Left column split at 2h/3 into a tall and a short cell; bottom strip split into thirds;
        // the right two thirds above it split at h/3.
        List<PointF[]> pointFArr2 = new ArrayList<>();
        pointFArr2.add(new PointF[]{new PointF(0.0f, f4), new PointF(f3, f4), new PointF(f3, 0.0f), new PointF(0.0f, 0.0f)});
        pointFArr2.add(new PointF[]{new PointF(0.0f, h), new PointF(0.0f, f4), new PointF(f3, f4), new PointF(f3, h)});
        pointFArr2.add(new PointF[]{new PointF(f3, h), new PointF(f5, h), new PointF(f5, f4), new PointF(f3, f4)});
        pointFArr2.add(new PointF[]{new PointF(f5, h), new PointF(w, h), new PointF(w, f4), new PointF(f5, f4)});
        pointFArr2.add(new PointF[]{new PointF(f3, f2), new PointF(w, f2), new PointF(w, f4), new PointF(f3, f4)});
        pointFArr2.add(new PointF[]{new PointF(w, f2), new PointF(w, 0.0f), new PointF(f3, 0.0f), new PointF(f3, f2)});
        this.layouts.add(new CollageLayout3(pointFArr2));
        // Three bands of h/3. The bottom band splits at 2w/3, the middle at w/2 and the top at
        // w/3.
        List<PointF[]> pointFArr3 = new ArrayList<>();
        pointFArr3.add(new PointF[]{new PointF(0.0f, h), new PointF(0.0f, f4), new PointF(f5, f4), new PointF(f5, h)});
        pointFArr3.add(new PointF[]{new PointF(f5, h), new PointF(w, h), new PointF(w, f4), new PointF(f5, f4)});
        float f7 = 0.5f * w;
        pointFArr3.add(new PointF[]{new PointF(0.0f, f4), new PointF(0.0f, f2), new PointF(f7, f2), new PointF(f7, f4)});
        pointFArr3.add(new PointF[]{new PointF(f7, f2), new PointF(w, f2), new PointF(w, f4), new PointF(f7, f4)});
        pointFArr3.add(new PointF[]{new PointF(0.0f, f2), new PointF(0.0f, 0.0f), new PointF(f3, 0.0f), new PointF(f3, f2)});
        pointFArr3.add(new PointF[]{new PointF(w, 0.0f), new PointF(f3, 0.0f), new PointF(f3, f2), new PointF(w, f2)});
        this.layouts.add(new CollageLayout3(pointFArr3));
        // Same bands, split at w/3, w/2 and w/3 from bottom to top.
        List<PointF[]> pointFArr4 = new ArrayList<>();
        pointFArr4.add(new PointF[]{new PointF(0.0f, h), new PointF(0.0f, f4), new PointF(f3, f4), new PointF(f3, h)});
        pointFArr4.add(new PointF[]{new PointF(f3, h), new PointF(w, h), new PointF(w, f4), new PointF(f3, f4)});
        pointFArr4.add(new PointF[]{new PointF(0.0f, f4), new PointF(0.0f, f2), new PointF(f7, f2), new PointF(f7, f4)});
        pointFArr4.add(new PointF[]{new PointF(f7, f2), new PointF(w, f2), new PointF(w, f4), new PointF(f7, f4)});
        pointFArr4.add(new PointF[]{new PointF(0.0f, f2), new PointF(0.0f, 0.0f), new PointF(f3, 0.0f), new PointF(f3, f2)});
        pointFArr4.add(new PointF[]{new PointF(w, f2), new PointF(w, 0.0f), new PointF(f3, 0.0f), new PointF(f3, f2)});
        this.layouts.add(new CollageLayout3(pointFArr4));
        // Every band splits at w/3.
        List<PointF[]> pointFArr5 = new ArrayList<>();
        pointFArr5.add(new PointF[]{new PointF(0.0f, h), new PointF(0.0f, f4), new PointF(f3, f4), new PointF(f3, h)});
        pointFArr5.add(new PointF[]{new PointF(f3, h), new PointF(w, h), new PointF(w, f4), new PointF(f3, f4)});
        pointFArr5.add(new PointF[]{new PointF(0.0f, f4), new PointF(0.0f, f2), new PointF(f3, f2), new PointF(f3, f4)});
        pointFArr5.add(new PointF[]{new PointF(f3, f2), new PointF(w, f2), new PointF(w, f4), new PointF(f3, f4)});
        pointFArr5.add(new PointF[]{new PointF(0.0f, f2), new PointF(0.0f, 0.0f), new PointF(f3, 0.0f), new PointF(f3, f2)});
        pointFArr5.add(new PointF[]{new PointF(w, f2), new PointF(w, 0.0f), new PointF(f3, 0.0f), new PointF(f3, f2)});
        this.layouts.add(new CollageLayout3(pointFArr5));
        // Plain two-by-three grid, every band split at w/2.
        List<PointF[]> pointFArr6 = new ArrayList<>();
        pointFArr6.add(new PointF[]{new PointF(0.0f, h), new PointF(0.0f, f4), new PointF(f7, f4), new PointF(f7, h)});
        pointFArr6.add(new PointF[]{new PointF(f7, h), new PointF(w, h), new PointF(w, f4), new PointF(f7, f4)});
        pointFArr6.add(new PointF[]{new PointF(0.0f, f4), new PointF(0.0f, f2), new PointF(f7, f2), new PointF(f7, f4)});
        pointFArr6.add(new PointF[]{new PointF(f7, f2), new PointF(w, f2), new PointF(w, f4), new PointF(f7, f4)});
        pointFArr6.add(new PointF[]{new PointF(0.0f, f2), new PointF(0.0f, 0.0f), new PointF(f7, 0.0f), new PointF(f7, f2)});
        pointFArr6.add(new PointF[]{new PointF(w, f2), new PointF(w, 0.0f), new PointF(f7, 0.0f), new PointF(f7, f2)});
        this.layouts.add(new CollageLayout3(pointFArr6));
        // Bands split at 2w/3, w/3 and 2w/3 from bottom to top.
        List<PointF[]> pointFArr7 = new ArrayList<>();
        pointFArr7.add(new PointF[]{new PointF(0.0f, h), new PointF(0.0f, f4), new PointF(f5, f4), new PointF(f5, h)});
        pointFArr7.add(new PointF[]{new PointF(f5, h), new PointF(w, h), new PointF(w, f4), new PointF(f5, f4)});
        pointFArr7.add(new PointF[]{new PointF(0.0f, f4), new PointF(0.0f, f2), new PointF(f3, f2), new PointF(f3, f4)});
        pointFArr7.add(new PointF[]{new PointF(f3, f2), new PointF(w, f2), new PointF(w, f4), new PointF(f3, f4)});
        pointFArr7.add(new PointF[]{new PointF(0.0f, f2), new PointF(0.0f, 0.0f), new PointF(f5, 0.0f), new PointF(f5, f2)});
        pointFArr7.add(new PointF[]{new PointF(w, f2), new PointF(w, 0.0f), new PointF(f5, 0.0f), new PointF(f5, f2)});
        this.layouts.add(new CollageLayout3(pointFArr7));
        List<PointF[]> pointFArr8 = new ArrayList<>();
        // Quarter and three-quarter columns; for w = 800 these are 200 and 600. Two small cells
        // sit top left, a tall cell on the right, a tall cell lower left and two small cells
        // bottom right.
        float f8 = 0.25f * w;
        pointFArr8.add(new PointF[]{new PointF(0.0f, f2), new PointF(f8, f2), new PointF(f8, 0.0f), new PointF(0.0f, 0.0f)});
        pointFArr8.add(new PointF[]{new PointF(f8, f2), new PointF(f7, f2), new PointF(f7, 0.0f), new PointF(f8, 0.0f)});
        pointFArr8.add(new PointF[]{new PointF(w, 0.0f), new PointF(f7, 0.0f), new PointF(f7, f4), new PointF(w, f4)});
        pointFArr8.add(new PointF[]{new PointF(0.0f, h), new PointF(0.0f, f2), new PointF(f7, f2), new PointF(f7, h)});
        float f9 = 0.75f * w;
        pointFArr8.add(new PointF[]{new PointF(f7, h), new PointF(f9, h), new PointF(f9, f4), new PointF(f7, f4)});
        pointFArr8.add(new PointF[]{new PointF(f9, h), new PointF(w, h), new PointF(w, f4), new PointF(f9, f4)});
        this.layouts.add(new CollageLayout3(pointFArr8));
        List<PointF[]> pointFArr9 = new ArrayList<>();
        // Three columns by two rows split at h/2, e.g. 540 for h = 1080.
        float f10 = h * 0.5f;
        pointFArr9.add(new PointF[]{new PointF(0.0f, h), new PointF(0.0f, f10), new PointF(f3, f10), new PointF(f3, h)});
        pointFArr9.add(new PointF[]{new PointF(0.0f, f10), new PointF(0.0f, 0.0f), new PointF(f3, 0.0f), new PointF(f3, f10)});
        pointFArr9.add(new PointF[]{new PointF(f3, 0.0f), new PointF(f5, 0.0f), new PointF(f5, f10), new PointF(f3, f10)});
        pointFArr9.add(new PointF[]{new PointF(f3, h), new PointF(f5, h), new PointF(f5, f10), new PointF(f3, f10)});
        pointFArr9.add(new PointF[]{new PointF(f5, 0.0f), new PointF(w, 0.0f), new PointF(w, f10), new PointF(f5, f10)});
        PointF[] corners2 = new PointF[4];
        corners2[0] = new PointF(w, f10);
        corners2[1] = new PointF(w, h);
        corners2[2] = new PointF(f5, h);
        corners2[3] = new PointF(f5, f10);
        pointFArr9.add(corners2);
        this.layouts.add(new CollageLayout3(pointFArr9));
        // Top row in thirds of width; the right column continues as two cells below it; the large
        // lower-left cell spans 2w/3 by 2h/3.
        List<PointF[]> pointFArr10 = new ArrayList<>();
        pointFArr10.add(new PointF[]{new PointF(0.0f, f2), new PointF(0.0f, 0.0f), new PointF(f3, 0.0f), new PointF(f3, f2)});
        pointFArr10.add(new PointF[]{new PointF(f3, 0.0f), new PointF(f5, 0.0f), new PointF(f5, f2), new PointF(f3, f2)});
        pointFArr10.add(new PointF[]{new PointF(f5, 0.0f), new PointF(w, 0.0f), new PointF(w, f2), new PointF(f5, f2)});
        pointFArr10.add(new PointF[]{new PointF(w, f2), new PointF(w, f4), new PointF(f5, f4), new PointF(f5, f2)});
        PointF[] corners3 = new PointF[4];
        corners3[0] = new PointF(f5, f4);
        corners3[1] = new PointF(f5, h);
        corners3[2] = new PointF(w, h);
        corners3[3] = new PointF(w, f4);
        pointFArr10.add(corners3);
        pointFArr10.add(new PointF[]{new PointF(0.0f, h), new PointF(0.0f, f2), new PointF(f5, f2), new PointF(f5, h)});
        this.layouts.add(new CollageLayout3(pointFArr10));
        List<PointF[]> pointFArr11 = new ArrayList<>();
        // Quarter-height steps, e.g. 300, 600 and 900 for h = 1200. The top row splits at 2w/3,
        // the right column runs from h/4 to the bottom, and the left column stacks three
        // quarter-height cells.
        float f11 = 0.25f * h;
        pointFArr11.add(new PointF[]{new PointF(0.0f, 0.0f), new PointF(f5, 0.0f), new PointF(f5, f11), new PointF(0.0f, f11)});
        pointFArr11.add(new PointF[]{new PointF(f5, 0.0f), new PointF(w, 0.0f), new PointF(w, f11), new PointF(f5, f11)});
        PointF[] corners4 = new PointF[4];
        corners4[0] = new PointF(f5, f11);
        corners4[1] = new PointF(f5, h);
        corners4[2] = new PointF(w, h);
        corners4[3] = new PointF(w, f11);
        pointFArr11.add(corners4);
        pointFArr11.add(new PointF[]{new PointF(0.0f, f10), new PointF(0.0f, f11), new PointF(f5, f11), new PointF(f5, f10)});
        float f12 = 0.75f * h;
        pointFArr11.add(new PointF[]{new PointF(0.0f, f12), new PointF(0.0f, f10), new PointF(f5, f10), new PointF(f5, f12)});
        pointFArr11.add(new PointF[]{new PointF(0.0f, h), new PointF(0.0f, f12), new PointF(f5, f12), new PointF(f5, h)});
        this.layouts.add(new CollageLayout3(pointFArr11));
        // Full-width strips of h/4 at top and bottom, with a two-by-two block split at w/2 between
        // them.
        List<PointF[]> pointFArr12 = new ArrayList<>();
        pointFArr12.add(new PointF[]{new PointF(0.0f, 0.0f), new PointF(w, 0.0f), new PointF(w, f11), new PointF(0.0f, f11)});
        pointFArr12.add(new PointF[]{new PointF(0.0f, f10), new PointF(0.0f, f11), new PointF(f7, f11), new PointF(f7, f10)});
        pointFArr12.add(new PointF[]{new PointF(0.0f, h), new PointF(0.0f, f12), new PointF(w, f12), new PointF(w, h)});
        pointFArr12.add(new PointF[]{new PointF(0.0f, f12), new PointF(0.0f, f10), new PointF(f7, f10), new PointF(f7, f12)});
        pointFArr12.add(new PointF[]{new PointF(f7, f10), new PointF(f7, f11), new PointF(w, f11), new PointF(w, f10)});
        pointFArr12.add(new PointF[]{new PointF(f7, f12), new PointF(f7, f10), new PointF(w, f10), new PointF(w, f12)});
        this.layouts.add(new CollageLayout3(pointFArr12));
        // Top strip of h/4, a middle band from h/4 to 2h/3 in thirds of width, and a bottom band
        // in halves.
        List<PointF[]> pointFArr13 = new ArrayList<>();
        pointFArr13.add(new PointF[]{new PointF(0.0f, 0.0f), new PointF(w, 0.0f), new PointF(w, f11), new PointF(0.0f, f11)});
        pointFArr13.add(new PointF[]{new PointF(0.0f, f4), new PointF(0.0f, f11), new PointF(f3, f11), new PointF(f3, f4)});
        pointFArr13.add(new PointF[]{new PointF(f3, f4), new PointF(f5, f4), new PointF(f5, f11), new PointF(f3, f11)});
        pointFArr13.add(new PointF[]{new PointF(0.0f, h), new PointF(0.0f, f4), new PointF(f7, f4), new PointF(f7, h)});
        pointFArr13.add(new PointF[]{new PointF(f5, f4), new PointF(f5, f11), new PointF(w, f11), new PointF(w, f4)});
        pointFArr13.add(new PointF[]{new PointF(f7, h), new PointF(f7, f4), new PointF(w, f4), new PointF(w, h)});
        this.layouts.add(new CollageLayout3(pointFArr13));
        layers = layouts;
    }
}
