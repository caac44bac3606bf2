/*
 * Reaches FileProvider's private sCache field by reflection and empties the map; tests call
 * clear() before building any provider Uri.
 */
package lorlevik.candyselfiecamera.beautyselfieeditor;

import android.support.v4.content.FileProvider;

import java.lang.reflect.Field;
import java.util.Map;

/** FileProvider caches its roots statically, while each test has its own external storage folder. */
public final class FileProviderCache {
    public static void clear() throws Exception {
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }
}
