// Stand-in for com.library.widget.NumUpTextView (unserved widget library): a TextView counting up to a number.
package com.library.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class NumUpTextView extends TextView {

    public interface AnimEndListener {
        void onProgress(float progress);

        void onAnimEnd();
    }

    private AnimEndListener animEndListener;
    private ValueAnimator animator;

    public NumUpTextView(Context context) {
        super(context);
    }

    public NumUpTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAnimEndListener(AnimEndListener listener) {
        animEndListener = listener;
    }

    public void animateTo(int target, long duration) {
        stopAnimation();
        animator = ValueAnimator.ofInt(0, target);
        animator.setDuration(duration);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setText(String.valueOf(animation.getAnimatedValue()));
                if (animEndListener != null) {
                    animEndListener.onProgress(animation.getAnimatedFraction());
                }
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!cancelled && animEndListener != null) {
                    animEndListener.onAnimEnd();
                }
            }
        });
        animator.start();
    }

    public void stopAnimation() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }
}
