package download;

/**
 * A downloaded app package waiting to be installed.
 */
public class DownloadInfo {
    public String name;
    public String filePath;
    public String packageName;
}
