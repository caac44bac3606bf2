/*
 * Shows the dilog_native layout, then after 100 ms adds one native ad holder built in viewFlipper
 * from frameDrawables and closes itself. The Handler is created on the main thread in onCreate, so
 * the delayed task runs there after onCreate has set both fields.
 */
package lorlevik.candyselfiecamera.beautyselfieeditor;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class Change_Effect extends Activity {
    private ViewGroup viewFlipper  ;

    protected int[] frameDrawables;
    private final List<NativeAdHolder> nativeAds = new ArrayList<>();

    protected NativeAdHolder createNativeAd() {
        return NativeAdBuilder.create(this.viewFlipper, this.frameDrawables).buildDefault();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dilog_native);
        viewFlipper = (ViewGroup) findViewById(R.id.viewflipper);
        frameDrawables = new int[]{
                R.drawable.d3,R.drawable.d4,R.drawable.d5,R.drawable.d6,R.drawable.d7, R.drawable.d12,R.drawable.d15,R.drawable.d16,R.drawable.d17,
                R.drawable.d19,R.drawable.d21,R.drawable.d23,R.drawable.d24,R.drawable.d25,R.drawable.d26,R.drawable.d28
        };
        new Handler().postDelayed(this.delayedAdTask, 100L);
    }

    class AddNativeAdTask implements Runnable {
        final Change_Effect changeEffect;

        AddNativeAdTask(Change_Effect changeEffect) {
            this.changeEffect = changeEffect;
        }

        @Override
        public void run() {
            changeEffect.nativeAds.add(changeEffect.createNativeAd());
            // Calls finish on the enclosing activity, the same instance held in changeEffect.
            finish();
        }
    }
    /**
     * Created during construction, before onCreate; it reads viewFlipper and frameDrawables only
     * when it runs.
     */
    private Runnable delayedAdTask = new AddNativeAdTask(this);

}
