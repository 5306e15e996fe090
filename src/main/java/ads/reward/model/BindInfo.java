/*
 * Records which payout accounts are bound; each int flag means bound only when it equals 1.
 */
package ads.reward.model;

public class BindInfo {
    public int alipay;
    public int wechat;

    public boolean isBindAliPay() {
        return alipay == 1;
    }

    public boolean isBindWechat() {
        return wechat == 1;
    }
}
