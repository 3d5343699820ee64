// Stand-in for Lottie's IntegerKeyframeAnimation, under a renamed package (compile-level).
package keyframe;

import java.util.List;

public class IntegerKeyframeAnimation extends BaseKeyframeAnimation<Integer, Integer> {
    /**
     * The keyframe list is ignored here; Lottie keeps it to interpolate values.
     */
    public IntegerKeyframeAnimation(List<?> keyframes) {
    }
}
