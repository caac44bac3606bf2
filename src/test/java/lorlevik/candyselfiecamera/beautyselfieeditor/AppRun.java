/*
 * Walks the app screen by screen. It resolves the launcher activity from the package manager, then
 * for the current intent builds the activity, runs queued main-thread work, draws its window into
 * a bitmap and writes it as n-ClassName.png. It then follows the next activity of this package
 * that the screen started, and the walk ends when a screen starts none.
 */
package lorlevik.candyselfiecamera.beautyselfieeditor;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app under Robolectric (`mvn -B test -Dtest=AppRun`; the normal test run skips it):
 * the activity the manifest marks MAIN/LAUNCHER, then each activity of this package that the
 * current one starts, as the system would. Prints each screen reached and saves a PNG of it under
 * target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppRun {
    @Test
    public void run() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        // Takes the first matching activity; if there is none, get(0) throws and the run fails.
        intent.setClassName(app, app.getPackageManager().queryIntentActivities(intent, 0).get(0).activityInfo.name);
        File dir = new File("target/screens");
        dir.mkdirs();
        for (int n = 1; intent != null; n++) {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            // Runs the work the activity posted during setup, so the drawing shows the settled
            // screen.
            shadowOf(Looper.getMainLooper()).idle();
            View screen = activity.getWindow().getDecorView();
            // Setup lays the decor view out at the configured size, 360 dp x 2 = 720 px wide at
            // xhdpi. Native graphics mode makes draw produce real pixels.
            Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
            screen.draw(new Canvas(bitmap));
            File png = new File(dir, n + "-" + type.getSimpleName() + ".png");
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screen " + n + ": " + type.getName() + " -> " + png);
            do {
                // Each call consumes one started intent. Implicit intents and those for other
                // packages are skipped, and only the first one for this package is followed.
                intent = shadowOf(activity).getNextStartedActivity();
            } while (intent != null && (intent.getComponent() == null || !app.getPackageName().equals(intent.getComponent().getPackageName())));
        }
    }
}
