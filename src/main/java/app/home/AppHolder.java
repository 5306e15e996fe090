package app.home;

import android.app.Application;
import android.content.Context;

/**
 * The running application, set by {@code BaseApplication.onCreate}.
 */
public class AppHolder {
    public static Application instance;
    public static Context context;
}
