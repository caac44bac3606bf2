/*
 * Hands the container to ConfettiManager twice: once as the source of the context and once as the
 * parent the particles are drawn in. The builder's setter chain and animate() then act on this
 * object.
 */
package lorlevik.candyselfiecamera.beautyselfieeditor;

import android.view.ViewGroup;

import com.github.jinatonic.confetti.ConfettiManager;
import com.github.jinatonic.confetti.ConfettiSource;
import com.github.jinatonic.confetti.ConfettoGenerator;

/**
 * A running effect of falling or bursting images, built by NativeAdBuilder.
 */
public class NativeAdHolder extends ConfettiManager {
    NativeAdHolder(ViewGroup container, ConfettoGenerator generator, ConfettiSource source) {
        super(container.getContext(), generator, source, container);
    }
}
