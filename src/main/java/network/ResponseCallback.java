/*
 * Receives fetch results: body text on success, a message on error.
 */
package network;

public interface ResponseCallback {
    public void onSuccess(Object response);

    public void onError(String error);
}
