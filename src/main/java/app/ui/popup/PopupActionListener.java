/*
 * Callback for popup outcomes, passing one of the ACTION_ codes or a permission result as strings.
 */
package app.ui.popup;

public interface PopupActionListener {
    int ACTION_CONFIRM = 1;
    int ACTION_CLOSE = 2;
    int ACTION_SKIP = 3;
    int ACTION_RETRY = 4;
    int ACTION_DISMISS = 5;
    int ACTION_NONE = 0;

    void onActionChanged(int action);

    void onPermissionResult(String permission, String status, String message);
}
