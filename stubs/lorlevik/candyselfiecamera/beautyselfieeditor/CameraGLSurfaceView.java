/* Stand-in for the filter engine's GL camera preview: the camera device and the GL renderer are not rebuilt. */
package lorlevik.candyselfiecamera.beautyselfieeditor;

import android.content.Context;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;

/**
 * A GLSurfaceView that starts no GL thread. It reports onCreated(true) once resumed, keeps the
 * filter, intensity, flash mode and facing it is given, and takePicture hands a new frame to the
 * callback on the UI thread (null while the camera is stopped).
 */
public class CameraGLSurfaceView extends GLSurfaceView {
    public static class CameraConfig {
    }

    public interface OnCreateCallback {
        void onCreated(boolean success);
    }

    public interface OnPictureCallback {
        void onPictureTaken(Bitmap bmp);
    }

    private OnCreateCallback onCreateCallback;
    boolean started;
    boolean frontFacing;
    String filterConfig;
    float filterIntensity = 1.0f;
    String flashMode;

    public CameraGLSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getHolder().removeCallback(this); // no GL thread to hand the surface to
    }

    public void startCamera(CameraConfig cameraConfig) {
        started = true;
    }

    public void stopCamera() {
        started = false;
    }

    @Override
    public void onResume() {
        startCamera(new CameraConfig());
        if (onCreateCallback != null) {
            onCreateCallback.onCreated(true);
        }
    }

    @Override
    public void onPause() {
        stopCamera();
    }

    public void setFitFullView(boolean fit) {
    }

    public void setOnCreateCallback(OnCreateCallback callback) {
        onCreateCallback = callback;
    }

    public void setCallback(Camera.PreviewCallback callback) {
    }

    public void setFilterWithConfig(String config) {
        filterConfig = config;
    }

    public void setFilterIntensity(float intensity) {
        filterIntensity = intensity;
    }

    public void setFlashMode(String mode) {
        flashMode = mode;
    }

    public void switchCamera() {
        frontFacing = !frontFacing;
    }

    public void takePicture(final OnPictureCallback callback, Camera.ShutterCallback shutter,
                            String config, float intensity, boolean mirror) {
        final Bitmap frame = started ? Bitmap.createBitmap(480, 640, Bitmap.Config.ARGB_8888) : null;
        post(new Runnable() {
            public void run() {
                callback.onPictureTaken(frame);
            }
        });
    }
}
