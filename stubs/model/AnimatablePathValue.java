// Stand-in for Lottie's AnimatablePathValue, under a renamed package (compile-level).
package model;

public class AnimatablePathValue {
}
