package app.service;

import android.app.Activity;

/**
 * Each binding call has a matching removal: bindAlias/unbindAlias, setTag/deleteTag,
 * subscribeTopic/unsubscribeTopic. Undo with the same userId, tag or topic that was set.
 */
public interface PushService extends Service2 {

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
     * 绑定别名
     *
     * @param activity 当前 Activity 实例
     * @param userId   用户唯一编号
     */
    void bindAlias(Activity activity, String userId);

    /**
     * 解绑别名
     *
     * @param activity 当前 Activity 实例
     * @param userId   用户唯一编号
     */
    void unbindAlias(Activity activity, String userId);

    /**
     * 设置 Tag 标签
     *
     * @param activity 当前 Activity 实例
     * @param userTag  用户标签
     */
    void setTag(Activity activity, String userTag);

    /**
     * 删除 Tag 标签
     *
     * @param activity 当前 Activity 实例
     * @param userTag  用户标签
     */
    void deleteTag(Activity activity, String userTag);

    /**
     * 订阅 Topic
     *
     * @param activity 当前 Activity 实例
     * @param topic    主题名称
     */
    void subscribeTopic(Activity activity, String topic);

    /**
     * 取消订阅 Topic
     *
     * @param activity 当前 Activity 实例
     * @param topic    主题名称
     */
    void unsubscribeTopic(Activity activity, String topic);

}
