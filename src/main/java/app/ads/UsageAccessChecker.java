package app.ads;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.os.Process;
import android.provider.Settings;

import androidx.fragment.app.Fragment;

import java.util.List;

import ad.payload.PkgCallbackInfo;
import ads.request.ActivityProvider;

/**
 * 检查某个应用最近 timestamp 秒内是否运行过，结果交给页面的回调：1 运行过，0 没有，-1 没有“使用情况访问”权限。
 * 没有权限时先打开系统设置页（请求码 17），页面回来后再次调用本方法。
 */
public class UsageAccessChecker {
    public static final int REQUEST_USAGE_ACCESS = 17;

    private static PkgCallbackInfo pendingRequest;

    public static void checkRunning(PkgCallbackInfo info, ActivityProvider provider) {
        if (info == null || provider == null || provider.getActivity() == null) {
            return;
        }
        Activity activity = provider.getActivity();
        if (!hasUsageAccess(activity)) {
            if (pendingRequest == info) {
                // 已经去过设置页仍未授权
                pendingRequest = null;
                provider.reportError(info.callback, -1);
                return;
            }
            pendingRequest = info;
            Intent intent = new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS);
            Fragment fragment = provider.getFragment();
            if (fragment != null) {
                fragment.startActivityForResult(intent, REQUEST_USAGE_ACCESS);
            } else {
                activity.startActivityForResult(intent, REQUEST_USAGE_ACCESS);
            }
            return;
        }
        pendingRequest = null;
        provider.reportError(info.callback, hasRun(activity, info.pkgName, info.timestamp) ? 1 : 0);
    }

    private static boolean hasUsageAccess(Context context) {
        AppOpsManager appOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        if (appOps == null) {
            return false;
        }
        int mode = appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.getPackageName());
        return mode == AppOpsManager.MODE_ALLOWED;
    }

    private static boolean hasRun(Context context, String pkgName, int seconds) {
        UsageStatsManager manager = (UsageStatsManager) context.getSystemService(Context.USAGE_STATS_SERVICE);
        if (manager == null || pkgName == null) {
            return false;
        }
        long end = System.currentTimeMillis();
        long begin = end - seconds * 1000L;
        List<UsageStats> stats = manager.queryUsageStats(UsageStatsManager.INTERVAL_BEST, begin, end);
        if (stats == null) {
            return false;
        }
        for (UsageStats usage : stats) {
            if (pkgName.equals(usage.getPackageName()) && usage.getLastTimeUsed() >= begin) {
                return true;
            }
        }
        return false;
    }
}
