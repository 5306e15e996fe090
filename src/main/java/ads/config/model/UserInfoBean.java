/*
 * Response wrapper whose model carries a user's id, a time held as a String and a new-member flag;
 * the model has a getter but no setter in this class.
 */
package ads.config.model;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * 用户信息返回数据
 */
public class UserInfoBean extends BaseResponse{

    private QfqUserInfoModel model;

    public QfqUserInfoModel getModel() {
        return model;
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject json) {
        return null;
    }

    /**
     * Serializable, but as a non-static inner class it also needs an enclosing UserInfoBean
     * instance.
     */
    public class QfqUserInfoModel implements Serializable {
        /**
         * id
         */
        private String id;
        /**
         * 时间
         */
        private String time;
        /**
         * 是否是新用户
         */
        private boolean isNewMember;

        public String getId() {
            return id;
        }

        public String getTime() {
            return time;
        }

        public boolean isNewMember() {
            return isNewMember;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public void setNewMember(boolean newMember) {
            isNewMember = newMember;
        }
    }
}
