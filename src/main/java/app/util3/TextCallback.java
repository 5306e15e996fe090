/*
 * Single-method callback that is handed a string of text.
 */
package app.util3;

public interface TextCallback {

    void onTextReceived(String text);

}
