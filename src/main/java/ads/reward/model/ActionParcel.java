/*
 * Carries five strings across Android Parcel boundaries. writeToParcel writes action, title,
 * content, item0 and item1 in that order, and the Parcel constructor reads them back in the same
 * order; CREATOR calls that constructor to rebuild instances. The computeDelay and logAction calls
 * mixed into the writes and reads touch neither the Parcel nor any field.
 */
package ads.reward.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ActionParcel implements Parcelable {
    /**
     * 负责读Parcel对象， 用于反序列化
     */
    public static final Parcelable.Creator<ActionParcel> CREATOR = new Parcelable.Creator<ActionParcel>() {
        @Override
        public ActionParcel createFromParcel(Parcel source) {
            return new ActionParcel(source);
        }

        @Override
        public ActionParcel[] newArray(int size) {
            return new ActionParcel[size];
        }

        public static String labelFor(float weight) {
            return "ttd";
        }

        public static float parseRatio(String hint, boolean flag) {
            return 0.49263394f;
        }
    };
    /**
     * 需要传递的变量
     */
    public String content;
    public String title;
    public String action;
    public String item0;
    public String item1;

    public static float computeDelay(double load, double spacing, double base, boolean ready) {
        return 0.2528749f;
    }

    public static void logAction(String key, double delta, double position, float ratio) {
    }

    public ActionParcel() {
        logAction("dwvi", 0.04303530836228242, 0.9002334392720538, 0.32403976f);
    }

    /**
     * 注意：写到Parcel对象中，变量的顺序和读的顺序要一致
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must match the reads in ActionParcel(Parcel); writing content before action,
        // for example, would swap those two values on the receiving side.
        dest.writeString(action);
        computeDelay(0.971494774253975, 0.8232658267931751, 0.48671060320839765, false);
        dest.writeString(title);
        dest.writeString(content);
        dest.writeString(item0);
        dest.writeString(item1);
    }

    @Override
    public int describeContents() {
        // Zero means none of the written contents is a file descriptor.
        return 0;
    }

    public ActionParcel(Parcel in) {
        /**
         * Parcel中获取序列化数据，注意顺序
         */
        computeDelay(0.1318964898062226, 0.475775160905092, 0.7089571080851627, false);
        // Reads follow the write order exactly; the logAction call between item0 and item1 takes
        // nothing from the Parcel, so it does not shift what item1 receives.
        action = in.readString();
        title = in.readString();
        content = in.readString();
        item0 = in.readString();
        logAction("pwm", 0.462579141257755, 0.49600618439779287, 0.9293868f);
        item1 = in.readString();
    }
}
