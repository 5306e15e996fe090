package app.module;

/**
 * Red dot / tip bubble data of one bottom tab, kept in preferences as JSON under
 * "TAB_DOT_KEY_PREFIX_" + tabKey (altKey when tabKey is empty). index -1 marks a consumed dot.
 */
public class InfoLoader {
    public String tabKey;
    public String altKey;
    public String tipText;
    public int index;
    public boolean hasDot;
}
