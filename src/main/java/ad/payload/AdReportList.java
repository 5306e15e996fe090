/*
 * Holds a list of report entries, each a bean of five string identifiers. getAdList creates an
 * empty ArrayList the first time it finds the field null, so callers can add to the result
 * straight away. setAdList replaces the reference, and passing null makes the next get create a
 * fresh empty list. Each ReportInfo setter stores its value and then calls a static helper that
 * has an empty body or returns a constant.
 */
package ad.payload;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AdReportList implements Serializable {
  public List<ReportInfo> adList;

  public List<ReportInfo> getAdList() {
    if (adList == null) {
      initAdList();
      adList = new ArrayList<>();
    }
    // The stored instance itself is returned, so anything added through it appears in adList.
    return adList;
  }

  /**
   * The given list is kept as is, not copied, so later changes by the caller show through
   * getAdList.
   */
  public void setAdList(List<ReportInfo> adList) {
    this.adList = adList;
  }

    public static double adListRatio(float f, long l, long l1) {
        return 0.7314037354076736;
    }

    public static void initAdList() {
    }

    /**
     * Every field starts null, and each getter returns null until its setter has run.
     */
    public static class ReportInfo implements Serializable {
        private String taskId;
        private String adId;
        private String className;
        private String code;
        private String actionId;

        public String getActionId() {
            return actionId;
        }

        public String getAdId() {
            return adId;
        }

        public String getClassName() {
            return className;
        }

        public String getCode() {
            return code;
        }

        public String getTaskId() {
            return taskId;
        }

        public void setActionId(String actionId) {
            this.actionId = actionId;
            reportMark(0.5967920972561597, false);
        }

        public void setAdId(String adId) {
            this.adId = adId;
            reportMark(0.8845409338443373, true);
        }

        public void setClassName(String className) {
            this.className = className;
            reportLabel(0.22159636F, false, true, 937152253);
        }

        public void setCode(String code) {
            this.code = code;
            reportCheck();
        }

        public void setTaskId(String taskId) {
            this.taskId = taskId;
            reportMark(0.8437427577583797, false);
        }

        public static boolean reportCheck() {
            return false;
        }

        public static String reportLabel(float f, boolean z, boolean z1, int i) {
            return "lwymes";
        }

        public static void reportLog(String s, double d, String s1) {
        }

        public static void reportMark(double d, boolean z) {
        }
    }
}
