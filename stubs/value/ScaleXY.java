// Stand-in for Lottie's ScaleXY, under a renamed package (compile-level).
package value;

/**
 * Empty here, unlike Lottie's ScaleXY, which holds x and y scale factors.
 */
public class ScaleXY {
}
