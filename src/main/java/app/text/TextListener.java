/*
 * A listener with two callbacks, onTextShown and loadPage, each given a word.
 */
package app.text;

public interface TextListener {
    public void onTextShown(String word);
    public void loadPage(String word);
}
