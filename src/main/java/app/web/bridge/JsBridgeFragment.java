package app.web.bridge;

import androidx.fragment.app.Fragment;

import ad.model.AdPosition;

/**
 * 承载 H5 页面的 Fragment：页面通过 JS 桥要求在指定位置显示或关闭广告
 */
public abstract class JsBridgeFragment extends Fragment {

    public abstract void showAdvert(AdPosition position);
}
