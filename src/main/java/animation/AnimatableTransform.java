/*
 * Holds the animatable properties of a transform: anchor point, position, scale, rotation,
 * opacity, skew, skew angle, and start and end opacity. Each is stored in a public final field
 * exactly as passed, and any of them may be null. The no-argument constructor leaves all nine
 * null. Opacity uses integer keyframes, while startOpacity and endOpacity use float keyframes.
 */
package animation;

import android.graphics.PointF;

import com.airbnb.lottie.m_2;

import content.ContentModel;
import context.AnimationContext;
import model.AnimatablePathValue;
import model.Content;

public class AnimatableTransform implements ContentModel {
  public final AnimatablePathValue anchorPoint;
  /**
   * Typed as the interface, so it can take either a PointFAnimatableValue or a
   * SplitDimensionPathValue, which animates x and y separately.
   */
  public final AnimatableValue<PointF, PointF> position;
  public final ScaleAnimatableValue scale;
  public final FloatAnimatableValue rotation;
  public final OpacityAnimatableValue opacity;
  public final FloatAnimatableValue skew;
  public final FloatAnimatableValue skewAngle;
  public final FloatAnimatableValue startOpacity;
  public final FloatAnimatableValue endOpacity;

  public AnimatableTransform() {
    this(null, null, null, null, null, null, null, null, null);
  }

  public AnimatableTransform(
      AnimatablePathValue anchorPoint,
      AnimatableValue<PointF, PointF> position,
      ScaleAnimatableValue scale,
      FloatAnimatableValue rotation,
      OpacityAnimatableValue opacity,
      FloatAnimatableValue skew,
      FloatAnimatableValue skewAngle,
      FloatAnimatableValue startOpacity,
      FloatAnimatableValue endOpacity) {
    this.anchorPoint = anchorPoint;
    this.position = position;
    this.scale = scale;
    this.rotation = rotation;
    this.opacity = opacity;
    this.skew = skew;
    this.skewAngle = skewAngle;
    this.startOpacity = startOpacity;
    this.endOpacity = endOpacity;
  }

  @Override
  public Content toContent(m_2 drawable, AnimationContext context) {
    return null;
  }
}
