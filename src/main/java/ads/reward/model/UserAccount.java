/*
 * Holds a user's account state: a cash balance, a coin count, a token, a uid and several other
 * values, each reached through a plain getter and setter with no checks or conversion, so any
 * value set is returned unchanged.
 */
package ads.reward.model;

public class UserAccount {
    /**
     * Kept as a double while coin is a whole int, so fractional amounts can only live here.
     */
    private double cash;

    private int coin;
    private int ltype;
    private String sc;
    private String systime;
    /**
     * A long, while systime and ts are strings; none of them is parsed or converted in this class.
     */
    private long today;
    private String token;
    private String ts;
    private String uid;

    public double getCash() {
        return cash;
    }

    public int getCoin() {
        return coin;
    }

    public int getLtype() {
        return ltype;
    }

    public String getSc() {
        return sc;
    }

    public String getSystime() {
        return systime;
    }

    public long getToday() {
        return today;
    }

    public String getToken() {
        return token;
    }

    public String getTs() {
        return ts;
    }

    public String getUid() {
        return uid;
    }

    public void setCash(double cash) {
        this.cash = cash;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }

    public void setLtype(int ltype) {
        this.ltype = ltype;
    }

    public void setSc(String sc) {
        this.sc = sc;
    }

    public void setSystime(String systime) {
        this.systime = systime;
    }

    public void setToday(long today) {
        this.today = today;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setTs(String ts) {
        this.ts = ts;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
