/*
 * Both recording methods have empty bodies, so calls have no effect.
 */
package app.service;

public final class MetricsRecorder {
    private MetricsRecorder() {}

    public static void recordMetric(float metric, int code, int value) {
    }

    public static void recordTimestamp(long timestamp, int value, long duration, int level) {
    }
}
