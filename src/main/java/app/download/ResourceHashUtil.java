/*
 * Builds one MD5 fingerprint for a "resource" directory: it takes the MD5 of every file
 * recursively, sorts the list so listing order does not matter, joins the hashes and hashes the
 * result.
 */
package app.download;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.settings3.ApkUtils;
import app.settings3.Md5Utils;

public class ResourceHashUtil {

    private static final String TAG = "\u3cee";

    private static List<String> collectHashes(File localDir) {
        List<String> hashList = new ArrayList<>();

        if (localDir == null) {
            return hashList;
        }

        if (!ApkUtils.isDirectoryPath(localDir)) {
            return Collections.singletonList(Md5Utils.md5File(localDir));
        }

        File[] files = localDir.listFiles();
        if (files != null) {
            for (File childFile : files) {
                hashList.addAll(collectHashes(childFile));
            }
        }
        return hashList;
    }

    public static String computeDirHash(File cacheDir) {

        // 计算本地hash
        File subDir = new File(cacheDir.getParent() + "/resource");
        if (!subDir.exists() || !subDir.isDirectory()) {
            return "";
        }

        List<String> hashList = collectHashes(subDir);
        Collections.sort(hashList);

        StringBuilder hashStBuilder = new StringBuilder();
        for (String hash : hashList) {
            hashStBuilder.append(hash);
        }
        return Md5Utils.md5(hashStBuilder.toString());
    }

}
