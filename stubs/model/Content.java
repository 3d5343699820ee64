// Stand-in for Lottie's Content, under a renamed package (compile-level).
package model;

public interface Content {
}
