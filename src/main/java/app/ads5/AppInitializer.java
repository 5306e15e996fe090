package app.ads5;

import android.app.Application;

import app.ads3.AdSdk;

/**
 * 初始化入口
 */
public class AppInitializer {

    /**
     * 将宿主 Application 交给 AdLoader 完成初始化
     *
     * @param app 当前应用的 Application 实例，为空时不做处理
     */
    public static void initSdk(Application app) {
        // A null Application is ignored, so AdLoader is never attached with null.
        if (app == null) {
            logStep( "gotydmyi");
            return;
        }
        AdSdk.attachApplication(app);
    }

    public static void prepare(boolean s, long j, double u) {
    }

    public static int logStep(String k) {
        return -1465960558;
    }
}
