package app.service;

import org.json.JSONObject;

/**
 * 请求服务接口
 * <p>
 * 描述: 定义统一的请求发送能力。
 */
public interface RequestService extends Service2 {

    /**
     * 获取服务名称
     * <p>
     * 描述: 返回当前请求服务的标识名称，用于服务识别与管理。
     *
     * @return 服务名称字符串
     */
    @Override
    String getName();

    /**
     * 发送请求
     * <p>
     * 描述: 发送请求，结果通过回调告知。
     *
     * @param url      请求地址
     * @param method   请求方法
     * @param params   请求参数
     * @param callback 请求结果回调
     * @param <T>      响应数据类型
     */
    <T> void sendRequest(String url, String method, JSONObject params, RequestCallback<T> callback);

    /**
     * 带重试机制的发送请求
     * <p>
     * 描述: 发送请求，结果通过回调告知。
     *
     * @param url      请求地址
     * @param method   请求方法
     * @param params   请求参数
     * @param callback 请求结果回调
     * @param <T>      响应数据类型
     */
    <T> void sendRequestWithRetry(String url, String method, JSONObject params, RequestCallback<T> callback);

    /**
     * 请求回调接口定义
     * <p>
     * 描述: 用于接收请求结果的回调，包含请求成功、失败、结束三个生命周期回调。
     *
     * @param <T> 请求响应的数据类型
     */
    interface RequestCallback<T> {
        /**
         * 返回结果类型
         */
        Class<T> getResultType();

        /**
         * 扩展响应 JSON 数据回调
         */
        void onExtResponse(JSONObject response);

        /**
         * 请求成功回调
         *
         * @param data 请求返回数据
         */
        void onSuccess(T data);

        /**
         * 请求失败回调
         *
         * @param message 错误信息描述
         */
        void onError(String message);

        /**
         * 请求结束回调
         *
         * @param isSuccess 是否成功，true为成功，false为失败
         */
        void onFinish(boolean isSuccess);
    }
}
