/*
 * Single-method callback interface whose onFinish takes no arguments and returns nothing.
 */
package app.util;

public interface OnFinishListener {
    void onFinish();
}
