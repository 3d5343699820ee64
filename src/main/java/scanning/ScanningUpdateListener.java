/*
 * Per-frame update that turns the animator's value into the alpha of WifiScanningView.centerIcon.
 */
package scanning;

import android.animation.ValueAnimator;

import com.mirilio.wifi.view.WifiScanningView;

/**
 * Takes the repeating 0 to 100 scan value and fades the centre icon in with it.
 */
public class ScanningUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final WifiScanningView view;

    public ScanningUpdateListener(WifiScanningView view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float value = (Float) animation.getAnimatedValue();
        // Dividing by 100 maps the 0 to 100 range onto alpha 0 to 1, so 40 gives 0.4. The cast
        // requires a float animator.
        view.centerIcon.setAlpha(value / 100f);
    }
}
