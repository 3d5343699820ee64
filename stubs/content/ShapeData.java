// Stand-in for Lottie's ShapeData, under a renamed package (compile-level).
package content;

public class ShapeData {
}
