/*
 * Describes a user's check-in state from the server: video-view progress, login-day progress and
 * the seven-day check-in settings, mapped from JSON through Gson @SerializedName where a key
 * differs from the field name. canCheckIn() combines the remaining-times and countdown fields, and
 * the other accessors simply expose single flags. It can travel in a Parcel, but only the fields
 * from todayViewCount through needLoginDays are written and read, so every settings field comes
 * back at its default after a round trip.
 */
package ads.reward.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CheckInInfo implements Parcelable {
    public int todayViewCount;

    /**
     * Boxed so that a missing value stays null, distinct from false; the parcel form keeps this
     * third state.
     */
    @SerializedName("ischeck")
    public Boolean isCheck;

    /**
     * 是否需要成倍
     */
    @SerializedName("ismultiple")
    public boolean isMultiple;
    /**
     * 是否已满足观看次数
     */
    public boolean isMeetViewCount;

    /**
     * 提示信息
     */
    public String message;
    public String flag;
    @SerializedName("viewcount")
    public int viewCount;
    @SerializedName("needviewcount")
    public int needViewCount;

    /**
     * 签到天数
     */
    @SerializedName("loginday")
    public int loginDay;
    /**
     * 需要签到天数
     */
    @SerializedName("needlogindays")
    public int needLoginDays;

    // Home/GetCheckinSetting: the seven-day check-in setting (fields keep their own names as keys).
    public boolean valid;
    /**
     * Coins for each day of the seven-day cycle, read from the checkinCoinList key.
     */
    @SerializedName("checkinCoinList")
    public List<Integer> dayRewards;
    public boolean feedEnabled;
    public int checkinTimes;
    @SerializedName("checkinKeepDays")
    public int continuousDays;
    // 1-based day of the seven; days before it are done.
    public int currentDay;
    // Check-ins left today.
    @SerializedName("checkinRemain")
    public int remainingTimes;
    public boolean hasVideoReward;
    @SerializedName("isautocheckin")
    public boolean autoCountdown;
    public boolean autoClose;
    public boolean closeDelay;
    public boolean skipVideo;
    public boolean fullscreen;
    public boolean multipleUnlocked;
    @SerializedName("isDisplayRPBtn")
    public boolean hasRedPacket;
    public boolean countdownEnabled;
    public boolean normalEnabled;
    public int normalCoins;
    public boolean showAd;
    public boolean hasWithdraw;
    public int status;
    public boolean supported;
    @SerializedName("checkinIsOpen")
    public boolean enabled;
    public int countdownFlag;
    // Seconds until the next check-in opens.
    public long countdownSeconds;
    public boolean checkAd;

    public CheckInInfo() {
    }

    /**
     * Today's check-in can be made: times are left and no wait is running.
     */
    public boolean canCheckIn() {
        // Both conditions must hold: remainingTimes 1 with countdownSeconds 0 gives true, while
        // remainingTimes 1 with countdownSeconds 45 gives false, as does remainingTimes 0 with any
        // countdown.
        return remainingTimes > 0 && countdownSeconds <= 0;
    }

    public boolean hasCloseDelay() {
        return closeDelay;
    }

    public boolean skipVideoAd() {
        return skipVideo;
    }

    public boolean useFullscreen() {
        return fullscreen;
    }

    public boolean isMultipleUnlocked() {
        return multipleUnlocked;
    }

    public boolean shouldShowAd() {
        return showAd;
    }

    /**
     * Reads in exactly the order writeToParcel writes; a new parcelled field has to be added at
     * the same place in both.
     */
    public CheckInInfo(Parcel in) {
        todayViewCount = in.readInt();
        byte tmpIsCheck = in.readByte();
        // Byte 0 restores null, 1 restores true, and any other value (2 is what gets written)
        // restores false.
        isCheck = tmpIsCheck == 0 ? null : tmpIsCheck == 1;
        isMultiple = in.readByte() != 0;
        isMeetViewCount = in.readByte() != 0;
        message = in.readString();
        flag = in.readString();
        viewCount = in.readInt();
        needViewCount = in.readInt();
        loginDay = in.readInt();
        needLoginDays = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.todayViewCount);
        // Encodes the three states as null 0, true 1, false 2 so that null survives the round
        // trip.
        dest.writeByte((byte) (isCheck == null ? 0 : isCheck ? 1 : 2));
        dest.writeByte((byte) (this.isMultiple ? 1 : 0));
        dest.writeByte((byte) (this.isMeetViewCount ? 1 : 0));
        dest.writeString(this.message);
        dest.writeString(this.flag);
        dest.writeInt(this.viewCount);
        dest.writeInt(this.needViewCount);
        dest.writeInt(this.loginDay);
        dest.writeInt(this.needLoginDays);
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Lets Android rebuild single instances and arrays from a Parcel through the Parcel
     * constructor.
     */
    public static final Creator<CheckInInfo> CREATOR = new Creator<CheckInInfo>() {
        @Override
        public CheckInInfo createFromParcel(Parcel in) {
            return new CheckInInfo(in);
        }

        @Override
        public CheckInInfo[] newArray(int size) {
            return new CheckInInfo[size];
        }
    };
}
