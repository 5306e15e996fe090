package app.service;

import org.json.JSONObject;

/**
 * 配置服务接口
 * <p>
 * 描述: 定义统一的 App 配置获取和管理能力，支持获取、回调通知及变更监听。
 */
public interface ConfigService extends Service2 {

    /**
     * 获取服务名称
     * <p>
     * 描述: 返回当前配置服务的标识名称，用于服务识别与管理。
     *
     * @return 服务名称字符串
     */
    @Override
    String getName();

    /**
     * 拉取配置数据
     * <p>
     * 描述: 根据指定代码获取配置数据，并通过回调返回。
     *
     * @param code     配置模块代码
     * @param listener 请求结果回调
     */
    void fetchConfig(int code, ConfigCallback listener);

    /**
     * 注册配置数据监听器
     * <p>
     * 描述: 注册监听器以接收配置数据的 JSON 数据对象回调。
     *
     * @param listener 配置数据监听器
     */
    void addConfigListener(ConfigJsonListener listener);

    /**
     * 取消注册配置数据监听器
     * <p>
     * 描述: 移除已注册的配置数据监听器。
     *
     * @param listener 配置数据监听器
     */
    void removeConfigListener(ConfigJsonListener listener);

    /**
     * 刷新配置
     */
    void refreshConfig();

    /**
     * 配置数据的回调
     */
    interface ConfigCallback {
        /**
         * Receives the result of one fetchConfig call as a string.
         */
        void onResponse(String data);
    }

    /**
     * 配置加载下来的 {@link JSONObject} 监听
     */
    interface ConfigJsonListener {
        /**
         * Receives loaded config already parsed into a JSONObject; stays registered until
         * removeConfigListener is called.
         */
        void onResponse(JSONObject data);
    }
}
