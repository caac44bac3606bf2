/*
 * Exposes the Android flashlight permission name as a string constant in a nested permission
 * class.
 */
package lorlevik.candyselfiecamera.beautyselfieeditor;

public final class Manifest {

    public static final class permission {
        public static final String FLASHLIGHT = "android.permission.FLASHLIGHT";
    }
}
