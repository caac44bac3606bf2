/*
 * Static names and paths shared between screens. ImageSaver.save writes IMAGE_FILE_PATH after each
 * successful write and the share screen reads it, so it always names whichever picture was saved
 * last.
 */
package lorlevik.candyselfiecamera.beautyselfieeditor;

/**
 * Names shared by the screens that save a picture and the share screen that shows it.
 */
public class AppConstants {
    public static final String EXTRA_IMAGE_PATH = "image_path";
    /** Folder under external storage; callers append a file name to it. */
    public static final String APP_FOLDER_NAME = "Candy Selfie Camera/";
    /** Asset folder of the collage stickers. */
    public static final String ASSET_DIR = "stickers/";
    /** Path of the last saved picture, which the share screen shows. */
    public static String IMAGE_FILE_PATH;
    public static String LAST_SAVED_FILE;
}
