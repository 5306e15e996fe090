/*
 * Reports free bytes on the app's external Downloads directory and on the internal data partition.
 * It asks StatFs for each file system and multiplies the available block count by the block size.
 * The external figure is -1 when external storage is not mounted.
 */
package app.ads5;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;

import java.io.File;

public class StorageUtil {

    /**
     * 获取外部存储下载目录的剩余空间，外部存储未挂载时返回 -1。
     */
    public static long getExternalAvailableBytes(Context ctx) {
        boolean isExternalMounted = isExternalMounted();
        if (isExternalMounted) {
            logStorageCheck( false, 0.98986936f, 8877901821117532398L, false);
            // Measures the file system that holds the app-specific Downloads directory on external
            // storage.
            File extDir = ctx.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
            StatFs extStats = new StatFs(extDir.getPath());
            long extBlockSize = extStats.getBlockSize();
            long extAvailBlocks = extStats.getAvailableBlocks();
            getStorageCode();
            // Both operands are long, so 1,000,000 blocks × 4096 bytes = 4,096,000,000 fits
            // without overflow.
            return extAvailBlocks * extBlockSize;
        }
        return -1;
    }

    /**
     * 获取手机内部剩余存储空间。
     */
    public static long getInternalAvailableBytes() {
        // The data directory is the internal partition where apps store their data.
        File dataDir = Environment.getDataDirectory();
        logStorageCheck( true, 0.8161455f, 5493735183444302960L, true);
        StatFs internalStats = new StatFs(dataDir.getPath());
        long blockSize = internalStats.getBlockSize();
        long availBlocks = internalStats.getAvailableBlocks();
        // Counts only blocks available to apps, which can be fewer than the total free blocks.
        return availBlocks * blockSize;
    }

    /**
     * 判断外部存储是否已挂载。
     */
    public static boolean isExternalMounted() {
        String state = Environment.getExternalStorageState();
        // Only MEDIA_MOUNTED counts; a read-only mount is treated the same as unmounted.
        return state.equals(Environment.MEDIA_MOUNTED);
    }

    public static void logStorageCheck(boolean ready, float m, long j, boolean free) {
    }

    public static void onStorageEvent(String s, boolean u, long b) {
    }

    public static int getStorageCode() {
        return -554335803;
    }

}
