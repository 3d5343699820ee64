/*
 * Shows seven scan rows in a container that starts seven row-heights above its resting place.
 * animateIn slides the container down by one row-height, and when the slide starts, startRotation
 * spins the icon of the row chosen by stepIndex. ScanItemRotateListener receives both the
 * container and that icon. This class reads stepIndex but does not change it. On detach, the slide
 * and the spin animators are cancelled.
 */
package com.mirilio.wifi.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import scanning.ScanItemRotateListener;

import com.rallemex.gamebooster.R;
import com.bytedance.sdk.component.adexpress.dynamic.animation.a.m_2;

public class WifiScanItemContainerView extends LinearLayout {

    public ObjectAnimator rotateAnimator;
    public View scanItem1;
    public View scanItem2;
    public View scanItem3;
    public View scanItem4;
    public View scanItem5;
    public View scanItem6;
    public View scanItem7;
    /**
     * Values 0 to 5 select scanItem1 to scanItem6. Any other value, including a negative one,
     * selects scanItem7.
     */
    public int stepIndex = 0;
    public ObjectAnimator translateAnimator;
    /**
     * One row step, in pixels, taken from dimen ays. The container is 7 units tall and starts at
     * -7 units.
     */
    public float unitSize;
    public View progressContainer;

    public WifiScanItemContainerView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        this.unitSize = this.getResources().getDimension(R.dimen.ays);
        // For example, with unitSize 48 the container starts at translationY -336 and each slide
        // adds 48.
        this.setTranslationY(this.unitSize * (-7f));
    }

    /**
     * Each call replaces rotateAnimator without cancelling the previous one here. Only the newest
     * animator is cancelled on detach.
     */
    public static void startRotation(WifiScanItemContainerView wifiScanItemContainerView) {
        View scanItem;
        switch (wifiScanItemContainerView.stepIndex) {
            case 0:
                scanItem = wifiScanItemContainerView.scanItem1;
                break;
            case 1:
                scanItem = wifiScanItemContainerView.scanItem2;
                break;
            case 2:
                scanItem = wifiScanItemContainerView.scanItem3;
                break;
            case 3:
                scanItem = wifiScanItemContainerView.scanItem4;
                break;
            case 4:
                scanItem = wifiScanItemContainerView.scanItem5;
                break;
            case 5:
                scanItem = wifiScanItemContainerView.scanItem6;
                break;
            default:
                scanItem = wifiScanItemContainerView.scanItem7;
                break;
        }
        final ImageView imageView = scanItem.findViewById(R.id.o7);
        wifiScanItemContainerView.rotateAnimator = ObjectAnimator.ofFloat(imageView, "rotation", 0f, 360f);
        wifiScanItemContainerView.rotateAnimator.setDuration(800);
        // the last item keeps spinning
        if (wifiScanItemContainerView.stepIndex == 6) {
            // Only stepIndex 6 repeats forever. Values above 6 also select scanItem7 but spin just
            // once, for 800 ms.
            wifiScanItemContainerView.rotateAnimator.setRepeatMode(ValueAnimator.RESTART);
            wifiScanItemContainerView.rotateAnimator.setRepeatCount(ValueAnimator.INFINITE);
        }
        m_2.a(wifiScanItemContainerView.rotateAnimator);
        wifiScanItemContainerView.rotateAnimator.addListener(new ScanItemRotateListener(wifiScanItemContainerView, imageView));
        wifiScanItemContainerView.rotateAnimator.start();
    }

    public final void animateIn(final View view) {
        // With a single value, the animation starts from the view's current translationY. The
        // target is fixed when animateIn is called, for example -336 + 48 = -288.
        this.translateAnimator = ObjectAnimator.ofFloat(view, "translationY", new float[]{view.getTranslationY() + this.unitSize});
        this.translateAnimator.setStartDelay(200);
        this.translateAnimator.setDuration(500);
        m_2.a(this.translateAnimator);
        this.translateAnimator.addListener(new AnimatorListenerAdapter() {
            public void onAnimationEnd(Animator animator) {
                super.onAnimationEnd(animator);
            }

            // The rotation is triggered from the slide's start callback, not its end, so the slide
            // and the spin overlap.
            public void onAnimationStart(Animator animator) {
                super.onAnimationStart(animator);
                WifiScanItemContainerView.startRotation(WifiScanItemContainerView.this);
            }
        });
        this.translateAnimator.start();
    }

    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Listeners are removed after cancel, so they still receive the cancel and end callbacks
        // that cancel fires.
        if (translateAnimator != null) {
            translateAnimator.cancel();
            translateAnimator.removeAllListeners();
        }
        if (rotateAnimator != null) {
            rotateAnimator.cancel();
            rotateAnimator.removeAllListeners();
        }
    }

    public void onFinishInflate() {
        super.onFinishInflate();
        this.scanItem1 = findViewById(R.id.nt);
        ((TextView) this.scanItem1.findViewById(R.id.ol)).setText(R.string.sl);
        this.scanItem2 = findViewById(R.id.nu);
        ((TextView) this.scanItem2.findViewById(R.id.ol)).setText(R.string.sm);
        this.scanItem3 = findViewById(R.id.nr);
        ((TextView) this.scanItem3.findViewById(R.id.ol)).setText(R.string.sj);
        this.scanItem4 = findViewById(R.id.nq);
        ((TextView) this.scanItem4.findViewById(R.id.ol)).setText(R.string.si);
        this.scanItem5 = findViewById(R.id.nx);
        ((TextView) this.scanItem5.findViewById(R.id.ol)).setText(R.string.so);
        this.scanItem6 = findViewById(R.id.ns);
        ((TextView) this.scanItem6.findViewById(R.id.ol)).setText(R.string.sk);
        this.scanItem7 = findViewById(R.id.nw);
        ((TextView) this.scanItem7.findViewById(R.id.ol)).setText(R.string.sn);
        this.progressContainer = findViewById(R.id.pk);
        // The first slide is started as soon as the children are bound, before this view is laid
        // out.
        animateIn(this);
        // The cast requires FrameLayout.LayoutParams. The height is set to 7 units and truncated
        // to an int, for example 7 × 48.5 = 339.5 becomes 339.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) getLayoutParams();
        layoutParams.height = (int) (7.0f * this.unitSize);
        setLayoutParams(layoutParams);
        // progressContainer is given the same 7-unit height so that it matches this container.
        ViewGroup.LayoutParams layoutParams2 = progressContainer.getLayoutParams();
        layoutParams2.height = (int) (7.0f * this.unitSize);
        progressContainer.setLayoutParams(layoutParams2);
    }
}
