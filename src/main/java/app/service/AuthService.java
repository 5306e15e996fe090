package app.service;

import android.app.Activity;

public interface AuthService extends Service2 {

    /**
     * 获取服务名称
     * <p>
     * 描述: 获取服务的标识名称，用于服务识别和管理。
     *
     * @return 服务名称
     */
    @Override
    String getName();

    /**
     * The outcome arrives only through callback.onAuthResult, as a success flag plus a message.
     */
    void authenticate(Activity activity, int code, AuthCallback callback);

    /**
     * 授权/登录回调
     */
    interface AuthCallback {

        /**
         * 认证授权结果回调
         *
         * @param success 是否授权成功
         * @param message 授权结果相关信息或错误提示
         */
        void onAuthResult(boolean success, String message);

    }
}
