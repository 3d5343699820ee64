// Stand-in for Lottie's opacity keyframe animation, under a renamed package (compile-level).
package keyframe;

import java.util.List;

public class OpacityKeyframeAnimation extends BaseKeyframeAnimation<Integer, Integer> {
    /**
     * The keyframe list is ignored here; Lottie keeps it to interpolate opacity.
     */
    public OpacityKeyframeAnimation(List<?> keyframes) {
    }
}
