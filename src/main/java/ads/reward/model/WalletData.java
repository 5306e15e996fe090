/*
 * Bundles wallet data: check-in extras, bound-account flags, the coin options for withdrawal, and
 * two int values.
 */
package ads.reward.model;

import java.util.List;

public class WalletData {

    /**
     * 额外功能
     */
    public CheckInInfo additional;

    public BindInfo bind;

    /**
     * 支持的提现消费金币
     */
    public List<CoinInfo> list;

    /**
     * 今日已经看视频次数
     */
    @Deprecated
    public int todayVideoTime;

    public int wechat;


}
