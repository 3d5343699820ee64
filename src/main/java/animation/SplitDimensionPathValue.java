/*
 * Animates a point from two independent float values, one per axis. createAnimation builds a
 * separate animation for each axis and combines them in a SplitDimensionPathKeyframeAnimation.
 * There is no single keyframe list, so getKeyframes always throws UnsupportedOperationException.
 * The value counts as static only when both axes are static.
 */
package animation;

import android.graphics.PointF;

import keyframe.BaseKeyframeAnimation;
import keyframe.SplitDimensionPathKeyframeAnimation;

import java.util.List;

public class SplitDimensionPathValue implements AnimatableValue<PointF, PointF> {
  public final FloatAnimatableValue xDimension;
  public final FloatAnimatableValue yDimension;

  public SplitDimensionPathValue(FloatAnimatableValue xDimension,
                                  FloatAnimatableValue yDimension) {
    this.xDimension = xDimension;
    this.yDimension = yDimension;
  }

  @Override public BaseKeyframeAnimation<PointF, PointF> createAnimation() {
    return new SplitDimensionPathKeyframeAnimation(
        xDimension.createAnimation(), yDimension.createAnimation());
  }

  @Override public List<Keyframe<PointF>> getKeyframes() {
    throw new UnsupportedOperationException(
        "Cannot call getKeyframes on AnimatableSplitDimensionPathValue.");
  }

  @Override public boolean isStatic() {
    return xDimension.isStatic() && yDimension.isStatic();
  }
}
