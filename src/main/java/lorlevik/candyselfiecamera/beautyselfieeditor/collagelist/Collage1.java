/*
 * Builds one collage template of twelve layers, each holding a single rectangle that covers the
 * whole width-by-height frame. The first layer has no mask, and each of the other eleven adds one
 * mask drawable to its masks list, so the layers differ only by mask.
 */
package lorlevik.candyselfiecamera.beautyselfieeditor.collagelist;

import android.graphics.PointF;

import lorlevik.candyselfiecamera.beautyselfieeditor.CollageLayout3;
import lorlevik.candyselfiecamera.beautyselfieeditor.CollageTemplate;
import lorlevik.candyselfiecamera.beautyselfieeditor.PixelSize;
import lorlevik.candyselfiecamera.beautyselfieeditor.R;

import java.util.ArrayList;
import java.util.List;

public class Collage1 extends CollageTemplate {
    /**
     * Public static value set to 1; nothing in this file reads or changes it.
     */
    public static int defaultCount = 1;

    public Collage1(int width, int height) {
        // Layer order follows the order of the add calls: index 0 has no mask, and indexes 1 to 11
        // are masked in the order written.
        this.layers = new ArrayList<>();
        List<PointF[]> shapeList0 = new ArrayList<>();
        // The corners are fractions of the frame size; for a 1080 by 1920 frame this gives left 0,
        // top 0, right 1080 and bottom 1920.
        float left = 0.0f * width;
        float top = 0.0f * height;
        float bottom = 1.0f * height;
        float right = 1.0f * width;
        // Corners run top-left, bottom-left, bottom-right, top-right, so a 1080 by 1920 frame
        // gives (0,0), (0,1920), (1080,1920), (1080,0); every layer repeats this order.
        shapeList0.add(new PointF[]{new PointF(left, top), new PointF(left, bottom), new PointF(right, bottom), new PointF(right, top)});
        this.layers.add(new CollageLayout3(shapeList0));
        List<PointF[]> shapeList1 = new ArrayList<>();
        // A new PointF array is built for each layer even though the coordinates match, so no two
        // layers share point objects and changing one leaves the others alone.
        shapeList1.add(new PointF[]{new PointF(left, top), new PointF(left, bottom), new PointF(right, bottom), new PointF(right, top)});
        CollageLayout3 collageLayout = new CollageLayout3(shapeList1);
        // Each masked layout adds exactly one PixelSize with first argument 0, next to its single
        // shape.
        collageLayout.masks.add(new PixelSize(0, R.mipmap.mask_butterfly));
        // The mask is added before the layout joins the list, so each layout is complete when it
        // is appended.
        this.layers.add(collageLayout);
        List<PointF[]> shapeList2 = new ArrayList<>();
        shapeList2.add(new PointF[]{new PointF(left, top), new PointF(left, bottom), new PointF(right, bottom), new PointF(right, top)});
        CollageLayout3 collageLayout2 = new CollageLayout3(shapeList2);
        collageLayout2.masks.add(new PixelSize(0, R.mipmap.mask_cloud));
        this.layers.add(collageLayout2);
        List<PointF[]> shapeList3 = new ArrayList<>();
        shapeList3.add(new PointF[]{new PointF(left, top), new PointF(left, bottom), new PointF(right, bottom), new PointF(right, top)});
        CollageLayout3 collageLayout3 = new CollageLayout3(shapeList3);
        collageLayout3.masks.add(new PixelSize(0, R.mipmap.mask_clover));
        this.layers.add(collageLayout3);
        List<PointF[]> shapeList4 = new ArrayList<>();
        shapeList4.add(new PointF[]{new PointF(left, top), new PointF(left, bottom), new PointF(right, bottom), new PointF(right, top)});
        CollageLayout3 collageLayout4 = new CollageLayout3(shapeList4);
        collageLayout4.masks.add(new PixelSize(0, R.mipmap.mask_leaf));
        this.layers.add(collageLayout4);
        List<PointF[]> shapeList5 = new ArrayList<>();
        shapeList5.add(new PointF[]{new PointF(left, top), new PointF(left, bottom), new PointF(right, bottom), new PointF(right, top)});
        CollageLayout3 collageLayout5 = new CollageLayout3(shapeList5);
        collageLayout5.masks.add(new PixelSize(0, R.mipmap.mask_left_foot));
        this.layers.add(collageLayout5);
        List<PointF[]> shapeList6 = new ArrayList<>();
        shapeList6.add(new PointF[]{new PointF(left, top), new PointF(left, bottom), new PointF(right, bottom), new PointF(right, top)});
        CollageLayout3 collageLayout6 = new CollageLayout3(shapeList6);
        collageLayout6.masks.add(new PixelSize(0, R.mipmap.mask_diamond));
        this.layers.add(collageLayout6);
        List<PointF[]> shapeList7 = new ArrayList<>();
        shapeList7.add(new PointF[]{new PointF(left, top), new PointF(left, bottom), new PointF(right, bottom), new PointF(right, top)});
        CollageLayout3 collageLayout7 = new CollageLayout3(shapeList7);
        collageLayout7.masks.add(new PixelSize(0, R.mipmap.mask_hexagon));
        this.layers.add(collageLayout7);
        List<PointF[]> shapeList8 = new ArrayList<>();
        shapeList8.add(new PointF[]{new PointF(left, top), new PointF(left, bottom), new PointF(right, bottom), new PointF(right, top)});
        CollageLayout3 collageLayout8 = new CollageLayout3(shapeList8);
        collageLayout8.masks.add(new PixelSize(0, R.mipmap.mask_heart));
        this.layers.add(collageLayout8);
        List<PointF[]> shapeList9 = new ArrayList<>();
        shapeList9.add(new PointF[]{new PointF(left, top), new PointF(left, bottom), new PointF(right, bottom), new PointF(right, top)});
        CollageLayout3 collageLayout9 = new CollageLayout3(shapeList9);
        collageLayout9.masks.add(new PixelSize(0, R.mipmap.mask_paw));
        this.layers.add(collageLayout9);
        List<PointF[]> shapeList10 = new ArrayList<>();
        shapeList10.add(new PointF[]{new PointF(left, top), new PointF(left, bottom), new PointF(right, bottom), new PointF(right, top)});
        CollageLayout3 collageLayout10 = new CollageLayout3(shapeList10);
        collageLayout10.masks.add(new PixelSize(0, R.mipmap.mask_circle));
        this.layers.add(collageLayout10);
        List<PointF[]> shapeList11 = new ArrayList<>();
        shapeList11.add(new PointF[]{new PointF(left, top), new PointF(left, bottom), new PointF(right, bottom), new PointF(right, top)});
        CollageLayout3 collageLayout11 = new CollageLayout3(shapeList11);
        collageLayout11.masks.add(new PixelSize(0, R.mipmap.mask_twitter));
        // Last add: the list now holds twelve layers, with the unmasked one first.
        this.layers.add(collageLayout11);
    }
}
