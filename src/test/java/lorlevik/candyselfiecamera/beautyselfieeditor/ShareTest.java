/*
 * Covers the Final_Pre share screen and the Change_Effect burst screen. The share test saves a 40
 * by 30 bitmap through ImageSaver so that AppConstants.IMAGE_FILE_PATH points at a real file. It
 * then registers fake image-sharing activities with the package manager and checks each share
 * button. Targets that are not registered must produce a toast, while registered ones receive a
 * SEND intent carrying the image Uri. The effect test watches viewflipper for added children while
 * advancing the main looper clock.
 */
package lorlevik.candyselfiecamera.beautyselfieeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.support.v4.content.FileProvider;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.github.jinatonic.confetti.ConfettiView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class ShareTest {

    private static void install(String pkg, String activity) throws Exception {
        ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        ComponentName component = new ComponentName(pkg, activity);
        pm.addActivityIfNotPresent(component);
        IntentFilter filter = new IntentFilter(Intent.ACTION_SEND);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataType("image/*");
        pm.addIntentFilterForActivity(component, filter);
    }

    @Test
    public void shareScreenShowsSavedImageAndSharesIt() throws Exception {
        // The cache is cleared first because the saved file's FileProvider Uri depends on this
        // test's storage folder.
        FileProviderCache.clear();
        CamActivity.context = RuntimeEnvironment.getApplication();
        ImageSaver.save(Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888));
        // Only these two packages are registered, so the other direct buttons must show their "not
        // installed" toasts.
        install("com.instagram.android", "com.instagram.share.ShareActivity");
        install("com.whatsapp", "com.whatsapp.ContactPicker");
        Final_Pre activity = Robolectric.buildActivity(Final_Pre.class).setup().get();
        ShadowActivity shadow = shadowOf(activity);

        Bitmap shown = ((BitmapDrawable) ((ImageView) activity.findViewById(R.id.imPreview)).getDrawable()).getBitmap();
        // A width of 40 shows that the preview decoded the image that was just saved.
        assertEquals(40, shown.getWidth());

        activity.findViewById(R.id.btnShareInsta).performClick();
        Intent insta = shadow.getNextStartedActivity();
        assertEquals("com.instagram.android", insta.getComponent().getPackageName());
        assertNotNull(insta.getParcelableExtra(Intent.EXTRA_STREAM));

        activity.findViewById(R.id.whatsapp).performClick();
        assertEquals("com.whatsapp.ContactPicker", shadow.getNextStartedActivity().getComponent().getClassName());

        activity.findViewById(R.id.btnShareFace).performClick();
        assertEquals("facebook App is not installed", ShadowToast.getTextOfLatestToast());
        activity.findViewById(R.id.google).performClick();
        assertEquals("Google+ is not installed", ShadowToast.getTextOfLatestToast());

        activity.findViewById(R.id.btnShare).performClick();
        Intent chooser = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Uri stream = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM);
        // The general share wraps SEND in a chooser, and the stream is the FileProvider Uri under
        // authority packageName + ".provider".
        assertEquals(FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", new File(AppConstants.IMAGE_FILE_PATH)), stream);

        activity.findViewById(R.id.btnbackMain).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void effectScreenBurstsItsImagesThenFinishes() {
        Change_Effect activity = Robolectric.buildActivity(Change_Effect.class).setup().get();
        ViewGroup container = (ViewGroup) activity.findViewById(R.id.viewflipper);
        final List<View> added = new ArrayList<>();
        // Records every child added to viewflipper, because the burst view is added and the
        // activity finishes within the idled time.
        container.setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
            public void onChildViewAdded(View parent, View child) {
                added.add(child);
            }

            public void onChildViewRemoved(View parent, View child) {
            }
        });
        // Advancing the clock by 100 ms must be enough for exactly one ConfettiView to be added
        // and for the activity to finish.
        shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
        assertEquals(1, added.size());
        assertTrue(added.get(0) instanceof ConfettiView);
        assertTrue(activity.isFinishing());
    }
}
