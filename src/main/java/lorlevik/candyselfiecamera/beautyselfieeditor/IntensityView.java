/*
 * Draws a round gauge: a translucent filled disc, a white half-circle track, and a gradient arc
 * over the track whose sweep follows the progress value, with that value printed in the centre.
 * setProgress stores the number and invalidates the view. Each onDraw then recomputes both
 * bounding rectangles from the current size and repaints everything. The gradient shader is
 * created on the first draw, because it needs the view height, and is reused after that.
 */
package lorlevik.candyselfiecamera.beautyselfieeditor;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.view.View;

public class IntensityView extends View
{
    /**
     * Given in dp here; the constructor converts it to pixels once, before any paint reads it, so
     * it holds pixels from then on.
     */
    private int strokeWidth = 7;
    /**
     * No range is enforced: 150 would sweep 270 degrees and print "150".
     */
    private int progress;
    private RectF arcBounds;
    private RectF outerBounds;
    private Paint fillPaint;
    private Paint progressPaint;
    private Paint trackPaint;
    private Paint textPaint;
    private Rect textBounds;
    private LinearGradient progressGradient;

    public IntensityView(Context context)
    {
        super(context);

        strokeWidth = ScreenUtils.dpToPx(getContext(), strokeWidth);

        fillPaint = new Paint();
        fillPaint.setColor(Color.rgb(55, 55, 55));
        fillPaint.setAlpha(122);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setAntiAlias(true);

        trackPaint = new Paint();
        trackPaint.setColor(Color.WHITE);
        trackPaint.setAlpha(130);
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(strokeWidth);
        trackPaint.setAntiAlias(true);

        progressPaint = new Paint();
        progressPaint.setColor(Color.WHITE);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(strokeWidth);
        progressPaint.setAntiAlias(true);

        textPaint = new Paint();
        textPaint.setColor(Color.WHITE);
        textPaint.setAntiAlias(true);

        outerBounds = new RectF();
        arcBounds = new RectF();
        textBounds = new Rect();
    }

    @Override
    protected void onDraw(Canvas canvas)
    {
        // Inset by a full stroke width so the filled disc sits inside the track's stroke rather
        // than under it.
        outerBounds.set(0 + strokeWidth, 0 + strokeWidth,
                getWidth() - strokeWidth, getHeight() - strokeWidth);

        // Inset by half a stroke because a stroke is centred on the oval's edge; this keeps the
        // whole stroke inside the view. With a 21 px stroke, 21 / 2 is 10 by integer division.
        arcBounds.set(0 + strokeWidth / 2, 0 + strokeWidth / 2,
                getWidth() - strokeWidth / 2, getHeight() - strokeWidth / 2);

        // Draw outer translucent backdrop
        canvas.drawArc(outerBounds, 0.0f, 360.0f, true, fillPaint);

        // Draw the track, and the 'completed' progress arc
        if (progressGradient == null) {

            // Vertical gradient from blue at the top through yellow to red at the bottom. It is
            // built only once, so a later change of height keeps the first height's gradient.
            progressGradient = new LinearGradient(0.0f, 0.0f, 0.0f, getHeight(),
                    new int[] {Color.rgb(43, 153, 255),Color.rgb(246, 203, 5),
                        Color.rgb(255, 34, 23)}, null,
                    Shader.TileMode.REPEAT);
            progressPaint.setShader(progressGradient);
        }

        // Angles run clockwise from three o'clock, so starting at 90 and sweeping 180 covers the
        // left half, from bottom to top.
        canvas.drawArc(arcBounds, 90.0f, 180.0f, false, trackPaint); // track arc
        // Integer arithmetic: progress 50 gives 180*50/100 = 90 degrees, and progress 33 gives
        // 5940/100 = 59.
        canvas.drawArc(arcBounds, 90.0f, 180 * progress / 100, false, progressPaint); // progress arc

        // Center the percentage inside the drawn view
        textPaint.setTextSize(getWidth() / 3);
        String indicatorString = String.valueOf(progress);
        textPaint.getTextBounds(indicatorString, 0, indicatorString.length(), textBounds);
        // Subtracting textBounds.left and textBounds.top shifts the baseline origin so that the
        // glyphs' box, not the origin, is centred; top is negative, so this moves the text down.
        canvas.drawText(indicatorString, (getWidth() - textBounds.width()) / 2 - textBounds.left,
                (getHeight() - textBounds.height()) / 2 - textBounds.top, textPaint);
    }

    public void setProgress(int progress)
    {
        this.progress = progress;
        invalidate();
    }
}
