/*
 * Single-method callback that reports one boolean result and can be implemented with a lambda.
 */
package app.util5;

/**
 * 布尔回调接口。
 */
public interface BooleanCallback {
    void onResult(boolean success);
}
