// Stand-in for functional.Function (obfuscated function interface), compile-level only.
package functional;

public interface Function {
    Object apply(Object value);
}
