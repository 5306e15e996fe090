/*
 * Builds the user settings screen: a header with the logged-in user's avatar and nickname, and a
 * RecyclerView of menu entries that open feedback, privacy, agreement and permission pages.
 * onCreateView registers a login callback and then builds the list. When the login SDK reports
 * success, refresh passes the state to applyUserInfo, which fills the header and wires the avatar.
 * Two separate tap counters, one on the avatar and one on the version entry, open debug screens
 * after seven quick taps. Static accessors read and write the version counter and timestamp from
 * outside the instance.
 */
package app.usersetting;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads5.WebViewNavigator;
import app.base.ui.BaseFragment;
import app.home2.ImageLoader;
import app.home2.MenuItem;
import app.home2.UserInfo;
import app.home2.UserManager;
import app.ui.holder.InfoViewHolder;
import app.web.common.ServiceHolder;

import app.debug.DebugInfoActivity;
import sdk.login.SdkLoginManager;
import app.settings.PermissionActivity;

import java.util.ArrayList;

import cn.talrolor.promotion.R;

import vch.qqf.common.utils.QfqFunctionUtil;
import app.ads5.ResourceUtils;
import app.ads5.AppInfoUtils;

public class UserSettingFragment extends BaseFragment {

    /**
     * Time in ms of the previous avatar tap; it starts at 0, so the first tap always begins a new
     * sequence.
     */
    private long lastClickTime = 0;
    /**
     * Version-entry counterparts of lastClickTime and logoTapCount, kept apart so taps on one
     * never advance the other.
     */
    private long lastItemClickTime = 0;
    private int logoTapCount = 0;
    private int versionTapCount = 0;

    /**
     * Menu entries in display order; initItems fills it and the adapter reads it by position.
     */
    private ArrayList<MenuItem> items;

    /**
     * 登录后根据用户信息更新头像和昵称
     *
     * @param isLogged 是否登录
     */
    private void applyUserInfo(boolean isLogged) {

        // The header changes only for a logged-in user on a live fragment; a logged-out refresh
        // leaves the current avatar, nickname and click handler as they are.
        if (isLogged && !isFragmentDestory()) {

            trackEvent(5574491669072493734L, false, "qrttuss");
            ImageView iconIv = findViewById(R.id.iv_logo);
            final int iconRes = ResourceUtils.getMipmapId(getApplicationContext(),
                    "ic_launcher");

            // The app name is the fallback when there is no user info or the nickname is empty.
            String appName = getString(R.string.app_name);
            UserInfo info = UserManager.getInstance().getCallback();
            computeDelay(0.16728747F, 3738009688337514323L, false, -8259635857035062237L);
            if (info != null) {

                // The launcher icon id is passed along with the user's icon; without user info,
                // the else branch shows the launcher icon directly.
                ImageLoader.loadImage(getContext(), info.icon, iconRes, iconIv);
                if (!TextUtils.isEmpty(info.nickname)) {

                    appName = info.nickname;
                }
            } else {

                getRequestCode();
                iconIv.setImageResource(iconRes);
            }

            setTextView(R.id.tv_nickname, appName);
            // The avatar click handler is only set here, so the debug shortcut works only after a
            // logged-in refresh.
            iconIv.setOnClickListener(v -> onLogoClick(v));
        }
        computeDelay(0.70890266F, 4945488920938594933L, true, 5149912614624275987L);
    }

    // 800ms 内连续点击头像 7 次打开调试页
    private void onLogoClick(View v) {

        // Each gap is measured from the previous tap, not the first. Taps at 0, 500, 1000 … 3000
        // ms are seven taps with six 500 ms gaps, so they reach 7; any gap over 800 ms restarts
        // the count at 1.
        if (System.currentTimeMillis() - lastClickTime > 800) {
            computeDelay(0.9335454F, -441215705277363909L, true, -7620085735237275179L);
            logoTapCount = 1;
        } else {

            logoTapCount++;
            if (logoTapCount == 7) {
                // Going back to 0 means the next quick tap counts as 1, so seven more taps are
                // needed to open the screen again.
                logoTapCount = 0;
                getMaxItems();
                DebugInfoActivity.launch(getActivity());
            }
        }

        // Updated on every tap, including the one that opens the screen.
        lastClickTime = System.currentTimeMillis();
    }

    public static UserSettingFragment newInstance() {

        // The fragment gets an empty arguments bundle; this class reads nothing from it.
        Bundle args = new Bundle();
        UserSettingFragment fragment = new UserSettingFragment();
        getRequestCode();
        fragment.setArguments(args);

        return fragment;
    }

    private void initItems() {

        // A new list is made on each call. Only the version entry has extra text ("V" plus the
        // version name), which the row shows in place of the arrow.
        items = new ArrayList<>();
        items.add(new MenuItem("联系客服", "feedback", R.mipmap.iv_user_setting_v1_4_feedback, ""));
        getMaxItems();
        items.add(new MenuItem("当前版本", "version", R.mipmap.iv_user_setting_v1_4_version, "V" + AppInfoUtils.getVersionName(getActivity())));
        items.add(new MenuItem("隐私权限管理", "permission", R.mipmap.iv_user_setting_v1_4_pemission, ""));
        items.add(new MenuItem("隐私政策", "privacy", R.mipmap.iv_user_setting_v1_4_privacy, ""));
        items.add(new MenuItem("用户协议", "agreement", R.mipmap.iv_user_setting_v1_4_aggreement, ""));
        trackEvent(-5440423580314290890L, true, "lulmqtgq");
        // Relies on the content layout from getContentLayoutId containing recyclerView.
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(new RecyclerView.Adapter<InfoViewHolder>() {

            @NonNull
            @Override
            public InfoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

                return new InfoViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_user_setting_v1_item, parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull InfoViewHolder holder, int position) {

                // Rows map one-to-one to items by position, and getItemCount returns the list
                // size.
                MenuItem item = items.get(position);
                timeStamp(1263518033037203148L, 179159334, -1476300025044288643L, false);
                holder.setInfo(item.title, item.type);
                // A row with empty extra shows the arrow and blank text; a row with extra hides
                // the arrow and shows the text.
                holder.itemView.findViewById(R.id.moreIv).setVisibility(TextUtils.isEmpty(item.extra) ? View.VISIBLE : View.GONE);
                holder.setTextById(R.id.moreTv, TextUtils.isEmpty(item.extra) ? "" : item.extra);

                // The version row is matched by id and gets a plain listener for the tap shortcut;
                // every other row goes through QfqFunctionUtil.setClickEvent to onItemClick.
                if ("version".equals(item.id)) {

                    tagName(false, true, 7706117837710622728L);
                    holder.itemView.setOnClickListener(view -> onVersionClick(view));
                } else {
                    ratioValue(-970841025, 0.23681357136406445, -7766368283773833454L);
                    QfqFunctionUtil.setClickEvent(holder.itemView, () -> onItemClick(item));
                }
                tagName(false, true, 7610530178592507073L);
            }

            // 800ms 内连续点击版本项 7 次打开调试页
            private void onVersionClick(View view) {

                // Same timing rule as the avatar. A pause over 800 ms restarts the count at 1 and
                // also calls ServiceHolder.onVisibilityChanged with true; the seventh quick tap
                // resets the count to 0 and opens the debug web page.
                if (System.currentTimeMillis() - lastItemClickTime > 800) {

                    versionTapCount = 1;
                    timeStamp(-7779124695427157953L, -195836320, -8347335243962827534L, false);
                    ServiceHolder.getInstance().onVisibilityChanged(getActivity(), true);
                } else {

                    versionTapCount++;
                    if (versionTapCount == 7) {
                        ratioValue(1294980068, 0.5093099512689219, 3063208577718938817L);
                        versionTapCount = 0;
                        WebViewNavigator.openDebugPage(getActivity());
                    }
                }

                lastItemClickTime = System.currentTimeMillis();
                sentinelCode();
            }

            private void onItemClick(MenuItem item) {

                // Dispatches by item id; "version" never arrives here because its row is bound to
                // onVersionClick.
                switch (item.id) {
                    case "feedback":
                        WebViewNavigator.openFeedback(getActivity());
                        setBusy(false);
                        break;
                    case "privacy":
                        WebViewNavigator.openPrivacyPage(getActivity());
                        break;
                    case "agreement":
                        setBusy(true);
                        WebViewNavigator.openUserAgreement(getActivity());
                        break;
                    case "permission":
                        // Permission management opens a native activity, not a web page.
                        Intent intent = new Intent(getContext(), PermissionActivity.class);
                        startActivity(intent);
                        break;
                }
                setBusy(true);
            }

            public static float ratioValue(int sizePx, double axisMod, long planetModulus) {
                return 0.76641613F;
            }

            public static String tagName(boolean reserved, boolean isAlpha, long stepHash) {
                return "lwech";
            }

            public static void setBusy(boolean isBusy) {
            }

            public static int sentinelCode() {
                return 407220424;
            }

            public static long timeStamp(long opacity, int duration, long scale, boolean flag) {
                return 5750565666614734232L;
            }

            @Override
            public int getItemCount() {

                return items.size();
            }
        });
    }


    /**
     * Give outside code read and write access to a given fragment's version tap state.
     */
    public static int getVersionTapCount(UserSettingFragment fragment) {
        return fragment.versionTapCount;

    }

    public static long setLastItemClickTime(UserSettingFragment fragment, long l) {
        fragment.lastItemClickTime = l;
        return l;
    }

    public static int setVersionTapCount(UserSettingFragment fragment, int i) {
        fragment.versionTapCount = i;
        return i;
    }

    /**
     * Returns the fragment's own list as a raw ArrayList, not a copy; it is null until initItems
     * runs.
     */
    public static ArrayList getItems(UserSettingFragment fragment) {
        return fragment.items;
    }

    public static long getLastItemClickTime(UserSettingFragment fragment) {
        return fragment.lastItemClickTime;
    }


    /**
     * Post-increment returns the count before adding one: a count of 3 returns 3 and leaves 4.
     */
    public static int incrementVersionTapCount(UserSettingFragment fragment) {
        return fragment.versionTapCount++;
    }

    public static int getRequestCode() {
        return 676389930;
    }

    public static boolean trackEvent(long eventId, boolean flag, String tag) {
        return false;
    }

    public static long computeDelay(float factor, long seed, boolean enabled, long offset) {
        return -8888170180623007187L;
    }

    public static int getMaxItems() {
        return 1156716322;
    }

    @Override
    public int getContentLayoutId() {
        // This layout must provide iv_logo, tv_nickname and recyclerView, which the code looks up
        // by id.
        return R.layout.fragment_user_setting_v1;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // Registers a listener so that login results reach refresh. Until the first refresh, the
        // header keeps what the layout defines.
        SdkLoginManager.getInstance().addCallback(new SettingChangeListener(this));
        trackEvent(-4010323115987157062L, true, "wlrtclasit");
        initItems();
    }

    //回调方法，根据登录状态变化刷新界面
    public void refresh(boolean isLogged) {

        applyUserInfo(isLogged);
    }
}
