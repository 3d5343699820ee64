// Stand-in for a pooled-object type of a Lottie copy (compile-level).
package pool;

public interface Poolable {
}
