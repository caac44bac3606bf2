package lorlevik.candyselfiecamera.beautyselfieeditor.collagelist;

import android.graphics.PointF;

import lorlevik.candyselfiecamera.beautyselfieeditor.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Single-cell collage. Every layout is one quad covering the whole frame, and the variants differ
 * only in the mask drawable.
 */
public class Collage1 extends Collage {
    /**
     * Matches the single shape each layout holds.
     */
    public static int shapeCount = 1;

    public Collage1(int width, int height) {
        this.collageLayoutList = new ArrayList();
        List<PointF[]> shapeList0 = new ArrayList();
        // Corners are given as fractions of the frame. For 800x600 the quad is (0,0), (0,600),
        // (800,600), (800,0): top-left, bottom-left, bottom-right, top-right.
        float f = 0.0f * ((float) width);
        float f2 = 0.0f * ((float) height);
        float f3 = 0.0f * ((float) width);
        float f4 = 1.0f * ((float) height);
        float f5 = 1.0f * ((float) width);
        float f6 = 1.0f * ((float) height);
        float f7 = ((float) width) * 1.0f;
        float f8 = f2;
        // Every layout gets its own list and PointF objects, so changing one layout's points does
        // not move another's.
        shapeList0.add(new PointF[]{new PointF(f, f8), new PointF(f3, f4), new PointF(f5, f6), new PointF(f7, f8)});
        // Layout index 0 is the plain rectangle with no mask. The masked variants follow in the
        // order added.
        this.collageLayoutList.add(new CollageLayout(shapeList0));
        List<PointF[]> shapeList1 = new ArrayList();
        shapeList1.add(new PointF[]{new PointF(f, f8), new PointF(f3, f4), new PointF(f5, f6), new PointF(f7, f8)});
        CollageLayout collageLayout = new CollageLayout(shapeList1);
        // Each masked layout adds exactly one MaskPair with first argument 0, next to its single
        // shape.
        collageLayout.maskPairList.add(new MaskPair(0, R.drawable.mask_butterfly));
        this.collageLayoutList.add(collageLayout);
        List<PointF[]> shapeList2 = new ArrayList();
        shapeList2.add(new PointF[]{new PointF(f, f8), new PointF(f3, f4), new PointF(f5, f6), new PointF(f7, f8)});
        CollageLayout collageLayout2 = new CollageLayout(shapeList2);
        collageLayout2.maskPairList.add(new MaskPair(0, R.drawable.mask_cloud));
        this.collageLayoutList.add(collageLayout2);
        List<PointF[]> shapeList3 = new ArrayList();
        shapeList3.add(new PointF[]{new PointF(f, f8), new PointF(f3, f4), new PointF(f5, f6), new PointF(f7, f8)});
        CollageLayout collageLayout3 = new CollageLayout(shapeList3);
        collageLayout3.maskPairList.add(new MaskPair(0, R.drawable.mask_clover));
        this.collageLayoutList.add(collageLayout3);
        List<PointF[]> shapeList4 = new ArrayList();
        shapeList4.add(new PointF[]{new PointF(f, f8), new PointF(f3, f4), new PointF(f5, f6), new PointF(f7, f8)});
        CollageLayout collageLayout4 = new CollageLayout(shapeList4);
        collageLayout4.maskPairList.add(new MaskPair(0, R.drawable.mask_leaf));
        this.collageLayoutList.add(collageLayout4);
        List<PointF[]> shapeList5 = new ArrayList();
        shapeList5.add(new PointF[]{new PointF(f, f8), new PointF(f3, f4), new PointF(f5, f6), new PointF(f7, f8)});
        CollageLayout collageLayout5 = new CollageLayout(shapeList5);
        collageLayout5.maskPairList.add(new MaskPair(0, R.drawable.mask_left_foot));
        this.collageLayoutList.add(collageLayout5);
        List<PointF[]> shapeList6 = new ArrayList();
        shapeList6.add(new PointF[]{new PointF(f, f8), new PointF(f3, f4), new PointF(f5, f6), new PointF(f7, f8)});
        CollageLayout collageLayout6 = new CollageLayout(shapeList6);
        collageLayout6.maskPairList.add(new MaskPair(0, R.drawable.mask_diamond));
        this.collageLayoutList.add(collageLayout6);
        List<PointF[]> shapeList7 = new ArrayList();
        shapeList7.add(new PointF[]{new PointF(f, f8), new PointF(f3, f4), new PointF(f5, f6), new PointF(f7, f8)});
        CollageLayout collageLayout7 = new CollageLayout(shapeList7);
        collageLayout7.maskPairList.add(new MaskPair(0, R.drawable.mask_hexagon));
        this.collageLayoutList.add(collageLayout7);
        List<PointF[]> shapeList8 = new ArrayList();
        shapeList8.add(new PointF[]{new PointF(f, f8), new PointF(f3, f4), new PointF(f5, f6), new PointF(f7, f8)});
        CollageLayout collageLayout8 = new CollageLayout(shapeList8);
        collageLayout8.maskPairList.add(new MaskPair(0, R.drawable.mask_heart));
        this.collageLayoutList.add(collageLayout8);
        List<PointF[]> shapeList9 = new ArrayList();
        shapeList9.add(new PointF[]{new PointF(f, f8), new PointF(f3, f4), new PointF(f5, f6), new PointF(f7, f8)});
        CollageLayout collageLayout9 = new CollageLayout(shapeList9);
        collageLayout9.maskPairList.add(new MaskPair(0, R.drawable.mask_paw));
        this.collageLayoutList.add(collageLayout9);
        List<PointF[]> shapeList10 = new ArrayList();
        shapeList10.add(new PointF[]{new PointF(f, f8), new PointF(f3, f4), new PointF(f5, f6), new PointF(f7, f8)});
        CollageLayout collageLayout10 = new CollageLayout(shapeList10);
        collageLayout10.maskPairList.add(new MaskPair(0, R.drawable.mask_circle));
        this.collageLayoutList.add(collageLayout10);
        List<PointF[]> shapeList11 = new ArrayList();
        shapeList11.add(new PointF[]{new PointF(f, f8), new PointF(f3, f4), new PointF(f5, f6), new PointF(f7, f8)});
        CollageLayout collageLayout11 = new CollageLayout(shapeList11);
        collageLayout11.maskPairList.add(new MaskPair(0, R.drawable.mask_twitter));
        this.collageLayoutList.add(collageLayout11);
    }
}
