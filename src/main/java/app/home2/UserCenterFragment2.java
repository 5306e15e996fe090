/*
 * Base fragment for a user-center screen that shows a menu list, a feed ad, a repeating popup ad
 * and up to two server-supplied task entries. onCreateView inflates the subclass layout, reads ad
 * gaps and ad codes from saved state or arguments, builds the menu adapter, lets the subclass set
 * up its views, then starts the ads and the task request. Menu items come from the subclass cache
 * or from UserManager's observed list, and a click is routed by the item's id. Ad timing is shared
 * through the feedAdReady and dialogPending flags, which one Handler re-arms after each gap and
 * which onDestroyView resets.
 */
package app.home2;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;

import cn.talrolor.promotion.R;
import dnp6.xob3.vfroyu3.adbridge.AdFacade;
import ads.reward.model.ActionItem;
import app.settings.SettingsActivity;
import app.settings.PermissionActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import app.web.common.ServiceHolder;

import app.core.ApiClient;
import app.ads.AppRouter;
import network.Analytics;

import app.ui.holder.InfoViewHolder;

import app.ads3.DismissibleAdLoader;
import app.ads3.AdSdk;

import app.ads5.WebViewNavigator;

import vch.qqf.common.base.QfqBaseFragment;
import app.settings3.JsonUtils;

/**
 * Subclasses supply the layout, which must contain recyclerView and, when task tabs arrive,
 * taskPnl; advertIv is optional, and without it no ads load.
 */
public abstract class UserCenterFragment2 extends QfqBaseFragment {

    /**
     * Set in onCreateView; until then findViewById returns null.
     */
    private View rootView;
    private RecyclerView.Adapter<InfoViewHolder> adapter;
    /**
     * Replaced whole, never edited in place, by the cached list or by updateItems; the adapter
     * reads it on every bind.
     */
    private List<MenuItem> items = new ArrayList<>();

    // 广告相关
    public static final String FEED_AD_GAP_TIME = "feedAdGapTime";
    /**
     * These keys name both the fragment arguments and the saved-state entries, but arguments hold
     * seconds while saved state holds the converted milliseconds.
     */
    public static final String DIALOG_AD_GAP_TIME = "dialogAdGapTime";
    public static final String FEED_AD_CODE = "feedAdCode";
    public static final String INTERACTION_AD_CODE = "interationAdCode";
    /**
     * Gaps in milliseconds after onCreateView(Bundle); a negative dialog gap turns the popup ad
     * off.
     */
    private int feedAdGapTime = 0, dialogAdGapTime = 0;
    private String feedAdCode, interactionAdCode;
    /**
     * feedAdReady lets showAd load a feed ad; dialogPending lets it show one popup; each is
     * cleared on use and set back by a delayed Handler task.
     */
    private boolean feedAdReady = true, dialogPending = true;
    /**
     * Created with the fragment, so it posts to the looper of the thread that builds it; it holds
     * the delayed tasks that re-arm both ad flags.
     */
    private Handler handler = new Handler();
    /**
     * Track rapid taps on the version item.
     */
    private long clickCount = 0, lastClickTime = 0;

    public abstract int getContentLayoutId();
    public abstract ArrayList<MenuItem> loadCachedItems();
    public abstract void initViews();
    /**
     * Called after the default binding, so a subclass can change or add to what the base class
     * set.
     */
    public void onBindItem(InfoViewHolder holder, MenuItem item) {}
    public void onUnknownAction(String key) {}

    /**
     * 根据ID查找View
     */
    public View findViewById(int id) {
        // Returns null until onCreateView has inflated the layout.
        return rootView == null ? null : rootView.findViewById(id);
    }
    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(getContentLayoutId(), container, false);
        // Must run before initRecyclerView and showAd so that the ad gaps and codes are set before
        // the first ad loads.
        onCreateView(savedInstanceState);
        initRecyclerView();
        initViews();
        showAd();
        loadUserCenterTabs();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (handler != null) {
            // Drops pending re-arm tasks so none run after the view is gone, then sets the flags
            // by hand: the feed ad is ready again and the popup is pending only if it is on (gap
            // at least zero).
            handler.removeCallbacksAndMessages(null);
            feedAdReady = true;
            dialogPending = dialogAdGapTime >= 0;
        }
    }

    @Override
    public void onFragmentVisible(boolean isVisible) {
        super.onFragmentVisible(isVisible);
        if (isVisible) {
            // Each time the fragment becomes visible it tries again; the ready flags decide
            // whether anything actually loads.
            showAd();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Values are saved already in milliseconds, which is why the restore branch of
        // onCreateView does not multiply them again.
        outState.putInt(FEED_AD_GAP_TIME, feedAdGapTime);
        outState.putInt(DIALOG_AD_GAP_TIME, dialogAdGapTime);
        outState.putString(FEED_AD_CODE, feedAdCode);
        outState.putString(INTERACTION_AD_CODE, interactionAdCode);
        super.onSaveInstanceState(outState);
    }

    private void initRecyclerView() {
        UserManager userManager = UserManager.getInstance();
        // Cast with no null check, so the layout must contain this view.
        RecyclerView rv = (RecyclerView) findViewById(R.id.recyclerView);
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new RecyclerView.Adapter<InfoViewHolder>() {
            @Override
            public int getItemCount() {
                return items.size();
            }

            @Override
            public void onBindViewHolder(@NonNull InfoViewHolder holder, int position) {
                MenuItem item = items.get(position);
                // The holder is bound to one MenuItem at a time, and the listener below captures
                // this item and position.
                holder.setInfo(item.title, item.type);
                holder.itemView.findViewById(R.id.moreIv)
                    .setVisibility(TextUtils.isEmpty(item.extra) ? View.VISIBLE : View.GONE);
                holder.setTextById(R.id.moreTv, TextUtils.isEmpty(item.extra) ?  "" : item.extra);
                holder.itemView.setOnClickListener(v -> onItemClick(userManager, position, item, v));
                onBindItem(holder, item);
            }

            private void onItemClick(UserManager userManager, int position, MenuItem item, View v) {
                UserManager.ItemClickListener clickListener = userManager.getItemListener();
                // An outside listener can take over any click by returning true, and then the
                // default routing by id is skipped.
                if (clickListener != null && clickListener.onItemClick(position, item)) {
                    return;
                }
                switch (item.id) {
                    case "person": // 账户绑定
                        WebViewNavigator.openBindPage(getActivity());
                        break;
                    case "privacy": // 隐私协议
                        WebViewNavigator.openPrivacyPolicy(getActivity());
                        break;
                    case "agreement": // 用户协议
                        WebViewNavigator.openUserAgreement(getActivity());
                        break;
                    case "feedback": // 意见反馈
                        WebViewNavigator.openFeedback(getActivity());
                        break;
                    case "withdraw":
                    case "beanDetail":
                        WebViewNavigator.openCashOutList(getActivity());
                        break;
                    case "permission": // 权限设置
                        startActivity(new Intent(getContext(), PermissionActivity.class));
                        break;
                    case "settings": // 设置
                        startActivity(new Intent(getContext(), SettingsActivity.class));
                        break;
                    case "version":
                        // Taps more than 800 ms apart start a new run at 1; closer taps add one.
                        // Seven rapid taps go 1, 2 … 7, open the debug page and reset the count to
                        // 0.
                        if (System.currentTimeMillis() - lastClickTime > 800) {
                            clickCount = 1;
                            ServiceHolder.getInstance().onVisibilityChanged(getActivity(), true);
                        } else {
                            clickCount++;
                            if (clickCount == 7) {
                                clickCount = 0;
                                WebViewNavigator.openDebugPage(getActivity());
                            }
                        }
                        lastClickTime = System.currentTimeMillis();
                        break;
                    default:
                        // Ids not handled here go to the subclass hook.
                        onUnknownAction(item.id);
                        break;
                }
            }

            @Override
            @NonNull
            public InfoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_usercenter_setting_item, parent, false);
                return new InfoViewHolder(view);
            }
        };
        rv.setAdapter(adapter);
        // A local list that hides the field; a non-empty cache is used at once, while a null or
        // empty one leads to observing UserManager's list.
        ArrayList<MenuItem> items = loadCachedItems();
        if (items != null && !items.isEmpty()) {
            this.items = items;
            adapter.notifyDataSetChanged();
        } else {
            // Tied to the view lifecycle, so updates stop when the view is destroyed.
            userManager.getMenuItems().observe(getViewLifecycleOwner(), this::updateItems);
        }
    }

    private void updateItems(List its) {
        // A null update is ignored and the current list stays.
        if (its == null) return;
        this.items = its;
        adapter.notifyDataSetChanged();
    }

    /**
     * 显示广告
     */
    private void showAd() {
        try {
            // Quits if the fragment is detached, the view is not yet built, or the layout has no
            // ad slot.
            if (!isAdded() || rootView == null || findViewById(R.id.advertIv) == null) {
                return;
            }
            if (!ApiClient.getInstance().isEnabled()) {
                return;
            }
            // 加载一个Feed广告(间隔取设定值)
            if (feedAdReady) {
                FrameLayout holder = (FrameLayout) findViewById(R.id.advertIv);
                holder.setVisibility(View.VISIBLE);
                AdFacade.loadFeedAd(getActivity(), holder, feedAdCode, null);
                // Clears feedAdReady and re-arms it after feedAdGapTime, so further calls within
                // the gap load no new feed ad.
                scheduleFeedAd(); // 重新计时
            }
            // 加载一个弹窗广告(间隔只显示一次, 由延时调度)
            if (isVisible && dialogPending) {
                // The assignment inside the call clears dialogPending before the ad loads, so a
                // second showAd while the popup is open cannot start another; log itself does
                // nothing.
                log(4676704068784151134L, dialogPending = false, 5695486046616927345L);
                AdFacade.loadInteractionAd(getActivity(), 2,
                    interactionAdCode, true, new DismissibleAdLoader.DismissibleAdListener() {
                        @Override
                        public void onAdShow() {
                        }

                        @Override
                        public void onAdClicked() {
                        }

                        @Override
                        public void onDismiss() {
                            // Closing the ad starts the wait before the next popup may show.
                            onAdClosed(UserCenterFragment2.this); // 广告关闭时下一次弹窗
                        }

                        @Override
                        public void onError(int code, String message) {
                            // A failed load is treated like a close, so the popup is still retried
                            // after the gap.
                            onAdClosed(UserCenterFragment2.this);
                        }
                    });
            }
        } catch (Exception e) {
            // Any exception is printed and swallowed.
            e.printStackTrace();
        }
    }

    /**
     * Static bridge from the listener back to the fragment instance.
     */
    private static void onAdClosed(UserCenterFragment2 f) {
        f.scheduleDialog();
    }

    private void scheduleFeedAd() {
        feedAdReady = false;
        // Example: with a gap of 60000 ms, the feed ad can reload 60 s after the last one at the
        // earliest.
        handler.postDelayed(() -> enableFeedAd(), feedAdGapTime);
    }

    private void enableFeedAd() {
        feedAdReady = true;
    }

    private void scheduleDialog() {
        // A negative gap means the popup is off: dialogPending is not re-armed, so no more popups
        // appear.
        if (dialogAdGapTime < 0) {
            log(-8720121871100132049L, true, -4830623034243529248L);
            return;
        }
        dialogPending = false;
        handler.postDelayed(() -> enableDialog(), dialogAdGapTime);
        log(7604807433801912214L, false, -7890070281365805836L);
    }

    private void enableDialog() {
        dialogPending = true;
    }

    public void onCreateView(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // Saved values are already in milliseconds.
            feedAdGapTime = savedInstanceState.getInt(FEED_AD_GAP_TIME);
            dialogAdGapTime = savedInstanceState.getInt(DIALOG_AD_GAP_TIME);
            feedAdCode = savedInstanceState.getString(FEED_AD_CODE);
            interactionAdCode = savedInstanceState.getString(INTERACTION_AD_CODE);
            // Keeps a turned-off popup off after recreation.
            if (dialogAdGapTime < 0) {
                dialogPending = false;
            }
        } else {
            Bundle args = getArguments();
            if (args != null) { // 有参数时
                // Argument is in seconds with a floor of 60: 30 becomes 60000 ms, 120 becomes
                // 120000 ms, and a missing key reads 0, so 60000 ms.
                feedAdGapTime = Math.max(args.getInt(FEED_AD_GAP_TIME), 60) * 1000; // 设置最小间隔
                // -1 here, also the default when the key is absent, means no popup ad.
                dialogAdGapTime = args.getInt(DIALOG_AD_GAP_TIME, -1);
                feedAdCode = args.getString(FEED_AD_CODE);
                log(-9090649879032439935L, false, 2301857422186372163L);
                interactionAdCode = args.getString(INTERACTION_AD_CODE);
                if (dialogAdGapTime != -1) { // 有弹窗
                    // Any other value gets the same 60-second floor, so -5 becomes 60000 ms and
                    // leaves the popup on.
                    dialogAdGapTime = Math.max(dialogAdGapTime, 60) * 1000;
                } else {
                    dialogPending = false;
                }
            } else { // 默认参数
                // With no arguments at all, both ads run every 60 s with the built-in ad codes.
                feedAdGapTime = 60 * 1000;
                dialogAdGapTime = 60 * 1000;
                feedAdCode = "usercenter_feed";
                interactionAdCode = "usercenter_interaction";
            }
        }
        log(-7665207704885221199L, true, -464883476473579398L);
    }

    /**
     * Does nothing and always returns true; its arguments are still evaluated, which matters at
     * the popup assignment in showAd.
     */
    public static boolean log(long a, boolean b, long c) {
        return true;
    }

    private void loadUserCenterTabs() {
        // Skips the request when ApiClient is disabled, as showAd does for ads.
        if (!ApiClient.getInstance().isEnabled()) {
            return;
        }
        JSONObject msgBody = new JSONObject();
        try {
            msgBody.put("flags", "usercenter");
        } catch (JSONException e) {
            e.printStackTrace();
            log(6845971460705795725L, false, -2506630450044931567L);
        }
        // Posts {"flags":"usercenter"} to v1/OtherTabs; errors are ignored.
        AdSdk.getInstance().sendPost(ServerUrls.getMainUrl(),
            "v1/OtherTabs", msgBody, new Analytics.ResponseListener() {
                @Override
                public void onErrorResponse(String error) {
                }

                @Override
                public void onResponse(JSONObject response) {
                    try {
                        JSONObject tabs =  null;
                        if (response != null) {
                            tabs = response
                                .optJSONObject("model")
                                .optJSONObject("tabs");
                        }
                        // Expects the task list at model.tabs.usercenter; an empty or absent list
                        // leaves the panel unchanged.
                        if (tabs != null && tabs.has("usercenter")) {
                            List<ActionItem> items = (List<ActionItem>) JsonUtils
                                .fromJsonType(tabs.opt("usercenter").toString(), new TypeToken<ArrayList<ActionItem>>() {
                                }.getType());
                            if (items == null || items.isEmpty()) {
                                return;
                            }
                            LinearLayout container = (LinearLayout) findViewById(R.id.taskPnl);
                            container.removeAllViews();
                            for (ActionItem item : items) {
                                // At most two tasks are shown. Skipped items do not count, so for
                                // [A installed action 4, B, C, D] the panel shows B and C.
                                if (container.getChildCount() >= 2) {
                                    break;
                                }
                                int action = item.action;
                                // Download-type tasks (action 4) for an app already installed are
                                // left out.
                                if (action == 4 && item.actionSetting != null &&
                                    AppRouter.isPackageInstalled(getActivity(), item.actionSetting.packageName, "{}")) { // 应用已安装
                                    continue;
                                }
                                View view = LayoutInflater.from(getActivity()).inflate(R.layout.layout_usercenter_task_item, null);
                                ((TextView) view.findViewById(R.id.titleTv)).setText(item.title);
                                ((TextView) view.findViewById(R.id.descTv)).setText(item.desc);
                                ((TextView) view.findViewById(R.id.moreTv)).setText(action == 4 ? "下载领取" : "立即查看");
                                // The button reads a download label for action 4 and a view label
                                // for every other action.
                                ImageLoader.loadImageDefault(getActivity(), item.icon, (ImageView) view.findViewById(R.id.imageIv));
                                view.setOnClickListener(v -> onTaskClick(item, action, v));
                                container.addView(view);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                private void onTaskClick(ActionItem item, int action, View view) {
                    // Without actionSetting the click does nothing and is not reported.
                    if (item.actionSetting == null) {
                        return;
                    }
                    // Action 4 downloads an app, 6 opens a titled web page, 7 opens a page by type
                    // 1; other actions do nothing but are still reported.
                    switch (action) {
                        case 4:
                            AppRouter.downloadApp(getActivity(), item.actionSetting.url,
                                item.actionSetting.name, "", "{}");
                            break;
                        case 6: // h5页面
                            WebViewNavigator.openTitledPage(getActivity(), item.actionSetting.url, item.title);
                            break;
                        case 7:
                            AppRouter.openPageByType(1, item.actionSetting.url, null, getActivity());
                            break;
                    }
                    // 上报点击统计
                    reportEvent(UserCenterFragment2.this, "usercenter_" + item.id, "");
                }
            });
    }

    /**
     * 上报接口
     */
    private void reportEvent(UserCenterFragment2 f, String id, String event) {
        // Forwards to the instance's reportSummary.
        f.reportSummary(id, event);
    }

    private void reportSummary(String id, String event) {
        // Empty ids are not reported.
        if (TextUtils.isEmpty(id)) {
            return;
        }
        log(-3173946186321193015L, true, 6470384586355553828L);
        JSONObject msgBody = new JSONObject();
        try {
            msgBody.put("statisticid", id);
            msgBody.put("eventName", event);
        } catch (Exception ignored) {
            log(-4188769445359467637L, true, 2987379565196110214L);
            ignored.printStackTrace();
        }
        // Posts statisticid and eventName to home/Recommend2Summary0602; both the response and any
        // error are ignored.
        AdSdk.getInstance().sendPost(ServerUrls.getMainUrl(),
            "home/Recommend2Summary0602", msgBody, new Analytics.ResponseListener() {
                @Override
                public void onResponse(JSONObject response) {
                }

                @Override
                public void onErrorResponse(String error) {
                }
            });
    }
}
