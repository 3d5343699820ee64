/*
 * Callback for a successful task, typed by its result; BlockingListener implements it as a raw
 * type.
 */
package tasks;

public interface SuccessListener<ResultT> {

    void onSuccess(ResultT result);
}
