/*
 * Saves a bitmap as a JPEG named after the current time in milliseconds, inside the folder
 * StorageUtil returns. It then records the path for the share screen and hands the file to the
 * media scanner.
 */
package lorlevik.candyselfiecamera.beautyselfieeditor;

import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.util.Log;

import java.io.BufferedOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageSaver {
    /**
     * Writes the bitmap as a JPEG into the app folder before returning, so that the caller may
     * recycle it, and makes the file the one the share screen shows. Returns the path, or null
     * when the write fails.
     */
    public static String save(Bitmap bmp) {
        String path = StorageUtil.getSaveDirectory() + "/" + System.currentTimeMillis() + ".jpg";
        try {
            BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(path));
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, bos);
            bos.close();
        } catch (IOException e) {
            Log.e("ImageSaver", "save failed: " + path, e);
            return null;
        }
        // This line runs only after a successful write, so a failed save leaves the previous path
        // in place.
        AppConstants.IMAGE_FILE_PATH = path;
        scanFile(path, true);
        return path;
    }

    /** Adds the file to the media store; isImage tells the scanner its type. */
    public static void scanFile(String path, boolean isImage) {
        // CamActivity.context must already be set. With a null type array the scanner takes the
        // type from the .jpg extension, and no completion callback is given.
        MediaScannerConnection.scanFile(CamActivity.context, new String[]{path},
                isImage ? new String[]{"image/jpeg"} : null, null);
    }
}
