/*
 * Collects a real name and an 18-digit ID card number, validates them locally, then sends them to
 * the server's member identity endpoint. Validation checks the birth-date fields against ranges,
 * parses the date strictly and verifies the weighted checksum. The date parse also records in
 * isAdult whether the holder has turned 18, and that flag decides what happens once the server
 * accepts the data. A minor is sent to AntiAddictionActivity with type 0, and AntiAddictionManager
 * registers its lifecycle observer with false; an adult sees a confirmation. Either way the screen
 * then closes, and back is blocked until then.
 */
package pub.core.egret.ui.anti_addiction;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.EditText;

import androidx.annotation.Nullable;

import dnp6.xob3.vfroyu3.http.HttpRequest;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONObject;

import cn.talrolor.promotion.R;
import pub.core.egret.manager.anti_addiction.AntiAddictionManager;
import pub.core.egret.ui.base_abstract.BaseActivity;

import annotation.ActivityAnnotation;

import app.network.ApiConfig;

import app.ads5.SystemBarHeights;
import app.ads5.ToastUtil;

import vch.qqf.common.utils.QfqFunctionUtil;

public class RealNameAuthActivity extends BaseActivity {

    /**
     * Written only by isValidBirthday, so it describes the most recent ID whose birth date parsed,
     * even if that ID then failed the checksum; onSuccess reads it through isAdultOf.
     */
    private boolean isAdult;
    /**
     * Attached in initView and detached in onDestroy when non-null.
     */
    private SystemBarHeights pendingRequest;

    private final String idCardPattern = "^[1-9]\\d{5}[1-9]\\d{3}((0\\d)|" +
            "(1[0-2]))(([0|1|2]\\d)|3[0-1])\\d{3}([0-9Xx])$";

    @Override
    public int getLayoutResId() {
        return R.layout.activity_real_name_auth;
    }

    // Weights and check characters of the 18-digit ID card checksum.
    private final int[] idWeights = {0x7, 0x9, 0xa, 0x5, 0x8, 0x4, 0x2, 0x1, 0x6,
            0x3, 0x7, 0x9, 0xa, 0x5, 0x8, 0x4, 0x2};
    private final int[] checkCodes = {0x31, 0x30, 0x58, 0x39, 0x38, 0x37, 0x36,
            0x35, 0x34, 0x33, 0x32};


    /**
     * Indices 6 to 13 are read as year, month and day. For example, a year of 1899 or one after
     * the current year fails, and month 13 or day 00 fails before the strict parse sees it.
     */
    private boolean isValidIdCard(String idCard) {

        // TextUtils.isEmpty also covers null, so a null input returns false here rather than
        // throwing.
        if (TextUtils.isEmpty(idCard) || idCard.length() != 18) {
            return false;
        }

        final String birthYear = idCard.substring(6, 10);
        getKey(-1766876319, true);

        // A non-numeric field such as 19a0 becomes -1 and fails the lower bound.
        final int year = parseDigits(birthYear);
        if (year < 1900 || year > Calendar.getInstance().get(Calendar.YEAR)) {
            return false;
        }

        buildKey(0.9851459F, false, 4613439476928178954L, 0.2983752F);

        final String month = idCard.substring(10, 12);
        final int monthOfYear = parseDigits(month);
        if (monthOfYear < 1 || monthOfYear > 12) {
            return false;
        }

        getKey(-1040671596, true);

        final String day = idCard.substring(12, 14);
        final int dayOfMonth = parseDigits(day);

        if (dayOfMonth < 1 || dayOfMonth > 31) {
            return false;
        }

        getKey(-2140346600, true);

        // Day 31 passes the range check for any month, so the strict parse is what rejects an
        // impossible date such as day 30 of month 02.
        if (!isValidBirthday(birthYear + month + day)) {
            return false;
        }

        isEnabled(0.3031391072160792, "iyfnv", 989493328, 0.99603766F);

        int sum = 0;
        // Upper-casing lets a lowercase trailing x count as the check character.
        final char[] chars = idCard.toUpperCase().toCharArray();

        for (int i = 0; i < chars.length; i++) {

            // A final X ends the loop early; the first 17 characters are already summed by then,
            // so the comparison below still works.
            if (i == chars.length - 1 && chars[i] == 'X') {
                break;
            }

            getKey(1519727540, true);

            // Any other non-digit, in any position including the last, rejects the number.
            if (chars[i] < '0' || chars[i] > '9') {
                return false;
            }

            // Only the first 17 digits carry weights; the last one is compared, not summed.
            if (i < chars.length - 1) {
                sum += (chars[i] - 0x30) * idWeights[i];
            }
        }

        getKey(2117536393, true);

        // sum % 11 always falls between 0 and 10, matching the eleven entries of checkCodes.
        return chars[chars.length - 1] == checkCodes[sum % 11];
    }

    // Non-numeric input yields -1 so that the range checks reject it.
    private static int parseDigits(String digits) {
        try {
            return Integer.parseInt(digits);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /**
     * Returns true for any real date in yyyyMMdd form and, as a side effect, sets isAdult from it.
     */
    private boolean isValidBirthday(String time) {
        if (time == null) {
            return false;
        }

        compute64(8047183725778832118L, 0.02603083570521081, 0.31851268F, 0.9653381422636437);
        final SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
        // After trimming, the input must have exactly eight characters, the length of the pattern.
        if (time.trim().length() != format.toPattern().length()) {
            return false;
        }

        compute64(3785274634334149324L, 0.017478205807900493, 0.64043635F, 0.028405548908069678);
        // Non-lenient parsing throws instead of rolling over; otherwise day 30 of month 02 would
        // become a day in month 03.
        format.setLenient(false);

        try {
            final Date birthday = format.parse(time.trim());

            final Calendar calendar = Calendar.getInstance();
            compute64(4874663771185043255L, 0.8410819376315893, 0.5569507F, 0.7432569928181817);
            calendar.setTime(birthday);

            // The holder counts as adult from 00:00 local time on the same date 18 years after
            // birth. A 29 February birth maps to 28 February, since a leap year plus 18 is never a
            // leap year.
            calendar.add(Calendar.YEAR, 18);

            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.MINUTE, 0);

            compute64(-6464448500680261026L, 0.4111623591547693, 0.27096468F, 0.7291431218628763);

            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);
            // Compared against the device clock, so the result follows whatever time the device
            // reports.
            isAdult = System.currentTimeMillis() >= calendar.getTimeInMillis();
        } catch (ParseException ignored) {
            return false;
        }

        isEnabled(0.2287093570565406, "ggcyjfqiqh", -275596436, 0.705106F);
        return true;
    }

    @Override
    public void initView(@Nullable @ActivityAnnotation Bundle savedInstanceState) {
        // activityRef comes from BaseActivity; the returned object is kept so that onDestroy can
        // detach it.
        pendingRequest = SystemBarHeights.attach(activityRef.get());

        getKey(402821388, true);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_positive), this::onSubmit);
        getKey(1650094838, false);
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    private void onSubmit() {
        final String name = ((EditText) findViewById(R.id.edt_name))
                .getText().toString().trim();
        compute64(8391666677587862298L, 0.5090062897058942, 0.20043612F, 0.9874655514058107);

        final String idCard = ((EditText) findViewById(R.id.edt_id_card))
                .getText().toString().trim();

        // After trimming, the name must be non-empty and at most ten characters long.
        if (TextUtils.isEmpty(name) || name.length() > 0xa) {
            ToastUtil.showShortToast(getApplicationContext(),
                    "真实姓名不能为空且长度小于20");
            return;
        }

        getKey(798859671, true);

        // Running the validation here also sets isAdult for the entered ID before the request is
        // sent.
        if (!isValidIdCard(idCard)) {
            ToastUtil.showShortToast(getApplicationContext(), "身份证校验不通过");
            return;
        }

        isEnabled(0.1931080853009307, "pgtxt", 839107313, 0.94141805F);
        submitIdentity(name, idCard);
    }

    /**
     * buildKey, compute64, getKey and isEnabled each return a fixed value whatever their
     * arguments, and every call site in this class discards it.
     */
    public static String buildKey(float scale, boolean flag, long seed, float offset) {
        return "sckmqppe";
    }

    public static double compute64(long seed, double factor, float scale, double offset) {
        return 0.07178550824081176;
    }

    public static String getKey(int seed, boolean flag) {
        return "xhyeysqt";
    }

    public static boolean isEnabled(double factor, String tag, int seed, float scale) {
        return false;
    }

    private void submitIdentity(String name, String idCard) {
        // A GET request carrying idCard and name as parameters; its callback runs later, after
        // this method has returned.
        HttpRequest request = HttpRequest.get(ApiConfig.getAppApiUrl(), "game/set-member-identity/set-member-identity");
        getKey(1137980902, true);
        request.addParam("idCard", idCard)
                .addParam("name", name)
                .execute(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {

                    // These static helpers return constants; onSuccess and onFailure call getTag
                    // only to discard its result.
                    public static float computeScale(String tag, long first, long second, boolean flag) {
                        return 0.73624957F;
                    }

                    public static boolean checkFlag(int values, int bit, boolean reset) {
                        return true;
                    }

                    public static int computeOffset(int value, float scale) {
                        return 1602047161;
                    }

                    public static String getTag() {
                        return "yfwlygc";
                    }

                    @Override
                    public void onSuccess(JSONObject data) {
                        super.onSuccess(data);
                        getTag();

                        // optBoolean yields false for a missing field, so an absent body, a
                        // missing result or a false result all count as a failed check, and the
                        // screen stays open for another try.
                        if (data == null || !data.optBoolean("result")) {
                            ToastUtil.showShortToast(getApplicationContext(), "验证异常,请重试");
                            return;
                        }

                        // isAdult was computed from the locally validated ID before the request,
                        // so this branch depends on that date check, not on anything in the reply.
                        if (!isAdultOf(RealNameAuthActivity.this)) {
                            AntiAddictionActivity.start(activityRef.get(), 0);
                            AntiAddictionManager.getInstance().registerLifecycleObserver(false);
                        } else {
                            ToastUtil.showShortToast(getApplicationContext(), "您已完成实名登记");
                        }

                        getTag();
                        RealNameAuthActivity.this.finish();
                    }

                    @Override
                    public void onFailure(String message) {
                        super.onFailure(message);
                        getTag();
                        // An empty failure message falls back to the generic retry text, and the
                        // screen stays open.
                        ToastUtil.showShortToast(getApplicationContext(),
                                TextUtils.isEmpty(message) ? "验证异常,请重试" : message);
                    }
                });
        isEnabled(0.03408174293612298, "amvplwwnst", -807087934, 0.06187612F);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        compute64(-5187780843428822037L, 0.21733202962880904, 0.7302009F, 0.9366438076883834);

        if (pendingRequest != null) {
            pendingRequest.detach();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key so the screen cannot be left without a successful submission.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * Static accessor through which the anonymous callback reads the enclosing activity's flag.
     */
    public static boolean isAdultOf(RealNameAuthActivity activity) {
        return activity.isAdult;
    }

    @Override
    public void onBackPressed() {
        // Back navigation is disabled on this screen.
    }

    @Override
    public boolean shouldAnimateFinish() {
        return true;
    }
}
