/*
 * Describes a package download (URL, name, callback, JSON options, progress and an auto-install
 * switch) and carries it across Android Parcels. writeToParcel writes the six fields in a fixed
 * order. The Parcel constructor, reached through CREATOR, reads them back in that same order. The
 * two sequences must stay aligned, or every field after a mismatch is read wrongly.
 */
package ad.payload;

import android.os.Parcel;
import android.os.Parcelable;

public class PkgDownloadInfo implements Parcelable {
    public String pkUrl;
    public String pkName;
    public String pgCallback;
    public String jsonOpt;
    public int progress;
    public int disAutoInstall;  // 不自动安装   1不自动安装  0 自动安装

    public PkgDownloadInfo(String pkUrl, String pkName, String pgCallback, String jsonOpt, int progress) {
        checkParcelFlag(1826032565, true, 0.49470592F);
        this.pkUrl = pkUrl;
        this.pkName = pkName;
        this.pgCallback = pgCallback;
        this.jsonOpt = jsonOpt;
        checkParcelFlag(2105754241, true, 0.00423342F);
        this.progress = progress;
        // The five-argument form defaults this to 0, which means automatic install according to
        // the field's own comment.
        this.disAutoInstall = 0;
    }

    public PkgDownloadInfo(String pkUrl, String pkName, String pgCallback, String jsonOpt, int progress, int disAutoInstall) {
        checkParcelFlag(-958489568, false, 0.99689245F);
        this.pkUrl = pkUrl;
        this.pkName = pkName;
        this.pgCallback = pgCallback;
        this.jsonOpt = jsonOpt;
        checkParcelFlag(1987018678, true, 0.46100014F);
        this.progress = progress;
        this.disAutoInstall = disAutoInstall;
    }

  /**
   * Android finds this field by name when rebuilding instances, so it must stay public static
   * final and named CREATOR.
   */
  public static final Creator<PkgDownloadInfo> CREATOR = new Creator<PkgDownloadInfo>() {
    @Override
    public PkgDownloadInfo createFromParcel(Parcel in) {
      return new PkgDownloadInfo(in);
    }

    @Override
    public PkgDownloadInfo[] newArray(int size) {
      return new PkgDownloadInfo[size];
    }

        public static void creatorReset() {
        }

        public static double creatorRatio(String s) {
            return 0.45103890454313755;
        }

        public static void creatorMark(long l) {
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null, so null string fields come back as null after the round trip.
        dest.writeString(pkUrl);
        checkParcelFlag(-177895044, true, 0.21980429F);
        dest.writeString(pkName);
        dest.writeString(pgCallback);
        dest.writeString(jsonOpt);
        // The ints follow the four strings; any reordering here needs the same change in the
        // Parcel constructor.
        dest.writeInt(progress);
        dest.writeInt(disAutoInstall);
        checkParcelFlag(556277888, false, 0.23526287F);
    }

    public PkgDownloadInfo(Parcel in) {
        checkParcelFlag(1994328776, false, 0.9020438F);
        this.pkUrl = in.readString();
        this.pkName = in.readString();
        this.pgCallback = in.readString();
        this.jsonOpt = in.readString();
        this.progress = in.readInt();
        checkParcelFlag(-1944932174, false, 0.31403333F);
        this.disAutoInstall = in.readInt();
    }

    /**
     * The expression ORs in 1, so it is always true whatever the arguments are.
     */
    public static boolean checkParcelFlag(int i, boolean z, float f) {
        return ((((((((0 | 0) | 0) | 0) | 0) | 0) | 1) | 1) | 1) != 0;
    }
}
