/*
 * Callback that reports an operation's outcome, either as a success flag or as an error message.
 */
package app.settings2;

/**
 * 结果监听器接口。
 */
public interface ResultListener {
    void onSuccess(boolean success);
    void onError(String message);
}
