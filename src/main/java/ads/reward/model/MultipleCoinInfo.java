/*
 * Carries coin amounts before and after multiplying, the multiplier, and a button status where 2
 * means doubling.
 */
package ads.reward.model;

public class MultipleCoinInfo {
    /**
     * 放倍前金币数
     */
    public int beforeMultipleCoin;

    /**
     * 放倍后金币数
     */
    public int afterMultipleCoin;

    /**
     * 放倍金币总数
     */
    public int totalCoin;

    /**
     * 放倍的倍数
     */
    public double multipleVector;

    /**
     * 放倍按钮的状态，初始为-1，2表示放倍中
     */
    public int multipleBtnStatus;

    /**
     * Starts at -1 so a new object never reports isDoubling.
     */
    public MultipleCoinInfo() {
        multipleBtnStatus = -1;
    }

    public boolean isDoubling(){
        return multipleBtnStatus == 2;
    }
}
