/*
 * Contract for an animatable property: its keyframes, a static check, and creation of its running
 * animation.
 */
package animation;

import keyframe.BaseKeyframeAnimation;

import java.util.List;

public interface AnimatableValue<K, A> {
  BaseKeyframeAnimation<K, A> createAnimation();

  List<Keyframe<K>> getKeyframes();

  boolean isStatic();
}
