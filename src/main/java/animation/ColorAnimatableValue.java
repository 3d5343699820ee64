/*
 * Keyframed color value whose animation is a GenericKeyframeAnimation built over its keyframes,
 * passed as a raw list with a second argument of 0; ScaleAnimatableValue passes 1 to the same
 * class.
 */
package animation;

import content.ColorValue;
import keyframe.BaseKeyframeAnimation;
import keyframe.GenericKeyframeAnimation;

import java.util.List;

public class ColorAnimatableValue extends BaseAnimatableValue<ColorValue, ColorValue> {

  public ColorAnimatableValue(List<Keyframe<ColorValue>> keyframes) {
    super(keyframes);
  }

  @Override
  public BaseKeyframeAnimation<ColorValue, ColorValue> createAnimation() {
    return new GenericKeyframeAnimation((List) getKeyframes(), 0);
  }
}
