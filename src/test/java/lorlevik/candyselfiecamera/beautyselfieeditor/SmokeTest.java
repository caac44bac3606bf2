package lorlevik.candyselfiecamera.beautyselfieeditor;

import static org.junit.Assert.assertEquals;

import android.support.v7.app.AppCompatActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SmokeTest {
    @Test
    public void appName() {
        AppCompatActivity a = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        assertEquals("Candy Selfie Camera", a.getString(R.string.app_name));
    }
}
