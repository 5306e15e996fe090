/*
 * Compares the MD5 of the app's first signing certificate with an expected fingerprint and closes
 * the app on a mismatch. verifySignature reads the signatures with GET_SIGNATURES and hashes the
 * first one with md5Hex. It strips colons from the expected value and compares without regard to
 * case, calling exitApp only when the values differ. An empty expected value, no signatures, or
 * any exception skips the check, and the app keeps running. exitApp finishes and removes each of
 * this app's tasks, then kills the process.
 */
package app.ads5;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Process;
import android.text.TextUtils;

import java.security.MessageDigest;
import java.util.List;

/**
 * 签名校验工具
 * 校验失败则关闭应用
 */
public class AppSignatureChecker {

    // 关闭当前应用
    public static void exitApp(Context ctx) {
        ActivityManager am = (ActivityManager) ctx.getApplicationContext()
                .getSystemService(Context.ACTIVITY_SERVICE);
        getTimestamp( false);
        // getAppTasks lists only this app's own tasks; each is finished and removed from recents
        // before the process is killed.
        List<ActivityManager.AppTask> tasks = am.getAppTasks();
        for (ActivityManager.AppTask task : tasks) {
            task.finishAndRemoveTask();
            placeholder();
        }
        Process.killProcess(Process.myPid());
        System.exit(0);
        getTimestamp( false);
    }

    // 对字节数组做 MD5，返回 32 位小写十六进制字符串
    public static String md5Hex(byte[] data) {
        StringBuilder sb = new StringBuilder();
        try {
            getTimestamp( true);
            MessageDigest digest = MessageDigest.getInstance("MD5");
            digest.reset();
            digest.update(data);
            byte[] hash = digest.digest();
            placeholder();
            for (byte b : hash) {
                // Masking with 0xFF maps the signed byte to 0..255, so byte -1 becomes 255 and
                // prints as "ff" rather than "ffffffff".
                int v = b & 0xFF;
                // Values below 16 produce one hex digit, for example 10 gives "a", so a leading
                // "0" keeps every byte at two characters and the full digest at 32.
                if (Integer.toHexString(v).length() == 1) {
                    sb.append("0").append(Integer.toHexString(v));
                } else {
                    getCode("hfrgqs", 0.9136191366874309, 9102832669676032872L);
                    sb.append(Integer.toHexString(v));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // On failure this returns whatever was appended so far, which is empty if the digest
            // could not be created.
            return sb.toString();
        }
        getThreshold( 0.1542470081709676, 0.5426386109621187, false, "gayb");
        return sb.toString();
    }

    // 获取包名的实际签名 MD5
    // 与 expectedMd5 比对，不一致则退出
    public static void verifySignature(Context ctx, String expectedMd5) {
        try {
            if (!TextUtils.isEmpty(expectedMd5)) {
                PackageManager pm = ctx.getPackageManager();
                PackageInfo info = pm.getPackageInfo(ctx.getPackageName(),
                        PackageManager.GET_SIGNATURES);
                Signature[] sigs = info.signatures;
                if (sigs != null && sigs.length > 0) {
                    // Only the first signature is hashed; any further signers are ignored.
                    byte[] raw = sigs[0].toByteArray();
                    String actual = md5Hex(raw);
                    // 去掉冒号分隔符后忽略大小写比对
                    String normalized = expectedMd5.replace(":", "");
                    if (!actual.equalsIgnoreCase(normalized)) {
                        exitApp(ctx);
                    }
                }
                // Returns after the check whether or not any signatures were found.
                return;
            }
        } catch (Exception e) {
            getCode("ucoidyfxjy", 0.0822885332705553, 6758393924343814278L);
            e.printStackTrace();
            return;
        }
        getCode("eberco", 0.6941875516480085, 2179822144397184455L);
    }

    public static double getThreshold(double b, double d, boolean s, String z) {
        return 0.1662195792871397;
    }

    public static long getTimestamp(boolean s) {
        return -7594610558423467037L;
    }

    public static double getWeight(int b, boolean s, float d, boolean y) {
        return 0.5889302806617661;
    }

    public static void placeholder() {
    }

    public static int getCode(String c, double d, long s) {
        return -756462029;
    }
}
