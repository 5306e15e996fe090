/*
 * Single shared holder of the user's wallet state and the profile-screen menu, both exposed as
 * LiveData, which also forwards check-in and setting actions to a HomeCheckinManager. refresh
 * sends two independent requests: the "withdrawlist" reply fills the model half of the wallet
 * wrapper, and the "blank" reply fills the ext half through updateWallet, which also copies coin
 * and cash into AdSdk. Both merge into the wrapper from getUserDataOrNew, so each keeps the
 * other's half. Menu edits change the list already held and republish it through updateMenu, which
 * picks setValue or postValue by the calling thread.
 */
package app.home2;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.google.gson.reflect.TypeToken;

import cn.talrolor.promotion.R;
import ads.reward.model.WalletData;
import ads.reward.model.UserAccount;
import ads.reward.model.CheckinConfig;
import ads.reward.model.ApiResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import app.core.ApiClient;
import app.statusbar.StatusBarUtils;
import network.Analytics;

import app.ads3.AdSdk;

import app.ads5.AppInfoUtils;

import app.settings3.JsonUtils;

public class UserManager {
    /**
     * Created eagerly when the class loads, and the constructor is private, so getInstance always
     * returns this one object.
     */
    private static final UserManager instance = new UserManager();
    private final HomeCheckinManager navigator;
    /**
     * The wrapper's model comes from the withdraw-list reply and its ext holds the UserAccount
     * used for coin and cash.
     */
    private final MutableLiveData<ApiResponse<WalletData>> userLiveData;
    /**
     * isLoading reads an unset value as false.
     */
    public MutableLiveData<Boolean> loading;
    private final MutableLiveData<List<MenuItem>> menuItems;
    private UserInfo callback;
    private ItemClickListener itemListener;

    private UserManager() {
        userLiveData = new MutableLiveData<>();
        menuItems = new MutableLiveData<>();
        loading = new MutableLiveData<>();
        navigator = new HomeCheckinManager();
    }

    public static UserManager getInstance() {
        return instance;
    }

    // An empty id counts as present, so such an item is never added.
    private boolean containsItem(String id) {
        if (TextUtils.isEmpty(id)) {
            return true;
        }
        List<MenuItem> items = menuItems.getValue();
        if (items == null || items.isEmpty()) return false;
        for (MenuItem item : items) {
            if (id.equals(item.id)) {
                return true;
            }
        }
        return false;
    }

    public int getCoin() {
        ApiResponse<WalletData> wrapper = getUserDataOrNew();
        // Falls back to 0 until an account has been stored in ext.
        return wrapper.ext != null ? wrapper.ext.getCoin() : 0;
    }

    public void addItem(MenuItem item) {
        insertItemAfter(null, item);
    }

    public void openForResult(Activity activity, int request) {
        navigator.requestSetting(activity, request);
    }

    /**
     * Skips duplicate or empty ids. When a list already exists, it is changed in place at index 0
     * and the same instance is republished.
     */
    public void addItemFirst(MenuItem item) {
        if (containsItem(item.id)) return;
        List<MenuItem> items = menuItems.getValue();
        if (items == null) {
            items = new ArrayList<>();
        }
        items.add(0, item);
        updateMenu(items);
    }

    /**
     * The position starts at the end, so a null or unknown targetId appends, and addItem relies on
     * that. For ids [a, b, c] and target "b", pos becomes 2 and the item goes between b and c.
     * Only the first match counts.
     */
    public void insertItemAfter(String targetId, MenuItem item) {
        if (containsItem(item.id)) return;
        List<MenuItem> items = menuItems.getValue();
        if (items == null) {
            items = new ArrayList<>();
        }
        int pos = items.size();
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).id.equals(targetId)) {
                pos = i+1;
                break;
            }
        }
        items.add(pos, item);
        updateMenu(items);
    }

    /**
     * Same search as insertItemAfter, but the item goes at the match itself. For [a, b, c] and
     * target "b", pos is 1, giving [a, new, b, c]. With no match it appends.
     */
    public void insertItemBefore(String targetId, MenuItem item) {
        if (containsItem(item.id)) return;
        List<MenuItem> items = menuItems.getValue();
        if (items == null) {
            items = new ArrayList<>();
        }
        int pos = items.size();
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).id.equals(targetId)) {
                pos = i;
                break;
            }
        }
        items.add(pos, item);
        updateMenu(items);
    }

    public double getCash() {
        ApiResponse<WalletData> wrapper = getUserDataOrNew();
        return wrapper.ext != null ? wrapper.ext.getCash() : 0;
    }

    public LiveData<List<MenuItem>> getMenuItems() {
        return menuItems;
    }

    public void openActivity(Class<? extends Activity> clazz) {
        navigator.setTargetActivity(clazz);
    }

    public void setItemListener(ItemClickListener listener) {
        itemListener = listener;
    }

    public void bindActivity(Activity activity) {
        navigator.showCachedPopup(activity);
    }

    public ItemClickListener getItemListener() {
        return itemListener;
    }

    public boolean isLoading() {
        return loading.getValue() != null && loading.getValue();
    }

    /**
     * Each reply is handled on its own and errors are ignored, so either half of the wallet can
     * update without the other.
     */
    public void refresh() {
        Analytics analytics = ApiClient.getAnalytics();
        analytics.request(null, "withdrawlist", null, new Analytics.ResponseListener() {
            @Override
            public void onResponse(JSONObject response) {
                if (null == response) {
                    return;
                }
                // Only the parsed model is copied across. Any ext in this reply is dropped, which
                // keeps the account set by updateWallet.
                ApiResponse<WalletData> data = (ApiResponse<WalletData>) JsonUtils.fromJsonType(response.toString(), new TypeToken<ApiResponse<WalletData>>() {
                }.getType());
                if (data != null && data.model != null) {
                    ApiResponse<WalletData> user = getUserDataOrNew();
                    user.model = data.model;
                    userLiveData.setValue(user);
                }
            }

            @Override
            public void onErrorResponse(String errorMessage) {

            }
        });

        analytics.request(null, "blank", null, new Analytics.ResponseListener() {
            @Override
            public void onResponse(JSONObject response) {
                // Needs an "ext" field holding a JSON object; a missing or non-object ext leaves
                // the wallet unchanged.
                if (null == response || !response.has("ext")) return;
                JSONObject ext = response.optJSONObject("ext");
                if (ext == null) return;

                UserAccount account = JsonUtils.fromJson(ext.toString(), UserAccount.class);
                updateWallet(account);
            }

            @Override
            public void onErrorResponse(String errorMessage) {

            }
        });
    }

    public void setCallback(UserInfo callback) {
        this.callback = callback;
    }

    /**
     * A null or empty list is ignored, so the menu can never be cleared through this method.
     * LiveData allows setValue only on the main thread, so other threads use postValue, which
     * delivers later.
     */
    public void updateMenu(List<MenuItem> items) {
        if (items == null || items.isEmpty()) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            menuItems.setValue(items);
        } else {
            menuItems.postValue(items);
        }
    }

    /**
     * Returns the navigator's own LiveData, so observers see its updates directly.
     */
    public LiveData<CheckinConfig> getNavigatorState() {
        return navigator.settingLiveData;
    }

    /**
     * Only stops the navigator's automatic popup; wallet and menu data stay as they are.
     */
    public void logout() {
        navigator.disableAutoShow();
    }

    public void observeUserData(LifecycleOwner owner, Observer<? super ApiResponse<WalletData>> observer) {
        userLiveData.observe(owner, observer);
    }

    public LiveData<ApiResponse<WalletData>> getUserLiveData() {
        return userLiveData;
    }

    public void openWallet(Activity activity) {
        navigator.fetchSetting(activity);
    }

    public UserInfo getCallback() {
        return callback;
    }

    public String getChannelName() {
        return StatusBarUtils.getChannel();
    }

    /**
     * Ignores null. It replaces only ext on the current wrapper, keeping any model already loaded,
     * publishes it in a way that suits the thread, and then mirrors coin and cash into AdSdk.
     */
    public void updateWallet(UserAccount account) {
        if (account == null) return;
        ApiResponse<WalletData> walletWrapper = getUserDataOrNew();
        walletWrapper.ext = account;
        if (Looper.myLooper() == Looper.getMainLooper()) {
            userLiveData.setValue(walletWrapper);
        } else {
            userLiveData.postValue(walletWrapper);
        }
        AdSdk.getInstance().setCoin(account.getCoin());
        AdSdk.getInstance().setCash(account.getCash());
    }

    /**
     * When nothing has been published yet, returns a fresh wrapper that is not stored. Callers
     * that change it must publish it, as refresh and updateWallet do.
     */
    public ApiResponse<WalletData> getUserDataOrNew() {
        ApiResponse<WalletData> wrapper = userLiveData.getValue();
        return wrapper == null ? new ApiResponse<>() : wrapper;
    }

    /**
     * Replaces the whole menu, not merging with inserted items. The version entry's text is "V"
     * plus the version name, so version name 1.2.0 gives "V1.2.0".
     */
    public void buildMenu(Context ctx) {
        List<MenuItem> menu = new ArrayList<>();
        menu.add(new MenuItem("联系客服", "feedback", R.drawable.user_coin_feedback, ""));
        // Profile and withdrawal entries only when the client reports it is enabled
        if (ApiClient.getAnalytics().isEnabled()) {
            menu.add(new MenuItem("个人资料", "person", R.drawable.user_coin_person, ""));
            menu.add(new MenuItem("提现明细", "withdraw", R.drawable.user_coin_withdraw, ""));
        }
        menu.add(new MenuItem("隐私权限管理", "permission", R.drawable.user_permission, ""));
        menu.add(new MenuItem("隐私政策", "privacy", R.drawable.user_coin_privacy, ""));
        menu.add(new MenuItem("用户协议", "agreement", R.drawable.user_coin_agreement, ""));
        // Uses the application context to read the version name.
        menu.add(new MenuItem("当前版本", "version", R.drawable.user_coin_version, "V" + AppInfoUtils.getVersionName(ctx.getApplicationContext())));
        updateMenu(menu);
    }

    public interface ItemClickListener {
        boolean onItemClick(int pos, MenuItem item);
    }
}
