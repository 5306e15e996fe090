/*
 * Plain holder for a dialog's title, message, label, description, URL, two flags and a free-form
 * JSON extras object, with setters that return this for chaining.
 */
package app.params;

import org.json.JSONException;
import org.json.JSONObject;

public class DialogParams {

    private String title;
    private boolean visible;
    private String message;
    private String label;
    private String description;
    private String url;
    private boolean enabled;
    /**
     * Null until setExtras or the first putExtra call.
     */
    private JSONObject extras;

    public boolean isEnabled() {
        return enabled;
    }

    public String getUrl() {
        return url;
    }

    public String getDescription() {
        return description;
    }

    public String getLabel() {
        return label;
    }

    public String getMessage() {
        return message;
    }

    public JSONObject getExtras() {
        return extras;
    }

    public DialogParams setUrl(String url) {
        this.url = url;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public DialogParams setMessage(String message) {
        this.message = message;
        computeSeed();
        return this;
    }

    public DialogParams setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public boolean isVisible() {
        return visible;
    }

    public DialogParams setVisible(boolean visible) {
        this.visible = visible;
        computeScale();
        return this;
    }

    /**
     * Creates extras on first use. A null value removes the key instead of storing it, and a
     * JSONException, raised for example by a NaN or infinite number, is printed while the value is
     * skipped.
     */
    public void putExtra(String key, Object value) {
        if (extras == null) {
            extras = new JSONObject();
        }
        try {
            reset();
            extras.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Keeps the given object itself, so later putExtra calls write into the caller's object;
     * passing null makes the next putExtra start a new one.
     */
    public DialogParams setExtras(JSONObject extras) {
        this.extras = extras;
        reset();
        return this;
    }

    public DialogParams setLabel(String label) {
        this.label = label;
        computeScale();
        return this;
    }

    public DialogParams setDescription(String description) {
        this.description = description;
        computeScale();
        return this;
    }

    public DialogParams setTitle(String title) {
        this.title = title;
        reset();
        return this;
    }

    /**
     * These static helpers return fixed values or do nothing and affect no field.
     */
    public static double computeScale() {
        return 0.4490077618341204d;
    }

    public static void reset() {
    }

    public static double computeWeight(long value, String name) {
        return 0.8676279006422566d;
    }

    public static int computeSeed() {
        return -555690593;
    }

}
