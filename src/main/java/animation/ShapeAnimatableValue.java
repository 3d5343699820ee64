/*
 * Keyframed shape whose keyframes hold ShapeData, but whose animation, a new PathKeyframeAnimation
 * on each call, outputs Path objects.
 */
package animation;

import android.graphics.Path;

import content.ShapeData;
import keyframe.BaseKeyframeAnimation;
import keyframe.PathKeyframeAnimation;

import java.util.List;

public class ShapeAnimatableValue extends BaseAnimatableValue<ShapeData, Path> {

  public ShapeAnimatableValue(List<Keyframe<ShapeData>> keyframes) {
    super(keyframes);
  }

  @Override public BaseKeyframeAnimation<ShapeData, Path> createAnimation() {
    return new PathKeyframeAnimation(getKeyframes());
  }
}
