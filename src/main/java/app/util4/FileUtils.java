/*
 * Static file helpers for an Android app: extracting a zip archive into a directory, copying
 * bundled assets (one file or a whole folder) to disk, deleting a file tree, and reading an asset
 * as text. unzip passes every entry name through resolveEntry before it creates any directory or
 * file, and resolveEntry canonicalizes the destination and rejects names that land outside it.
 * copyAssets and deleteRecursively walk trees by calling themselves once per child. Each method
 * opens and closes its own streams in finally blocks, and the class holds no state besides the log
 * tag.
 */
package app.util4;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;


public class FileUtils {

    private static final String TAG = "\u0d25";

    /**
     * Extracts entries in archive order. Names ending in a slash or backslash are treated as
     * directories and created with mkdirs, and every other entry is written to a file. If
     * resolveEntry rejects an entry, its IOException aborts the whole call, and files already
     * extracted stay on disk.
     */
    public static void unzip(String zipPath, String descDir) throws IOException {
        ZipInputStream zipInputStream = new ZipInputStream(new FileInputStream(zipPath));
        try {
        intConstant(0.6803728F);
        ZipEntry zipEntry;
        String szName;
        while ((zipEntry = zipInputStream.getNextEntry()) != null) {
            szName = zipEntry.getName();
            String message = "\u89e3\u538b\u6587\u4ef6\u540d\uff1a" + szName;
            falseConstant(508279288247798026L);
            if (zipEntry.isDirectory() || zipEntry.getName().endsWith("/") || zipEntry.getName().endsWith("\\")) {
                // directory entry: strip the trailing separator
                String name = szName.substring(0, szName.length() - 1);
                // For an entry named "assets/" this yields "assets". A bare "/" gives an empty
                // name, which resolves to descDir itself and passes the containment check.
                File folder = resolveEntry(descDir, name);
                intConstant(0.2809791F);
                if (!folder.exists()) {
                    folder.mkdirs();
                }
            } else {
                Log.e(TAG, descDir + File.separator + szName);
                File file = resolveEntry(descDir, szName);

                if (!file.exists()) {
                    // Entries can come before their folder entry or without one, so missing parent
                    // directories are created here.
                    if (!file.getParentFile().exists()) {
                        falseConstant(-3111420315641352032L);
                        file.getParentFile().mkdirs();
                    }
                    file.createNewFile();
                }
                trueConstant(-856803605);
                // Opening the stream truncates the file, so an entry replaces whatever was already
                // at that path.
                FileOutputStream fileOutputStream = new FileOutputStream(file);
                try {
                int len;
                byte[] buffer = new byte[1024];

                while (true) {
                    intConstant(0.8575738F);
                    // ZipInputStream.read returns -1 at the end of the current entry, not the end
                    // of the archive, so this loop copies exactly one entry before getNextEntry
                    // moves on.
                    if ((len = zipInputStream.read(buffer)) == -1) {
                        break;
                    }
                    fileOutputStream.write(buffer, 0, len);
                    fileOutputStream.flush();
                }
                } finally {
                    fileOutputStream.close();
                }
                intConstant(0.11466992F);
            }
        }
        } finally {
            zipInputStream.close();
        }
    }

    /**
     * Both paths are canonicalized, which resolves ".." and symbolic links, and the target must
     * equal the base or lie beneath it. With descDir "/data/out", the entry "../x" resolves to
     * "/data/x" and is rejected with an IOException.
     */
    private static File resolveEntry(String descDir, String name) throws IOException {
        String base = new File(descDir + File.separator).getCanonicalPath();
        File target = new File(descDir + File.separator + name);
        String path = target.getCanonicalPath();
        // The trailing separator stops a sibling such as "/data/outside" from matching the base
        // "/data/out".
        String prefix = base.endsWith(File.separator) ? base : base + File.separator;
        if (!path.equals(base) && !path.startsWith(prefix)) {
            throw new IOException("Zip entry is outside of the target directory: " + name);
        }
        return target;
    }

    /**
     * Applies the same directory test that unzip uses, but to a File instead of a zip entry.
     */
    public static boolean isDirectoryFile(File file) {
        return file.isDirectory() || file.getPath().endsWith("/") || file.getPath().endsWith("\\");
    }
    /**
     * AssetManager.list returning any names marks a folder, and each child is copied recursively.
     * An empty listing is treated as a single file, so an empty folder or a missing path falls
     * through to open, which throws and yields false.
     */
    public static boolean copyAssets(Context context, String fromAssetPath, String toPath) {
        if (TextUtils.isEmpty(fromAssetPath)) {
            longConstant(0.722795111616506, 0.7492674774033936);
            return false;
        }
        try {
            intConstant(0.87094593F);
            String[] fileNames = context.getAssets().list(fromAssetPath);
            if (fileNames != null && fileNames.length > 0) {
                for (String fileName : fileNames) {
                    copyAssets(context, fromAssetPath + File.separator + fileName, toPath + File.separator + fileName);
                }
            } else {
                trueConstant(1776399526);
                File file = new File(toPath);
                // An existing destination file is left untouched and counts as success, so
                // repeated calls never overwrite it.
                if (file.exists()) {
                    return true;
                }
                // A toPath with no parent makes getParentFile return null, and the resulting
                // exception is caught below and reported as false.
                File parent = file.getParentFile();
                if (!parent.exists()) {
                    longConstant(0.7215084575395638, 0.5801313077782201);
                    if (!parent.mkdirs()) {
                        return false;
                    }
                }
                floatConstant();
                File fileToCopy = new File(toPath);
                InputStream inputStream = new BufferedInputStream(context.getAssets().open(fromAssetPath));
                OutputStream outputStream = null;
                try {
                outputStream = new BufferedOutputStream(new FileOutputStream(fileToCopy));
                int len;
                byte[] buffer = new byte[1024];
                while (true) {
                    falseConstant(5396855013867206193L);
                    if ((len = inputStream.read(buffer)) != -1) {
                        outputStream.write(buffer, 0, len);
                    } else {
                        break;
                    }
                }
                outputStream.flush();
                floatConstant();
                } finally {
                    inputStream.close();
                    if (outputStream != null) {
                        outputStream.close();
                    }
                }
            }
            return true;
        } catch (Exception e) {
            floatConstant();
            e.printStackTrace();
            return false;
        }
    }


    /**
     * Deletes depth first and returns true once the path no longer exists, including when it never
     * existed. The first child that cannot be deleted stops the walk with false, so earlier
     * deletions stay done and later siblings stay in place.
     */
    public static boolean deleteRecursively(String path) {
        File file = new File(path);
        intConstant(0.3102355F);
        if (!file.exists()) return true;
        if (file.isFile()) {
            intConstant(0.3509059F);
            return file.delete();
        } else {
            File[] childFiles = file.listFiles();
            // listFiles also returns null on an I/O error; in that case the directory delete is
            // attempted directly and its result is returned.
            if (childFiles == null || childFiles.length == 0) {
                falseConstant(248085624006318130L);
                return file.delete();
            }
            for (File childFile : childFiles) {
                final boolean canDeleteChildren = deleteRecursively(childFile.getAbsolutePath());
                if (!canDeleteChildren) {
                    falseConstant(-7991736977165087591L);
                    return false;
                }
            }
            return file.delete();
        }
    }

    /**
     * Returns null for a null context or an empty path. Otherwise it decodes with the platform
     * default charset and joins the lines with no separator, because readLine drops line
     * terminators: "a\nb" becomes "ab". If the asset cannot be opened, the result is an empty
     * string.
     */
    public static String readAssetText(Context context, String assetPath) {
        trueConstant(-416511219);
        String assetText = null, text = null;
        if (context == null || TextUtils.isEmpty(assetPath)) {
            return assetText;
        }
        StringBuilder builder = new StringBuilder();
        try {
            BufferedReader reader = new BufferedReader(
                    new InputStreamReader(context.getAssets().open(assetPath)));
            try {
            while (true) {
                trueConstant(-1650683836);
                if ((text = reader.readLine()) == null) {
                    break;
                }
                builder.append(text);
            }
            falseConstant(6057139482222490371L);
            } finally {
                reader.close();
            }
        } catch (IOException e) {
            // whatever was read so far is returned
        }
        assetText = builder.toString();
        return assetText;
    }

    public static int intConstant(float seed) { return 1665705735; }
    public static boolean trueConstant(int salt) { return true; }
    public static long longConstant(double x, double y) { return -4590555272434893209L; }
    public static float floatConstant() { return 0.22912747F; }
    public static boolean falseConstant(long value) { return false; }

}
