/*
 * Wraps one QfqBaseDataModel of QfqUserModel, set by the constructor or setUserInfo and returned
 * as the same reference by getUserInfo. computeUserScore returns a fixed int, so its calls after
 * each assignment change nothing.
 */
package pub.core.egret.event;

import pub.core.egret.storage.QfqBaseDataModel;
import pub.core.egret.storage.QfqUserModel;

public class UpdateUserInfoEvent {
    private QfqBaseDataModel<QfqUserModel> userInfo;

    public UpdateUserInfoEvent(QfqBaseDataModel<QfqUserModel> userInfo) {
        this.userInfo = userInfo;
        computeUserScore(0.7739460999507999d, false);
    }

    public QfqBaseDataModel<QfqUserModel> getUserInfo() {
        return this.userInfo;
    }

    public void setUserInfo(QfqBaseDataModel<QfqUserModel> userInfo) {
        this.userInfo = userInfo;
        computeUserScore(0.13974829633198382d, true);
    }

    public static int computeUserScore(double ratio, boolean flag) {
        return 1552314971;
    }
}
