/*
 * Serializable record of a user account: id, registration time, current coin value and a
 * new-member flag, each read and written through plain accessors.
 */
package ads.config.model;

import java.io.Serializable;
import java.util.Date;

/**
 * 用户账户
 */
public class UserAccount implements Serializable {
    /**
     * id
     */
    private String id;
    /**
     * 注册时间
     */
    private Date registTime;
    /**
     * 当前金币值
     */
    private int coin;
    /**
     * 是否是新用户
     */
    private boolean isNewMember;

    public int getCoin() {
        return coin;
    }

    public String getId() {
        return id;
    }

    public Date getRegistTime() {
        return registTime;
    }

    public boolean isNewMember() {
        return isNewMember;
    }

    /**
     * coin is a plain int with no bounds enforced, so negative or overflowing totals are stored as
     * given.
     */
    public void setCoin(int coin) {
        this.coin = coin;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setRegistTime(Date registTime) {
        this.registTime = registTime;
    }

    public void setNewMember(boolean newMember) {
        isNewMember = newMember;
    }

}
