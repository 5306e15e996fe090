package vch.qqf.common.module;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import cn.talrolor.promotion.R;
import vch.qqf.common.QfqStatistics;
import vch.qqf.common.dto.QfqModuleConfig;

/**
 * A module whose page is a fragment, shown in the main screen's {@code fragment_container}.
 */
public abstract class QfqFragmentModule implements IQfqModule {

    protected QfqModuleConfig config;
    protected Fragment fragment;
    private boolean showing;

    public abstract Fragment createFragment();

    @Override
    public void init(Context context, QfqModuleConfig config) {
        this.config = config;
    }

    @Override
    public boolean isValid() {
        return config != null;
    }

    @Override
    public QfqModuleConfig getConfig() {
        return config;
    }

    @Override
    public boolean isShowing() {
        return showing;
    }

    @Override
    public void attachFragment(Context context, boolean hidden) {
        FragmentManager manager = fragmentManager(context);
        if (manager == null || fragment != null) {
            return;
        }
        fragment = createFragment();
        if (fragment == null) {
            return;
        }
        if (hidden) {
            manager.beginTransaction().add(R.id.fragment_container, fragment, config.getName()).hide(fragment).commitAllowingStateLoss();
        } else {
            manager.beginTransaction().add(R.id.fragment_container, fragment, config.getName()).commitAllowingStateLoss();
        }
    }

    @Override
    public void onModuleSelected(Context context, boolean selected, boolean forceLoad) {
        showing = selected;
        FragmentManager manager = fragmentManager(context);
        if (manager == null) {
            return;
        }
        if (selected) {
            if (fragment == null) {
                attachFragment(context, false);
            } else {
                manager.beginTransaction().show(fragment).commitAllowingStateLoss();
            }
        } else if (fragment != null) {
            manager.beginTransaction().hide(fragment).commitAllowingStateLoss();
        }
    }

    @Override
    public void statistics(boolean clicked) {
        QfqStatistics.create("bottom_tab").params("tab_name", config.getName()).params("tab_click", clicked).send();
    }

    private static FragmentManager fragmentManager(Context context) {
        return context instanceof FragmentActivity ? ((FragmentActivity) context).getSupportFragmentManager() : null;
    }
}
