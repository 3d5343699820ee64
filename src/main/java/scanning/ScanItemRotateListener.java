/*
 * Listener on a scan item's rotation animator. On a normal end it activates the icon, advances the
 * container's stepIndex and calls animateIn, chaining the items one after another.
 */
package scanning;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.widget.ImageView;

import com.mirilio.wifi.view.WifiScanItemContainerView;

/**
 * Ends one scan item's spin: marks its icon done and slides the column down to the next item.
 * An end that follows a cancel (the view being detached) is ignored.
 */
public class ScanItemRotateListener extends AnimatorListenerAdapter {
    public final WifiScanItemContainerView container;
    public final ImageView icon;
    public boolean cancelled = false;

    public ScanItemRotateListener(WifiScanItemContainerView container, ImageView icon) {
        this.container = container;
        this.icon = icon;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        // Animator calls onAnimationEnd after onAnimationCancel, so this flag is what keeps a
        // cancelled spin from advancing.
        cancelled = true;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (cancelled) {
            return;
        }
        icon.setActivated(true);
        // The index grows before animateIn runs, so that call sees the new step.
        container.stepIndex++;
        container.animateIn(container);
    }
}
