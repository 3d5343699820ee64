// Stand-in for Lottie's SplitDimensionPathKeyframeAnimation, under a renamed package (compile-level).
package keyframe;

import android.graphics.PointF;

public class SplitDimensionPathKeyframeAnimation extends BaseKeyframeAnimation<PointF, PointF> {
    /**
     * Both axis animations are ignored here; Lottie combines them into one point.
     */
    public SplitDimensionPathKeyframeAnimation(BaseKeyframeAnimation<Float, Float> x, BaseKeyframeAnimation<Float, Float> y) {
    }
}
