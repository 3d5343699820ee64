// Stand-in for Lottie's colour value type, under a renamed package (compile-level).
package content;

public class ColorValue {
}
