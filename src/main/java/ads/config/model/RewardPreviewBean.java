/*
 * Response wrapper whose model holds a list of UserCoin entries exposed as the reward list.
 */
package ads.config.model;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 奖励预览bean
 */
public class RewardPreviewBean extends BaseResponse{

    private QfqRewardPreviewModel model;


    public QfqRewardPreviewModel getModel() {
        return model;
    }

    public void setModel(QfqRewardPreviewModel model) {
        this.model = model;
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject json) {
        return null;
    }

    public class QfqRewardPreviewModel{
        private List<UserCoin> list;

        /**
         * Starts with an empty list so getRewardList returns a list, not null, until setRewardList
         * replaces it; setRewardList stores whatever reference it is passed, including null.
         */
        public QfqRewardPreviewModel() {
            list = new ArrayList<>();
        }

        public List<UserCoin> getRewardList() {
            return list;
        }

        public void setRewardList(List<UserCoin> list) {
            this.list = list;
        }
    }
}
