package app.result;

/**
 * What an interceptor made of a proxied call; NOT_NEED means the result handler is not told.
 */
public enum ProcessResult {
    NOT_NEED
}
