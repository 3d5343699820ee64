// Stand-in for a renamed function interface of a library (compile-level).
package m;

public interface a_2 {
    Object apply(Object a);
}
