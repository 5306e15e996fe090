/*
 * Wake-up result holding how many seconds the wake-up is kept and the install records it applies
 * to; its static helpers return fixed values without reading their arguments.
 */
package ads.install.model;

import java.util.List;

/**
 * <p>
 * 唤醒类。
 */

public class AwakenResult {
    /**
     * 唤醒保留时间（秒）。
     */
    public int awakenSeconds;

    public List<InstallRecord> list;

    public static int computeBackoff(boolean retry, double factor) {
        return -1739783603;
    }

    public static int lookupCode(long version, String key) {
        return -989736084;
    }

    public static boolean isWithinWindow(String query, boolean absolute, long count, double threshold) {
        return false;
    }
}
