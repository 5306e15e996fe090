package app.net;

/**
 * 一个 HTTP 头：名称和值。
 */
public final class ParamHint {

    private final String name;
    private final String value;

    public ParamHint(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
