// Stand-in for the failure-listener type of a tasks-library copy (compile-level).
package tasks;

public interface FailureListener {
    void onFailure(Exception e);
}
