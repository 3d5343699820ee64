// Stand-in for Lottie's BaseLayer, under a renamed package (compile-level).
package context;

public class AnimationContext {
}
