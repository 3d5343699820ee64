// Stand-in for Lottie's PointKeyframeAnimation, under a renamed package (compile-level).
package keyframe;

import android.graphics.PointF;
import java.util.List;

public class PointKeyframeAnimation extends BaseKeyframeAnimation<PointF, PointF> {
    /**
     * The keyframe list is ignored here; Lottie keeps it to interpolate points.
     */
    public PointKeyframeAnimation(List<?> keyframes) {
    }
}
