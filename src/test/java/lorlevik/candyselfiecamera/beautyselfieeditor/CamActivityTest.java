/*
 * Drives CamActivity under Robolectric the way a user would, through clicks, key events and
 * touches. It checks the results on the GL view's public fields, the shared preferences, the
 * resources each ImageView was created from, the files in the save folder and the activities
 * started. Every test begins in open(), which reaches the camera through Start's camera button, so
 * CamActivity receives the intent the app itself builds.
 */
package lorlevik.candyselfiecamera.beautyselfieeditor;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.Parcelable;
import android.preference.PreferenceManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import gun0912.tedbottompicker.TedBottomPicker;
import java.io.File;
import java.time.Duration;
import lorlevik.candyselfiecamera.beautyselfieeditor.ads.Start;
import java.util.Arrays;
import java.util.HashSet;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class CamActivityTest {
    private CamActivity cam;
    private CameraRecordGLSurfaceView view;

    @Before
    public void open() {
        Appy_SplashActivity.ads = false; // the stand-in ad SDK never fills, as the splash screen finds
        Start home = Robolectric.buildActivity(Start.class).setup().get();
        idle();
        home.findViewById(R.id.camera).performClick();
        cam = Robolectric.buildActivity(CamActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        idle();
        view = cam.findViewById(R.id.myGLSurfaceView);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private View click(int id) {
        View v = cam.findViewById(id);
        v.performClick();
        idle();
        return v;
    }

    private int icon(int id) {
        // Identifies a drawable by the resource id Robolectric recorded when the drawable was
        // created.
        return shadowOf(((ImageView) cam.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    private String next() {
        // Pops the oldest started intent; if there is none, getComponent() on null fails the test.
        return shadowOf(cam).getNextStartedActivity().getComponent().getClassName();
    }

    private int visibility(int id) {
        return cam.findViewById(id).getVisibility();
    }

    @Test
    public void openAppliesFilter() {
        assertTrue(Arrays.asList(FilterConfigs.configs).contains(view.filterConfig));
    }

    @Test
    public void shutterAndVolumeDownSavePhotoAndOpenShare() {
        click(R.id.imgCamera);
        assertEquals(Final_Pre.class.getName(), next());
        // The shutter path stores its file in IMAGE_FILE_PATH. Deleting it here lets the exists
        // check below prove that the volume-key shot writes a fresh file.
        File saved = new File(AppConstants.IMAGE_FILE_PATH);
        assertEquals(StorageUtil.getSaveDirectory(), saved.getParent());
        assertTrue(saved.delete());
        assertTrue(cam.onKeyDown(KeyEvent.KEYCODE_VOLUME_DOWN, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN)));
        idle();
        assertEquals(Final_Pre.class.getName(), next());
        assertTrue(new File(AppConstants.IMAGE_FILE_PATH).exists());
    }

    @Test
    public void timerCyclesThenCountsDownAndSaves() throws Exception {
        TextView shown = cam.findViewById(R.id.hello_world);
        String[] values = {"3", "5", "10", "15", "Off"};
        int[] icons = {R.drawable.preview_btn_timer_3s, R.drawable.preview_btn_timer_5s,
                R.drawable.preview_btn_timer_10s, R.drawable.preview_btn_timer_15s, R.drawable.preview_btn_timer_off};
        for (int i = 0; i < values.length; i++) {
            click(R.id.layTimer);
            assertEquals(values[i], shown.getText().toString());
            assertEquals(icons[i], icon(R.id.imgTimer));
        }
        // A sixth click wraps from Off back to 3, so the shot below starts a 3 s countdown.
        click(R.id.layTimer);
        click(R.id.imgCamera);
        assertEquals("3", shown.getText().toString());
        // volume-down during the countdown starts no second one
        cam.onKeyDown(KeyEvent.KEYCODE_VOLUME_DOWN, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN));
        File folder = new File(StorageUtil.getSaveDirectory());
        // Polls in real time, idling the looper between 50 ms sleeps so the countdown's posted
        // steps can run. It stops when a file appears or after 10 s, and it relies on the folder
        // being empty beforehand.
        for (long end = System.nanoTime() + 10_000_000_000L; folder.list().length == 0 && System.nanoTime() < end; ) {
            Thread.sleep(50);
            idle();
        }
        assertEquals("1", shown.getText().toString());
        // Exactly one file proves that the volume key during the countdown saved nothing extra.
        assertEquals(1, folder.list().length);
        assertEquals("Take picture success!", ShadowToast.getTextOfLatestToast());
        // Waiting past the end of the countdown confirms that the display stays at 1 rather than
        // starting again.
        Thread.sleep(2500);
        idle();
        assertEquals("1", shown.getText().toString());
    }

    @Test
    public void flashCyclesSwitchCameraAndTouchShotToggles() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(cam);
        String[] stored = {"off", "auto", "on", "eye", "off"};
        // The stored value and the camera's mode differ only for red-eye, which is saved as eye.
        // The fifth click returns to off, which closes a four-step cycle.
        String[] camera = {"off", "auto", "on", "red-eye", "off"};
        int[] icons = {R.drawable.preview_btn_flash_off, R.drawable.preview_btn_flash_auto,
                R.drawable.preview_btn_flash_torch, R.drawable.pic_btn_smothing_new, R.drawable.preview_btn_flash_off};
        for (int i = 0; i < stored.length; i++) {
            click(R.id.layFlash);
            assertEquals(stored[i], prefs.getString("flashmode", null));
            assertEquals(camera[i], view.flashMode);
            assertEquals(icons[i], icon(R.id.imgFlash));
        }
        click(R.id.relSwitchCamera);
        assertTrue(view.frontFacing);
        click(R.id.layFilterClick);
        assertEquals(R.drawable.preview_btn_touch_shot, icon(R.id.imgFilterClick));
        assertEquals("0", prefs.getString("mCamera_FliperMode", null));
        click(R.id.layFilterClick);
        assertEquals(R.drawable.preview_btn_touch_shot_sel, icon(R.id.imgFilterClick));
        assertEquals("1", prefs.getString("mCamera_FliperMode", null));
    }

    @Test
    public void filterPanelTabsThumbnailIntensityAndBack() {
        cam.OpenFilter(null);
        assertEquals(View.VISIBLE, visibility(R.id.filterLay));
        assertEquals(View.GONE, visibility(R.id.butnLay));
        ((View) cam.findViewById(R.id.Filter_indicater_2).getParent()).performClick();
        assertEquals(View.VISIBLE, visibility(R.id.morden_filter));
        assertEquals(View.GONE, visibility(R.id.classic_filter));
        // Thumbnails carry their configs index as a string tag, so tag 5 selects configs[5].
        cam.findViewById(R.id.morden_filter).findViewWithTag("5").performClick();
        assertEquals(FilterConfigs.configs[5], view.filterConfig);
        // A 50 px drag to the right, from x 100 to 150, is expected to move the intensity progress
        // to 50, which the view reads as 0.5.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 100, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_MOVE, 150, 100, 0));
        assertEquals(50, (int) ReflectionHelpers.getField(cam.intensityView, "progress"));
        assertEquals(0.5f, view.filterIntensity, 1e-6);
        // The first back press closes the filter panel and keeps the activity; only the second one
        // finishes it.
        cam.onBackPressed();
        assertEquals(View.GONE, visibility(R.id.filterLay));
        assertEquals(View.VISIBLE, visibility(R.id.butnLay));
        assertFalse(cam.isFinishing());
        cam.onBackPressed();
        assertTrue(cam.isFinishing());
    }

    /** Stands in for the device's media store, which holds no rows here. */
    public static class MediaStore extends ContentProvider {
        /**
         * Every query returns a real cursor with the requested columns and zero rows, rather than
         * null.
         */
        public boolean onCreate() { return true; }
        public Cursor query(Uri u, String[] cols, String s, String[] a, String o) { return new MatrixCursor(cols); }
        public String getType(Uri u) { return null; }
        public Uri insert(Uri u, ContentValues v) { return null; }
        public int delete(Uri u, String s, String[] a) { return 0; }
        public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
    }

    @Test
    public void collageTakesNShotsThenOpensCollageAndOffLeaves() {
        // Registered under the authority media, the one the platform media store uses, so the
        // app's image queries reach it.
        Robolectric.setupContentProvider(MediaStore.class, "media");
        cam.OpenFaceMixer(null);
        assertEquals(View.VISIBLE, visibility(R.id.collage_list_layout));
        click(R.id.collage_mode_3);
        assertEquals(View.GONE, visibility(R.id.collage_list_layout));
        for (int i = 0; i < 3; i++) {
            // Relies on the three thumbnail resources having consecutive ids, so that after i
            // shots the thumbnail is collage_mode_thumb_3_1 plus i.
            assertEquals(R.drawable.collage_mode_thumb_3_1 + i, icon(R.id.collagethumb));
            click(R.id.imgCamera);
            // Advances the main looper's clock by 10 ms, running tasks posted within that time,
            // before the next shot.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
        Intent collage = shadowOf(cam).getNextStartedActivity();
        assertEquals(My_Collage.class.getName(), collage.getComponent().getClassName());
        Parcelable[] photos = collage.getParcelableArrayExtra("photo_id_list");
        // Three distinct Uris show that each shot went to its own file.
        assertEquals(3, new HashSet<>(Arrays.asList(photos)).size());
        for (Parcelable photo : photos) {
            assertTrue(new File(((Uri) photo).getPath()).exists());
        }
        click(R.id.collage_mode_2);
        // Leaving collage mode after choosing a layout must return the shutter to the single-photo
        // path that opens Final_Pre.
        cam.disableCollageMode(null);
        click(R.id.imgCamera);
        assertEquals(Final_Pre.class.getName(), next());
    }

    @Test
    public void galleryAsksPermissionThenPickOpensEditor() throws Exception {
        click(R.id.imgGallery);
        // Without the storage permission the gallery button only shows this toast.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Permission Denied"));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File photo = EditorTest.png(new File(Environment.getExternalStorageDirectory(), "DCIM/Camera/a.png"));
        click(R.id.imgGallery);
        // Expects the picker to be the activity's first fragment.
        TedBottomPicker picker = (TedBottomPicker) cam.getSupportFragmentManager().getFragments().get(0);
        ((RecyclerView) picker.getView()).findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent editor = shadowOf(cam).getNextStartedActivity();
        assertEquals(Activity_Editor.class.getName(), editor.getComponent().getClassName());
        assertEquals(Uri.fromFile(photo).toString(), editor.getStringExtra("EXTRA_SESSION_ID"));
        FileProviderCache.clear();
        Activity_Editor opened = Robolectric.buildActivity(Activity_Editor.class, editor).setup().get();
        idle();
        // A non-null bitmap shows that the editor loaded the picked file from that URI.
        assertNotNull(opened.filterView.bitmap);
    }

    @Test
    public void rotatingAdIconOpensEffect() {
        click(R.id.imgAds);
        assertEquals(Change_Effect.class.getName(), next());
    }
}
