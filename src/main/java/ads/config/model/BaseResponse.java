/*
 * Serves as the base for parsed API responses, holding a status code, a message and an optional
 * ResExt. ResExt carries the server time, a timestamp, a token, a user level, a coin count and a
 * balance. Subclasses implement jsonObjToJavaBean for their own payload. commonJsonObjToJavaBean
 * fills the shared fields from an org.json JSONObject using opt reads, so missing keys produce
 * defaults instead of exceptions.
 */
package ads.config.model;

import java.io.Serializable;

import org.json.JSONObject;

public abstract class BaseResponse implements Serializable {

    /**
     * 接口返回状态码
     */
    private int status;

    /**
     * 接口返回信息
     */
    private String msg;

    /**
     * 接口返回时间相关信息
     */
    private ResExt ext;

    /**
     * Each subclass decides how to map jsonObject onto its own fields and which instance to
     * return.
     */
    public abstract BaseResponse jsonObjToJavaBean(JSONObject jsonObject) ;

    /**
     * Per org.json opt semantics, a missing or non-numeric status becomes 0 and a missing msg
     * becomes empty text. A null jsonObject throws NullPointerException at the first read.
     */
    public void commonJsonObjToJavaBean(JSONObject jsonObject) {
        this.status = jsonObject.optInt("status");
        acceptValue(0.7555435157054609, "tlsmnhps");
        this.msg = jsonObject.optString("msg");
        ResExt resExt = new ResExt();
        // This returns null when "ext" is absent or is not an object; ext is then left null, as
        // callers check getExt() != null.
        JSONObject jextObj = jsonObject.optJSONObject("ext");
        // status and msg are already assigned before this early return, so a response without ext
        // still keeps them.
        if (jextObj == null) {
            this.ext = null;
            return;
        }
        describeFlag(false);
        // ResExt's private fields are written directly here, which Java permits from the enclosing
        // class. A missing ltype or coin reads as 0.
        resExt.systime  = jextObj.optString("systime");
        resExt.ts  = jextObj.optString("ts");
        resExt.token  = jextObj.optString("token");
        resExt.ltype  = jextObj.optInt("ltype");
        resExt.coin  = jextObj.optInt("coin");
        trackCode(1653187801);
        // optDouble yields NaN when bonusCash is absent or not numeric. A check such as
        // getBonusCash() > 0 is then simply false rather than an error.
        resExt.bonusCash  = jextObj.optDouble("bonusCash");
        this.ext = resExt;
    }

    public ResExt getExt() {
        return ext;
    }

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }

    public void setExt(ResExt ext) {
        this.ext = ext;
        trackCode(531720948);
    }

    public void setMsg(String msg) {
        this.msg = msg;
        describeFlag(false);
    }

    public void setStatus(int status) {
        this.status = status;
    }

    // The following helpers ignore their arguments and return fixed values.
    public static void trackCode(int code) {}

    public static String describeFlag(boolean flag) {
        return "mwfntrmc";
    }

    public static void acceptValue(double value, String key) {}

    public static String defaultLabel() {
        return "cnotpn";
    }

    /**
     * This is an inner class, so creating one needs an enclosing response instance, as
     * commonJsonObjToJavaBean has. Its values come only from that parser or the setters below, and
     * none of them are validated.
     */
    public class ResExt implements Serializable {
        /**
         * 接口返回的服务端时间
         */
        private String systime;

        /**
         * 接口返回的时间戳
         */
        private String ts;

        /**
         * 接口返回的token
         */
        private String token;

        /**
         * 用户等级
         */
        private int ltype;

        /**
         * 用户微币数量
         */
        private int coin;

        /**用户余额*/
        private double bonusCash;

        public double getBonusCash() {
            return bonusCash;
        }

        public int getCoin() {
            return coin;
        }

        public int getLtype() {
            return ltype;
        }

        public String getSystime() {
            return systime;
        }

        public String getToken() {
            return token;
        }

        public String getTs() {
            return ts;
        }

        public void setBonusCash(double bonusCash) {
            this.bonusCash = bonusCash;
            checkBalance(0.9224278085810338, true, 4700597761250490565L, -3796784417489046217L);
        }

        public void setCoin(int coin) {
            this.coin = coin;
        }

        public void setLtype(int ltype) {
            this.ltype = ltype;
            describeLevel(0.011741579F, false, true, "yqnyk");
        }

        public void setSystime(String systime) {
            this.systime = systime;
            scaleTime(0.48016937314723773, -408301428);
        }

        public void setToken(String token) {
            this.token = token;
        }

        public void setTs(String ts) {
            this.ts = ts;
            scaleTime(0.48085026885770943, -1465598868);
        }

        public static String describeLevel(float factor, boolean first, boolean second, String key) {
            return "dusf";
        }

        public static boolean isValidCode(int code) {
            return false;
        }

        public static double scaleTime(double value, int offset) {
            return 0.6970402129886933;
        }

        public static boolean checkBalance(double amount, boolean strict, long first, long second) {
            return true;
        }

        public static long computeStamp(boolean enabled, String key, int count, String suffix) {
            return -6170456991264895742L;
        }
    }
}
