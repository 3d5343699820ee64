/*
 * Callback that receives a Task; ListenerDispatcher implements it to route task outcomes.
 */
package tasks;

public interface CompletionListener {

    void onComplete(Task task);
}
