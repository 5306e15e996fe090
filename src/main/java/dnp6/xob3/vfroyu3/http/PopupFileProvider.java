/*
 * Declares a FileProvider subclass that adds no behaviour of its own.
 */
package dnp6.xob3.vfroyu3.http;

import androidx.core.content.FileProvider;

public class PopupFileProvider extends FileProvider {

    public PopupFileProvider() {
        super();
    }
}
