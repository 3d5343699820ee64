// Stand-in for Lottie's FloatKeyframeAnimation, under a renamed package (compile-level).
package keyframe;

import java.util.List;

public class FloatKeyframeAnimation extends BaseKeyframeAnimation<Float, Float> {
    /**
     * The keyframe list is ignored here; Lottie keeps it to interpolate values.
     */
    public FloatKeyframeAnimation(List<?> keyframes) {
    }
}
