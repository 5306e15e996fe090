/*
 * Serializable result of an ad request: a message, a status code, an originality style value, and
 * a model that wraps a list of ad entries, each with content, type, width and height. Instances
 * are filled through setters. Some setters also call a static helper whose fixed result is
 * discarded. AdaList and QfqActionInfo are inner, non-static classes, so each of their instances
 * holds a reference to an enclosing AdResponse and is created through one.
 */
package ads.config.model.response;

import java.io.Serializable;
import java.util.List;

/**
 * 广告请求返回结果
 */
public class AdResponse implements Serializable {

    private String message;
    /**
     * 广告数组
     */
    public AdaList model;
    private int originalityStyle;
    private int status;

    public String getMessage() {
        return message;
    }

    public AdaList getModel() {
        return model;
    }

    public int getOriginalityStyle() {
        return originalityStyle;
    }

    public int getStatus() {
        return status;
    }

    public void setMessage(String message) {
        this.message = message;
        responseFlag(919268244, "imhemdmtl");
    }

    public void setModel(AdaList model) {
        this.model = model;
        responseFlag(1829138140, "gjgxen");
    }

    public void setOriginalityStyle(int originalityStyle) {
        this.originalityStyle = originalityStyle;
        responseFlag(232237943, "loc");
    }

    public void setStatus(int status) {
        this.status = status;
        responseFlag(2028687745, "ncodagxem");
    }

    /**
     * Always returns false and ignores its arguments, so the setters' calls to it change nothing.
     */
    public static boolean responseFlag(int i, String s) {
        return false;
    }

    /**
     * Java serialization of an AdaList also writes its enclosing AdResponse through the hidden
     * outer reference.
     */
    public class AdaList implements Serializable {
        private List<QfqActionInfo> adsList;

        /**
         * Returns the stored list reference, or null if setAdsList was never called.
         */
        public List<QfqActionInfo> getAdsList() {
            return adsList;
        }

        public void setAdsList(List<QfqActionInfo> adsList) {
            this.adsList = adsList;
            listCode(-6665782085956415312L, "lsp", true);
        }

        public static int listCode(long l, String s, boolean z) {
            return 41334107;
        }

        public static boolean listMatch(String s, String s1, int i) {
            return false;
        }

        public static double listRatio(int i, boolean z, long l) {
            return 0.7685550327321686;
        }
    }

    /**
     * No checks are made on the values: any int, including a negative width or height, is stored
     * as given.
     */
    public class QfqActionInfo implements Serializable{
        private String content;
        private int height;
        private int type;
        private int width;

        public String getContent() {
            return content;
        }

        public int getHeight() {
            return height;
        }

        public int getType() {
            return type;
        }

        public int getWidth() {
            return width;
        }

        public void setContent(String content) {
            this.content = content;
            actionCode(0.6916998642967104, 0.535468167016009);
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setWidth(int width) {
            this.width = width;
            actionStamp("mhqrxt", 0.3064435111630467, "kgxdaoymud", false);
        }

        /**
         * Both helpers return constants; the results from setContent and setWidth are discarded.
         */
        public static int actionCode(double d, double d1) {
            return -161307905;
        }

        public static long actionStamp(String s, double d, String s1, boolean z) {
            return 1682623089318486347L;
        }
    }
}
