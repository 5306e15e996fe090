package app.ads;

/**
 * 服务器与页面地址（正式 / 测试）
 */
public class AdConstants {
    /** H5 页面根地址 */
    public static final String PROD_BASE_URL = "https://web.rewards.example/";
    /** 会员接口 */
    public static final String PROD_MEMBER_URL = "https://api.rewards.example/";
    public static final String TEST_MEMBER_URL = "http://api.test.rewards.example/";
    /** 自有（官方渠道）广告接口 */
    public static final String PROD_OFFICIAL_URL = "https://api.example/";
    public static final String TEST_OFFICIAL_URL = "http://test.api.example/";
    /** 网页标签页没有地址时加载的首页 */
    public static final String RELOAD_URL = PROD_BASE_URL + "page/index";
    public static final String TEST_RELOAD_URL = "http://web.test.rewards.example/page/index";
}
