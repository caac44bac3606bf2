/*
 * Static helpers and shared values: a random-integer helper and the screen size that
 * readScreenSize stores for other code to read.
 */
package lorlevik.candyselfiecamera.beautyselfieeditor;

import android.app.Activity;
import android.util.DisplayMetrics;

public class AppUtils {

  public static int screenHeight;
  public static int screenWidth;
  public static String publisherQuery = "Placeholder+Publisher";
  public static String studioName = "Placeholder Maker";
  public static String storeUrlPrefix = "https://play.google.com/store/apps/details?id=";

  public static int randomInt(int min, int max) {
    // Math.random() is in [0, 1), so scaling by max - min + 1 and truncating gives min to max
    // inclusive; for min 2 and max 4 the result is 2, 3 or 4.
    return (int) (Math.random() * (max - min + 1)) + min;
  }

  /**
   * screenWidth and screenHeight stay 0 until this runs.
   */
  public static void readScreenSize(Activity activity) {
    DisplayMetrics displaymetrics = new DisplayMetrics();
    activity.getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);

    AppUtils.screenWidth = displaymetrics.widthPixels;
    AppUtils.screenHeight = displaymetrics.heightPixels;
  }
}
