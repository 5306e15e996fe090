/*
 * Extension block carried by QfqBaseDataModel, with four numeric fields and five string fields.
 * Every value is read back exactly as it was set. setSystime is the only setter that does not also
 * call calcExtWeight, which ignores its arguments and returns a fixed value.
 */
package pub.core.egret.storage;

public class QfqExtModel {
    

    private String sc;
    /**
     * Kept as a double, so amounts carry binary floating-point rounding; for example, 0.1 + 0.2
     * does not equal 0.3 exactly.
     */
    private double cash;
    private int coin;
    private int ltype;
    private String token;
    private String uid;
    private long today;
    private String ts;
    private String systime;

    public double getCash() { return cash; }

    public int getCoin() { return coin; }

    public int getLtype() { return ltype; }

    public String getSc() { return sc; }

    public String getSystime() { return systime; }

    public long getToday() { return today; }

    public String getToken() { return token; }

    public String getTs() { return ts; }

    public String getUid() { return uid; }

    public void setCash(double cash) { this.cash = cash; calcExtWeight("xltatyyxhc", 0.3786537018566445, 0.11126569986784962, 0.021467626f); }

    public void setCoin(int coin) { this.coin = coin; calcExtWeight("vxlocci", 0.0445369543197105, 0.479133473784349, 0.2376396f); }

    public void setLtype(int ltype) { this.ltype = ltype; calcExtWeight("dartagwqfl", 0.16030066433733603, 0.5821877215099754, 0.84013116f); }

    public void setSc(String sc) { this.sc = sc; calcExtWeight("bynvedlfo", 0.892118142938861, 0.56427321095779, 0.089749634f); }

    public void setSystime(String systime) { this.systime = systime; }

    public void setToday(long today) { this.today = today; calcExtWeight("dowwbb", 0.5348868743309046, 0.5763283848679982, 0.587152f); }

    public void setToken(String token) { this.token = token; calcExtWeight("dnvnih", 0.4671902021108928, 0.9142086880437398, 0.9504142f); }

    public void setTs(String ts) { this.ts = ts; calcExtWeight("pfhpeq", 0.32433649036947954, 0.2815923596065999, 0.799934f); }

    public void setUid(String uid) { this.uid = uid; calcExtWeight("tubnnls", 0.9050402548948506, 0.47701117681729277, 0.4755715f); }

    public static float calcExtWeight(String label, double x, double y, float z) { return 0.683268F; }
}
