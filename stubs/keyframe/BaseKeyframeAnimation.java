// Stand-in for Lottie's BaseKeyframeAnimation, under a renamed package (compile-level).
package keyframe;

public class BaseKeyframeAnimation<K, A> {
}
