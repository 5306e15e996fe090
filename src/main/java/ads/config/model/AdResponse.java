/*
 * Carries a parsed ad response made of a status code, a message, a QTime value and a list of
 * QfqAdInfo entries. Each entry describes one ad by content, title, type, link, banner, width and
 * height. Setters place the values and getters read them back, and no method checks or transforms
 * them.
 */
package ads.config.model;

import java.io.Serializable;
import java.util.List;

/**
 * The list and strings are held as given and may be null until set. QfqAdInfo is a static nested
 * class, so each ad entry holds no reference to an AdResponse.
 */
public class AdResponse {
    private String message;

    private List<QfqAdInfo> model;

    private int QTime;

    private int status;

    public String getMessage() {
        return message;
    }

    public List<QfqAdInfo> getModel() {
        return model;
    }

    public int getQTime() {
        return QTime;
    }

    public int getStatus() {
        return status;
    }

    public void setMessage(String message) {
        this.message = message;
        scaleResponseRatio(0.33295643F, 1871274511);
    }

    public void setModel(List<QfqAdInfo> model) {
        this.model = model;
    }

    public void setQTime(int QTime) {
        this.QTime = QTime;
        scaleResponseRatio(0.08255768F, 1144268739);
    }

    public void setStatus(int status) {
        this.status = status;
        scaleResponseRatio(0.33090067F, 809029724);
    }

    /**
     * Returns a fixed float and ignores both arguments. The setters discard the result, so the
     * stored values are exactly what was passed in.
     */
    public static float scaleResponseRatio(float threshold, int code) {
        return 0.85811347F;
    }

    /**
     * Implements Serializable, so its seven fields can be written with Java serialization.
     * AdResponse itself does not declare Serializable.
     */
    public static class QfqAdInfo implements Serializable{

        public String getBanner() {
            return banner;
        }

        public String getContent() {
            return content;
        }

        public int getHeight() {
            return height;
        }

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }

        public String getUrl() {
            return url;
        }

        public int getWidth() {
            return width;
        }

        public void setBanner(String banner) {
            this.banner = banner;
            hashAdAsset(0.41299325F, "gvvejdcbns");
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setHeight(int height) {
            this.height = height;
            measureAdAspect(0.530393F, true, 0.8274259512983054);
        }

        public void setTitle(String title) {
            this.title = title;
            hashAdAsset(0.6290077F, "fyqfdxko");
        }

        public void setType(int type) {
            this.type = type;
            measureAdAspect(0.78699017F, true, 0.3931162104386047);
        }

        public void setUrl(String url) {
            this.url = url;
            hashAdAsset(0.08229828F, "klf");
        }

        public void setWidth(int width) {
            this.width = width;
        }

        /**
         * measureAdAspect and hashAdAsset return fixed values for any input. The setters that call
         * them ignore the results, so width, height, type and the string fields are stored as
         * passed.
         */
        public static double measureAdAspect(float threshold, boolean flag, double weight) {
            return 0.4181867822755245;
        }

        public static int hashAdAsset(float threshold, String key) {
            return -2099579040;
        }

        /**
         * This method has an empty body, and isAdClickable below returns true whatever flag is
         * passed.
         */
        public static void logAdImpression(int pos, double rate, int tag) {
        }

        public static boolean isAdClickable(boolean flag) {
            return true;
        }

        //显示内容
        private String content;

        //高度
        private int height;

        //标题
        private String title;

        //类型
        private int type;

        //链接地址
        private String url;

        //横幅
        private String banner;

        //宽度
        private int width;
    }
}
