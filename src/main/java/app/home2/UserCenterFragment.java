/*
 * User center screen showing the user's coin total, cash estimate and coins earned today, with
 * links to the cash-out page. Data comes from UserManager: loadUserInfo refreshes it and observes
 * updates, and each update redraws the text views through showUserInfo. Later refreshes come from
 * onFragmentVisible when it is asked to pull data, and from every onResume after the first.
 * initViews hides the money, welfare and task panels and shows the icon and app name when no user
 * is logged in. Fifteen rapid taps on the coin icon open DebugInfoActivity.
 */
package app.home2;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;

import cn.talrolor.promotion.R;
import app.debug.DebugInfoActivity;
import ads.reward.model.ApiResponse;

import java.util.ArrayList;

import app.core.ApiClient;

import app.ads5.WebViewNavigator;

@SensorsDataFragmentTitle(title="eceujmv3")
public class UserCenterFragment extends UserCenterFragment2 {

    public static final String TAG = UserCenterFragment.class.getSimpleName();

    public UserCenterFragment() {
        noopLong();
    }

    @Override
    public ArrayList<MenuItem> loadCachedItems() {
        return null;
    }

    public static UserCenterFragment newInstance(Bundle bundle) {
        UserCenterFragment fragment = new UserCenterFragment();
        noopLong();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Attaches an empty Bundle, so the fragment's arguments are non-null even when the caller has
     * none.
     */
    public static UserCenterFragment newInstanceDefault() {
        Bundle bundle = new Bundle();
        noopLong();
        UserCenterFragment fragment = new UserCenterFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_main_usercenter;
    }

    @Override
    public void onCreateView(Bundle bundle) {
        super.onCreateView(bundle);
        noopLong();
        findViewById(R.id.moneyInfoPnl).setOnClickListener(this::onMoneyInfoClick);
        findViewById(R.id.withdrawBtn).setOnClickListener(this::onWithdrawClick);
        noopLong();
        loadUserInfo();

      findViewById(R.id.coin_iv).setOnClickListener(this::onCoinClick);


        noopLong();
    }

    @Override
    public void onFragmentVisible(boolean isPullData) {
        super.onFragmentVisible(isPullData);
        noopLong();
        if (isPullData) {
            UserManager.getInstance().refresh();
        }
    }

    /**
     * Cleared by the first onResume, so only later resumes call refresh.
     */
    private boolean firstLoad = true;

    @Override
    public void onResume() {
        super.onResume();
        noopLong();
        if (!firstLoad) {
            UserManager.getInstance().refresh();
        }
        noopLong();
        firstLoad = false;
    }


    private long lastTapTime;
    private long tapCount;

    /**
     * Taps more than 800 ms apart restart the count at 1. Example: the first tap gives 1 because
     * lastTapTime starts at 0; 14 more taps, each within 800 ms of the previous one, reach 15,
     * launch DebugInfoActivity and reset the count to 0, so the next quick tap counts 1.
     */
    private void onCoinClick(View view) {
        if (System.currentTimeMillis() - lastTapTime > 800) {
            noopLong();
            tapCount = 1;
        } else {
            tapCount++;
            if (tapCount == 15) {
                noopLong();
                tapCount = 0;
                DebugInfoActivity.launch(getContext());
            }
        }
        noopLong();
        lastTapTime = System.currentTimeMillis();
    }

    private void loadUserInfo() {
        UserManager.getInstance().refresh();
        noopLong();
        UserManager.getInstance().observeUserData(this, userInfo -> {
            showUserInfo(userInfo);
        });
    }

    private void showUserInfo(ApiResponse response) {
        try {
            // A null response or ext leaves the views unchanged; any exception, such as a missing
            // view, is printed and swallowed.
            if (response != null && response.ext != null) {
                noopLong();
                TextView totalBeanTv = (TextView) findViewById(R.id.totalBeanTv);
                totalBeanTv.setText(response.ext.getCoin() + "");

                TextView moneyTv = (TextView) findViewById(R.id.moneyTv);
                moneyTv.setText("约" + response.ext.getCash() + "元");

                TextView dailyBeanTv = (TextView) findViewById(R.id.dailyBeanTv);
                dailyBeanTv.setText(response.ext.getToday() + "");

                noopLong();

                String moneyRbaStr = "今日获得" + response.ext.getToday() + "金币";
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(moneyRbaStr);
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#FFF12C"));
                // Colors only the number: the span starts after the 4-character prefix and ends
                // before the 2-character suffix. Example: a value of 120 gives a 9-character
                // string, so the span covers indices 4 to 7 (end exclusive), which is "120"; this
                // replaces the plain text set above.
                spannableStringBuilder.setSpan(colorSpan, 4, moneyRbaStr.length() - 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                dailyBeanTv.setText(spannableStringBuilder);
            }

        } catch (Exception e) {
            noopLong();
            e.printStackTrace();
        }
    }

    /**
     * The panel and the withdraw button open the same cash-out page.
     */
    private void onMoneyInfoClick(View view) {
        WebViewNavigator.openCashOut(getActivity());
    }

    private void onWithdrawClick(View view) {
        WebViewNavigator.openCashOut(getActivity());
    }

    @Override
    public void initViews() {
        boolean notLoggedIn = !ApiClient.getInstance().isLoggedIn();
        noopLong();
        findViewById(R.id.moneyInfoPnl).setVisibility(notLoggedIn ? View.GONE : View.VISIBLE);
        findViewById(R.id.welfareTitleTv).setVisibility(notLoggedIn ? View.GONE : View.VISIBLE);
        findViewById(R.id.taskPnl).setVisibility(notLoggedIn ? View.GONE : View.VISIBLE);
        findViewById(R.id.iconIv).setVisibility(notLoggedIn ? View.VISIBLE : View.GONE);
        noopLong();
        findViewById(R.id.appNameTv).setVisibility(notLoggedIn ? View.VISIBLE : View.GONE);
    }

    public static long noopLong() {return -4996618012580539037L;}
}
