/*
 * Reuses one static Toast, so each new message replaces the text of the current one. A new toast
 * is built whenever the caller passes a context other than the one weakly held.
 */
package lorlevik.candyselfiecamera.beautyselfieeditor;

import android.content.Context;
import android.widget.Toast;

import java.lang.ref.WeakReference;

public class ToastUtils {

    static Toast toast;
    static WeakReference<Context> weakReference;

    public static void init(Context context, Toast toast) {
        weakReference = new WeakReference<>(context);
        ToastUtils.toast = toast;
    }

    public static void showToast(Context context, String string) {
        showToastWithDuration(context, string, Toast.LENGTH_LONG);
    }

    public static void showToastWithDuration(Context context, String string, int duration) {
        // A null context clears the cached reference and shows nothing. A different context builds
        // a fresh toast with the requested duration.
        if (weakReference == null || weakReference.get() != context) {
            if (context == null) {
                weakReference = null;
                return;
            } else {
                weakReference = new WeakReference<>(context);
                toast = Toast.makeText(weakReference.get(), "",duration);
                toast.setDuration(duration);
            }
        }
        // A reused toast keeps its earlier duration, so the duration argument takes effect only
        // when a new toast is built.
        if (weakReference.get() != null && toast != null) {
            toast.setText(string);
            toast.show();
        }
    }
}
