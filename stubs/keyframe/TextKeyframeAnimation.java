// Stand-in for Lottie's TextKeyframeAnimation, under a renamed package (compile-level).
package keyframe;

import java.util.List;
import text.TextDocument;

public class TextKeyframeAnimation extends BaseKeyframeAnimation<TextDocument, TextDocument> {
    /**
     * The keyframe list is ignored here; Lottie keeps it to pick documents.
     */
    public TextKeyframeAnimation(List<?> keyframes) {
    }
}
