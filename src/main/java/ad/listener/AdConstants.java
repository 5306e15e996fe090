/*
 * Groups five integer state codes, numbered one to five, under a nested interface.
 */
package ad.listener;

/**
 * 常量定义
 *
 */
public interface AdConstants {

    interface StatusCodes {
        int STATE_ONE = 1;
        int STATE_TWO = 2;
        int STATE_THREE = 3;
        int STATE_FOUR = 4;
        int STATE_FIVE = 5;
    }

}
