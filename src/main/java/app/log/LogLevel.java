package app.log;

/**
 * How much {@link ParamHint} logs: nothing, or the request and response lines.
 */
public enum LogLevel {
    NONE,
    BASIC
}
