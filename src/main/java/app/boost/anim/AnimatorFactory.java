/*
 * Builds a float ObjectAnimator on one property of an ImageView and sets its repeat count,
 * duration and start delay in a single call. Both boost pages use it for most of their
 * falling-icon animators. Other settings keep the animator defaults.
 */
package app.boost.anim;

import android.animation.ObjectAnimator;
import android.widget.ImageView;

public final class AnimatorFactory {
    public static ObjectAnimator createFloatAnimator(ImageView target,
                                                     String property,
                                                     float[] values,
                                                     int repeatCount,
                                                     long duration,
                                                     long startDelay) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(target, property, values);
        animator.setRepeatCount(repeatCount);
        animator.setDuration(duration);
        animator.setStartDelay(startDelay);
        return animator;
    }
}
