/*
 * Keyframed point value; each createAnimation call wraps the PointF keyframes in a new
 * PointKeyframeAnimation that outputs PointF.
 */
package animation;

import android.graphics.PointF;

import keyframe.BaseKeyframeAnimation;
import keyframe.PointKeyframeAnimation;

import java.util.List;

public class PointFAnimatableValue extends BaseAnimatableValue<PointF, PointF> {

  public PointFAnimatableValue(List<Keyframe<PointF>> keyframes) {
    super(keyframes);
  }

  @Override public BaseKeyframeAnimation<PointF, PointF> createAnimation() {
    return new PointKeyframeAnimation(getKeyframes());
  }
}
