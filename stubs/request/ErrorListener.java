// Stand-in for an SDK request error-listener type (compile-level).
package request;

public interface ErrorListener<T> {
}
