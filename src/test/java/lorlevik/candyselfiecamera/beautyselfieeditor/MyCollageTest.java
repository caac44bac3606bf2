/*
 * Exercises My_Collage with real native graphics. It covers opening 2 to 6 photos, switching
 * layouts and adding emoji through bottom sheets, tapping and pinching cells, and saving, as well
 * as the BitmapUtils and CollageTemplate helpers. open() writes real PNGs of known widths, fills
 * the static CamActivity arrays and passes the same values as intent extras. It makes AsyncTasks
 * run inline so loading finishes before the assertions. touch() builds multi-pointer MotionEvents
 * from flat coordinate pairs, and sheetGrid() finds the RecyclerView inside whichever
 * DialogFragment sheet is open.
 */
package lorlevik.candyselfiecamera.beautyselfieeditor;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PointF;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

// real paths and regions: the collage's cells are polygons
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner.class)
public class MyCollageTest {
    /**
     * Kept so a test can recreate the same activity; each open() call replaces it.
     */
    private ActivityController<My_Collage> controller;

    private My_Collage open(int photos) throws Exception {
        // Makes every AsyncTask run synchronously inside execute(), so photo loading has finished
        // by the time setup() returns.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        CamActivity.photoUris = new Uri[photos];
        CamActivity.photoOrientations = new int[photos];
        for (int i = 0; i < photos; i++) {
            File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo" + i + ".png");
            // Photo i is 40 + 10·i pixels wide and 30 high; for example, photo 2 is 60 wide. The
            // distinct widths let a test tell which bitmap landed in which cell.
            ImageIO.write(new BufferedImage(40 + 10 * i, 30, BufferedImage.TYPE_INT_RGB), "png", f);
            CamActivity.photoUris[i] = Uri.fromFile(f);
        }
        // started as CamActivity starts it
        Intent it = new Intent(RuntimeEnvironment.getApplication(), My_Collage.class)
                .putExtra("photo_id_list", CamActivity.photoUris)
                .putExtra("photo_orientation_list", CamActivity.photoOrientations)
                .putExtra("is_scrap_book", CamActivity.isScrapBook);
        // setup() runs create, start, resume and visible, so the views exist and are attached.
        controller = Robolectric.buildActivity(My_Collage.class, it).setup();
        My_Collage activity = controller.get();
        idle();
        return activity;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static ShapeLayout shown(My_Collage a) {
        // The layout on screen is the entry of shapeLayoutList at currentCollageIndex.
        return a.collageView.shapeLayoutList.get(a.collageView.currentCollageIndex);
    }

    private static RecyclerView sheetGrid(My_Collage a) {
        // Idles first so the fragment transaction committed by the sheet button has run; otherwise
        // the sheet would not be listed yet.
        idle();
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment) {
                return (RecyclerView) ((DialogFragment) f).getDialog().findViewById(R.id.rc_gallery);
            }
        }
        // Reached only when no DialogFragment is attached, meaning the click opened no sheet.
        throw new AssertionError("no sheet");
    }

    private static void touch(View v, int action, float... xy) {
        // xy holds flattened pairs x0, y0, x1, y1 and so on; four floats give two pointers, and an
        // odd trailing value is ignored.
        int n = xy.length / 2;
        MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[n];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[n];
        for (int i = 0; i < n; i++) {
            props[i] = new MotionEvent.PointerProperties();
            // Pointer ids equal their indices, so pointer 1 in a POINTER_DOWN action is the second
            // pair.
            props[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
        }
        long t = SystemClock.uptimeMillis();
        // Down time and event time are both now; the trailing arguments set meta and button state
        // to 0, precision to 1, and device, edge flags, source and flags to 0.
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, action, n, props, coords, 0, 0, 1, 1, 0, 0, 0, 0));
    }

    @Test
    public void opensPhotosInFirstLayoutOfTheirCount() throws Exception {
        // Opens a fresh activity per count, so each pass begins in layout 0.
        for (int photos = 2; photos <= 6; photos++) {
            My_Collage a = open(photos);
            assertSame(a.collageView, ((ViewGroup) a.findViewById(R.id.rlMainMirror)).getChildAt(0));
            assertEquals(0, a.collageView.currentCollageIndex);
            PolygonShape[] shapes = shown(a).shapeArr;
            assertEquals(photos, shapes.length);
            for (int i = 0; i < photos; i++) {
                assertSame(a.collageBitmaps[i], shapes[i].getImage());
                assertEquals(40 + 10 * i, shapes[i].getImage().getWidth());
            }
            // the default size shrinks the collage about the centre of its area
            My_Collage.CollageView v = a.collageView;
            // The area's centre is the offset plus half of screenWidth scaled by xscale or yscale;
            // both axes use screenWidth, so the area is square. A point that sizeMatrix leaves in
            // place, within half a pixel, shows that the matrix scales about that centre.
            float[] centre = {v.offsetX + v.screenWidth * v.xscale / 2, v.offsetY + v.screenWidth * v.yscale / 2};
            float[] mapped = centre.clone();
            v.sizeMatrix.mapPoints(mapped);
            assertArrayEquals(centre, mapped, 0.5f);
        }
    }

    @Test
    public void layoutSheetSwitchesTheCollage() throws Exception {
        My_Collage a = open(3);
        a.findViewById(R.id.ColageDailog).performClick();
        RecyclerView grid = sheetGrid(a);
        // Layout lists are indexed by photo count minus one, so three photos use collageResIds[2].
        assertEquals(CollageTemplate.collageResIds[2].length, grid.getAdapter().getItemCount());
        grid.findViewHolderForAdapterPosition(4).itemView.performClick();
        idle();
        assertEquals(4, a.collageView.currentCollageIndex);
        // Choosing a layout must also dismiss the sheet, leaving no fragments.
        assertTrue(a.getSupportFragmentManager().getFragments().isEmpty());
    }

    @Test
    public void emojiPickAddsStickerThatItsDeleteHandleRemoves() throws Exception {
        My_Collage a = open(2);
        shadowOf(a.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        a.findViewById(R.id.emojyLay).performClick();
        RecyclerView grid = sheetGrid(a);
        // The emoji sheet offers 80 stickers; position 4 corresponds to the asset emoticon_smile5
        // read below.
        assertEquals(80, grid.getAdapter().getItemCount());
        grid.findViewHolderForAdapterPosition(4).itemView.performClick();
        idle();
        ViewGroup stickers = a.findViewById(R.id.rlMainSticker);
        assertEquals(1, stickers.getChildCount());
        View sticker = stickers.getChildAt(0);
        // size is the natural width of that sticker asset, used to locate the sticker image inside
        // its larger view.
        int size = BitmapFactory.decodeStream(a.getAssets().open("stickers/emoticon_smile5")).getWidth();
        // A touch near the corner of the sticker layer must not remove the sticker.
        touch(stickers, MotionEvent.ACTION_DOWN, 5, 5);
        assertEquals(1, stickers.getChildCount());
        // Touches the top-left of the centred sticker image; for a 300-pixel view with size 100,
        // that is x = 100. A touch there removes the sticker, as the delete handle does.
        touch(stickers, MotionEvent.ACTION_DOWN, (sticker.getWidth() - size) / 2f, (sticker.getHeight() - size) / 2f);
        assertEquals(0, stickers.getChildCount());
    }

    @Test
    public void sheetsOpenOnRecreateCloseInsteadOfCrashing() throws Exception {
        My_Collage a = open(2);
        shadowOf(a.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        a.findViewById(R.id.emojyLay).performClick();
        a.findViewById(R.id.ColageDailog).performClick();
        idle();
        // Both sheets are open at once, so two fragments are attached before the recreate.
        assertEquals(2, a.getSupportFragmentManager().getFragments().size());
        controller.recreate();
        idle();
        // The recreated activity must start with no sheet fragments instead of restoring them.
        assertTrue(controller.get().getSupportFragmentManager().getFragments().isEmpty());
    }

    @Test
    public void tapSelectsCellAndPinchScalesItsPhoto() throws Exception {
        My_Collage a = open(2);
        View view = a.collageView;
        PolygonShape cell = shown(a).shapeArr[1];
        // Taps the centre of cell 1's bounds, which must select that cell.
        float x = cell.bounds.centerX();
        float y = cell.bounds.centerY();
        touch(view, MotionEvent.ACTION_DOWN, x, y);
        touch(view, MotionEvent.ACTION_UP, x, y);
        assertEquals(1, a.collageView.shapeIndex);
        float before = cell.getScale();
        touch(view, MotionEvent.ACTION_DOWN, x - 90, y);
        // Adds the second finger: POINTER_DOWN combined with pointer index 1 shifted into the
        // index bits.
        touch(view, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), x - 90, y, x + 90, y);
        // The fingers spread from 100 to 150 pixels each side of the centre, so the span grows
        // from 180 at pointer-down to 300, about 1.67 times. The scale must rise by more than 20%.
        for (int d = 100; d <= 150; d += 10) {
            touch(view, MotionEvent.ACTION_MOVE, x - d, y, x + d, y);
        }
        assertTrue(cell.getScale() > before * 1.2f);
    }

    @Test
    public void saveWritesCollageAndOpensShareScreen() throws Exception {
        My_Collage a = open(2);
        a.findViewById(R.id.btnSaveMain).performClick();
        // The second idle runs tasks that were posted while the first drain ran.
        idle();
        idle();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(Final_Pre.class.getName(), next.getComponent().getClassName());
        String path = next.getStringExtra(AppConstants.EXTRA_IMAGE_PATH);
        assertEquals(AppConstants.IMAGE_FILE_PATH, path);
        // The written collage must be non-empty, must be the path later read by Final_Pre, and
        // must sit under APP_FOLDER_NAME.
        assertTrue(path.contains("/" + AppConstants.APP_FOLDER_NAME));
        assertTrue(new File(path).length() > 0);
        assertTrue(a.isFinishing());
    }

    @Test
    public void saveThatCannotWriteSaysSoAndStays() throws Exception {
        My_Collage a = open(2);
        File folder = new File(Environment.getExternalStorageDirectory(), AppConstants.APP_FOLDER_NAME);
        folder.getParentFile().mkdirs();
        // A plain file at the folder's path means the folder cannot be created, so the save cannot
        // write.
        assertTrue(folder.createNewFile()); // a file where the folder belongs
        a.findViewById(R.id.btnSaveMain).performClick();
        idle();
        idle();
        // On failure nothing is started, a toast is shown, the progress dialog is closed and the
        // activity stays open.
        assertNull(shadowOf(a).getNextStartedActivity());
        assertEquals("Save failed", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(a.isFinishing());
    }

    @Test
    public void saveTaskCancelledWhileQueuedEndsQuietly() {
        // An executor that drops work keeps the task queued, so cancel(true) hits it before
        // doInBackground; the test passes if idling afterwards throws nothing.
        ShadowPausedAsyncTask.overrideExecutor(r -> { });
        CallbackTask task = new CallbackTask();
        task.execute(new TaskCallback(null));
        assertTrue(task.cancel(true));
        idle();
    }

    @Test
    public void sampledLoadTurnsByExifAndGivesNullForNonImages() throws Exception {
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "turned.jpg");
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "jpg", photo);
        ExifInterface exif = new ExifInterface(photo.getPath());
        // A 40 by 30 JPEG is marked as rotated 90 degrees, so the loader must return it as 30 by
        // 40.
        exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(ExifInterface.ORIENTATION_ROTATE_90));
        exif.saveAttributes();
        Bitmap turned = BitmapUtils.loadSampledBitmap(photo.getPath(), 1000, false);
        assertEquals(30, turned.getWidth());
        assertEquals(40, turned.getHeight());
        File text = new File(RuntimeEnvironment.getApplication().getCacheDir(), "notes.txt");
        Files.write(text.toPath(), "not an image".getBytes());
        // A file that does not decode as an image yields null rather than an exception.
        assertNull(BitmapUtils.loadSampledBitmap(text.getPath(), 1000, false));
    }

    @Test
    public void everyCountHasOneFullLayoutPerIcon() {
        // For counts 1 to 6, each icon in collageResIds[count - 1] has one layer with exactly
        // count cells, and no corner point is null.
        for (int count = 1; count <= 6; count++) {
            CollageTemplate t = CollageTemplate.create(count, 300, 300, false);
            assertEquals(CollageTemplate.collageResIds[count - 1].length, t.layers.size());
            for (CollageLayout3 layout : t.layers) {
                assertEquals(count, layout.shapeList.size());
                for (PointF[] cell : layout.shapeList) {
                    for (PointF p : cell) {
                        assertNotNull(p);
                    }
                }
            }
        }
        // Counts 7 and 8 and the static CollageTemplates.templates are checked only for null
        // points.
        List<CollageLayout3> more = new ArrayList<>(CollageTemplate.create(7, 300, 300, false).layers);
        more.addAll(CollageTemplate.create(8, 300, 300, false).layers);
        // The instance is discarded; it is built only for its effect on the static templates list.
        new CollageTemplates(300, 300);
        more.addAll(CollageTemplates.templates);
        for (CollageLayout3 layout : more) {
            for (PointF[] cell : layout.shapeList) {
                for (PointF p : cell) {
                    assertNotNull(p);
                }
            }
        }
    }
}
