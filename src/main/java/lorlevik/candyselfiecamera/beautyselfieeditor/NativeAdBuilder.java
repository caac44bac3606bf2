/*
 * Turns a container and a set of drawable resource ids into a running effect from the confetti
 * library. create records the emission point. generator() decodes each drawable once and hands out
 * a random one for each particle. build or buildDefault then configures a NativeAdHolder and
 * starts it at once.
 */
package lorlevik.candyselfiecamera.beautyselfieeditor;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.ViewGroup;

import com.github.jinatonic.confetti.ConfettiSource;
import com.github.jinatonic.confetti.ConfettoGenerator;
import com.github.jinatonic.confetti.confetto.BitmapConfetto;
import com.github.jinatonic.confetti.confetto.Confetto;

import java.util.Random;

/**
 * Builds an effect of the given drawables in a container: a burst from a point (build) or images
 * raining across the whole container (buildDefault).
 */
public class NativeAdBuilder {
    private final ViewGroup container;
    private final int x;
    private final int y;
    private final int[] drawableIds;

    private NativeAdBuilder(ViewGroup container, int x, int y, int[] drawableIds) {
        this.container = container;
        this.x = x;
        this.y = y;
        this.drawableIds = drawableIds;
    }

    public static NativeAdBuilder create(ViewGroup container, int x, int y, int[] drawableIds) {
        return new NativeAdBuilder(container, x, y, drawableIds);
    }

    public static NativeAdBuilder create(ViewGroup container, int[] drawableIds) {
        return new NativeAdBuilder(container, 0, 0, drawableIds);
    }

    private ConfettoGenerator generator() {
        // The drawables are decoded again on every build call. drawableIds must not be empty,
        // because random.nextInt(0) throws.
        final Bitmap[] bitmaps = new Bitmap[drawableIds.length];
        for (int i = 0; i < drawableIds.length; i++) {
            bitmaps[i] = BitmapFactory.decodeResource(container.getResources(), drawableIds[i]);
        }
        return new ConfettoGenerator() {
            public Confetto generateConfetto(Random random) {
                return new BitmapConfetto(bitmaps[random.nextInt(bitmaps.length)]);
            }
        };
    }

    /** A single burst of images from (x, y). */
    public NativeAdHolder build() {
        NativeAdHolder holder = new NativeAdHolder(container, generator(), new ConfettiSource(x, y));
        // Forty images leave at once and none follow. Each has horizontal and vertical speeds of 0
        // plus or minus 400 px/s, spins at 180 plus or minus 180 degrees/s, and is removed after 2
        // s.
        holder.setNumInitialCount(40).setEmissionDuration(0).setVelocityX(0, 400).setVelocityY(0, 400)
                .setRotationalVelocity(180, 180).setTTL(2000).animate();
        return holder;
    }

    /** Images raining from the top edge across the container's width for two seconds. */
    public NativeAdHolder buildDefault() {
        // Before layout the container's width is 0, so the screen width takes over and the line
        // still spans the screen.
        int width = Math.max(container.getWidth(), container.getResources().getDisplayMetrics().widthPixels);
        // With y = -60 each image starts above the top edge. Thirty per second for 2 s gives about
        // 60 images, which fall at 400 plus or minus 100 px/s and live for 4 s.
        NativeAdHolder holder = new NativeAdHolder(container, generator(), new ConfettiSource(0, -60, width, -60));
        holder.setNumInitialCount(0).setEmissionDuration(2000).setEmissionRate(30).setVelocityX(0, 60)
                .setVelocityY(400, 100).setRotationalVelocity(180, 180).setTTL(4000).animate();
        return holder;
    }
}
