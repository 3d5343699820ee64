// Stand-in for an SDK request response-listener type (compile-level).
package request;

public interface ResponseListener<T> {
}
