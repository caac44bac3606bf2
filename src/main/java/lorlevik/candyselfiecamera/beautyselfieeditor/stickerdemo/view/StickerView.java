/*
 * Keeps one Matrix that maps bitmap pixels to view coordinates and changes it from touches. A drag
 * on the bitmap translates it, and a drag on the resize handle scales and turns it about the
 * bitmap's centre. mapPoints recomputes the corners and the centre from that matrix, and both
 * onDraw and onTouchEvent call it before using them. The listener hears taps on the delete handle
 * and, when a drag on the bitmap begins, gets onEdit followed by onTop.
 */
package lorlevik.candyselfiecamera.beautyselfieeditor.stickerdemo.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import lorlevik.candyselfiecamera.beautyselfieeditor.R;

/**
 * A sticker bitmap that is dragged to move it, and scaled and turned with its resize handle. In
 * edit mode it shows a border, a delete handle at its top-left corner and a resize handle at its
 * bottom-right corner. The view is added MATCH_PARENT, so touches outside its bitmap and handles
 * are let through to the views below.
 */
public class StickerView extends View {

    public interface OperationListener {
        void onDeleteClick();

        void onEdit(StickerView stickerView);

        void onTop(StickerView stickerView);
    }

    /**
     * The drag mode is chosen on ACTION_DOWN and reset to NONE by every action other than DOWN and
     * MOVE.
     */
    private static final int NONE = 0;
    private static final int MOVE = 1;
    private static final int RESIZE = 2;

    private final Matrix matrix = new Matrix();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Bitmap deleteIcon;
    private final Bitmap resizeIcon;
    /** Bitmap corners on screen: top-left, top-right, bottom-right, bottom-left. */
    private final float[] corners = new float[8];
    private final float[] center = new float[2];
    private Bitmap bitmap;
    private boolean inEdit;
    private int mode = NONE;
    private float lastX;
    private float lastY;
    private OperationListener operationListener;

    public StickerView(Context context) {
        super(context);
        deleteIcon = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_delete);
        resizeIcon = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_resize);
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        // setTranslate replaces the whole matrix, so any earlier scale or turn is dropped and a
        // new bitmap starts centred and unrotated.
        placeInCenter();
        invalidate();
    }

    public void setInEdit(boolean inEdit) {
        this.inEdit = inEdit;
        invalidate();
    }

    public void setOperationListener(OperationListener operationListener) {
        this.operationListener = operationListener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Only the first layout centres the sticker; later size changes keep it where the user put
        // it.
        if (oldw == 0 && oldh == 0) {
            placeInCenter();
        }
    }

    private void placeInCenter() {
        // Before layout the width is 0, so this does nothing and onSizeChanged centres the bitmap
        // later. For example, a 200x100 bitmap in a 1080x1920 view is moved to (440, 910).
        if (bitmap != null && getWidth() > 0) {
            matrix.setTranslate((getWidth() - bitmap.getWidth()) / 2f, (getHeight() - bitmap.getHeight()) / 2f);
        }
    }

    private void mapPoints() {
        float w = bitmap.getWidth();
        float h = bitmap.getHeight();
        float[] src = {0, 0, w, 0, w, h, 0, h};
        matrix.mapPoints(corners, src);
        center[0] = w / 2;
        center[1] = h / 2;
        matrix.mapPoints(center);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bitmap == null) {
            return;
        }
        canvas.drawBitmap(bitmap, matrix, null);
        if (inEdit) {
            mapPoints();
            for (int i = 0; i < 8; i += 2) {
                // Steps i = 0, 2, 4 and 6 draw TL-TR, TR-BR, BR-BL, and finally BL back to TL
                // through the % 8 wrap.
                canvas.drawLine(corners[i], corners[i + 1], corners[(i + 2) % 8], corners[(i + 3) % 8], borderPaint);
            }
            canvas.drawBitmap(deleteIcon, corners[0] - deleteIcon.getWidth() / 2f, corners[1] - deleteIcon.getHeight() / 2f, null);
            canvas.drawBitmap(resizeIcon, corners[4] - resizeIcon.getWidth() / 2f, corners[5] - resizeIcon.getHeight() / 2f, null);
        }
    }

    private static boolean near(Bitmap icon, float hx, float hy, float x, float y) {
        // The hit radius is the icon's full width, which is twice its half-width; a 48 px icon
        // accepts touches up to 48 px from the corner.
        return Math.hypot(x - hx, y - hy) <= icon.getWidth();
    }

    private boolean inBitmap(float x, float y) {
        // Maps the touch back through the inverse matrix and tests it against the untransformed
        // bitmap rectangle, so a rotated or scaled sticker is hit exactly on its own area.
        Matrix inverse = new Matrix();
        matrix.invert(inverse);
        float[] p = {x, y};
        inverse.mapPoints(p);
        return p[0] >= 0 && p[1] >= 0 && p[0] <= bitmap.getWidth() && p[1] <= bitmap.getHeight();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The corners are refreshed here because onDraw updates them only in edit mode.
                mapPoints();
                // Delete is checked before resize, so when the two handles overlap on a small
                // sticker the delete wins.
                if (inEdit && near(deleteIcon, corners[0], corners[1], x, y)) {
                    if (operationListener != null) {
                        operationListener.onDeleteClick();
                    }
                    return true;
                }
                if (inEdit && near(resizeIcon, corners[4], corners[5], x, y)) {
                    mode = RESIZE;
                } else if (inBitmap(x, y)) {
                    mode = MOVE;
                    if (operationListener != null) {
                        operationListener.onEdit(this);
                        operationListener.onTop(this);
                    }
                } else {
                    return false;
                }
                lastX = x;
                lastY = y;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mode == MOVE) {
                    matrix.postTranslate(x - lastX, y - lastY);
                } else if (mode == RESIZE) {
                    mapPoints();
                    // Example: centre (100, 100), last touch (150, 100), new touch (100, 200).
                    // Distances of 50 then 100 give scale 2, and angles of 0 then 90 degrees give
                    // a 90 degree turn, both about the centre, which therefore stays put. The
                    // before > 0 check avoids dividing by zero when the last touch sat exactly on
                    // the centre.
                    float before = (float) Math.hypot(lastX - center[0], lastY - center[1]);
                    if (before > 0) {
                        float scale = (float) Math.hypot(x - center[0], y - center[1]) / before;
                        // Crossing the ±180 degree line gives a difference near ±360, such as
                        // -358, which draws the same as +2.
                        double turn = Math.atan2(y - center[1], x - center[0]) - Math.atan2(lastY - center[1], lastX - center[0]);
                        matrix.postScale(scale, scale, center[0], center[1]);
                        matrix.postRotate((float) Math.toDegrees(turn), center[0], center[1]);
                    }
                }
                lastX = x;
                lastY = y;
                invalidate();
                return true;
            default:
                mode = NONE;
                return true;
        }
    }
}
