package vch.qqf.common.module.loaders;

import java.util.Map;

/**
 * The module table of this app: each class marked with {@code @ComponentIds}, under its ids.
 */
public class IQfqModuleLoader$$qfq_egret_lib {

    private static final String[][] MODULES = {
            {"native_egret", "app.egret.EgretFragmentModule"},
            {"native_setting_v1", "app.usersetting.UserSettingModule"},
            {"QFQ_WEB", "app.webview.WebModule"},
    };

    public void loadInto(Map<String, Class<?>> moduleMap) {
        for (String[] module : MODULES) {
            try {
                moduleMap.put(module[0], Class.forName(module[1]));
            } catch (ClassNotFoundException ignored) {
            }
        }
    }
}
