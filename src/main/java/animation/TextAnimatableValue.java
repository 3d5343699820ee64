/*
 * Keyframed TextDocument value; createAnimation returns a raw-typed TextKeyframeAnimation built
 * from the keyframes, passed as a raw list.
 */
package animation;

import keyframe.BaseKeyframeAnimation;
import keyframe.TextKeyframeAnimation;
import text.TextDocument;

import java.util.List;

public class TextAnimatableValue extends BaseAnimatableValue<TextDocument, TextDocument> {

  public TextAnimatableValue(List<Keyframe<TextDocument>> keyframes) {
    super(keyframes);
  }

  @Override public BaseKeyframeAnimation createAnimation() {
    return new TextKeyframeAnimation((List) getKeyframes());
  }
}
