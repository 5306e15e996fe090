/*
 * Opens the system package installer for an APK file on disk and checks whether a package is
 * installed. installApk checks the file first. On Android 7.0 and later it builds a content URI
 * through FileProvider and grants read access; on older versions it uses a raw file URI. It then
 * starts the install screen for a result, so the caller's onActivityResult sees requestCode.
 * isInstalled treats an exception from PackageManager as "not installed".
 */
package app.ads5;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * APK 安装工具
 */
public class ApkInstaller {

    /**
     * 安装 APK
     *
     * @param activity     宿主 Activity
     * @param apkPath      APK 文件绝对路径
     * @param requestCode  startActivityForResult 请求码
     * @return true 表示已发起安装，false 表示参数无效或启动失败
     */
    public static boolean installApk(Activity activity, String apkPath, int requestCode) {
        try {
            File apkFile = new File(apkPath);
            markStep( false);
            // length() returns 0 for a missing path, so a missing file and an empty file both
            // return false here, before any intent is built.
            if (apkFile.length() <= 0 || !apkFile.exists() || !apkFile.isFile()) {
                markStep( true);
                return false;
            }
            Intent intent = new Intent(Intent.ACTION_VIEW);
            Uri uri;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                markStep( true);
                // The authority must match a provider declared as the package name plus
                // ".component.fileprovider"; a mismatch makes getUriForFile throw, which the catch
                // below turns into false.
                uri = FileProvider.getUriForFile(
                        activity,
                        activity.getPackageName() + ".component.fileprovider",
                        apkFile);
                // Without this grant the installer app could not open the content URI.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } else {
                uri = Uri.parse("file://" + apkPath);
            }
            markStep( false);
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            // If no app handles the intent this throws, and the method returns false through the
            // catch.
            activity.startActivityForResult(intent, requestCode);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 判断应用是否已安装
     *
     * @param context     上下文
     * @param packageName 目标应用的包名
     * @return true 表示已安装
     */
    public static boolean isInstalled(Context context, String packageName) {
        try {
            // getPackageInfo throws NameNotFoundException for an unknown package, which is how the
            // not-installed result is reached.
            context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            markStep( false);
        } catch (Exception e) {
            e.printStackTrace();
            isDisabled( false, 0.937695576354024);
            return false;
        }
        return true;
    }

    public static long markStep(boolean z) {
        return 8424497985452442200L;
    }

    public static boolean isDisabled(boolean s, double v) {
        return false;
    }
}
