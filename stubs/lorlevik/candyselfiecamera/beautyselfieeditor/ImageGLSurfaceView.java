/* Stand-in for the GL image filter view (its renderer is not rebuilt): a GLSurfaceView that starts
   no GL thread, keeps the bitmap and filter config it is given and draws the bitmap unfiltered. */
package lorlevik.candyselfiecamera.beautyselfieeditor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;

public class ImageGLSurfaceView extends GLSurfaceView {
    public enum DisplayMode { DISPLAY_SCALE_TO_FILL, DISPLAY_ASPECT_FILL, DISPLAY_ASPECT_FIT }

    public interface SurfaceCreatedCallback { void onSurfaceCreated(); }

    public interface PhotoSaveCallback { void onPhotoSaved(Bitmap bmp); }

    Bitmap bitmap;
    String filterConfig;
    DisplayMode displayMode = DisplayMode.DISPLAY_SCALE_TO_FILL;
    SurfaceCreatedCallback surfaceCreatedCallback;

    public ImageGLSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getHolder().removeCallback(this); // no GL thread takes the surface events
        setWillNotDraw(false);
    }

    public void setSurfaceCreatedCallback(SurfaceCreatedCallback callback) {
        surfaceCreatedCallback = callback;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (surfaceCreatedCallback != null) surfaceCreatedCallback.onSurfaceCreated();
    }

    public void setImageBitmap(Bitmap bmp) {
        bitmap = bmp;
        invalidate();
    }

    public void setDisplayMode(DisplayMode mode) {
        displayMode = mode;
        invalidate();
    }

    public void setFilterWithConfig(String config) {
        filterConfig = config;
    }

    /** Hands a new copy of the current image (null when there is none) to the callback. */
    public void savePhoto(PhotoSaveCallback callback) {
        callback.onPhotoSaved(bitmap == null ? null : bitmap.copy(Bitmap.Config.ARGB_8888, false));
    }

    /** Nothing to free: there are no GL resources. */
    public void release() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onResume() {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bitmap == null) return;
        float sx = (float) getWidth() / bitmap.getWidth(), sy = (float) getHeight() / bitmap.getHeight();
        if (displayMode != DisplayMode.DISPLAY_SCALE_TO_FILL)
            sx = sy = displayMode == DisplayMode.DISPLAY_ASPECT_FILL ? Math.max(sx, sy) : Math.min(sx, sy);
        canvas.translate((getWidth() - bitmap.getWidth() * sx) / 2, (getHeight() - bitmap.getHeight() * sy) / 2);
        canvas.scale(sx, sy);
        canvas.drawBitmap(bitmap, 0, 0, null);
    }
}
