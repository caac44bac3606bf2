/*
 * Builds the app folder path under external storage and creates the folder on every call. File
 * drops the trailing slash from the folder name, so callers add their own separator before a file
 * name.
 */
package lorlevik.candyselfiecamera.beautyselfieeditor;

import android.os.Environment;

import java.io.File;

public class StorageUtil {
    /** The app folder under external storage, created when missing. */
    public static String getSaveDirectory() {
        File dir = new File(Environment.getExternalStorageDirectory(), AppConstants.APP_FOLDER_NAME);
        dir.mkdirs();
        return dir.getPath();
    }
}
