/*
 * Base for animatable values in which one Object field holds either a keyframe list or a bounded
 * queue of reusable Poolable objects, and mode records which. Subclasses built from keyframes get
 * getKeyframes, isStatic and toString from here and supply only createAnimation. The pool methods
 * acquire, newInstance and release serve the other mode.
 */
package animation;

import pool.Poolable;

import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.List;
import java.util.Queue;

public abstract class BaseAnimatableValue<V, O> implements AnimatableValue<V, O> {
  private static final int MAX_POOL_SIZE = 20;
  // 0 when values holds a keyframe list, 1 when it holds a pool of reusable objects
  public final int mode;
  /**
   * Every accessor casts this to the type for its own mode, so calling a method meant for the
   * other mode throws ClassCastException.
   */
  public final Object values;

  public BaseAnimatableValue() {
    mode = 1;
    values = new ArrayDeque<>(MAX_POOL_SIZE);
  }

  public BaseAnimatableValue(List<Keyframe<V>> keyframes) {
    mode = 0;
    values = keyframes;
  }

  @Override public List<Keyframe<V>> getKeyframes() {
    return (List<Keyframe<V>>) values;
  }

  public Poolable acquire() {
    Poolable item = ((Queue<Poolable>) values).poll();
    // On an empty queue poll yields null, so a fresh object comes from newInstance, which throws
    // unless a subclass overrides it.
    return item == null ? newInstance() : item;
  }

  // Overridden by pools to create a new entry when none is free
  public Poolable newInstance() {
    throw new UnsupportedOperationException();
  }

  public void release(Poolable inst) {
    // Keeps at most 20 released objects; a release while 20 are already held drops the object.
    if (((Queue<Poolable>) values).size() < MAX_POOL_SIZE) {
      ((Queue<Poolable>) values).offer(inst);
    }
  }

  @Override public boolean isStatic() {
    List<Keyframe<V>> keyframes = getKeyframes();
    // Static means no keyframes at all, or exactly one keyframe that is a hold; any list of two or
    // more keyframes is not static.
    return keyframes.isEmpty() || keyframes.size() == 1 && keyframes.get(0).isHold();
  }

  @Override
  public String toString() {
    switch (mode) {
      case 0: {
        final StringBuilder sb = new StringBuilder();
        List<Keyframe<V>> keyframes = getKeyframes();
        // With no keyframes the result is the empty string.
        if (!keyframes.isEmpty()) {
          sb.append("values=").append(Arrays.toString(keyframes.toArray()));
        }
        return sb.toString();
      }
      default:
        return super.toString();
    }
  }
}
