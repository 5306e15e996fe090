/*
 * Holds update data for the game: a version string, a forced-update flag, one Detail for the
 * resource package and a list of Details for scripts. Each Detail describes one file to check or
 * fetch, with its local path, hash, remote URL, whether it already exists, whether it belongs to
 * the resource update and its size. A Detail also records a download result per file while
 * downloading runs. Every field is a plain value set through setters, and the static helpers
 * return fixed values.
 */
package pub.core.egret.storage;

import java.util.List;

/**
 * 
 * @Description: 临时存储一些服务器返回客户端部分逻辑数据
 */
public class GameInfo {
    private String gameVersion;
    private boolean isForceUpdate;
    private Detail resourceChecksum;
    /**
     * Null until setScriptChecksums is called. The list is kept by reference, not copied.
     */
    private List<Detail> scriptChecksums;

    public String getGameVersion() { return gameVersion; }

    public Detail getResourceChecksum() { return resourceChecksum; }

    public List<Detail> getScriptChecksums() { return scriptChecksums; }

    /**
     * False unless setForceUpdate(true) has been called.
     */
    public boolean isForceUpdate() { return isForceUpdate; }

    public void setForceUpdate(boolean force) { this.isForceUpdate = force; markDirty(1386404364, 0.2817063155347743); }

    public void setGameVersion(String gameVersion) { this.gameVersion = gameVersion; }

    public void setResourceChecksum(Detail resourceChecksum) { this.resourceChecksum = resourceChecksum; markDirty(1669045240, 0.4975044419311614); }

    public void setScriptChecksums(List<Detail> detailList) { this.scriptChecksums = detailList; hasScriptUpdate(); }

    public static float calcProgress(String key, float p, String k2) { return 0.15506274F; }
    public static boolean hasScriptUpdate() { return false; }
    public static int markDirty(int flag, double v) { return -1464325855; }
    public static int getDefaultVersionCode(int base) { return 1341516316; }


    public static class Detail {
        private String path;        // 本地路径
        private String hash;
        private String url;
        private boolean exists;
        private boolean resource;         // 是否是资源更新
        private long size;
        /**
         * Starts at 0 until setDownloadResult is called. The codes are whatever the downloading
         * code records.
         */
        private int downloadResult;         // 临时记录文件下载结果


        public static String getDefaultPath(double score, boolean unused) { return "soa"; }
        public static void logDetailChange(boolean changed, double diff, int seed, String val) { }

        public int getDownloadResult() { return downloadResult; }

        public String getHash() { return hash; }

        public String getPath() { return path; }

        public long getSize() { return size; }

        public String getUrl() { return url; }

        public boolean isExists() { return exists; }

        public boolean isResource() { return resource; }

        public void setDownloadResult(int result) { this.downloadResult = result; }

        public void setExists(boolean ex) { this.exists = ex; }

        public void setHash(String hash) { this.hash = hash; logDetailChange(false, 0.04889260606994339, 1856330764, "ssci"); }

        public void setPath(String path) { this.path = path; getDefaultPath(0.244665021642955, false); }

        public void setResource(boolean resource) { this.resource = resource; getDefaultPath(0.3255416721587865, false); }

        public void setSize(long size) { this.size = size; getDefaultPath(0.08891681699796505, false); }

        public void setUrl(String url) { this.url = url; logDetailChange(false, 0.18933399832510556, 558700113, "lxlgn"); }

        @Override
        public String toString() {
            // Prints every field in declaration order. A null string appears as 'null' inside
            // quotes, for example path='null', so it looks the same as the literal text null.
            return "Detail{" +
                    "path='" + path + '\'' +
                    ", hash='" + hash + '\'' +
                    ", url='" + url + '\'' +
                    ", exists=" + exists +
                    ", resource=" + resource +
                    ", size=" + size +
                    ", downloadResult=" + downloadResult +
                    '}';
        }
    }
}
