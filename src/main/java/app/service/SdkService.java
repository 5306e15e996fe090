package app.service;

public interface SdkService  extends Service2 {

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
     * Separate from Service2.getVersion, so the two values may differ.
     */
    String getSdkVersion();

    /**
     * A debug flag reported by the SDK service itself.
     */
    boolean isDebug();

    /**
     * 获取组件等级
     *
     * @param type 组件类型
     * @return 组件等级值
     */
    int getLevel(int type);

    /**
     * 检查服务是否已初始化
     *
     * @return true表示已初始化，false表示未初始化
     */
    boolean isInitialized();


    /**
     * 获取渠道标识
     *
     * @return 渠道标识字符串
     */
    String getChannel();

    /**
     * 获取应用ID
     *
     * @return 应用ID
     */
    String getAppId();
}
