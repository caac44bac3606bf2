/*
 * Builds twelve layouts, each covering the whole output with one four-corner polygon measured in
 * output pixels. The first has no mask image, and each of the other eleven gets one mask drawable
 * added to its own masks list. The finished list serves both as this instance's layers and as the
 * static masks field, so the order of the blocks fixes which mask sits at which list position.
 */
package lorlevik.candyselfiecamera.beautyselfieeditor;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

/**
 * Each construction replaces the static masks list, so earlier instances see the masks built for
 * the latest output size, which the inherited layers field also points at.
 */
public class ShapeMaskTemplate extends CollageTemplate
{
    /**
     * Reassigned by every construction, while each instance's layers keeps the list made when that
     * instance was built; reading masks therefore gives the latest build's layouts.
     */
    public static  ArrayList<CollageLayout3> masks;
    public static int index=1;

    public ShapeMaskTemplate(int outputWidth, int outputHeight)
    {
        // A fresh list per construction keeps layouts made for an earlier output size out of this
        // one.
        masks=new ArrayList<>();
        // layers and masks point at one list, so each add below fills both.
        layers = masks;
        List<PointF[]> pointRatio1 = new ArrayList<>();
        // Corners run top-left, bottom-left, bottom-right, top-right in output pixels; at
        // 1080x1920 they are (0,0), (0,1920), (1080,1920) and (1080,0).
        pointRatio1.add(new PointF[]{
            new PointF(0, 0),
            new PointF(0, outputHeight),
            new PointF(outputWidth, outputHeight),
            new PointF(outputWidth, 0)

          });
        // Position 0 gets no mask, so it holds the plain full rectangle.
        masks.add(new CollageLayout3(pointRatio1));


        List<PointF[]> pointRatio2 = new ArrayList<>();
        // Every block repeats the rectangle with new PointF objects, so changing one layout's
        // points leaves the others alone.
        pointRatio2.add(new PointF[]{
                new PointF(0, 0),
                new PointF(0, outputHeight),
                new PointF(outputWidth, outputHeight),
                new PointF(outputWidth, 0)

        });
        CollageLayout3 layout2 = new CollageLayout3(pointRatio2);
        // Each mask entry is built from 0 and a drawable id and added to the layout's own masks
        // list; block k lands at list position k - 1, so this butterfly mask sits at position 1.
        layout2.masks.add(new PixelSize(0, R.mipmap.mask_butterfly));
        masks.add(layout2);




        List<PointF[]> pointRatio3 = new ArrayList<>();
        pointRatio3.add(new PointF[]{
                new PointF(0, 0),
                new PointF(0, outputHeight),
                new PointF(outputWidth, outputHeight),
                new PointF(outputWidth, 0)

        });
        CollageLayout3 layout3 = new CollageLayout3(pointRatio3);
        layout3.masks.add(new PixelSize(0, R.mipmap.mask_cloud));
        masks.add(layout3);





        List<PointF[]> pointRatio4 = new ArrayList<>();
        pointRatio4.add(new PointF[]{
                new PointF(0, 0),
                new PointF(0, outputHeight),
                new PointF(outputWidth, outputHeight),
                new PointF(outputWidth, 0)

        });
        CollageLayout3 layout4 = new CollageLayout3(pointRatio4);
        layout4.masks.add(new PixelSize(0, R.mipmap.mask_clover));
      masks.add(layout4);




        List<PointF[]> pointRatio5 = new ArrayList<>();
        pointRatio5.add(new PointF[]{
                new PointF(0, 0),
                new PointF(0, outputHeight),
                new PointF(outputWidth, outputHeight),
                new PointF(outputWidth, 0)

        });
        CollageLayout3 layout5 = new CollageLayout3(pointRatio5);
        layout5.masks.add(new PixelSize(0, R.mipmap.mask_leaf));
          masks.add(layout5);


        List<PointF[]> pointRatio6 = new ArrayList<>();
        pointRatio6.add(new PointF[]{
                new PointF(0, 0),
                new PointF(0, outputHeight),
                new PointF(outputWidth, outputHeight),
                new PointF(outputWidth, 0)

        });
        CollageLayout3 layout6 = new CollageLayout3(pointRatio6);
        // Position 5 holds this mask; moving a block here would shift every later mask's position
        // by one.
        layout6.masks.add(new PixelSize(0, R.mipmap.mask_left_foot));
        masks.add(layout6);



        List<PointF[]> pointRatio7 = new ArrayList<>();
        pointRatio7.add(new PointF[]{
                new PointF(0, 0),
                new PointF(0, outputHeight),
                new PointF(outputWidth, outputHeight),
                new PointF(outputWidth, 0)

        });
        CollageLayout3 layout7 = new CollageLayout3(pointRatio7);
        layout7.masks.add(new PixelSize(0, R.mipmap.mask_diamond));
        masks.add(layout7);
        List<PointF[]> pointRatio8 = new ArrayList<>();
        pointRatio8.add(new PointF[]{
                new PointF(0, 0),
                new PointF(0, outputHeight),
                new PointF(outputWidth, outputHeight),
                new PointF(outputWidth, 0)

        });
        CollageLayout3 layout8 = new CollageLayout3(pointRatio8);
        layout8.masks.add(new PixelSize(0, R.mipmap.mask_hexagon));
        masks.add(layout8);


        List<PointF[]> pointRatio9 = new ArrayList<>();
        pointRatio9.add(new PointF[]{
                new PointF(0, 0),
                new PointF(0, outputHeight),
                new PointF(outputWidth, outputHeight),
                new PointF(outputWidth, 0)

        });
        CollageLayout3 layout9 = new CollageLayout3(pointRatio9);
        layout9.masks.add(new PixelSize(0, R.mipmap.mask_heart));
        masks.add(layout9);


        List<PointF[]> pointRatio10 = new ArrayList<>();
        pointRatio10.add(new PointF[]{
                new PointF(0, 0),
                new PointF(0, outputHeight),
                new PointF(outputWidth, outputHeight),
                new PointF(outputWidth, 0)

        });
        CollageLayout3 layout10 = new CollageLayout3(pointRatio10);
        layout10.masks.add(new PixelSize(0, R.mipmap.mask_paw));
        masks.add(layout10);


        List<PointF[]> pointRatio11 = new ArrayList<>();
        pointRatio11.add(new PointF[]{
                new PointF(0, 0),
                new PointF(0, outputHeight),
                new PointF(outputWidth, outputHeight),
                new PointF(outputWidth, 0)

        });
        CollageLayout3 layout11 = new CollageLayout3(pointRatio11);
        layout11.masks.add(new PixelSize(0, R.mipmap.mask_circle));
        masks.add(layout11);


        List<PointF[]> pointRatio12 = new ArrayList<>();
        pointRatio12.add(new PointF[]{
                new PointF(0, 0),
                new PointF(0, outputHeight),
                new PointF(outputWidth, outputHeight),
                new PointF(outputWidth, 0)

        });
        CollageLayout3 layout12 = new CollageLayout3(pointRatio12);
        layout12.masks.add(new PixelSize(0, R.mipmap.mask_twitter));
        // Last of the twelve positions, 11; positions 1 to 11 each hold exactly one mask.
        masks.add(layout12);







    }
}
