/*
 * GL camera view that adds a recording flag and a recording thread guarded by recordLock. Starting
 * the camera clears the flag and waits for any recording thread to end before the parent starts
 * it; stopping is refused while the flag is set.
 */
package lorlevik.candyselfiecamera.beautyselfieeditor;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;

public class CameraRecordGLSurfaceView extends CameraGLSurfaceView {
    private boolean recording = false;
    private final Object recordLock = new Object();
    private Thread recordThread;

    public CameraRecordGLSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public synchronized void startCamera(CameraGLSurfaceView.CameraConfig cameraConfig) {
        synchronized (this.recordLock) {
            this.recording = false;
        }
        joinRecordThread();
        super.startCamera(cameraConfig);
    }

    @Override
    public void stopCamera() {
        synchronized (this.recordLock) {
            if (this.recording) {
                Log.e("wysaid", "The camera is recording! cannot stop!");
            } else {
                super.stopCamera();
            }
        }
    }

    /**
     * Blocks the caller until the thread ends; the field is cleared only when join returns
     * normally.
     */
    public void joinRecordThread() {
        if (this.recordThread != null) {
            try {
                this.recordThread.join();
                this.recordThread = null;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
