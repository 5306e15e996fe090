/*
 * Completion callback for an operation: onSuccess carries no data, onError carries an integer code
 * and a message.
 */
package ads.request;

public interface OperationListener {
    void onSuccess();
    void onError(int code, String message);
}
