/*
 * Keyframed opacity held as integers; each createAnimation call wraps the keyframes in a new
 * OpacityKeyframeAnimation rather than the plain integer animation.
 */
package animation;

import keyframe.BaseKeyframeAnimation;
import keyframe.OpacityKeyframeAnimation;

import java.util.List;

public class OpacityAnimatableValue extends BaseAnimatableValue<Integer, Integer> {

  public OpacityAnimatableValue(List<Keyframe<Integer>> keyframes) {
    super(keyframes);
  }

  @Override
  public BaseKeyframeAnimation<Integer, Integer> createAnimation() {
    return new OpacityKeyframeAnimation(getKeyframes());
  }
}
