/*
 * Two-outcome callback: success carries no data, and failure carries a message string.
 */
package app.ads3;

public interface AdLoadCallback {
    void onSuccess();
    void onFailure(String message);
}
