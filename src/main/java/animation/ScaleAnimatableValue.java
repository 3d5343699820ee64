/*
 * Keyframed ScaleXY value animated by the shared GenericKeyframeAnimation with a second argument
 * of 1. The raw list and the double cast fit that untyped class to the ScaleXY return type.
 */
package animation;

import keyframe.BaseKeyframeAnimation;
import keyframe.GenericKeyframeAnimation;
import value.ScaleXY;

import java.util.List;

public class ScaleAnimatableValue extends BaseAnimatableValue<ScaleXY, ScaleXY> {

  public ScaleAnimatableValue(List<Keyframe<ScaleXY>> keyframes) {
    super(keyframes);
  }

  @Override
  public BaseKeyframeAnimation<ScaleXY, ScaleXY> createAnimation() {
    return (BaseKeyframeAnimation<ScaleXY, ScaleXY>) (BaseKeyframeAnimation)
        new GenericKeyframeAnimation((List) getKeyframes(), 1);
  }
}
