/*
 * Keyframed float value; each createAnimation call wraps the keyframe list in a new
 * FloatKeyframeAnimation.
 */
package animation;

import keyframe.BaseKeyframeAnimation;
import keyframe.FloatKeyframeAnimation;

import java.util.List;

public class FloatAnimatableValue extends BaseAnimatableValue<Float, Float> {

  public FloatAnimatableValue(List<Keyframe<Float>> keyframes) {
    super(keyframes);
  }

  @Override public BaseKeyframeAnimation<Float, Float> createAnimation() {
    return new FloatKeyframeAnimation(getKeyframes());
  }
}
