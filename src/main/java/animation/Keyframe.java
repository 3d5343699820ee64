/*
 * Holds one keyframe's start and end values, its frame range and its easing, and turns frames into
 * progress within the composition. getStartProgress and getEndProgress compute their result on
 * first call and cache it in startProgress and endProgress, with Float.MIN_VALUE marking "not yet
 * computed"; getEndProgress builds on getStartProgress. containsProgress tests a progress against
 * that cached range. Without a composition, progress always spans 0 to 1.
 */
package animation;

import android.graphics.PointF;
import android.view.animation.Interpolator;

import com.airbnb.lottie.LottieComposition;

import org.jetbrains.annotations.Nullable;

/**
 * Object wrapper for all data associated with a single keyframe.
 */
public class Keyframe<T> {
  public final LottieComposition composition;
  public final @Nullable T startValue;
  public @Nullable T endValue;
  public final @Nullable Interpolator interpolator;
  public final float startFrame;
  /**
   * A null endFrame makes the keyframe run to the end, so getEndProgress gives 1.
   */
  public @Nullable Float endFrame;

  public @Nullable final Interpolator xInterpolator;
  public @Nullable final Interpolator yInterpolator;

  public @Nullable PointF pathStartPoint;
  public @Nullable PointF pathEndPoint;

  /**
   * Float.MIN_VALUE means "not yet computed"; the getters replace it on first use.
   */
  public float startProgress = Float.MIN_VALUE;
  public float endProgress = Float.MIN_VALUE;

  public float cachedStartFloat = -3.9876458E06F;
  public float cachedEndFloat = -3.9876458E06F;

  public int cachedStartInt = 784923401;
  public int cachedEndInt = 784923401;

  public Keyframe(
      LottieComposition composition,
      @Nullable T startValue,
      @Nullable T endValue,
      @Nullable Interpolator interpolator,
      float startFrame,
      @Nullable Float endFrame) {
    this.pathStartPoint = null;
    this.pathEndPoint = null;
    this.composition = composition;
    this.startValue = startValue;
    this.endValue = endValue;
    this.interpolator = interpolator;
    this.xInterpolator = null;
    this.yInterpolator = null;
    this.startFrame = startFrame;
    this.endFrame = endFrame;
  }

  /**
   * Used when x and y ease separately; the shared interpolator stays null.
   */
  public Keyframe(LottieComposition composition, @Nullable T startValue,
                    @Nullable T endValue,
                    @Nullable Interpolator xInterpolator,
                    @Nullable Interpolator yInterpolator,
                    float startFrame,
                    @Nullable Float endFrame) {
    this.pathStartPoint = null;
    this.pathEndPoint = null;
    this.composition = composition;
    this.startValue = startValue;
    this.endValue = endValue;
    this.interpolator = null;
    this.xInterpolator = xInterpolator;
    this.yInterpolator = yInterpolator;
    this.startFrame = startFrame;
    this.endFrame = endFrame;
  }

  public Keyframe(LottieComposition composition, @Nullable T startValue,
                   @Nullable T endValue,
                   @Nullable Interpolator interpolator,
                   @Nullable Interpolator xInterpolator,
                   @Nullable Interpolator yInterpolator,
                   float startFrame,
                   @Nullable Float endFrame) {
    this.pathStartPoint = null;
    this.pathEndPoint = null;
    this.composition = composition;
    this.startValue = startValue;
    this.endValue = endValue;
    this.interpolator = interpolator;
    this.xInterpolator = xInterpolator;
    this.yInterpolator = yInterpolator;
    this.startFrame = startFrame;
    this.endFrame = endFrame;
  }

  /**
   * Static keyframe with no composition: it covers progress 0 to 1, and isHold is true because no
   * interpolator is set.
   */
  public Keyframe(T value) {
    this.pathStartPoint = null;
    this.pathEndPoint = null;
    this.composition = null;
    this.startValue = value;
    this.endValue = value;
    this.interpolator = null;
    this.xInterpolator = null;
    this.yInterpolator = null;
    this.startFrame = Float.MIN_VALUE;
    this.endFrame = Float.MAX_VALUE;
  }

  public boolean containsProgress(float progress) {
    // The range is half-open, so a keyframe spanning 0.5 to 1.0 does not contain 1.0.
    return progress >= getStartProgress() && progress < getEndProgress();
  }

  /**
   * Returns true when no interpolator is set, so the value is held.
   */
  public boolean isHold() {
    return interpolator == null && xInterpolator == null && yInterpolator == null;
  }


  public float getEndProgress() {
    // Without a composition, endFrame is ignored.
    if (composition == null) {
      return 1f;
    } else if (endProgress == Float.MIN_VALUE) {
      if (endFrame == null) {
        endProgress = 1f;
      } else {
        float startProgress = getStartProgress();
        // E.g. startFrame 30, endFrame 50, getDurationFrames() 40 and start progress 0.5 give 0.5 + 20
        // / 40 = 1.0.
        float durationFrames = endFrame - startFrame;
        float durationProgress = durationFrames / composition.getDurationFrames();
        endProgress = startProgress + durationProgress;
      }
    }
    return endProgress;
  }

  /**
   * The first call divides by composition.getDurationFrames() and stores the result; later calls
   * return the cached field.
   */
  public float getStartProgress() {
    if (composition == null) {
      return 0f;
    } else if (startProgress == Float.MIN_VALUE) {
      // E.g. startFrame 30, getStartFrame() 10 and getDurationFrames() 40 give (30 - 10) / 40 = 0.5.
      startProgress = (startFrame - composition.getStartFrame()) / composition.getDurationFrames();
    }
    return startProgress;
  }

  /**
   * The x and y interpolators and the path points are left out of the text.
   */
  public String toString() {
    return "Keyframe{" + "startValue=" + startValue + ", endValue=" + endValue + ", startFrame=" +
        startFrame + ", endFrame=" + endFrame + ", interpolator=" + interpolator + '}';
  }
}
