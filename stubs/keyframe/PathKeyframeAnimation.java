// Stand-in for Lottie's ShapeKeyframeAnimation, under a renamed package (compile-level).
package keyframe;

import android.graphics.Path;
import content.ShapeData;
import java.util.List;

public class PathKeyframeAnimation extends BaseKeyframeAnimation<ShapeData, Path> {
    /**
     * The keyframe list is ignored here; Lottie keeps it to build paths.
     */
    public PathKeyframeAnimation(List<?> keyframes) {
    }
}
