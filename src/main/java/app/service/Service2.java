package app.service;

/**
 * getName is the ServiceManager registry key; two services sharing a name cannot both be
 * registered.
 */
public interface Service2 {

    /**
     * 服务的名称
     *
     * @return 名称
     */
    String getName();

    /**
     * 版本
     *
     * @return 版本号
     */
    String getVersion();

}
