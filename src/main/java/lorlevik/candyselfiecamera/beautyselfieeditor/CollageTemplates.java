/*
 * Builds the collage layouts for a canvas of the given width and height and puts them in the
 * static templates list, which every construction replaces. Each layout is a CollageLayout3 made
 * from a list of four-corner regions whose corners are fractions of the width and height.
 * Neighbouring regions reuse the same float values, so their edges are identical. Twelve layouts
 * are appended in a fixed order, from one full-canvas region through columns, rows and grids to a
 * 3 x 3 grid, so each layout's index is its place in this constructor.
 */
package lorlevik.candyselfiecamera.beautyselfieeditor;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

public class CollageTemplates extends CollageTemplate{

    /**
     * Static, so all instances share one list. It is null until the first construction and is
     * replaced on each later one, holding layouts sized for the latest width and height only.
     */
    public static ArrayList<CollageLayout3> templates;

    public CollageTemplates(int width, int height) {
        // A new list, so a reference kept from an earlier construction still holds the earlier
        // layouts and sizes.
        templates = new ArrayList<>();
        // Each template is a list of regions; a region holds four corner points.
        // xNN / yNN stand for NN percent of the width / height.
        List<PointF[]> regions = new ArrayList<>();
        // Index 0 is a single region with corners (0,0), (0,h), (w,h) and (w,0), the whole canvas.
        PointF[] region = new PointF[4];
        // Every corner is built from w and h, so a width or height of 0 collapses every region to
        // zero area.
        float w = width;
        region[0] = new PointF(0.0f, 0.0f);
        float h = height;
        region[1] = new PointF(0.0f, h);
        region[2] = new PointF(w, h);
        region[3] = new PointF(w, 0.0f);
        regions.add(region);
        // Each templates.add appends the next index, so moving a block below renumbers every later
        // layout.
        templates.add(new CollageLayout3(regions));

        // two columns
        regions = new ArrayList<>();
        region = new PointF[4];
        // Both regions use x50: the left one spans x 0..x50 and the right one x50..w. For width
        // 1080 the split is at 540.
        float x50 = w * 0.5f;
        region[0] = new PointF(0.0f, h);
        region[1] = new PointF(x50, h);
        region[2] = new PointF(x50, 0.0f);
        region[3] = new PointF(0.0f, 0.0f);
        regions.add(region);
        region = new PointF[4];
        region[0] = new PointF(x50, 0.0f);
        region[1] = new PointF(w, 0.0f);
        region[2] = new PointF(w, h);
        region[3] = new PointF(x50, h);
        regions.add(region);
        templates.add(new CollageLayout3(regions));

        // two rows
        regions = new ArrayList<>();
        region = new PointF[4];
        // Region 0 is the y50..h half and region 1 the 0..y50 half; for height 1920 each is 960
        // tall.
        region[0] = new PointF(0.0f, h);
        float y50 = h * 0.5f;
        region[1] = new PointF(0.0f, y50);
        region[2] = new PointF(w, y50);
        region[3] = new PointF(w, h);
        regions.add(region);
        region = new PointF[4];
        region[0] = new PointF(0.0f, y50);
        region[1] = new PointF(0.0f, 0.0f);
        region[2] = new PointF(w, 0.0f);
        region[3] = new PointF(w, y50);
        regions.add(region);
        templates.add(new CollageLayout3(regions));

        // three regions
        regions = new ArrayList<>();
        // Region 0 spans x20..x80 by y 0..y60, and regions 1 and 2 span y40..h, split at x50, so
        // the band y40..y60 between x20 and x80 lies in two regions. For 1000 x 800, region 0 ends
        // at y 480 while the lower pair starts at y 320.
        float x20 = w * 0.2f;
        float y60 = h * 0.6f;
        region = new PointF[4];
        region[0] = new PointF(x20, y60);
        float x80 = w * 0.8f;
        region[1] = new PointF(x80, y60);
        region[2] = new PointF(x80, 0.0f);
        region[3] = new PointF(x20, 0.0f);
        regions.add(region);
        float y40 = h * 0.4f;
        region = new PointF[4];
        region[0] = new PointF(0.0f, h);
        region[1] = new PointF(x50, h);
        region[2] = new PointF(x50, y40);
        region[3] = new PointF(0.0f, y40);
        regions.add(region);
        region = new PointF[4];
        region[0] = new PointF(x50, h);
        region[1] = new PointF(w, h);
        region[2] = new PointF(w, y40);
        region[3] = new PointF(x50, y40);
        regions.add(region);
        templates.add(new CollageLayout3(regions));

        // 2 x 2 grid
        regions = new ArrayList<>();
        // Quadrants are listed column by column: left 0..y50, left y50..h, right 0..y50, right
        // y50..h.
        region = new PointF[4];
        region[0] = new PointF(0.0f, y50);
        region[1] = new PointF(x50, y50);
        region[2] = new PointF(x50, 0.0f);
        region[3] = new PointF(0.0f, 0.0f);
        regions.add(region);
        region = new PointF[4];
        region[0] = new PointF(0.0f, h);
        region[1] = new PointF(x50, h);
        region[2] = new PointF(x50, y50);
        region[3] = new PointF(0.0f, y50);
        regions.add(region);
        region = new PointF[4];
        region[0] = new PointF(x50, y50);
        region[1] = new PointF(w, y50);
        region[2] = new PointF(w, 0.0f);
        region[3] = new PointF(x50, 0.0f);
        regions.add(region);
        region = new PointF[4];
        region[0] = new PointF(x50, h);
        region[1] = new PointF(x50, y50);
        region[2] = new PointF(w, y50);
        region[3] = new PointF(w, h);
        regions.add(region);
        templates.add(new CollageLayout3(regions));

        // 2 x 2 grid with a centre region
        regions = new ArrayList<>();
        // Indices 0 to 3 repeat the previous layout's quadrants in the same order.
        region = new PointF[4];
        region[0] = new PointF(0.0f, y50);
        region[1] = new PointF(x50, y50);
        region[2] = new PointF(x50, 0.0f);
        region[3] = new PointF(0.0f, 0.0f);
        regions.add(region);
        region = new PointF[4];
        region[0] = new PointF(0.0f, h);
        region[1] = new PointF(x50, h);
        region[2] = new PointF(x50, y50);
        region[3] = new PointF(0.0f, y50);
        regions.add(region);
        region = new PointF[4];
        region[0] = new PointF(x50, y50);
        region[1] = new PointF(w, y50);
        region[2] = new PointF(w, 0.0f);
        region[3] = new PointF(x50, 0.0f);
        regions.add(region);
        region = new PointF[4];
        region[0] = new PointF(x50, h);
        region[1] = new PointF(x50, y50);
        region[2] = new PointF(w, y50);
        region[3] = new PointF(w, h);
        regions.add(region);
        // The centre rectangle is half the width and half the height, so it overlaps one quarter
        // of each quadrant; for 1000 x 800 it is x 250..750 by y 200..600.
        float x25 = w * 0.25f;
        float y25 = h * 0.25f;
        float y75 = h * 0.75f;
        float x75 = w * 0.75f;
        region = new PointF[4];
        region[0] = new PointF(x25, y25);
        region[1] = new PointF(x25, y75);
        region[2] = new PointF(x75, y75);
        region[3] = new PointF(x75, y25);
        regions.add(region);
        // Index 4 is the centre region, drawn over the four quadrants.
        CollageLayout3 photoCollageLayout = new CollageLayout3(regions);
        photoCollageLayout.setClearIndex(4);
        templates.add(photoCollageLayout);

        // two columns, three rows
        regions = new ArrayList<>();
        // 0.6666667f and 0.33333334f are the float values nearest 2/3 and 1/3. Neighbouring rows
        // share the y33 and y67 variables, so their edges match exactly despite rounding; for
        // height 900 the splits fall at 300 and 600.
        float y67 = h * 0.6666667f;
        region = new PointF[4];
        // Regions run row by row from the y = h edge: left then right for y67..h, then for
        // y33..y67, then for 0..y33.
        region[0] = new PointF(0.0f, h);
        region[1] = new PointF(0.0f, y67);
        region[2] = new PointF(x50, y67);
        region[3] = new PointF(x50, h);
        regions.add(region);
        region = new PointF[4];
        region[0] = new PointF(x50, h);
        region[1] = new PointF(w, h);
        region[2] = new PointF(w, y67);
        region[3] = new PointF(x50, y67);
        regions.add(region);
        float y33 = h * 0.33333334f;
        region = new PointF[4];
        region[0] = new PointF(0.0f, y67);
        region[1] = new PointF(0.0f, y33);
        region[2] = new PointF(x50, y33);
        region[3] = new PointF(x50, y67);
        regions.add(region);
        region = new PointF[4];
        region[0] = new PointF(x50, y33);
        region[1] = new PointF(w, y33);
        region[2] = new PointF(w, y67);
        region[3] = new PointF(x50, y67);
        regions.add(region);
        region = new PointF[4];
        region[0] = new PointF(0.0f, y33);
        region[1] = new PointF(0.0f, 0.0f);
        region[2] = new PointF(x50, 0.0f);
        region[3] = new PointF(x50, y33);
        regions.add(region);
        region = new PointF[4];
        // This right cell of the 0..y33 row lists its corners from the w edge, unlike its left
        // neighbour, but covers the rectangle x50..w by y 0..y33.
        region[0] = new PointF(w, y33);
        region[1] = new PointF(w, 0.0f);
        region[2] = new PointF(x50, 0.0f);
        region[3] = new PointF(x50, y33);
        regions.add(region);
        templates.add(new CollageLayout3(regions));

        // three columns, two rows
        regions = new ArrayList<>();
        // Regions run column by column: left y50..h then 0..y50, middle 0..y50 then y50..h, right
        // 0..y50 then y50..h.
        float x33 = w * 0.33333334f;
        region = new PointF[4];
        region[0] = new PointF(0.0f, h);
        region[1] = new PointF(0.0f, y50);
        region[2] = new PointF(x33, y50);
        region[3] = new PointF(x33, h);
        regions.add(region);
        region = new PointF[4];
        region[0] = new PointF(0.0f, y50);
        region[1] = new PointF(0.0f, 0.0f);
        region[2] = new PointF(x33, 0.0f);
        region[3] = new PointF(x33, y50);
        regions.add(region);
        float x67 = w * 0.6666667f;
        region = new PointF[4];
        region[0] = new PointF(x33, 0.0f);
        region[1] = new PointF(x67, 0.0f);
        region[2] = new PointF(x67, y50);
        region[3] = new PointF(x33, y50);
        regions.add(region);
        region = new PointF[4];
        region[0] = new PointF(x33, h);
        region[1] = new PointF(x67, h);
        region[2] = new PointF(x67, y50);
        region[3] = new PointF(x33, y50);
        regions.add(region);
        region = new PointF[4];
        region[0] = new PointF(x67, 0.0f);
        region[1] = new PointF(w, 0.0f);
        region[2] = new PointF(w, y50);
        region[3] = new PointF(x67, y50);
        regions.add(region);
        region = new PointF[4];
        region[0] = new PointF(w, y50);
        region[1] = new PointF(w, h);
        region[2] = new PointF(x67, h);
        region[3] = new PointF(x67, y50);
        regions.add(region);
        templates.add(new CollageLayout3(regions));

        // two columns, three rows, with a centre region
        regions = new ArrayList<>();
        // Regions 0 to 5 repeat the two-column, three-row layout in the same order. Region 6 is
        // the x25..x75 by y25..y75 rectangle that the 2 x 2 layout uses as its centre.
        region = new PointF[4];
        region[0] = new PointF(0.0f, h);
        region[1] = new PointF(0.0f, y67);
        region[2] = new PointF(x50, y67);
        region[3] = new PointF(x50, h);
        regions.add(region);
        region = new PointF[4];
        region[0] = new PointF(x50, h);
        region[1] = new PointF(w, h);
        region[2] = new PointF(w, y67);
        region[3] = new PointF(x50, y67);
        regions.add(region);
        region = new PointF[4];
        region[0] = new PointF(0.0f, y67);
        region[1] = new PointF(0.0f, y33);
        region[2] = new PointF(x50, y33);
        region[3] = new PointF(x50, y67);
        regions.add(region);
        region = new PointF[4];
        region[0] = new PointF(x50, y33);
        region[1] = new PointF(w, y33);
        region[2] = new PointF(w, y67);
        region[3] = new PointF(x50, y67);
        regions.add(region);
        region = new PointF[4];
        region[0] = new PointF(0.0f, y33);
        region[1] = new PointF(0.0f, 0.0f);
        region[2] = new PointF(x50, 0.0f);
        region[3] = new PointF(x50, y33);
        regions.add(region);
        region = new PointF[4];
        region[0] = new PointF(w, y33);
        region[1] = new PointF(w, 0.0f);
        region[2] = new PointF(x50, 0.0f);
        region[3] = new PointF(x50, y33);
        regions.add(region);
        region = new PointF[4];
        // This rectangle crosses the x50 split and both row lines, so it overlaps all six cells;
        // for 1000 x 900 it is x 250..750 by y 225..675, against splits at 300 and 600.
        region[0] = new PointF(x25, y25);
        region[1] = new PointF(x25, y75);
        region[2] = new PointF(x75, y75);
        region[3] = new PointF(x75, y25);
        regions.add(region);
        templates.add(new CollageLayout3(regions));

        // three columns, two rows, with a centre region
        regions = new ArrayList<>();
        // Regions 0 to 5 repeat the three-column, two-row layout in the same order, with the same
        // centre rectangle appended as region 6.
        region = new PointF[4];
        region[0] = new PointF(0.0f, h);
        region[1] = new PointF(0.0f, y50);
        region[2] = new PointF(x33, y50);
        region[3] = new PointF(x33, h);
        regions.add(region);
        region = new PointF[4];
        region[0] = new PointF(0.0f, y50);
        region[1] = new PointF(0.0f, 0.0f);
        region[2] = new PointF(x33, 0.0f);
        region[3] = new PointF(x33, y50);
        regions.add(region);
        region = new PointF[4];
        region[0] = new PointF(x33, 0.0f);
        region[1] = new PointF(x67, 0.0f);
        region[2] = new PointF(x67, y50);
        region[3] = new PointF(x33, y50);
        regions.add(region);
        region = new PointF[4];
        region[0] = new PointF(x33, h);
        region[1] = new PointF(x67, h);
        region[2] = new PointF(x67, y50);
        region[3] = new PointF(x33, y50);
        regions.add(region);
        region = new PointF[4];
        region[0] = new PointF(x67, 0.0f);
        region[1] = new PointF(w, 0.0f);
        region[2] = new PointF(w, y50);
        region[3] = new PointF(x67, y50);
        regions.add(region);
        region = new PointF[4];
        region[0] = new PointF(w, y50);
        region[1] = new PointF(w, h);
        region[2] = new PointF(x67, h);
        region[3] = new PointF(x67, y50);
        regions.add(region);
        region = new PointF[4];
        // For width 1200 the centre spans x 300..900 across column lines at 400 and 800, and
        // y25..y75 crosses y50, so it overlaps all six cells.
        region[0] = new PointF(x25, y25);
        region[1] = new PointF(x25, y75);
        region[2] = new PointF(x75, y75);
        region[3] = new PointF(x75, y25);
        regions.add(region);
        templates.add(new CollageLayout3(regions));

        // eight regions
        regions = new ArrayList<>();
        // Four corner cells are x 0..x40 or x60..w by y 0..y40 or y60..h. Two edge cells are
        // x30..x70 against the y = 0 and y = h edges, and two are y30..y70 against the x = 0 and x
        // = w edges. Neighbours overlap: regions 0 and 1 share x30..x40 by y 0..y40.
        float x40 = 0.4f * w;
        region = new PointF[4];
        region[0] = new PointF(0.0f, y40);
        region[1] = new PointF(0.0f, 0.0f);
        region[2] = new PointF(x40, 0.0f);
        region[3] = new PointF(x40, y40);
        regions.add(region);
        float x30 = w * 0.3f;
        float y45 = h * 0.45f;
        float x70 = 0.7f * w;
        region = new PointF[4];
        region[0] = new PointF(x30, y45);
        region[1] = new PointF(x70, y45);
        region[2] = new PointF(x70, 0.0f);
        region[3] = new PointF(x30, 0.0f);
        regions.add(region);
        float x60 = w * 0.6f;
        region = new PointF[4];
        region[0] = new PointF(x60, 0.0f);
        region[1] = new PointF(w, 0.0f);
        region[2] = new PointF(w, y40);
        region[3] = new PointF(x60, y40);
        regions.add(region);
        float y70 = 0.7f * h;
        float y30 = 0.3f * h;
        // Region 3 ends at x45 and region 7 starts at x55, while region 1 ends at y45 and region 5
        // starts at y55. So no region covers the centre square x45..x55 by y45..y55, which for
        // 1000 x 800 is x 450..550 by y 360..440.
        float x45 = 0.45f * w;
        region = new PointF[4];
        region[0] = new PointF(0.0f, y70);
        region[1] = new PointF(0.0f, y30);
        region[2] = new PointF(x45, y30);
        region[3] = new PointF(x45, y70);
        regions.add(region);
        region = new PointF[4];
        region[0] = new PointF(0.0f, h);
        region[1] = new PointF(0.0f, y60);
        region[2] = new PointF(x40, y60);
        region[3] = new PointF(x40, h);
        regions.add(region);
        region = new PointF[4];
        // 0.55 of the height is computed inline here; for height 800 this region spans y 440..800.
        region[0] = new PointF(x30, h * 0.55f);
        region[1] = new PointF(x70, h * 0.55f);
        region[2] = new PointF(x70, h);
        region[3] = new PointF(x30, h);
        regions.add(region);
        region = new PointF[4];
        region[0] = new PointF(x60, y60);
        region[1] = new PointF(w, y60);
        region[2] = new PointF(w, h);
        region[3] = new PointF(x60, h);
        regions.add(region);
        float x55 = 0.55f * w;
        region = new PointF[4];
        // Region 7, the cell on the x = w edge, comes after the y = h edge cells, so the indices
        // do not run around the canvas in order.
        region[0] = new PointF(x55, y70);
        region[1] = new PointF(x55, y30);
        region[2] = new PointF(w, y30);
        region[3] = new PointF(w, y70);
        regions.add(region);
        templates.add(new CollageLayout3(regions));

        // 3 x 3 grid
        regions = new ArrayList<>();
        // Cells are not in row order. Indices 0 to 2 are the 0..y33 row left to right, 3 is the
        // left middle, 4 to 6 are the y67..h row left to right, 7 is the right middle, and 8 is
        // the centre x33..x67 by y33..y67.
        region = new PointF[4];
        region[0] = new PointF(0.0f, y33);
        region[1] = new PointF(0.0f, 0.0f);
        region[2] = new PointF(x33, 0.0f);
        region[3] = new PointF(x33, y33);
        regions.add(region);
        region = new PointF[4];
        region[0] = new PointF(x33, y33);
        region[1] = new PointF(x67, y33);
        region[2] = new PointF(x67, 0.0f);
        region[3] = new PointF(x33, 0.0f);
        regions.add(region);
        region = new PointF[4];
        region[0] = new PointF(x67, 0.0f);
        region[1] = new PointF(w, 0.0f);
        region[2] = new PointF(w, y33);
        region[3] = new PointF(x67, y33);
        regions.add(region);
        region = new PointF[4];
        region[0] = new PointF(0.0f, y67);
        region[1] = new PointF(0.0f, y33);
        region[2] = new PointF(x33, y33);
        region[3] = new PointF(x33, y67);
        regions.add(region);
        region = new PointF[4];
        region[0] = new PointF(0.0f, h);
        region[1] = new PointF(0.0f, y67);
        region[2] = new PointF(x33, y67);
        region[3] = new PointF(x33, h);
        regions.add(region);
        region = new PointF[4];
        region[0] = new PointF(x33, y67);
        region[1] = new PointF(x67, y67);
        region[2] = new PointF(x67, h);
        region[3] = new PointF(x33, h);
        regions.add(region);
        region = new PointF[4];
        region[0] = new PointF(x67, y67);
        region[1] = new PointF(w, y67);
        region[2] = new PointF(w, h);
        region[3] = new PointF(x67, h);
        regions.add(region);
        region = new PointF[4];
        // Regions 7 and 8 both start at (x67, y67) and run in opposite directions, one to w and
        // one to x33, so they share the x67 edge.
        region[0] = new PointF(x67, y67);
        region[1] = new PointF(x67, y33);
        region[2] = new PointF(w, y33);
        region[3] = new PointF(w, y67);
        regions.add(region);
        region = new PointF[4];
        region[0] = new PointF(x67, y67);
        region[1] = new PointF(x67, y33);
        region[2] = new PointF(x33, y33);
        region[3] = new PointF(x33, y67);
        regions.add(region);
        // The last layout, index 11; its nine cells tile the canvas with no overlap.
        templates.add(new CollageLayout3(regions));
    }
}
