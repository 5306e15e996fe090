package vch.qqf.common.loader;

public interface QfqReportEventLoader {
    void reportEvent(String action, String name, String category, String label);

    void reportEvent(String scene, String action, String name, String category, String label);
}
