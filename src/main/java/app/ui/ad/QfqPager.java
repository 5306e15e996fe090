/*
 * Hosts the bottom tab pages: it inflates a layout holding a TabLayout and a fragment container,
 * and passes page index, selection listener and module lookups straight through to that tab view.
 * setup() asks ModuleManager to build the modules, hides the tab bar and clears the container
 * padding when there is at most one module, then hands the module list to the tab view. Lookups by
 * tag, position or URL work on the modules the tab view holds, which it receives only through
 * setup().
 */
package app.ui.ad;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import cn.talrolor.promotion.R;

import java.util.List;

import app.module.ModuleManager;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;

/**
 * 底部Tab页面容器
 */
public class QfqPager extends RelativeLayout {
    private final ModuleManager dataManager = ModuleManager.getInstance();
    private final TabLayout tabView;

    public QfqPager(Context context) {
        this(context, null);
    }

    public QfqPager(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QfqPager(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public QfqPager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        LayoutInflater.from(context).inflate(R.layout.qfq_pager, this);
        tabView = findViewById(R.id.bottom_tab_view);
    }

    public int getCurPageIndex() {
        return tabView.getCurPageIndex();
    }

    public TabLayout.OnTabSelectedListener getOnTabSelectedListener() {
        return tabView.getOnTabSelectedListener();
    }

    public int getPageSize() {
        return tabView.getTabSize();
    }

    public void setCurPage(int index) {
        tabView.setCurPosition(index);
    }

    public void setOnTabSelectedListener(TabLayout.OnTabSelectedListener selectedListener) {
        tabView.setOnTabSelectedListener(selectedListener);
    }

    /**
     * Returns the module config's tmpPos rather than a list index, or -1 when no module has that
     * tag or the module has no config.
     */
    public int getPosition(String tag) {
        IQfqModule module = tabView.findModule(tag);
        return module != null && module.getConfig() != null ?
                module.getConfig().getTmpPos() : -1;
    }

    public IQfqModule getModule(int position) {
        return tabView.getModule(position);
    }

    /**
     * Matches by suffix and returns the first index whose config URL ends with url; for url
     * "task", a config URL "page/task" at index 2 gives 2. An empty url or no match gives -1.
     */
    public int indexOfUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return -1;
        }

        int pageSize = getPageSize();
        for (int i = 0; i < pageSize; i++) {
            IQfqModule cur = getModule(i);
            QfqModuleConfig config = cur.getConfig();
            if (!TextUtils.isEmpty(config.getUrl()) && config.getUrl().endsWith(url)) {
                return i;
            }
        }
        return -1;
    }

    public IQfqModule findModule(String tag) {
        return tabView.findModule(tag);
    }

    /**
     * The size check decides whether the tab bar shows at all; a single page fills the container
     * without the padding kept for the bar, and the list is read again to fill the tabs.
     */
    public void setup(Context context) {
        dataManager.initModules(context);
        List<IQfqModule> modules = dataManager.getModules();
        if (modules == null || modules.size() <= 1) {
            tabView.setVisibility(GONE);
            View containerView = findViewById(R.id.fragment_container);
            containerView.setPadding(0, 0, 0, 0);
        }
        tabView.setData(dataManager.getModules());
    }

}
