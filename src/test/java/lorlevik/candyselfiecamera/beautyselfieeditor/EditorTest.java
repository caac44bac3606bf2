/*
 * Drives Activity_Editor under Robolectric the way a picked photo opens it. It checks filter panel
 * navigation, save, share, crop and delete. Every test starts from open(), which writes a real 60
 * by 40 PNG into external storage and passes its file Uri as a string extra. The child order of
 * butnLay fixes the toolbar mapping: 0 is filters, 1 crop, 2 share, 3 delete and 4 save.
 */
package lorlevik.candyselfiecamera.beautyselfieeditor;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;
import java.awt.image.BufferedImage;
import java.io.File;
import javax.imageio.ImageIO;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class EditorTest {
    /**
     * The picked file on disk; the delete test checks that it disappears.
     */
    File photo;
    Activity_Editor editor;

    /**
     * Creates the parent folders first because ImageIO.write fails when the target folder is
     * missing; the image is black, since only its existence and decodability matter.
     */
    static File png(File f) throws Exception {
        f.getParentFile().mkdirs();
        ImageIO.write(new BufferedImage(60, 40, BufferedImage.TYPE_INT_RGB), "png", f);
        return f;
    }

    /** Opened the way CamActivity's picker opens it: the picked file's Uri, ads off (no fill). */
    @Before
    public void open() throws Exception {
        // Must run before any FileProvider Uri is built, so that roots cached by an earlier test's
        // storage folder are not reused.
        FileProviderCache.clear();
        Appy_SplashActivity.ads = false;
        photo = png(new File(Environment.getExternalStorageDirectory(), "DCIM/pick.png"));
        Intent it = new Intent();
        // The "" + turns the Uri into its string form, so the extra is a String rather than a
        // Parcelable.
        it.putExtra("EXTRA_SESSION_ID", "" + Uri.fromFile(photo));
        editor = Robolectric.buildActivity(Activity_Editor.class, it).setup().get();
        // Drains main-looper tasks queued during setup, so the assertions see their effects.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Returns the i-th toolbar child; a layout reorder silently changes which action each test
     * clicks.
     */
    View button(int i) {
        return ((ViewGroup) editor.findViewById(R.id.butnLay)).getChildAt(i);
    }

    @Test
    public void showsThePickedImage() {
        assertNotNull(editor.filterView.bitmap); // decoded through the FileProvider Uri
    }

    @Test
    public void filterPanelTabsThumbnailsAndBack() {
        button(0).performClick();
        assertEquals(View.VISIBLE, editor.filterLayout.getVisibility());
        ((View) editor.findViewById(R.id.Filter_indicater_2).getParent()).performClick();
        assertEquals(View.VISIBLE, editor.findViewById(R.id.morden_filter).getVisibility());
        assertEquals(View.GONE, editor.findViewById(R.id.classic_filter).getVisibility());
        // Thumbnails are tagged with their index as a string, so tag "5" must select
        // FilterConfigs.configs[5].
        editor.filterLayout.findViewWithTag("5").performClick();
        assertEquals(FilterConfigs.configs[5], editor.filterView.filterConfig);
        // Back is two-staged: the first press only hides the open filter panel, and the second
        // finishes the activity.
        editor.findViewById(R.id.btnbackMain).performClick();
        assertEquals(View.GONE, editor.filterLayout.getVisibility());
        assertFalse(editor.isFinishing());
        editor.findViewById(R.id.btnbackMain).performClick();
        assertTrue(editor.isFinishing());
    }

    @Test
    public void saveWritesIntoTheAppFolder() {
        // The save runs with the static CamActivity.context pointing at this editor.
        CamActivity.context = editor;
        button(4).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Picture Saved success!", ShadowToast.getTextOfLatestToast());
        File saved = new File(AppConstants.IMAGE_FILE_PATH);
        assertTrue(saved.exists());
        // After the save, AppConstants.IMAGE_FILE_PATH names the written file, which must sit
        // directly in StorageUtil.getSaveDirectory().
        assertEquals(StorageUtil.getSaveDirectory(), saved.getParent());
    }

    @Test
    public void shareGoesThroughAChooser() {
        button(2).performClick();
        Intent chooser = shadowOf(editor).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(editor.imageUri, send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void cropReplacesTheImageAndKeepsTheFilter() throws Exception {
        // The filter is applied before cropping so the test can show that it survives the image
        // swap.
        editor.filterLayout.findViewWithTag("9").performClick();
        Bitmap before = editor.filterView.bitmap;
        button(1).performClick();
        Intent crop = shadowOf(editor).getNextStartedActivity();
        assertEquals(UCropActivity.class.getName(), crop.getComponent().getClassName());
        assertEquals(editor.imageUri, crop.getParcelableExtra(UCrop.EXTRA_INPUT_URI));
        // Stands in for the crop screen by writing a real PNG at the output Uri the crop intent
        // requested.
        File out = png(new File(((Uri) crop.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI)).getPath()));
        shadowOf(editor).receiveResult(crop, Activity.RESULT_OK,
                new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, Uri.fromFile(out)));
        shadowOf(Looper.getMainLooper()).idle();
        // Checks instance identity only: the cropped result must be a new Bitmap object.
        assertNotSame(before, editor.filterView.bitmap);
        assertEquals(FilterConfigs.configs[9], editor.filterView.filterConfig);
    }

    @Test
    public void deleteAsksThenDeletes() {
        // The first dialog is cancelled and must leave the file in place; the second is confirmed,
        // which deletes the file and finishes the editor.
        button(3).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.dailogCancle).performClick();
        assertFalse(sheet.isShowing());
        assertTrue(photo.exists());
        button(3).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dailogOk).performClick();
        assertFalse(photo.exists());
        assertTrue(editor.isFinishing());
    }
}
