/*
 * Builds a bottom tab bar from a list of modules. setData creates one tab per module, selects the
 * current one and shows dots from ModuleManager tab info. Tab views are cached by position in
 * holders and rebound by bindTab whenever the selection changes, so icon, colors and sizes follow
 * each module's isShowing state. Clicks go through selectTabInternal. It either only notifies the
 * module (action 1) or deselects the old tab, selects the new one, calls the listener and consumes
 * the dot. A bubble that fails to show is retried when the window regains focus.
 */
package app.ui.ad;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.talrolor.promotion.R;

import app.module.InfoLoader;

import app.module.ModuleManager;

import app.update.TipPopup;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.core.ApiClient;

import app.util4.ScreenUtils;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqImageUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import app.settings3.JsonUtils;

public class TabLayout extends LinearLayout {

    /**
     * Set in setData from ModuleManager; it chooses 72dp over 49dp for the bar height.
     */
    private boolean large;
    private int tabHeight;
    /**
     * Filled by obtainHolder and never cleared, so a later setData call reuses the holders, and
     * their layouts, at the same positions.
     */
    private final SparseArray<TabHolder> holders;
    /**
     * setData takes this value from ModuleManager; selectTabInternal changes it only after both
     * tabs are rebound.
     */
    private int curPageIndex;
    private List<IQfqModule> modules;
    private OnTabSelectedListener onTabSelectedListener;


    public interface OnTabSelectedListener {
        void onTabSelected(int position);
    }

    public TabLayout(Context context) {
        this(context, null);
    }

    public TabLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TabLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public TabLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        curPageIndex = 0;
        modules = new ArrayList<>();
        holders = new SparseArray<>();
        clipChildren = true;
        pendingPosition = -1;
        // These inflated children are removed by removeAllViews once setData gets non-empty data.
        LayoutInflater.from(context).inflate(R.layout.qfq_tab_layout, this);
        updateTabHeight();
    }

    public int getCurPageIndex() {
        return curPageIndex;
    }

    public int getTabSize() {
        return modules == null ? 0 : modules.size();
    }

    public OnTabSelectedListener getOnTabSelectedListener() {
        return onTabSelectedListener;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height is forced by OR-ing the EXACTLY mode into tabHeight, which works as long as
        // tabHeight fits in a MeasureSpec's size bits.
        super.onMeasure(widthMeasureSpec, MeasureSpec.EXACTLY | tabHeight);
    }

    private void updateTabHeight() {
        if (large) tabHeight = ScreenUtils.dpToPx(getContext(), 72);
        else tabHeight = ScreenUtils.dpToPx(getContext(), 49);
    }

    // 气泡未能展示时记录的位置，窗口获得焦点后重试
    private int pendingPosition;

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);

        // Retries only when a bubble exists and a position was recorded. pendingPosition is
        // cleared after showAt whatever that call returns, so each failure gets one retry.
        if (hasWindowFocus && pendingPosition >= 0 && bubbleTip != null) {
            TabHolder holder = holders.get(pendingPosition);
            // With no holder at that position, pendingPosition stays set and the next focus gain
            // tries again.
            if (holder == null) return;

            bubbleTip.showAt(holder.root);
            pendingPosition = -1;
        }

    }

    private TipPopup bubbleTip;

    // 展示气泡提示，未能展示时等窗口获得焦点后重试
    private void showTipBubble(InfoLoader tabInfo, TabHolder holder, int position) {
        // Only one bubble at a time. The bubble is kept even when showAt fails, which is what the
        // focus retry uses, and consumeDot clears it.
        if (bubbleTip != null) return;

        bubbleTip = new TipPopup(getContext()).setTip(tabInfo.tipText);
        if (!bubbleTip.showAt(holder.root)) pendingPosition = position;
    }

    /**
     * Passes noCheck false, so the module is not told this came from a click and statistics(true)
     * is not sent.
     */
    public void setCurPosition(int pos) {
        selectTabInternal(pos, false);
    }

    public void setData(List<IQfqModule> data) {
        // Null or empty data is ignored, and the existing tabs stay in place.
        if (data == null || data.isEmpty()) return;

        large = ModuleManager.getInstance().hasProtruding();
        curPageIndex = ModuleManager.getInstance().getCurrentIndex();
        updateTabHeight();
        modules = data;
        removeAllViews();

        for (int i = 0; i < data.size(); i++) {
            // Clipping is turned off at most once, by the first module whose ext has
            // clipChildren=false. The view must already have a ViewGroup parent; a missing or
            // unparseable ext backgroundColor gives transparent. Tabs before that
            // index were already inflated with the clipped layout.
            if (clipChildren) {
                Map<String, Object> extMap = data.get(i).getConfig().getExt();
                if (extMap != null) {
                    Boolean clipChild = (Boolean) extMap.get("clipChildren");
                    if (clipChild != null && clipChild == false) {
                        clipChildren = false;
                        ((ViewGroup) getParent()).setClipChildren(false);
                        setBackgroundColor(parseColorSafe(String.valueOf(extMap.get("backgroundColor"))));
                    }
                }
            }
            // The initial tab is selected directly rather than through selectTabInternal: the
            // listener is not called, its dot is not consumed, and statistics(false) is sent only
            // while the app is open.
            if (curPageIndex == i) {
                IQfqModule current = data.get(i);
                current.onModuleSelected(getContext(), true, false);
                if (ApiClient.getInstance().isAppOpen())
                    current.statistics(false);
            }
            // Each config records its position before its tab is built.
            data.get(i).getConfig().setTmpPos(i);
            addTab(i);
        }

    }

    /**
     * state goes straight to setVisibility, as in consumeDot's GONE; an unknown position is
     * ignored.
     */
    public void setDotState(int position, int state) {
        TabHolder holder = holders.get(position);

        if (holder != null) holder.dot.setVisibility(state);
    }

    public void setOnTabSelectedListener(OnTabSelectedListener onTabSelectedListener) {
        this.onTabSelectedListener = onTabSelectedListener;
    }

    public IQfqModule getModule(int pos) {
        // pos is not range-checked here; an invalid value fails inside the list's get.
        return modules.get(pos);
    }

    public void addTab(int position) {
        // 获取对应的tab
        TabHolder holder = obtainHolder(position);
        // obtainHolder returns null for an out-of-range position, and then nothing is added. The
        // tab is bound before addView, and its dot is set after.
        if (holder != null) {
            bindTab(holder, position);
            addView(holder.root);
            bindDot(position, holder);
        }
    }

    public IQfqModule findModule(String name) {
        // A null or empty name matches nothing; otherwise the first module whose config name
        // equals it is returned.
        if (TextUtils.isEmpty(name)) return null;

        for (IQfqModule module : modules) {
            QfqModuleConfig config = module.getConfig();
            if (config != null && name.equals(config.getName()))
                return module;
        }
        return null;
    }

    public void selectTab(int position, boolean noCheck) {
        selectTabInternal(position, noCheck);
    }

    private void onIconClick(int position, View view) {
        onTabClicked(position);
    }

    private void onTitleClick(int position, View view) {
        onTabClicked(position);
    }

    private void onContentClick(int position, View view) {
        onTabClicked(position);
    }

    private void onTabClicked(int position) {
        selectTabInternal(position, true);
    }

    private void selectTabInternal(int position, boolean noCheck) {
        // position is not range-checked here; modules.get fails for an invalid value.
        IQfqModule module = modules.get(position);
        QfqModuleConfig config = module.getConfig();
        boolean su = ApiClient.getInstance().isAppOpen();
        // action为1时只通知模块，不切换tab
        if (1 == config.getAction()) {
            module.onModuleSelected(getContext(), false, noCheck);

            if (noCheck && su)
                module.statistics(true);
            return;
        }

        // Checked after the action-1 case, so action-1 tabs still notify their module on every
        // click, while reselecting a normal tab does nothing.
        if (curPageIndex == position) return;

        // The old module is deselected and its tab rebound while curPageIndex still names it.
        // Because isShowing drives bindTab, the new tab is rebound only after its module is
        // selected.
        modules.get(curPageIndex).onModuleSelected(getContext(), false, false);
        // 恢复原本状态
        refreshTab(curPageIndex);
        module.onModuleSelected(getContext(), true, noCheck);
        if (onTabSelectedListener != null) onTabSelectedListener.onTabSelected(position);

        // statistics(true) is sent only for clicks (noCheck true) while the app is open.
        if (noCheck && su)
            module.statistics(true);

        refreshTab(position);
        curPageIndex = position;
        consumeDot(position, config);
    }

    /**
     * 处理对应tab气泡状态
     */
    private void consumeDot(int position, QfqModuleConfig config) {
        InfoLoader tabInfo = ModuleManager.getInstance().findTab(config.getUrl(), config.getName());

        // Does nothing unless the tab info exists, is not yet consumed (index is not negative) and
        // has a dot.
        if (tabInfo == null || tabInfo.index < 0 || !tabInfo.hasDot) return;

        setDotState(position, GONE);

        // Dismissing and clearing the bubble here also lets showTipBubble create a new one later.
        if (bubbleTip != null) {
            bubbleTip.dismiss();
            bubbleTip = null;
        }

        // index -1 marks the dot consumed. It is saved under tabKey, or under altKey when
        // the key is empty, so it is not shown again.
        tabInfo.index = -1;
        String key = TextUtils.isEmpty(tabInfo.tabKey) ? tabInfo.altKey : tabInfo.tabKey;
        // The whole tab info is stored as JSON, so a later lookup can see index -1 and skip the
        // dot.
        QfqPreferencesUtil.putString(getContext(), "TAB_DOT_KEY_PREFIX_" + key, JsonUtils.toJson(tabInfo));
    }

    private void refreshTab(int position) {
        TabHolder holder = holders.get(position);

        if (holder == null) return;
        bindTab(holder, position);
    }

    /**
     * 获取tab
     */
    private TabHolder obtainHolder(int position) {
        // An out-of-range position returns null, so no holder is created.
        boolean illegal = position < 0 || position >= modules.size();
        if (illegal) return null;

        QfqModuleConfig config = modules.get(position).getConfig();
        TabHolder holder = holders.get(position);
        if (holder == null) {
            View view;
            // The layout is fixed when the holder is first created: protruding tabs get their own
            // layout, and the others get the clipped or no-clip layout according to clipChildren
            // at that moment.
            if (config.isProtruding()) {
                view = LayoutInflater.from(getContext()).inflate(R.layout.qfq_protruding_item_tab, this, false);
            } else {
                if (clipChildren)
                    view = LayoutInflater.from(getContext()).inflate(R.layout.qfq_item_tab, this, false);
                else
                    view = LayoutInflater.from(getContext()).inflate(R.layout.qfq_no_clip_children_item_tab, this, false);
            }
            holder = new TabHolder(view);
            // append works best with ascending keys, which is the order setData's loop uses.
            holders.append(position, holder);
        }
        return holder;
    }

    /**
     * 根据数据中{@link InfoLoader}设置对应tab红点/气泡状态
     */
    private void bindDot(int position, TabHolder holder) {
        IQfqModule module = modules.get(position);
        QfqModuleConfig config = module.getConfig();
        // 查询对应tab
        InfoLoader tabInfo = ModuleManager.getInstance().findTab(config.getUrl(), config.getName());
        // 设置点
        if (tabInfo != null && tabInfo.index >= 0) {
            holder.dot.setVisibility(VISIBLE);
            // 需要展示气泡
            if (!TextUtils.isEmpty(tabInfo.tipText))
                holder.dot.postDelayed(() -> showTipBubble(tabInfo, holder, position), 1000);
        }
    }

    /**
     * Returns 0, fully transparent, for empty or unparseable input. For a missing ext
     * backgroundColor, String.valueOf gives "null", which fails to parse and also yields 0.
     */
    private int parseColorSafe(String color) {
        if (TextUtils.isEmpty(color)) return 0;
        try {
            return Color.parseColor(color);
        } catch (IllegalArgumentException ignored) {
            return 0;
        }
    }

    /**
     * Starts true and turns false once in setData. While false, new tabs use the no-clip layout,
     * bindTab resizes tabs by selection and the bottom tab background is not set.
     */
    private boolean clipChildren;
    /**
     * 绑定模块
     */
    private void bindTab(TabHolder holder, int position) {
        boolean illegal = position < 0 || position >= modules.size() ;
        if (illegal) return;

        IQfqModule module = modules.get(position);
        QfqModuleConfig config = module.getConfig();
        String url ;
        boolean useTint = config.isUseIconTint();
        // For a selected tab, selectedImg is preferred. Tinting with selectedColor happens only
        // when tint is on and there is no selected image, and the picture then falls back to
        // normalImg.
        if (module.isShowing()) {
            url = config.getSelectedImg();
            // 不显示图片 使用颜色
            if (useTint && TextUtils.isEmpty(url)) {
                holder.icon.setImageTintList(ColorStateList.valueOf(parseColorSafe(config.getSelectedColor())));
            } else {
                // 取消tint
                holder.icon.setImageTintList(null);
            }
            if (TextUtils.isEmpty(url)) url = config.getNormalImg();
            holder.title.setTextColor(parseColorSafe(config.getSelectedColor()));
        } else {
            url = config.getNormalImg();
            // An unselected tab always uses normalImg, tinted with normalColor only when tint is
            // on.
            holder.icon.setImageTintList(useTint ? ColorStateList.valueOf(parseColorSafe(config.getNormalColor())) : null);
            holder.title.setTextColor(parseColorSafe(config.getNormalColor()));
        }

        // In no-clip mode the selected tab grows to 66dp tall with a 48x44dp icon and a 16sp
        // title. The others wrap their content with a 32dp icon and a 12sp title.
        if (!clipChildren) {
            ViewGroup.LayoutParams rootParams = holder.root.getLayoutParams();
            ViewGroup.LayoutParams iconParams = holder.icon.getLayoutParams();
            if (module.isShowing()) {
                rootParams.height = ScreenUtils.dpToPx(getContext(), 66);
                holder.title.setTextSize(16f);
                iconParams.width = ScreenUtils.dpToPx(getContext(), 48);
                iconParams.height = ScreenUtils.dpToPx(getContext(), 44);
            }else {
                rootParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                holder.title.setTextSize(12f);
                iconParams.height = iconParams.width = ScreenUtils.dpToPx(getContext(), 32);

            }
            // Setting the params back makes the views lay out again with the new sizes.
            holder.root.setLayoutParams(rootParams);
            holder.icon.setLayoutParams(iconParams);
        }

        QfqImageUtil.load(holder.icon, url, 0, 0, 0, R.drawable.icon_default_tab);
        // Protruding tabs take clicks on the icon and title separately and have a transparent
        // root. The others take clicks on content, and only in clipped mode do they get the bottom
        // tab background.
        if (config.isProtruding()){
            holder.root.setBackgroundColor(Color.TRANSPARENT);
            // Listeners are replaced on every bind and capture the position passed in.
            holder.icon.setOnClickListener(view-> onIconClick(position, view));

            holder.title.setOnClickListener(view-> onTitleClick(position, view));

        }else {

            if (clipChildren)
                holder.root.setBackgroundResource(R.drawable.bg_bottom_tab_view);

            holder.content.setOnClickListener(view-> onContentClick(position, view));

        }
        holder.title.setText(config.getTitle());
    }

    public static class TabHolder {
        public View root;
        public ImageView icon;
        public TextView title;
        public View content;
        public View dot;

        /**
         * Each child is looked up by id once; an id missing from an item layout leaves that field
         * null.
         */
        public TabHolder(View root) {
            this.root = root;
            icon = root.findViewById(R.id.iv_icon);
            title = root.findViewById(R.id.tv_name);
            content = root.findViewById(R.id.content);
            dot = root.findViewById(R.id.view_dot);
        }
    }

}
