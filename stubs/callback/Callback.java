// Stand-in for a library callback interface (compile-level).
package callback;

public interface Callback {
}
