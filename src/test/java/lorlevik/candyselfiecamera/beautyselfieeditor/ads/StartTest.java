/*
 * Covers the launcher flow and the Start screen. Appy_SplashActivity blocks on an offline dialog
 * until a network is back, then opens Start and clears the static ads flag when no ad fills.
 * Start's pager, exit dialog and more-apps list are tested, the list being read from rows in the
 * static Start.db. Appy_Creation lists, shares and deletes saved videos. Several statics,
 * including Start.viewPager, Start.db, Start.Tbl_App_arr, HomeFragment.recyclerView and
 * Appy_SplashActivity.ads, carry state between activities, so the tests set or reset them before
 * use.
 */
package lorlevik.candyselfiecamera.beautyselfieeditor.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.support.v4.content.FileProvider;
import android.os.Environment;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import lorlevik.candyselfiecamera.beautyselfieeditor.Appy_SplashActivity;
import lorlevik.candyselfiecamera.beautyselfieeditor.FileProviderCache;
import lorlevik.candyselfiecamera.beautyselfieeditor.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * Store page prefix; the package name or the stored app link is appended to it.
     */
    private static final String STORE = "https://play.google.com/store/apps/details?id=";

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Reads the text of the TextView with the given id under v.
     */
    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    @Test
    public void launcherChecksNetworkAndOpensStartWhenTheAdHasNoFill() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Network type 0 is kept so it can be restored for the retry.
        NetworkInfo mobile = cm.getNetworkInfo(0);
        // Clearing the active network and types 0 and 1 makes the device look offline to the
        // splash check.
        shadowOf(cm).setActiveNetworkInfo(null);
        shadowOf(cm).setNetworkInfo(0, null);
        shadowOf(cm).setNetworkInfo(1, null);
        // Turns on the ad path; finding it false afterwards shows the no-fill branch ran.
        Appy_SplashActivity.ads = true;
        Appy_SplashActivity splash = Robolectric.buildActivity(Appy_SplashActivity.class).setup().get();
        idle();
        AlertDialog alert = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Please Check Your Internet Connection", text(alert.getWindow().getDecorView(), android.R.id.message));
        // While offline, only the dialog appears and nothing is launched.
        assertNull(shadowOf(splash).getNextStartedActivity());

        // The network is restored before the neutral button is pressed, so that button's recheck
        // finds a network and opens Start.
        shadowOf(cm).setNetworkInfo(0, mobile);
        alert.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        idle();
        assertEquals(Start.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertFalse(Appy_SplashActivity.ads);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void backMovesBetweenPagesAndExitDialogRatesFinishesOrCloses() {
        Start start = Robolectric.buildActivity(Start.class).setup().get();
        idle();
        // On the first page, back moves to page 1 instead of exiting; the back view returns to
        // page 0.
        start.onBackPressed();
        assertEquals(1, Start.viewPager.getCurrentItem());
        start.findViewById(R.id.back).performClick();
        assertEquals(0, Start.viewPager.getCurrentItem());

        Start.viewPager.setCurrentItem(1);
        // On page 1, back opens the exit dialog. Rate opens the store page for this app, and no
        // only dismisses the dialog.
        start.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.rate).performClick();
        assertEquals(Uri.parse(STORE + start.getPackageName()), shadowOf(start).getNextStartedActivity().getData());
        dialog.findViewById(R.id.no).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(start.isFinishing());

        start.onBackPressed();
        // Choosing yes in a new exit dialog finishes Start.
        ShadowDialog.getLatestDialog().findViewById(R.id.yes).performClick();
        assertTrue(start.isFinishing());
    }

    @Test
    public void moreAppsListsCachedAppsAndOpensTheirLink() throws Exception {
        // Resets the static list so items from another test do not appear first.
        Start.Tbl_App_arr = new ArrayList<>();
        // Only create() runs here, so the row can be inserted into Start.db before start and
        // resume fill the list.
        ActivityController<Start> controller = Robolectric.buildActivity(Start.class).create();
        Start.db.execSQL("INSERT INTO Tbl_App(s_id,app_name,package_name,app_account,app_logo,app_banner)VALUES(null,?,?,?,?,?)",
                new Object[]{"Puzzle", STORE + "com.example.puzzle&referrer=utm_source%3Dhome", "Studio", "logo.png", "banner.png"});
        Start start = controller.start().resume().visible().get();
        idle();
        // the hidden network source fails; the error is only logged
        for (int i = 0; i < 200 && ShadowLog.getLogsForTag("e==>").isEmpty(); i++) {
            Thread.sleep(50);
            idle();
        }
        assertFalse(ShadowLog.getLogsForTag("e==>").isEmpty());

        // Position 0 must be the inserted row, with its name as the title and a loaded icon;
        // clicking it opens the stored link with ACTION_VIEW.
        View item = HomeFragment.recyclerView.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Puzzle", text(item, R.id.title1));
        assertNotNull(((ImageView) item.findViewById(R.id.icon1)).getDrawable());
        item.performClick();
        Intent open = shadowOf(start).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals(Uri.parse(STORE + "com.example.puzzle&referrer=utm_source%3Dhome"), open.getData());
    }

    @Test
    public void myCreationsListsVideosSharesAndDeletes() throws Exception {
        FileProviderCache.clear();
        File dir = new File(Environment.getExternalStorageDirectory(), "Candy Selfie Camera");
        dir.mkdirs();
        File video = new File(dir, "clip.mp4");
        // A 2048-byte mp4 is listed. The 100-byte mp4 and the png are not, leaving one video.
        Files.write(video.toPath(), new byte[2048]);
        Files.write(new File(dir, "tiny.mp4").toPath(), new byte[100]);
        Files.write(new File(dir, "photo.png").toPath(), new byte[2048]);

        Start start = Robolectric.buildActivity(Start.class).setup().get();
        idle();
        start.findViewById(R.id.creation).performClick();
        // Opens Appy_Creation from the exact intent Start fired for the creation button.
        Appy_Creation creation = Robolectric.buildActivity(Appy_Creation.class, shadowOf(start).getNextStartedActivity()).setup().get();
        idle();
        RecyclerView list = (RecyclerView) creation.findViewById(R.id.rv_mycreation);
        assertEquals(2, list.getAdapter().getItemCount()); // the video and one ad slot
        View item = list.findViewHolderForAdapterPosition(0).itemView;
        // 2048 bytes divided by 1024 gives the label 2.00 KB.
        assertEquals("2.00 KB", text(item, R.id.img_size));

        item.findViewById(R.id.imgShare).performClick();
        // The share chooser's inner intent carries the video's FileProvider Uri.
        Intent share = shadowOf(creation).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(FileProvider.getUriForFile(creation, creation.getPackageName() + ".provider", video), share.getParcelableExtra(Intent.EXTRA_STREAM));

        item.findViewById(R.id.imgDelete).performClick();
        // Confirming the delete dialog removes the file and shows a toast.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(video.exists());
        assertEquals("Video deleted...", ShadowToast.getTextOfLatestToast());
    }
}
