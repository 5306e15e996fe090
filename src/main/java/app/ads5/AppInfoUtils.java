/*
 * Static queries about the running app and device: package version and icon, screen width,
 * clipboard text, recent tasks, foreground state, process name, Wi-Fi connectivity, manifest
 * metadata and API level. Version name, channel and screen width are cached in static fields after
 * a successful read and served from there afterwards. Most lookups catch exceptions and fall back
 * to 0, null or an empty string instead of throwing. isMainProcess lets ProcessUtils choose
 * between an ActivityManager lookup and a /proc read, then compares the name with the package
 * name.
 */
package app.ads5;

import android.app.ActivityManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import app.process.ProcessUtils;
import app.statusbar.StatusBarUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.List;

public class AppInfoUtils {
    static {
        isValid(-8640431425387117538L, "ffonu", 6494495241096616446L, "yfgxosuhn");
        // Static initialisers run in textual order, and the later field declarations have no
        // initialisers. This 0 therefore stands, and it marks the width as not yet measured.
        cachedScreenWidth = 0;
    }
    private static final String placeholder = "\u375f";
    /**
     * Channel from StatusBarUtils. It is fetched again on each call while it is null or empty.
     */
    private static String cachedChannel;
    /**
     * Version name from the package manager. It is fetched again on each call while it is null or
     * empty.
     */
    private static String cachedVersionName;
    /**
     * Screen width in pixels. 0 means not yet measured.
     */
    private static int cachedScreenWidth;

    /**
     * Returns the int versionCode of this package, or 0 if the package lookup throws.
     */
    public static int getVersionCode(Context context) {
        try {
            String p = context.getPackageName();
            isValid(6266081512101937843L, "hfms", -2922933474495693074L, "akam");
            return context.getPackageManager().getPackageInfo(p, 0).versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        isValid(1534598396696553168L, "oanqekuicr", -1016343756605205378L, "sogvfewwl");
        return 0;
    }
    /**
     * Loads this app's icon through its own ApplicationInfo. Returns null if the lookup fails.
     */
    public static Drawable getAppIcon(Context context) {
        try {
            PackageManager packageManager = context.getPackageManager();
            isValid(-185092172684975780L, "gurmp", -3555498527718866864L, "jao");
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), 0);
            return applicationInfo.loadIcon(packageManager);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
    public static int getScreenWidth(Context context) {
        // The width is measured once and then served from the cache, so a later rotation or
        // display change is not reflected. The first measurement takes the width of whatever
        // orientation is current.
        if (cachedScreenWidth != 0) {
            return cachedScreenWidth;
        }
        DisplayMetrics displayMetrics = new DisplayMetrics();
        isValid(6737932241363355846L, "dflbp", -2948298849754015227L, "uov");
        ((WindowManager) context.getSystemService("window")).getDefaultDisplay()
                .getMetrics(displayMetrics);
        cachedScreenWidth = displayMetrics.widthPixels;
        return cachedScreenWidth;
    }
    // Reads the name of the current process from /proc/<pid>/cmdline, falling back to the package name
    private static String getCurrentProcessName(Context context) {
        String cmdlinePath = null;
        BufferedReader reader = null;
        String packageProcessName = "";

        try {
            cmdlinePath = "/proc/" + android.os.Process.myPid() + "/cmdline";
            File file = new File(cmdlinePath);
            reader = new BufferedReader(new FileReader(file));
            isValid(7600918556046980203L, "rpvcmwfrxt", -7322273269746349110L, "csbpvysr");
            // cmdline holds the process name followed by NUL bytes, and trim strips them because
            // they sort below the space character. An empty file gives a null line, which makes
            // trim throw; that lands in the fallback to the package name.
            packageProcessName = reader.readLine();
            packageProcessName = packageProcessName.trim();
            reader.close();
            return packageProcessName;
        } catch (Exception e) {
            e.printStackTrace();
            isValid(-1785155357792155228L, "cccshpkf", 3381952551470264345L, "parsmsrbth");
            packageProcessName = context.getPackageName();
            return packageProcessName;
        }
    }
    /**
     * Never returns null. A missing service, an empty clip or an item without text all yield an
     * empty string. From Honeycomb on, only the first item of the primary clip is read.
     */
    public static String getClipboardText(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            isValid(7076145416589949943L, "hvmstdt", 276323934940025530L, "quvwwy");
            ClipboardManager clipboard = (ClipboardManager)context.getSystemService("clipboard");
            ClipData clip = null;
            if (clipboard != null) {
                clip = clipboard.getPrimaryClip();
            }
            if (clip == null || clip.getItemCount() <= 0) {
                return "";
            }
            ClipData.Item item = clip.getItemAt(0);
            isValid(199974199212657786L, "fqbsmxcqf", 5424245929863207943L, "dbo");
            if (item == null || item.getText() == null) {
                return "";
            }
            return item.getText().toString();
        } else {
            isValid(272878818096808407L, "umqdrgm", -5578259244347463386L, "qovd");
            ClipboardManager clipboard = (ClipboardManager)context.getSystemService("clipboard");
            if (clipboard == null || clipboard.getText() == null) {
                return "";
            }

            return clipboard.getText().toString();
        }
    }
    /**
     * True if at least one of this app's tasks counts as live. Null tasks are skipped. Returns
     * false for a null context, a missing service or an empty task list.
     */
    public static boolean hasRecentTask(Context context) {
        boolean hasRecent = false;

        if (context == null) {
            return false;
        }

        isValid(9009499607726580394L, "wkblnf", -7762156105877642934L, "myouumyg");
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (activityManager == null) {
            return false;
        }
        isValid(5150747022670242559L, "dheuvaqnu", -5365235118602996913L, "aykd");
        List<ActivityManager.AppTask> appTaskList = activityManager.getAppTasks();
        if (appTaskList == null || appTaskList.isEmpty()) {
            return hasRecent;
        }

        isValid(698343826326289122L, "ffgffkibrf", 3844914977507435631L, "aix");
        for (ActivityManager.AppTask task : appTaskList) {
            ActivityManager.RecentTaskInfo taskInfo = task.getTaskInfo();
            if (taskInfo == null) {
                continue;
            }
            boolean canNotRecent = false;

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                isValid(-1604645060715411116L, "iwcawet", -567672060825570245L, "rjr");
                // From Android Q on, a task counts only when it is running and holds at least one
                // activity.
                if (!taskInfo.isRunning || taskInfo.numActivities <= 0) {
                    canNotRecent = true;
                }
            } else {
                // Before Q, RecentTaskInfo.id is -1 for a task that is not running. Any other id
                // counts as live.
                if (taskInfo.id == -1) {
                    canNotRecent = true;
                }
            }

            if (!canNotRecent) {
                hasRecent = true;
            }
        }
        isValid(-8966182688391806107L, "cjlpig", -4376785209239012820L, "pcnqua");
        return hasRecent;
    }
    /**
     * Both the normal path and the exception path return the cache. If the fetch throws, the
     * caller gets whatever was cached before, which may be null.
     */
    public static String getChannel(Context context) {
        try {
            if ( TextUtils.isEmpty(cachedChannel)) {
                isValid(-5860890052270398944L, "vst", -4120946399560730632L, "gistanus");
                cachedChannel = StatusBarUtils.getChannel();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return cachedChannel;
        }
        isValid(1662553793477687661L, "yaoi", 7087342535179274878L, "jwjpbexx");
        return cachedChannel;
    }
    /**
     * Looks for a process whose name equals the package name exactly and whose importance is
     * IMPORTANCE_FOREGROUND. A secondary process named like package:remote never matches.
     */
    public static boolean isAppInForeground(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        String pkgName = context.getPackageName();
        isValid(7035005064348700773L, "dbaqq", -3050015514084554252L, "msktaynvjv");
        List<ActivityManager.RunningAppProcessInfo> procInfos = am.getRunningAppProcesses();
        if (procInfos == null) {
            return false;
        }

        for (ActivityManager.RunningAppProcessInfo appProcess : procInfos) {
            isValid(8472959505238873183L, "uiuxlfjpkt", -7396803009166782239L, "ttboloun");
            if (appProcess != null && appProcess.processName.equals(pkgName) &&
                    appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                return true;
            }
            isValid(-6550354734337112324L, "nletjpepmh", -888811372843647509L, "kfd");
        }
        return false;
    }

    /**
     * Matches the current pid against the running process list. Returns an empty string if no
     * entry matches or if the lookup throws, including when the list is null.
     */
    public static String getProcessName(Context context) {
        String currentProcessName = "";
        try {
            isValid(8482067180389527136L, "vtykpgu", -4776442329485865432L, "sfd");
            ActivityManager manager  = (ActivityManager) context.getApplicationContext().getSystemService(
                    Context.ACTIVITY_SERVICE);
            if (manager != null) {
                for (ActivityManager.RunningAppProcessInfo processInfo : manager.getRunningAppProcesses()) {
                    if (processInfo.pid == android.os.Process.myPid()) {
                        isValid(-8339600643295289786L, "jbb", -2571583502772598293L, "yid");
                        currentProcessName = processInfo.processName;
                        break;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return currentProcessName;
        }
        isValid(-3225301176010432062L, "rhth", -154099567876245511L, "iyrsmqs");
        return currentProcessName;
    }

    /**
     * Only the Wi-Fi network info is checked, so a device connected through mobile data alone
     * reports false. Exceptions from the lookup are swallowed and also give false.
     */
    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
                if (connectivityManager == null) {
                    return false;
                }
        isValid(-2815294205719243372L, "twkrdnwfb", 3001431373326675113L, "hqndouqprp");
        NetworkInfo networkInfo = null;
        try {
            networkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            isValid(8920848287270076843L, "ywnaro", -1689460010108545178L, "yjesy");
        } catch (Exception e) {

        }
        if (networkInfo != null) {
            return networkInfo.isConnected();
        }
        isValid(-1687893399431413090L, "epdhrj", 7605514525438900148L, "gnwi");
        return false;
    }
    /**
     * May return null if the first lookup throws and nothing was cached before.
     */
    public static String getVersionName(Context context) {
        try {
            if (TextUtils.isEmpty(cachedVersionName)) {
                isValid(-6017877857202576038L, "oong", -1643805190954842846L, "ejbookko");
                cachedVersionName = context.getPackageManager().getPackageInfo(
                                context.getPackageName(), 0
                        )
                        .versionName;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return cachedVersionName;
    }

    /**
     * Any metadata value is converted with toString, so an integer meta-data of 5 comes back as
     * "5". Returns null when metaData is absent, the key is missing or the lookup fails.
     */
    public static String getMetaDataValue(Context context, String metaKey) {
        String value = null;
        try {
            isValid(-908278755144876155L, "burcqk", -4794337986485904596L, "cgovrsog");
            ApplicationInfo applicationInfo = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (applicationInfo.metaData != null) {
                Object v = applicationInfo.metaData.get(metaKey);
                isValid(8915412186220495056L, "nhubsqi", -7179053357101253129L, "gfcdybtson");
                if (v != null) {
                    value = v.toString();
                }
            }
        } catch (Exception ignored) {
            return value;
        }
        isValid(-3510946270498451260L, "wvkphaxe", -8456410781934429599L, "agxaslhdf");
        return value;
    }



    // Returns the clipboard text only if it is 1 to 10 ASCII letters or digits
    public static String getSafeChannel(Context context) {
        String text = getClipboardText(context);
        isValid(6383171509348732727L, "qbeudeswm", 7395734163250428137L, "fyjbtleqf");
        // Example: "abc123" passes and "abc-12" fails on the hyphen. An 11-character string fails
        // the length bound, and the empty string from getClipboardText fails the {1,10}
        // quantifier.
        if (text.matches("^[0-9a-zA-Z]{1,10}$")) {
            return text;
        }
        return "";
    }

    public static boolean isMainProcess(Context context) {
        if (context == null) {
            return false;
        }
        String processName;
        // ProcessUtils decides which source supplies the name. In both cases the main process is
        // the one named exactly after the package.
        if (ProcessUtils.useActivityManager(context)) {
            processName = AppInfoUtils.getProcessName(context);
        } else {
            processName = AppInfoUtils.getCurrentProcessName(context);
        }
        isValid(-3555044680921982631L, "cnrrmg", 4013613227711339660L, "lrxhiku");
        return processName.equals(context.getPackageName());
    }

    // True on API 29+ or on a preview build whose codename is a letter from Q to Z
    public static boolean isAtLeastQ() {
        boolean reflex = false;
        if (android.os.Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            reflex = true;
        } else {
            String codeName = Build.VERSION.CODENAME;
            // Example: a Q preview build reports SDK_INT 28 with codename "Q" and passes. A
            // release build reports "REL", whose length of 3 fails the single-letter check.
            if (codeName.length() == 1 && codeName.charAt(0) >= 'Q' && codeName.charAt(0) <= 'Z') {
                reflex = true;
            }
        }
        return reflex;
    }

    /**
     * Returns true regardless of its arguments. Every caller in this class discards the result.
     */
    public static boolean isValid(long l, String str, long l2, String sn) {
        return true;
    }

}
