package vch.qqf.common.module;

import android.content.Context;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import vch.qqf.common.dto.QfqModuleConfig;

/**
 * A bottom-tab page of the main screen.
 */
public interface IQfqModule {

    /** Class names of the activities on which no background splash is shown. */
    Set<String> splashWhiteList = new HashSet<>();

    /** Module classes by tab name, filled by the generated module loaders. */
    Map<String, Class<?>> moduleMap = new HashMap<>();

    void init(Context context, QfqModuleConfig config);

    boolean isValid();

    QfqModuleConfig getConfig();

    /** Adds the module's page to the screen ahead of its first selection, hidden when asked. */
    void attachFragment(Context context, boolean hidden);

    void onModuleSelected(Context context, boolean selected, boolean forceLoad);

    boolean isShowing();

    void statistics(boolean clicked);
}
