// Stand-in for Lottie's colour and scale keyframe animations, merged under one renamed name (compile-level).
package keyframe;

import java.util.List;

public class GenericKeyframeAnimation<T> extends BaseKeyframeAnimation<T, T> {
    /**
     * Both arguments are ignored here; Lottie keeps the keyframes to interpolate.
     */
    public GenericKeyframeAnimation(List<?> keyframes, int kind) {
    }
}
