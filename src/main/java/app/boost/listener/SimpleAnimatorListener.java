package app.boost.listener;

import android.animation.AnimatorListenerAdapter;

/**
 * Animator listener with empty methods; subclasses override what they need.
 */
public class SimpleAnimatorListener extends AnimatorListenerAdapter {
}
