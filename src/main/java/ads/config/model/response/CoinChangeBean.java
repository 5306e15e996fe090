/*
 * Response type for a coin change: it extends BaseResponse with a model that holds a single coin
 * count. jsonObjToJavaBean returns null without reading its input. This class never assigns model,
 * so getModel returns whatever that field holds.
 */
package ads.config.model.response;

import ads.config.model.BaseResponse;

import java.io.Serializable;

import org.json.JSONObject;

public class CoinChangeBean extends BaseResponse {

    private QfqCoinChangeModel model;

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jsObj) {
        return null;
    }

    public QfqCoinChangeModel getModel() {
        return model;
    }

    public static void coinLog(float f, String s) {
    }

    public static double coinRatio(long l) {
        return 0.7464187949157429;
    }

    public static double coinScale(int i, double d) {
        return 0.5277004302828655;
    }

    public static String coinLabel(long l, long l1, String s, boolean z) {
        return "dfjor";
    }

    public class QfqCoinChangeModel implements Serializable {
        private int coin;

        public int getCoin() {
            return coin;
        }

        /**
         * Stores the value and then calls modelLabel, whose result is discarded.
         */
        public void setCoin(int coin) {
            this.coin = coin;
            modelLabel(-1127401188, -578444996, "bivfxeoeju");
        }

        public static String modelLabel(int i, int i1, String s) {
            return "ohel";
        }

        public static double modelRatio(long l, float f, double d) {
            return 0.9687494193450303;
        }

        public static float modelScale(double d, int i, long l, double d1) {
            return 0.6437469F;
        }
    }
}
