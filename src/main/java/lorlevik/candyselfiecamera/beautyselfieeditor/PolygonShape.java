/*
 * Clips a photo to a collage cell shape, which is either a polygon path or a mask bitmap, and lets
 * the user move, scale and rotate the photo inside it. Construction builds the shape path and
 * offsets it by the cell origin, then init computes bounds and paints and places the image:
 * cover-fit for grid cells, or centered and tilted with a frame for scrapbook cells. translate,
 * scale, scaleAt and rotate all post-concatenate onto the one image matrix, and the two scale
 * calls clamp the result between half and double the fitted scale. draw composites the photo
 * through the shape with an offscreen layer. drawEditing and the hit tests work in image
 * coordinates through that matrix or its inverse.
 */
package lorlevik.candyselfiecamera.beautyselfieeditor;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.CornerPathEffect;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.drawable.NinePatchDrawable;
import android.util.Log;

public class PolygonShape {
    public final int MODE_BITMAP = 3;
    public final int MODE_POLYGON = 1;
    public final int MODE_RECT = 2;

    //region Variable
    static final int[] ROTATION_ANGLES = new int[]{13, -13, -7, -12, 11, 8, -9, 10, 9};
    /**
     * Current shape bounds in canvas coordinates; recomputed by init and updateShape and used to
     * fit the image and the mask.
     */
    public RectF bounds;
    public RectF mappedBounds;
    /**
     * Maps image pixel coordinates to canvas coordinates; every transform and hit test goes
     * through it.
     */
    public Matrix matrix;
    /**
     * Shape path rasterised and clipped to the shape bounds in init; it is not rebuilt by
     * updateShape.
     */
    public Region region;
    /**
     * Frame margin in image pixels before it is divided by the fitted scale, so the frame looks
     * the same size on screen at any zoom.
     */
    private final float defaultInset = 25.0f;
    private final float handleSize = 60.0f;
    private Bitmap bottomRightHandle;
    private Matrix bottomRightMatrix;
    private Matrix bitmapMatrix;
    private RectF borderRect;
    /**
     * Frame margin in image coordinates; borderRect and the handle positions are offset by this
     * amount.
     */
    private float borderInset;
    private int borderWidth = 6;

    private Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private NinePatchDrawable shadowDrawable;
    private int shadowPadding = 16;


    private PointF tempPoint = new PointF();
    private Paint outlinePaint;
    private float baseStrokeWidth = 8.0f;
    private float scaledStrokeWidth;
    private Paint dashPaint;
    private float growFactor;
    private Bitmap image;
    private Bitmap topLeftHandle;
    private Matrix topLeftMatrix;
    private int bitmapWidth = 0;
    private int imageWidth;
    private int imageHeight;
    private Matrix inverseMatrix = new Matrix();
    /**
     * Snapshot of the shape bounds taken in init before any inset, so updateShape scales around a
     * fixed center and the clear mask stays at the original place.
     */
    private RectF initialBounds;
    private int mode;
    /**
     * Shared scratch pair used by getCenter and every hit test, so a result returned from
     * getCenter is overwritten by the next such call.
     */
    private float[] mappedPoints;
    private float[] tempPoints;
    private float lastX;
    private float lastY;
    private Bitmap maskBitmap;
    private Paint imagePaint;
    private Paint maskPaint;
    private Matrix maskMatrix;
    private float maxScale;
    private float minScale;
    private Paint srcInPaint;
    private Path verticalGuide;
    private Path horizontalGuide;

    private int originX;
    private int originY;
    /**
     * Polygon vertices relative to the cell origin; the path built from them is then offset by
     * originX and originY.
     */
    private PointF[] polygonPoints;
    private float[] matrixValues;
    private int referenceSize;
    /**
     * Image center mapped to the canvas by rotate or scale; clampScale reuses this pivot without
     * recomputing it.
     */
    private float[] pivotPoints;
    private Path shapePath;
    /**
     * Copy of the untouched shape path; draw clears it and bitmap-mode updateShape scales it into
     * shapePath.
     */
    private Path originalPath;
    private float shrinkFactor;
    private Paint shapePaint;
    private Paint clearPaint;
    private Matrix scaleMatrix;
    /**
     * Hit radius for the handles in screen pixels; it is zero until updateHandles runs, so the
     * handle tests return false before then.
     */
    private float touchRadius;
    /**
     * Vertex indices whose x coordinate is inset twice as far by buildScaledPath.
     */
    private int[] doubledIndices;
    private boolean scrapBook;
    private RectF tempRect;
    private RectF originalBounds;
    //endregion

    public PolygonShape(PointF[] polygonPoints, Bitmap image, int[] doubledIndices, int originX, int originY, Bitmap maskBitmap, boolean scrapBookLayout, int rotationIndex, boolean isChangeRatio, Bitmap topLeftHandle, Bitmap bottomRightHandle, int referenceSize) {
        // Builds a MODE_BITMAP shape whose outline comes from maskBitmap. The scrapBook field is
        // left false here, so fitCentered never applies the scrapbook scale for this kind of
        // shape. The polygon path is still built, offset and used for bounds and for the region.
        mappedPoints = new float[2];
        tempPoints = new float[2];
        shrinkFactor = 0.95f;
        growFactor = 1.05f;
        borderInset = defaultInset;
        this.tempRect = new RectF();
        this.outlinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.bitmapMatrix = new Matrix();
        this.matrixValues = new float[9];
        this.dashPaint = new Paint();
        this.scaledStrokeWidth = baseStrokeWidth;
        this.maskBitmap = null;
        this.maskMatrix = new Matrix();
        this.maxScale = 1.0f;
        this.minScale = 1.0f;
        this.imagePaint = new Paint(Paint.FILTER_BITMAP_FLAG);
        this.originX = 0;
        this.originY = 0;
        this.mappedBounds = new RectF();
        this.pivotPoints = new float[2];
        this.polygonPoints = polygonPoints;
        this.maskBitmap = maskBitmap;
        this.originX = originX;
        this.originY = originY;
        this.topLeftHandle = topLeftHandle;
        this.bottomRightHandle = bottomRightHandle;
        this.referenceSize = referenceSize;
        // The path is built from origin-relative points first and then offset, so the bounds that
        // init reads are already in canvas coordinates.
        this.buildPath();
        this.shapePath.offset(originX, originY);
        this.doubledIndices = doubledIndices;
        this.image = image;
        this.imageWidth = this.image.getWidth();
        this.imageHeight = this.image.getHeight();
        this.mode = this.MODE_BITMAP;
        this.init(scrapBookLayout, rotationIndex, false, 0, 0);
    }

    /**
     * Builds a MODE_POLYGON shape with no mask bitmap. The scrapBook flag is stored so fitCentered
     * can enlarge scrapbook photos, and it is also passed to init to choose the layout.
     */
    public PolygonShape(PointF[] polygonPoints, Bitmap image, int[] doubledIndices, int originX, int originY, boolean scrapBook, int rotationIndex, boolean changeRatio, Bitmap topLeftHandle, Bitmap bottomRightHandle, int referenceSize) {
        mappedPoints = new float[2];
        tempPoints = new float[2];
        shrinkFactor = 0.95f;
        growFactor = 1.05f;
        borderInset = defaultInset;
        this.tempRect = new RectF();
        this.outlinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.bitmapMatrix = new Matrix();
        this.matrixValues = new float[9];
        this.dashPaint = new Paint();
        this.scaledStrokeWidth = baseStrokeWidth;
        this.maskBitmap = null;
        this.maskMatrix = new Matrix();
        this.maxScale = 1.0f;
        this.minScale = 1.0f;
        this.imagePaint = new Paint(Paint.FILTER_BITMAP_FLAG);
        this.originX = 0;
        this.originY = 0;
        this.mappedBounds = new RectF();
        this.pivotPoints = new float[2];
        this.polygonPoints = polygonPoints;
        this.originX = originX;
        this.originY = originY;
        this.topLeftHandle = topLeftHandle;
        this.bottomRightHandle = bottomRightHandle;
        this.referenceSize = referenceSize;
        this.scrapBook = scrapBook;
        this.buildPath();
        this.shapePath.offset(originX, originY);
        this.doubledIndices = doubledIndices;
        this.image = image;
        this.imageWidth = image.getWidth();
        this.imageHeight = image.getHeight();
        this.mode = this.MODE_POLYGON;
        this.init(scrapBook, rotationIndex, false, 0, 0);
    }

    /**
     * Cover-fits the image: it takes the larger of the two axis ratios so the image fills the
     * bounds, then centers the overflow. For example, with bounds of 200x100 and an image of
     * 100x100, the scale is max(2,1)=2. The image becomes 200x200, the x shift is left+0, and the
     * y shift is top-50. This replaces the whole matrix, so any earlier moves or rotations are
     * discarded.
     */
    private void fitBitmapToBounds() {
        float scaleX = this.bounds.width() / this.imageWidth;
        float scaleY = this.bounds.height() / this.imageHeight;
        if (scaleX < scaleY) {
            scaleX = scaleY;
        }
        // scaleY is reused here to hold the vertical translation, which is no longer a scale.
        scaleY = this.bounds.top - (((this.imageHeight * scaleX) - this.bounds.height()) / 2.0f);
        float dx = this.bounds.left - (((this.imageWidth * scaleX) - this.bounds.width()) / 2.0f);
        this.matrix = new Matrix();
        this.matrix.reset();
        this.matrix.postScale(scaleX, scaleX);
        this.matrix.postTranslate(dx, scaleY);
        if (this.mode == this.MODE_BITMAP) {
            this.fitBitmapMaskToBounds();
        }
        // Zoom limits are centered on the cover scale, from half to double.
        setScaleLimits(scaleX);
    }

    /**
     * Fits the mask inside the bounds, keeping aspect by taking the smaller ratio and centering
     * it. maskMatrix uses the current bounds and is used to draw the shape. bitmapMatrix uses
     * initialBounds and is used by draw to clear the original area. Nothing happens when there is
     * no mask.
     */
    private void fitBitmapMaskToBounds() {
        if (this.maskBitmap != null) {
            int originalWidth = this.maskBitmap.getWidth();
            int originalHeight = this.maskBitmap.getHeight();
            float widthScale = this.bounds.width() / originalWidth;
            float heightScale = this.bounds.height() / originalHeight;
            if (widthScale > heightScale) {
                widthScale = heightScale;
            }
            float dy = this.bounds.top - (((originalHeight * widthScale) - this.bounds.height()) / 2.0f);
            float dx = this.bounds.left - (((originalWidth * widthScale) - this.bounds.width()) / 2.0f);
            this.maskMatrix = new Matrix();
            this.maskMatrix.reset();
            this.maskMatrix.postScale(widthScale, widthScale);
            this.maskMatrix.postTranslate(dx, dy);
            // The same contain-fit is repeated against the unscaled initial bounds, so the
            // clearing mask matches where the shape first sat.
            widthScale = this.initialBounds.width() / originalWidth;
            heightScale = this.initialBounds.height() / originalHeight;
            if (widthScale > heightScale) {
                widthScale = heightScale;
            }
            dy = this.initialBounds.top - (((originalHeight * widthScale) - this.initialBounds.height()) / 2.0f);
            dx = this.initialBounds.left - (((originalWidth * widthScale) - this.initialBounds.width()) / 2.0f);
            this.bitmapMatrix = new Matrix();
            this.bitmapMatrix.reset();
            this.bitmapMatrix.postScale(widthScale, widthScale);
            this.bitmapMatrix.postTranslate(dx, dy);
        }
    }

    /**
     * Places a scrapbook photo. With changeRatio, the existing matrix is kept and the photo is
     * only pulled back vertically toward a collage resized to width by height at the origin.
     * Otherwise the matrix is rebuilt: the photo is centered, tilted by
     * ROTATION_ANGLES[rotationIndex], and its frame paints are set up. rotationIndex must be 0 to
     * 8.
     */
    private void adjustForRatio(int rotationIndex, boolean changeRatio, int width, int height) {

        if (changeRatio) {
            int bitmapWidth = imageWidth;
            int bitmapHeight = imageHeight;
            // кутові точки bitmap (парами x, y)
            float[] points = new float[]{0,0, bitmapWidth, 0, bitmapWidth, bitmapHeight, 0, bitmapHeight};
            matrix.mapPoints(points);

            PointF pointA, pointB;
            Log.e("Shape"," isChangeRatio");
            // New collage area in canvas coordinates; the photo is moved only when none of its
            // four mapped corners fall inside it.
            RectF newCollageBounds = new RectF(originX,originY,originX + width,originY + height );

            if(!newCollageBounds.contains(points[0],points[1]) &&  !newCollageBounds.contains(points[2],points[3]) && !newCollageBounds.contains(points[4],points[5]) && !newCollageBounds.contains(points[6],points[7]))
            {
                Log.e("Shape"," outt");
                 pointA = new PointF(originX, originY);
                 pointB = new PointF(originX + width, originY);
                PointF pointP = new PointF();

                // The side is chosen by the first corner only. At or below the top edge, the
                // bottom edge is used as the reference line; above it, the top edge is used, as
                // set in pointA and pointB above.
                if (points[1] >= originY) {
                    pointA = new PointF(originX, originY + height);
                    pointB = new PointF(originX + width, originY + height);
                    float[] lineDistances = new float[4];
                    pointP.set(points[0], points[1]);
                    lineDistances[0] = distanceToLine(pointA, pointB, pointP);

                    Log.e("Shape","A  x " + pointA.x + " y " + pointA.y);
                    Log.e("Shape","B  x " + pointB.x + " y " + pointB.y);

                    Log.e("Shape","0  " + distanceToSegment(pointP, pointA, pointB));
                    Log.e("Shape","0  x " + pointP.x + " y " + pointP.y);
                    pointP.set(points[2], points[3]);
                    lineDistances[1] = distanceToLine(pointA, pointB, pointP);

                    Log.e("Shape","1  " + distanceToSegment(pointP, pointA, pointB));
                    Log.e("Shape","1  x " + pointP.x + " y " + pointP.y);
                    pointP.set(points[4], points[5]);

                    lineDistances[2] = distanceToLine(pointA, pointB, pointP);

                    Log.e("Shape","2  " + distanceToSegment(pointP, pointA, pointB));
                    Log.e("Shape","2  x " + pointP.x + " y " + pointP.y);
                    pointP.set(points[6], points[7]);
                    lineDistances[3] = distanceToLine(pointA, pointB, pointP);

                    Log.e("Shape","3  " + distanceToSegment(pointP, pointA, pointB));
                    Log.e("Shape","3  x " + pointP.x + " y " + pointP.y);

                    // Finds the corner closest, by perpendicular distance, to the bottom edge
                    // line; ties keep the lower index.
                    float distance = lineDistances[0];
                    int minIndex = 0;

                    Log.e("Shape","bi  " + lineDistances[0]);


                    for (int j = 1; j < 4; j++) {
                        if (lineDistances[j] < distance) {
                            distance = lineDistances[j];
                            minIndex = j;
                        }

                        Log.e("Shape","bi  " + lineDistances[j]);
                    }

                    Log.e("Shape","minIndex  " + minIndex);

                        Log.e("Shape"," points[minIndex*2+1] " + points[minIndex*2+1]);
                        int translate = height-120;
                        Log.e("Shape","translate " + (translate + originY - points[minIndex*2+1]));

                        // Moves the photo vertically so the nearest corner lands 120 pixels above
                        // the bottom edge. For example, with originY 0 and height 1000, a corner
                        // at y 1200 gives a shift of 880-1200=-320.
                        matrix.postTranslate(0, (translate + originY - points[minIndex*2 + 1]));
                }
                else {

                    pointP.set(points[0], points[1]);
                    float[] lineDistances = new float[4];
                    lineDistances[0] = distanceToLine(pointA, pointB, pointP);

                    Log.e("Shape","0  " + distanceToSegment(pointP, pointA, pointB));
                    pointP.set(points[2], points[3]);
                    lineDistances[1] = distanceToLine(pointA, pointB, pointP);

                    Log.e("Shape","1  " + distanceToSegment(pointP, pointA, pointB));
                    pointP.set(points[4], points[5]);

                    lineDistances[2] = distanceToLine(pointA, pointB, pointP);

                    Log.e("Shape","2  " + distanceToSegment(pointP, pointA, pointB));
                    pointP.set(points[6], points[7]);
                    lineDistances[3] = distanceToLine(pointA, pointB, pointP);

                    Log.e("Shape","3  " + distanceToSegment(pointP, pointA, pointB));

                    // Same nearest-corner search as above, measured against the top edge line.
                    float distance = lineDistances[0];
                    int minIndex = 0;
                    for (int j = 1; j < 4; j++) {
                        if (lineDistances[j] < distance) {
                            distance = lineDistances[j];
                            minIndex = j;
                        }

                        Log.e("Shape","fi  " + lineDistances[j]);
                    }

                        Log.e("Shape"," points[minIndex*2+1] " + points[minIndex*2+1]);
                        Log.e("Shape","translate " + (120 + originY - points[minIndex*2+1]));
                        // Moves the photo vertically so the nearest corner sits 120 pixels below
                        // the top edge.
                        matrix.postTranslate(0, (120 + originY - points[minIndex*2+1]));
                }
            }
        } else {
            this.matrix = new Matrix();
            fitCentered();
            float scale = this.getScale();
            setScaleLimits(scale);
            // Stroke width and inset are divided by the fitted scale because drawEditing
            // concatenates the matrix. For example, at scale 0.5 an 8 pixel stroke becomes 16
            // image pixels, which shows as 8 on screen.
            this.scaledStrokeWidth = baseStrokeWidth * (1.0f / scale);
            this.borderInset = defaultInset * (1.0f / scale);
            // The tilt pivots on the center of the cell bounds, which is also the center of the
            // just-centered image.
            this.matrix.postRotate(ROTATION_ANGLES[rotationIndex], this.bounds.left + (this.bounds.width() / 2.0f), this.bounds.top + (this.bounds.height() / 2.0f));
            // Frame rectangle in image coordinates: the image rectangle grown by borderInset on
            // every side. The handles and their hit tests are anchored to its corners.
            this.borderRect = new RectF(-this.borderInset, -this.borderInset, this.borderInset + this.imageWidth, this.borderInset + this.imageHeight);
            this.outlinePaint.setColor(Color.parseColor("#C93756"));
            this.outlinePaint.setFilterBitmap(true);
            this.outlinePaint.setStyle(Paint.Style.STROKE);
            this.outlinePaint.setStrokeWidth(this.scaledStrokeWidth);
            this.borderPaint.setColor(Color.WHITE);
            this.borderPaint.setStyle(Paint.Style.STROKE);
            this.borderPaint.setStrokeWidth(this.borderWidth);
            this.borderPaint.setAntiAlias(true);
        }

    }

    /**
     * Rotates around the current on-screen image center. The center is found by mapping the image
     * midpoint, computed with integer division, through the matrix.
     */
    public void rotate(float degrees) {
        this.pivotPoints[0] = this.imageWidth / 2;
        pivotPoints[1] = this.imageHeight / 2;
        matrix.mapPoints(this.pivotPoints);
        matrix.postRotate(degrees, pivotPoints[0], pivotPoints[1]);
    }

    /**
     * Scales around a caller-given point. clampScale then uses the pivot stored by the last rotate
     * or scale call, not this point.
     */
    public void scaleAt(float sx, float sy, float px, float py) {
        this.matrix.postScale(sx, sy, px, py);
        this.clampScale();
    }

    /**
     * Scales around the on-screen image center, then pulls the scale back inside the limits around
     * that same center.
     */
    public void scale(float sx, float sy) {
        this.pivotPoints[0] = this.imageWidth / 2;
        this.pivotPoints[1] = this.imageHeight / 2;
        this.matrix.mapPoints(this.pivotPoints);
        this.matrix.postScale(sx, sy, this.pivotPoints[0], this.pivotPoints[1]);
        this.clampScale();
    }

    public void translate(float dx, float dy) {
        this.matrix.postTranslate(dx, dy);
    }

    /**
     * Copies the nine matrix values into the caller's array, which must hold at least nine floats.
     */
    public void getMatrixValues(float[] values) {
        this.matrix.getValues(values);
    }

    /**
     * Rebuilds the shape for a new layout. The points are replaced, the path is rebuilt and
     * offset, and init runs with changeRatio true, so a scrapbook photo keeps its matrix and is
     * only nudged into the new area. A grid photo is cover-fitted again.
     */
    public void updatePolygon(PointF[] polygonPoints, int[] doubledIndices, int originX, int originY, boolean scrapBookLayout,int rotationIndex, int width, int height) {
        this.polygonPoints = polygonPoints;
        this.originX = originX;
        this.originY = originY;
        this.buildPath();
        this.shapePath.offset(originX, originY);
        this.doubledIndices = doubledIndices;
        this.init(scrapBookLayout,rotationIndex,true, width,height);
    }

    /**
     * Brings the scale back to the nearest limit with a uniform post-scale. For example, with
     * minScale 0.5 and scale 0.4, it post-scales by 1.25 to reach 0.5.
     */
    void clampScale() {
        float scale = this.getScale();
        if (scale < this.minScale) {
            matrix.postScale(this.minScale / scale, this.minScale / scale, this.pivotPoints[0], this.pivotPoints[1]);
        }

        if (scale > this.maxScale) {
            matrix.postScale(this.maxScale / scale, this.maxScale / scale, this.pivotPoints[0], this.pivotPoints[1]);
        }

    }

    void buildPath() {
        int n = 0;
        this.shapePath = new Path();
        // Even-odd fill means areas that cross themselves are treated as holes when the path is
        // filled.
        this.shapePath.setFillType(Path.FillType.EVEN_ODD);

        try {
            this.shapePath.moveTo(this.polygonPoints[0].x, this.polygonPoints[0].y);
            for (n = 1; n < this.polygonPoints.length; ++n) {
                this.shapePath.lineTo(this.polygonPoints[n].x, this.polygonPoints[n].y);
            }

            // The explicit line back to the first vertex closes the outline even before close() is
            // called.
            this.shapePath.lineTo(this.polygonPoints[0].x, this.polygonPoints[0].y);
            this.shapePath.close();
        } catch (Exception ignore) {
            // Empty or null points raise an exception here, which leaves shapePath with whatever
            // was added before it.
            return;
        }


    }

    /**
     * Perpendicular distance from point to the infinite line through lineA and lineB: the cross
     * product magnitude divided by the line length. For example, A(0,0), B(10,0) and P(3,4) give
     * |3*0-4*10|/10=4.
     */
    public float distanceToLine(PointF lineA, PointF lineB, PointF point) {
        return Math.abs((point.x - lineA.x) * (lineB.y - lineA.y) - (point.y - lineA.y) * (lineB.x - lineA.x))
                / (float) Math.sqrt((lineB.x - lineA.x) * (lineB.x - lineA.x) + (lineB.y - lineA.y) * (lineB.y - lineA.y));
    }

    float squaredDistance(PointF point, PointF point2) {
        return this.square(point.x - point2.x) + this.square(point.y - point2.y);
    }

    float square(float x) {
        return x * x;
    }
    /**
     * Euclidean distance to the closed segment, the square root of squaredDistanceToSegment.
     */
    float distanceToSegment(PointF point, PointF segmentStart, PointF segmentEnd) {
        return (float) Math.sqrt(this.squaredDistanceToSegment(point, segmentStart, segmentEnd));
    }

    /**
     * Projects the point onto the segment and clamps the projection parameter t to 0..1, so points
     * past either end measure to that endpoint. A segment of zero length falls back to the
     * distance to its start.
     */
    float squaredDistanceToSegment(PointF point, PointF segmentStart, PointF segmentEnd) {
        float segmentLengthSq = this.squaredDistance(segmentStart, segmentEnd);
        if (segmentLengthSq == 0.0f) {
            return this.squaredDistance(point, segmentStart);
        }
        // t is the dot product of the start-to-point and start-to-end vectors over the squared
        // length. For example, a segment from (0,0) to (10,0) and a point at (15,3) give t=1.5, so
        // the distance is measured to the end, giving 25+9=34.
        float t = (((point.x - segmentStart.x) * (segmentEnd.x - segmentStart.x)) + ((point.y - segmentStart.y) * (segmentEnd.y - segmentStart.y))) / segmentLengthSq;
        if (t < 0.0f) {
            return this.squaredDistance(point, segmentStart);
        }
        if (t > 1.0f) {
            return this.squaredDistance(point, segmentEnd);
        }
        return this.squaredDistance(point, new PointF(segmentStart.x + (t * (segmentEnd.x - segmentStart.x)), segmentStart.y + (t * (segmentEnd.y - segmentStart.y))));
    }

    /**
     * Composites the photo through the shape. The shape or mask is drawn into a fresh layer as the
     * destination, then the image is drawn with SRC_IN so only the pixels covered by the shape
     * survive. When clearOriginal is set, the original shape area is first punched out with CLEAR,
     * and the canvas is restored to the caller's saveCount, so the caller must have saved a layer
     * before this call.
     */
    public void draw(Canvas canvas, int viewWidth, int viewHeight, int saveCount, boolean clearOriginal) {
        if (clearOriginal) {
            if (this.mode != this.MODE_BITMAP) {
                canvas.drawPath(this.originalPath, this.clearPaint);
            } else if (!(this.maskBitmap == null || this.maskBitmap.isRecycled())) {
                canvas.drawBitmap(this.maskBitmap, this.bitmapMatrix, this.clearPaint);
            }
            canvas.restoreToCount(saveCount);
        }
        // The layer covers only the image's mapped bounding box, which limits the offscreen buffer
        // and means nothing outside the image is drawn.
        this.mappedBounds.set(0.0f, 0.0f, this.imageWidth, this.imageHeight);
        matrix.mapRect(this.mappedBounds);
        saveCount = canvas.saveLayer(this.mappedBounds, null, Canvas.ALL_SAVE_FLAG);

        // Polygon and rectangle modes use the path as the destination; bitmap mode uses the mask
        // alpha, and a missing or recycled mask leaves the layer empty, so the photo does not
        // show.
        if (this.mode != this.MODE_BITMAP) {
            canvas.drawPath(this.shapePath, this.shapePaint);
        } else if (!(this.maskBitmap == null || this.maskBitmap.isRecycled())) {
            canvas.drawBitmap(this.maskBitmap, this.maskMatrix, this.maskPaint);
        }

        // The same matrix that sets the layer bounds places the image, so the layer always
        // contains the whole image.
        canvas.drawBitmap(this.image, matrix, this.srcInPaint);
        canvas.restoreToCount(saveCount);
    }

    /**
     * Draws the scrapbook frame view in image coordinates: shadow, photo, and optionally the
     * highlight outline and two handles, then the white border. It needs setShadow to have been
     * called and borderRect to be set, which happens only in the non-changeRatio scrapbook
     * placement. The two int parameters are not read.
     */
    public void drawEditing(Canvas canvas, int borderPadding, int borderHighlightExtra, boolean drawControls) {
        canvas.save();
        canvas.concat(this.matrix);
        // The shadow extends shadowPadding plus borderWidth past each edge of the image, so it
        // shows around the white border.
        this.shadowDrawable.setBounds(-this.shadowPadding - this.borderWidth, -this.shadowPadding - this.borderWidth, this.shadowPadding + this.imageWidth + this.borderWidth, this.shadowPadding + this.imageHeight + this.borderWidth);
        this.shadowDrawable.draw(canvas);
        if (!(this.image == null || this.image.isRecycled())) {
            canvas.drawBitmap(this.image, 0.0f, 0.0f, this.imagePaint);
        }
        if (drawControls) {
            // Recomputes the outline width each frame so it stays the same on screen as the user
            // zooms. It uses the baseStrokeWidth left by the previous updateHandles call.
            this.scaledStrokeWidth = (1.0f / this.getScale()) * this.baseStrokeWidth;
            this.outlinePaint.setStrokeWidth(this.scaledStrokeWidth);
            canvas.drawRect(this.borderRect, this.outlinePaint);
            this.updateHandles();
            if (!(this.topLeftHandle == null || this.topLeftHandle.isRecycled())) {
                canvas.drawBitmap(this.topLeftHandle, this.topLeftMatrix, this.outlinePaint);
            }
            if (!(this.bottomRightHandle == null || this.bottomRightHandle.isRecycled())) {
                canvas.drawBitmap(this.bottomRightHandle, this.bottomRightMatrix, this.outlinePaint);
            }
        }
        // White border centered on the image edge; integer division of borderWidth 6 gives 3
        // pixels on each side.
        canvas.drawRect(-this.borderWidth / 2, -this.borderWidth / 2, this.borderWidth / 2 + this.imageWidth, this.borderWidth / 2 + this.imageHeight, this.borderPaint);
        canvas.restore();
    }

    public Bitmap getImage() {
        return this.image;
    }

    /**
     * Returns the image center in canvas coordinates, in the shared scratch array.
     */
    public float[] getCenter() {
        this.mappedPoints[0] = this.imageWidth / 2;
        this.mappedPoints[1] = this.imageHeight / 2;
        matrix.mapPoints(this.mappedPoints, this.mappedPoints);
        return this.mappedPoints;
    }

    /**
     * Length of the mapped x unit vector, the square root of MSCALE_X² plus MSKEW_Y², which does
     * not change with rotation. For example, scale 2 rotated by 90 degrees gives values 0 and 2,
     * so the result is 2. A degenerate zero column returns 1.
     */
    public float getScale() {
        this.matrix.getValues(this.matrixValues);
        float scaleSqr = (this.matrixValues[0] * this.matrixValues[0]) + (this.matrixValues[3] * this.matrixValues[3]);
        if (scaleSqr <= 0.0f) {
            return 1.0f;
        }
        return (float) Math.sqrt(scaleSqr);
    }

    /**
     * Sets up the derived state after the path is built: bounds, the original path copy, paints,
     * image placement, guide paths and the hit region. The path copy is taken before any inset so
     * later updateShape calls always start from the original shape.
     */
    public void init(boolean scrapBookLayout, int rotationIndex, boolean changeRatio, int width, int height) {
        this.bounds = new RectF();
        this.originalPath = new Path(this.shapePath);
        this.shapePath.computeBounds(this.bounds, true);
        this.initialBounds = new RectF(this.bounds);
        // SRC_IN keeps the image only where the layer already has alpha from the shape or mask;
        // CLEAR erases the shape area for clearOriginal.
        this.srcInPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.srcInPaint.setFilterBitmap(true);
        this.srcInPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        this.shapePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.shapePaint.setFilterBitmap(true);
        this.maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.maskPaint.setFilterBitmap(true);
        this.clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        this.clearPaint.setFilterBitmap(true);

        if (scrapBookLayout) {
            adjustForRatio(rotationIndex, changeRatio, width, height);
        } else {
            this.fitBitmapToBounds();
        }

        this.dashPaint.setColor(Color.GRAY);
        this.dashPaint.setStyle(Paint.Style.STROKE);

        // The dash width scales with referenceSize, for example 720/120=6 pixels, and falls back
        // to 5 when referenceSize is zero or negative.
        float strokeWidth = this.referenceSize / 120.0f;
        if (strokeWidth <= 0.0f) {
            strokeWidth = 5.0f;
        }
        this.dashPaint.setStrokeWidth(strokeWidth);
        this.dashPaint.setPathEffect(new DashPathEffect(new float[]{strokeWidth, strokeWidth}, 0.0f));
        // Centerline guides in image coordinates that extend one fifth of the image size past each
        // edge.
        this.verticalGuide = new Path();
        this.verticalGuide.moveTo(this.imageWidth / 2, -this.imageHeight / 5);
        this.verticalGuide.lineTo(this.imageWidth / 2, (this.imageHeight * 6) / 5);
        this.horizontalGuide = new Path();
        this.horizontalGuide.moveTo(-this.imageWidth / 5, this.imageHeight / 2);
        this.horizontalGuide.lineTo((this.imageWidth * 6) / 5, this.imageHeight / 2);
        this.shapePaint.setPathEffect(new CornerPathEffect(3.0f));
        this.scaleMatrix = new Matrix();
        this.region = new Region();
        // Region.setPath clips the path to the given rectangle, here the shape bounds truncated to
        // ints.
        this.region.setPath(this.shapePath, new Region((int) this.bounds.left, (int) this.bounds.top, (int) this.bounds.right, (int) this.bounds.bottom));
    }

    /**
     * Stores the nine-patch shadow used by drawEditing.
     */
    public void setShadow(NinePatchDrawable shadowDrawable) {
        this.setShadowDrawable(shadowDrawable);
    }

    /**
     * Maps the touch into image coordinates and tests it against a circle around the frame's
     * bottom-right corner. The handle is shrunk by 1/scale in image space, so the screen radius
     * touchRadius becomes touchRadius/scale there, which is why the squared radius is divided by
     * scale².
     */
    public boolean isOnBottomRightHandle(float eventX, float eventY) {
        this.mappedPoints[0] = eventX;
        this.mappedPoints[1] = eventY;
        this.matrix.invert(this.inverseMatrix);
        this.inverseMatrix.mapPoints(this.mappedPoints, this.mappedPoints);
        float bottomRightHandleX = this.mappedPoints[0];
        float bottomRightHandleY = this.mappedPoints[1];
        float scale = this.getScale();
        float distance = (bottomRightHandleX - this.borderRect.right) * (bottomRightHandleX - this.borderRect.right)
                + (bottomRightHandleY - this.borderRect.bottom) * (bottomRightHandleY - this.borderRect.bottom);
        float radiusSq = this.touchRadius * this.touchRadius;
        return distance < radiusSq / (scale * scale);
    }

    /**
     * Same test as isOnBottomRightHandle, but against the frame's top-left corner.
     */
    public boolean isOnTopLeftHandle(float eventX, float eventY) {
        this.mappedPoints[0] = eventX;
        this.mappedPoints[1] = eventY;
        this.matrix.invert(this.inverseMatrix);
        this.inverseMatrix.mapPoints(this.mappedPoints, this.mappedPoints);
        float touchX = this.mappedPoints[0];
        float touchY = this.mappedPoints[1];
        float scale = this.getScale();
        float dist = (touchX - this.borderRect.left) * (touchX - this.borderRect.left)
                + (touchY - this.borderRect.top) * (touchY - this.borderRect.top);

        float thresholdSq = this.touchRadius * this.touchRadius;
        return dist < thresholdSq / (scale * scale);
    }

    /**
     * Hit test against the image rectangle in image coordinates, edges included; it does not check
     * the polygon or the mask. The touch is inverse-mapped, so rotation is taken into account.
     */
    public boolean containsPoint(float eventX, float eventY) {
        this.mappedPoints[0] = eventX;
        this.mappedPoints[1] = eventY;
        this.inverseMatrix.reset();
        matrix.invert(this.inverseMatrix);
        this.inverseMatrix.mapPoints(this.mappedPoints, this.mappedPoints);
        float touchX = this.mappedPoints[0];
        float touchY = this.mappedPoints[1];
        return (touchX < 0.0f
                || touchX > this.imageWidth
                || touchY < 0.0f
                || touchY > this.imageHeight)
                ? false : true;
    }

    /**
     * Rebuilds path as the polygon inset by scaleFactor toward the given center. Each coordinate
     * moves toward the center by the inset, and x moves twice as far for vertices listed in
     * doubledIndices, while y always uses the single amount. The points and center offsets are
     * origin-relative, and the result is shifted by the origin at the end.
     */
    void buildScaledPath(PointF[] points, Path path, float scaleFactor, float centerX, float centerY) {
        // The center arrives in canvas coordinates, and subtracting the origin puts it in the same
        // frame as the points.
        float offsetX = centerX - this.originX;
        float offsetY = centerY - this.originY;
        path.rewind();
        path.setFillType(Path.FillType.EVEN_ODD);
        int pointCount = points.length;
        float[] scales = new float[pointCount];
        for (int i = 0; i < pointCount; i++) {
            scales[i] = scaleFactor;
        }
        if (doubledIndices != null) {
            int count = doubledIndices.length;
            for (int i = 0; i < count; i++) {
                int idx = doubledIndices[i];
                // Each entry must be a valid index into points, or the array access fails.
                scales[idx] = scaleFactor * 2.0f;
            }
        }
        // Only x uses the per-vertex inset; y always uses scaleFactor.
        path.moveTo(adjustCoordinate(points[0].x, scales[0], offsetX),
                adjustCoordinate(points[0].y, scaleFactor, offsetY));
        for (int i = 1; i < pointCount; i++) {
            path.lineTo(adjustCoordinate(points[i].x, scales[i], offsetX),
                    adjustCoordinate(points[i].y, scaleFactor, offsetY));
        }
        path.lineTo(adjustCoordinate(points[0].x, scales[0], offsetX),
                adjustCoordinate(points[0].y, scaleFactor, offsetY));
        path.close();
        path.offset(this.originX, this.originY);
    }

    /**
     * Moves value toward reference by scale and leaves it unchanged when equal. For example, with
     * reference 50 and scale 5, 10 becomes 15, 90 becomes 85 and 50 stays 50. A value closer than
     * scale crosses to the other side.
     */
    float adjustCoordinate(float value, float scale, float reference) {
        if (value > reference) {
            return value - scale;
        }
        return value < reference ? value + scale : value;
    }

    /**
     * Replaces shapePath with originalBounds shrunk by inset on all four sides.
     */
    void insetRect(float inset) {
        float left = this.originalBounds.left + inset;
        float top = this.originalBounds.top + inset;
        float right = this.originalBounds.right - inset;
        float bottom = this.originalBounds.bottom - inset;
        this.tempRect.set(left, top, right, bottom);
        this.shapePath.rewind();
        this.shapePath.addRect(this.tempRect, Path.Direction.CCW);
    }

    /**
     * Insets the shape by metric and recomputes its bounds. Polygons are rebuilt around the
     * initial center, rectangles are inset, and bitmap shapes scale the original path by a factor
     * of (size-2·metric)/size. For example, width 200 and metric 10 give 180/200=0.9. The image
     * matrix is not refit, but in bitmap mode the mask is refit to the new bounds.
     */
    public void updateShape(float metric, float width, float height) {
        if (this.mode == this.MODE_POLYGON) {
            buildScaledPath(this.polygonPoints, this.shapePath, metric, this.initialBounds.centerX(), this.initialBounds.centerY());
        } else if (this.mode == this.MODE_RECT) {
            insetRect(metric);
        } else {
            float offset = 2.0f * metric;
            this.scaleMatrix.reset();
            this.scaleMatrix.setScale((width - offset) / width, (height - offset) / height, this.initialBounds.centerX(), this.initialBounds.centerY());
            this.originalPath.transform(this.scaleMatrix, this.shapePath);
        }
        this.shapePath.computeBounds(this.bounds, true);
        if (this.mode == this.MODE_BITMAP) {
            this.fitBitmapMaskToBounds();
        }
    }

    /**
     * Swaps the photo. With adjustMask false, it cover-fits the new image to the current bounds,
     * which resets the user's moves; with true, it keeps the matrix, applying it to the new
     * image's pixel size.
     */
    public void setImage(Bitmap newImage, boolean adjustMask) {
        image = newImage;
        imageWidth = image.getWidth();
        imageHeight = image.getHeight();
        if (!adjustMask) {
            fitBitmapToBounds();
        }
    }

    /**
     * Positions the two handle bitmaps centered on the frame corners, in image coordinates. The
     * handle width comes from the cached top-left bitmap width, so topLeftHandle must be non-null
     * on the first call.
     */
    void updateHandles() {

        if (this.topLeftMatrix == null) {
            this.topLeftMatrix = new Matrix();
        }

        if (this.bottomRightMatrix == null) {
            this.bottomRightMatrix = new Matrix();
        }

        this.topLeftMatrix.reset();
        this.bottomRightMatrix.reset();

        if (this.bitmapWidth == 0) {
            this.bitmapWidth = this.topLeftHandle.getWidth();
        }

        // A referenceSize of zero or less falls back to 720 and is stored, so later dash and
        // stroke calculations use it as well.
        if (this.referenceSize <= 0) {
            this.referenceSize = 720;
        }

        // Sizes the handle to referenceSize/10 screen pixels. For example, 720 gives 72 pixels, so
        // a 48 pixel bitmap gets a scale of 1.5 and a touchRadius of 72/1.4≈51.4.
        float handleScale = (this.referenceSize / 20.0f) * 2.0f;
        handleScale /= this.bitmapWidth;
        this.touchRadius = (this.bitmapWidth * handleScale) / 1.4f;
        this.topLeftMatrix.postScale(handleScale, handleScale);
        // Moves the scaled handle so its center sits on the frame corner at -borderInset,
        // -borderInset.
        this.topLeftMatrix.postTranslate(-this.borderInset - ((this.bitmapWidth * handleScale) / 2.0f), -this.borderInset - ((this.bitmapWidth * handleScale) / 2.0f));
        this.bottomRightMatrix.postScale(handleScale, handleScale);
        this.bottomRightMatrix.postTranslate(this.imageWidth + this.borderInset - ((this.bitmapWidth * handleScale) / 2.0f), (this.imageHeight + this.borderInset) - ((this.bitmapWidth * handleScale) / 2.0f));

        float scale = this.getScale();
        float inverseScale = 1.0f / scale;

        // Shrinking by 1/scale around each corner cancels the image zoom from the concatenated
        // matrix, so the handles keep a fixed screen size.
        this.bottomRightMatrix.postScale(inverseScale, inverseScale, this.borderRect.right, this.borderRect.bottom);
        this.topLeftMatrix.postScale(inverseScale, inverseScale, this.borderRect.left, this.borderRect.top);

        // The new base width is only used by the next drawEditing pass, because the current pass
        // has already set its stroke.
        if(this.referenceSize > 0)
            baseStrokeWidth = this.referenceSize / 120.0f;
    }

    /**
     * Contain-fits the image, using the smaller axis ratio, and centers it in the bounds. For
     * example, bounds of 200x100 and an image of 100x100 give scale 1 and a 50 pixel left margin.
     * Scrapbook shapes also multiply the scale by CollageTemplate.scale before centering.
     */
    void fitCentered() {
        float scale = Math.min(this.bounds.width() / this.imageWidth, this.bounds.height() / this.imageHeight);
        if (this.scrapBook)
        {
            scale *= CollageTemplate.scale;
        }
        Log.e("Shape","Collage.scrapBookShapeScale " + CollageTemplate.scale );

        // Centering uses the final scale, so a scrapbook multiplier still leaves the photo
        // centered in the cell.
        float y = this.bounds.top + ((this.bounds.height() - (this.imageHeight * scale)) / 2.0f);
        float x = this.bounds.left + ((this.bounds.width() - (this.imageWidth * scale)) / 2.0f);
        this.matrix.reset();
        this.matrix.postScale(scale, scale);
        this.matrix.postTranslate(x, y);
    }

    /**
     * Allows zooming from half to double the given fitted scale; clampScale enforces these limits.
     */
    void setScaleLimits(float scale) {
        this.minScale = scale / 2.0f;
        this.maxScale = scale * 2.0f;
    }

    public void setShadowDrawable(NinePatchDrawable shadow) {
        this.shadowDrawable = shadow;
        this.borderRect.round(new Rect());
    }

    /**
     * Both paints get the same rounding, so the cleared original area matches the rounded shape
     * that is drawn.
     */
    public void setCornerEffect(CornerPathEffect cornerPathEffect) {
        this.shapePaint.setPathEffect(cornerPathEffect);
        this.clearPaint.setPathEffect(cornerPathEffect);
    }

    /**
     * Smallest Manhattan distance, |dx|+|dy|, between any two distinct vertices, capped at 1500.
     * For example, points (0,0), (3,4) and (10,0) give 7. Fewer than two points return 1500.
     */
    public float getMinPointDistance() {
        float minDistance = 1500.0f;
        for (int i = 0; i < this.polygonPoints.length; i++) {
            int j = 0;
            while (j < this.polygonPoints.length) {
                if (i != j) {
                    try {
                        float distance = Math.abs(this.polygonPoints[i].x - this.polygonPoints[j].x)
                                + Math.abs(this.polygonPoints[i].y - this.polygonPoints[j].y);
                        if (distance < minDistance) {
                            minDistance = distance;
                        }
                    } catch (Exception ignore) {
                        continue;
                    }
                }
                j++;
            }
        }
        return minDistance;
    }
}
