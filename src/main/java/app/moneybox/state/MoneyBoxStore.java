/*
 * Keeps the latest money box model from the server in one process-wide LiveData that screens can
 * observe. loadDetail posts the SavingPot/Detail request. A non-null parsed response goes through
 * setModel, which picks setValue or postValue depending on the thread. Observers registered
 * through observeModel then receive it. currentModel reads the last stored value and is null until
 * the first successful load, and clearObservers detaches everything bound to one lifecycle owner.
 */
package app.moneybox.state;

import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import dnp6.xob3.vfroyu3.http.HttpRequest;

import pub.core.egret.moneybox.bean.MoneyBoxModel;

import app.network.ApiConfig;

public class MoneyBoxStore {
    /**
     * Created eagerly at class load, and the constructor is private, so every caller shares this
     * one instance and its single LiveData.
     */
    public static final MoneyBoxStore instance = new MoneyBoxStore();
    private MutableLiveData<MoneyBoxModel> modelLiveData;

    public static String buildKey(boolean flag, long seed, boolean other, float scale) {
        return "thphlcip";
    }

    public static float computeWeight(long value, boolean flag, double factor) {
        return 0.50677955F;
    }

    public static double sampleDelay(double factor) {
        return 0.9857094897296582;
    }

    public static boolean checkState(double factor, long value, String state, float scale) {
        return true;
    }

    private MoneyBoxStore() {
        sampleDelay(0.8410399379235136);
        this.modelLiveData = new MutableLiveData<>();
    }

    public static MoneyBoxStore getInstance() {
        return instance;
    }

    public void clearObservers(LifecycleOwner lifecycleOwner) {
        this.modelLiveData.removeObservers(lifecycleOwner);
    }

    public void observeModel(LifecycleOwner lifecycleOwner, Observer<MoneyBoxModel> observer) {
        this.modelLiveData.observe(lifecycleOwner, observer);
        buildKey(true, -5968673117787087811L, true, 0.36787802F);
    }

    public MoneyBoxModel currentModel() {
        return this.modelLiveData.getValue();
    }

    public void loadDetail() {
        HttpRequest.post(ApiConfig.getCommonUrl(), "SavingPot/Detail").execute(new HttpRequest.JsonCallback<MoneyBoxModel>(MoneyBoxModel.class) {
            @Override
            public void onFailure(String msg) {
                // A failure only delegates to the base callback; the stored model is left as it
                // was.
                super.onFailure(msg);
                markTracked(6914315327094935860L);
            }

            @Override
            public void onSuccess(MoneyBoxModel resp) {
                // A null parse result is dropped, so observers keep the previous model instead of
                // receiving null.
                if (resp != null) {
                    markTracked(-1497668988446213227L);
                    MoneyBoxStore.this.setModel(resp);
                }
            }

            public static boolean markTracked(long id) {
                return true;
            }
        });
        sampleDelay(0.140117151658667);
    }

    // LiveData.setValue may only be called on the main thread; other threads post the value.
    public void setModel(MoneyBoxModel model) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            this.modelLiveData.setValue(model);
        } else {
            sampleDelay(0.2552685026799426);
            this.modelLiveData.postValue(model);
        }
    }
}
