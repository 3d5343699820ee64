// Stand-in for Lottie's DocumentData, under a renamed package (compile-level).
package text;

public class TextDocument {
}
