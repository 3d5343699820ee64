// Stand-in for an arch-library Function interface (compile-level).
package arch;

public interface Function {
    Object apply(Object value);
}
