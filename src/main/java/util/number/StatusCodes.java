/*
 * Constant holder for two short status codes, success 1 and failure 2.
 */
package util.number;

public interface StatusCodes {
    public static final short STATUS_SUCCESS = 1;
    public static final short STATUS_FAILURE = 2;
}
