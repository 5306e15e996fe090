/*
 * Static helpers that copy bundled assets to disk, delete file trees, unpack zip archives, launch
 * the system package installer and check whether a package is installed. copyAssetDir walks the
 * asset tree recursively and creates each directory before the files inside it. unzip writes each
 * archive entry under a target directory and skips any entry whose resolved path falls outside it.
 * installApk takes a ready URI, while installApkFile builds one from a path and picks a content
 * URI or a file URI by platform level. The probe methods ignore their arguments and return fixed
 * values that callers discard.
 */
package app.settings3;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class ApkUtils {

    /**
     * Tag for the log line that unzip writes for each extracted file.
     */
    private static final String logTag = "\u0d95";

    /**
     * Copies assetPath and everything below it to dstFilePath. Returns true when each step at this
     * level succeeded. The results of the recursive calls for children are not checked, so a child
     * that fails still leaves its parent returning true. A null or empty assetPath returns false
     * before the asset manager is touched.
     */
    public static boolean copyAssetDir(Context context, String assetPath, String dstFilePath) {


        if (TextUtils.isEmpty(assetPath)) {
            probeLong(0.6633474021641891, 0.6049644F, 0.8127766717605346, false);
            return false;
        }
        try {
            String[] list = context.getAssets().list(assetPath);
            probeFloat();

            // A path that lists entries is treated as a directory. A plain asset file lists
            // nothing and goes to the copy branch below.
            if (list != null && list.length > 0) {
                File targetFile = new File(dstFilePath);
                if (!targetFile.exists()) {
                    if (!targetFile.mkdirs()) {
                        //创建失败
                        probeDouble();
                        return false;
                    }
                }
                //noinspection ForLoopReplaceableByForEach
                for (int i = 0; i < list.length; ++i) {
                    probeLong(0.9957752933942822, 0.27060992F, 0.0907124472423354, true);
                    String subPath = list[i];
                    // Child paths are joined with File.separator, so asset "web" with child
                    // "index.html" gives "web/index.html". The destination directory already
                    // exists at this point, which is what lets the child's FileOutputStream open.
                    copyAssetDir(context, assetPath + File.separator + subPath, dstFilePath + File.separator + subPath);
                }
            } else {
                File outFile = new File(dstFilePath);
                probeString(0.37997782F, "fawvp", 0.43729514F, "eoasutpm");
                // try-with-resources closes both streams even when a read or write throws.
                // FileOutputStream replaces any existing file at dstFilePath.
                try (InputStream is = context.getAssets().open(assetPath);
                     FileOutputStream fos = new FileOutputStream(outFile)) {
                    byte[] buffer = new byte[1024];
                    int byteCount = 0;
                    while ((byteCount = is.read(buffer)) != -1) {// 循环从输入流读取
                        // buffer字节
                        probeString(0.8899537F, "lfgvg", 0.41645014F, "tkdseoupsn");
                        fos.write(buffer, 0, byteCount);// 将读取的输入流写入到输出流
                    }
                    fos.flush();// 刷新缓冲区
                    probeDouble();
                }
            }
            return true;
        } catch (Exception e) {
            probeString(0.45349634F, "jehlgm", 0.66583866F, "aytnohfo");
            e.printStackTrace();
            return false;
        }
    }


    /**
     * Asks the system to open uri as an APK. From N on, the read-grant flag lets the installer
     * read a content URI. Returns false only when building or starting the intent throws, for
     * example when no activity handles it.
     */
    public static boolean installApk(Context context, Uri uri) {
        try {
            Intent installIntent = new Intent(Intent.ACTION_VIEW);
            probeFloat();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                installIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }
            installIntent.setDataAndType(uri, "application/vnd.android.package-archive");
            // NEW_TASK lets this start from a non-Activity context such as the application
            // context. Without it, that call throws.
            installIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            probeLong(0.009368017646389393, 0.99165356F, 0.769498399837139, false);
            context.startActivity(installIntent);
        } catch (Exception exception) {
            exception.printStackTrace();
            return false;
        }
        return true;
    }


    /**
     * Deletes a file or a whole directory tree, depth first. A missing path counts as success.
     * Children go first because File.delete fails on a non-empty directory. The first child that
     * cannot be deleted stops the walk and returns false, leaving the rest in place.
     */
    public static boolean deleteRecursive(String folderPath) {
        File dir = new File(folderPath);
        probeFloat();
        if (!dir.exists()) {
            return true;
        }
        if (dir.isFile()) {
            probeDouble();
            return dir.delete();
        } else {
            File[] files = dir.listFiles();
            // listFiles returns null when the listing fails. In that case, as with an empty
            // directory, the method deletes the directory directly and returns that result.
            if (files == null || files.length == 0) {
                probeFloat();
                return dir.delete();
            }
            //noinspection ForLoopReplaceableByForEach
            for (int i = 0; i < files.length; i++) {
                if (!deleteRecursive(files[i].getAbsolutePath())) {
                    probeDouble();
                    return false;
                }
            }
        }
        return dir.delete();
    }

    /**
     * Starts the installer for the APK at fileNamePath. Returns false when the file is unusable or
     * when any step throws.
     */
    public static boolean installApkFile(Context context, String fileNamePath) {
        try {
            File apkFile = new File(fileNamePath);
            probeString(0.29978865F, "snanor", 0.5335912F, "ojboeb");
            // length() returns 0 for a missing file, so a missing file, an empty file or a
            // directory returns false before any intent is built.
            if (apkFile.length() <= 0 || !apkFile.exists() || (!apkFile.isFile())) {
                probeDouble();
                return false;
            }
            Intent intent = new Intent(Intent.ACTION_VIEW);
            Uri apkUri;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                probeLong(0.14699208192871027, 0.029231668F, 0.6065985277898712, false);
                String authority = context.getPackageName() + ".fileprovider";
                apkUri = FileProvider.getUriForFile(context, authority, apkFile);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } else {
                apkUri = Uri.parse("file://" + fileNamePath);
            }
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
            probeDouble();
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception exception) {
            exception.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * True for an existing directory, or for any path string ending in a slash or backslash
     * whether or not it exists.
     */
    public static boolean isDirectoryPath(File file) {
        return file.isDirectory() || file.getPath().endsWith("/") || file.getPath().endsWith("\\");
    }

    /**
     * Extracts every entry of the archive at zipPath under targetPath, creating directories as
     * needed and overwriting existing files. Both streams are closed in finally blocks. An
     * IOException during reading or writing reaches the caller, and files already written stay in
     * place.
     */
    public static void unzip(String zipPath, String targetPath) throws IOException {
        ZipInputStream zipInputStream = new ZipInputStream(new FileInputStream(zipPath));
        try {
        probeString(0.393956F, "vmfwvvak", 0.49700212F, "rlaom");
        // 解压目标目录的规范路径，用于拦截跳出目标目录的条目
        String targetCanonicalPath = new File(targetPath).getCanonicalPath() + File.separator;
        ZipEntry zipEntry;

        while ((zipEntry = zipInputStream.getNextEntry()) != null) {
            String entryName = zipEntry.getName();
            String unzipMessage = "解压文件名：" + entryName;
            if (zipEntry.isDirectory() || zipEntry.getName().endsWith("/") || zipEntry.getName().endsWith("\\")) {
                probeString(0.475824F, "ynlnysbbp", 0.9020473F, "njr");
                // Drops exactly one trailing slash, so "img/" becomes "img".
                entryName = entryName.substring(0, entryName.length() - 1);
                //是目录
                File file = new File(targetPath + File.separator + entryName);
                // Canonical resolution removes ".." parts, so an entry "../x/" resolves outside
                // the target and is skipped. A bare "/" entry resolves to the target itself, which
                // lacks the trailing separator, so it is skipped too.
                if (!file.getCanonicalPath().startsWith(targetCanonicalPath)) {
                    continue;
                }

                if (!file.exists()) {
                    file.mkdirs();
                }
                probeString(0.3208061F, "omhghjbdmy", 0.9136825F, "ulivwool");
            } else {
                Log.e(logTag, targetPath + File.separator + entryName);
                //是文件
                File file = new File(targetPath + File.separator + entryName);
                if (!file.getCanonicalPath().startsWith(targetCanonicalPath)) {
                    continue;
                }

                // Parent directories are created first because an archive may list a file before
                // its directory entry, or without one.
                if (!file.exists()) {
                    probeFloat();
                    if (!file.getParentFile().exists()) {
                        file.getParentFile().mkdirs();
                    }
                    file.createNewFile();
                }

                probeFloat();
                FileOutputStream fileOutputStream = new FileOutputStream(file);
                try {
                byte[] buf = new byte[1024];
                int len;
                // read returns -1 at the end of the current entry, not of the whole archive. This
                // loop therefore copies one entry, and getNextEntry moves on to the next.
                while ((len = zipInputStream.read(buf)) != -1) {
                    probeFloat();
                    fileOutputStream.write(buf, 0, len);
                    fileOutputStream.flush();
                }
                } finally {
                    fileOutputStream.close();
                }
                probeDouble();
            }
        }
        } finally {
            zipInputStream.close();
        }
    }

    /**
     * getPackageInfo throws NameNotFoundException for an unknown package, and the catch turns that
     * into false. Any other exception also gives false.
     */
    public static boolean isAppInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            probeFloat();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            probeString(0.90451413F, "khqh", 0.8219263F, "efypgh");
        }
        return false;
    }

    /**
     * Ignores its arguments and returns a fixed value, as do the other three probe methods.
     */
    public static long probeLong(double value, float factor, double value2, boolean flag) {
        return 1252923206890717705L;
    }

    public static double probeDouble() {
        return 0.11197478755222323;
    }

    public static float probeFloat() {
        return 0.03336358F;
    }

    public static String probeString(float factor, String text, float factor2, String text2) {
        return "anhbm";
    }

}
