/*
 * Keyframed integer value; each createAnimation call wraps the keyframe list in a new
 * IntegerKeyframeAnimation.
 */
package animation;

import keyframe.BaseKeyframeAnimation;
import keyframe.IntegerKeyframeAnimation;

import java.util.List;

public class IntegerAnimatableValue extends BaseAnimatableValue<Integer, Integer> {

  public IntegerAnimatableValue(List<Keyframe<Integer>> keyframes) {
    super(keyframes);
  }

  @Override public BaseKeyframeAnimation<Integer, Integer> createAnimation() {
    return new IntegerKeyframeAnimation(getKeyframes());
  }
}
