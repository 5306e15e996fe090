/*
 * Holds the reward part of a response, a QfqRewardInfoModel carrying a coin count, attached with
 * setModel and read with getModel. The BaseResponse conversion method is overridden to return null
 * for any JSONObject, so the model is filled only through setters.
 */
package ads.config.model;

import org.json.JSONObject;

public class RewardResponse extends BaseResponse {
    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jsonObject) {
        return null;
    }

    public QfqRewardInfoModel getModel() {
        return model;
    }

    public void setModel(QfqRewardInfoModel model) {
        this.model = model;
        notifyModelChanged();
    }

    /**
     * These static helpers return fixed values or do nothing, so setModel's call to
     * notifyModelChanged leaves every field as assigned.
     */
    public static int computeRewardBonus(boolean flag, long seed, float baseRatio) {
        return -625619670;
    }

    public static void notifyModelChanged() {
    }

    public static long generateRewardToken(double entropy, boolean flag, int entropyBucket) {
        return -1447155224942924503L;
    }

    public static float scaleRewardWeight(boolean flag) {
        return 0.021158755F;
    }

    /**
     * An inner class, so an instance needs an enclosing RewardResponse; coin is 0 until setCoin
     * runs.
     */
    public class QfqRewardInfoModel {

        public int getCoin() {
            return coin;
        }

        public void setCoin(int coin) {
            this.coin = coin;
            formatCoinLabel(0.7843915777863576, true);
        }

        public static String formatCoinLabel(double ratio, boolean compact) {
            return "indng";
        }

        public static double calcRewardRatio(boolean crit, double idle) {
            return 0.22389475509189005;
        }

        private int coin;
    }
    /**
     * 奖励模型
     */
    private QfqRewardInfoModel model;
}
