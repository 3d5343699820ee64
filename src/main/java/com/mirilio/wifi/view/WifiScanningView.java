/*
 * Runs a looping scan animation after the first layout pass. The outer ring turns clockwise once
 * every 10 s, the inner ring turns counterclockwise once every 2 s, and a value from 0 to 100 that
 * restarts every 2 s is passed to ScanningUpdateListener. All three run together forever until the
 * view is detached.
 */
package com.mirilio.wifi.view;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import androidx.percentlayout.widget.PercentFrameLayout;

import scanning.ScanningUpdateListener;

import com.rallemex.gamebooster.R;

public class WifiScanningView extends PercentFrameLayout {

    public AnimatorSet animatorSet;
    public ImageView outerRing;
    public ImageView innerRing;
    public ImageView centerIcon;

    public WifiScanningView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
    }

    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // animatorSet stays null until the first global layout, so detaching before then leaves
        // nothing to cancel.
        if (animatorSet != null) {
            animatorSet.cancel();
            animatorSet.removeAllListeners();
        }
    }

    public void onFinishInflate() {
        super.onFinishInflate();
        this.outerRing = findViewById(R.id.od);
        this.innerRing = findViewById(R.id.o8);
        this.centerIcon = findViewById(R.id.om);
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            public void onGlobalLayout() {
                // The listener removes itself first, so the set is built only once. Without this,
                // each later layout pass would start another set.
                getViewTreeObserver().removeOnGlobalLayoutListener(this);
                ObjectAnimator animator1 = ObjectAnimator.ofFloat(WifiScanningView.this.outerRing, 
                        "rotation", new float[]{0f, 360f});
                animator1.setDuration(10000);
                animator1.setRepeatCount(ObjectAnimator.INFINITE);
                animator1.setRepeatMode(ObjectAnimator.RESTART);
                ObjectAnimator animator2 = ObjectAnimator.ofFloat(innerRing, "rotation", new float[]{0f, -360f});
                animator2.setDuration(2000);
                animator2.setRepeatCount(ObjectAnimator.INFINITE);
                animator2.setRepeatMode(ObjectAnimator.RESTART);
                ValueAnimator animator3 = ValueAnimator.ofFloat(0f, 100f);
                animator3.setRepeatMode(ObjectAnimator.RESTART);
                animator3.setRepeatCount(ObjectAnimator.INFINITE);
                animator3.setDuration(2000);
                animator3.addUpdateListener(new ScanningUpdateListener(WifiScanningView.this));
                animatorSet = new AnimatorSet();
                // The set's interpolator is applied to all three children, so both rings turn at a
                // constant speed and the value rises linearly.
                animatorSet.setInterpolator(new LinearInterpolator());
                animatorSet.play(animator1).with(animator2).with(animator3);
                // The delay applies once, before the three animators start together. Later repeats
                // restart with no delay.
                animatorSet.setStartDelay(300);
                animatorSet.start();
            }
        });
    }
}
