/*
 * A builder around one ObjectAnimator on View.ROTATION. with() wraps the view, degrees() sets the
 * target angle, build() creates and starts the animator, and cancel() acts on the animator build()
 * made, so build() must come first.
 */
package lorlevik.candyselfiecamera.beautyselfieeditor;

import android.animation.ObjectAnimator;
import android.view.View;

/**
 * Turns a view once by the given angle: build() starts the turn, cancel() stops it at its end
 * angle.
 */
public class RotationAnimator {
    private final View view;
    private float degrees;
    private ObjectAnimator animator;

    private RotationAnimator(View view) {
        this.view = view;
    }

    public static RotationAnimator with(View view) {
        return new RotationAnimator(view);
    }

    public RotationAnimator degrees(float degrees) {
        this.degrees = degrees;
        return this;
    }

    public RotationAnimator build() {
        // Each turn starts from 0 degrees and lasts 1 s. If degrees() was never called the target
        // stays 0 and the view does not move.
        animator = ObjectAnimator.ofFloat(view, View.ROTATION, 0f, degrees).setDuration(1000);
        animator.start();
        return this;
    }

    public void cancel() {
        animator.end();
    }
}
