package qlib.core.system;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Build;
import android.util.DisplayMetrics;

import java.util.LinkedHashMap;
import java.util.Map;

import app.home.AppHolder;
import qlib.core.system.battery.QfqBatteryInfo;

/**
 * 手机信息与电池状态
 */
public class QfqSystemManager {

    public interface BatteryCallback {
        void onBatteryInfo(QfqBatteryInfo info);
    }

    private static final QfqSystemManager INSTANCE = new QfqSystemManager();

    private Context appContext;
    private BatteryCallback batteryCallback;
    private BroadcastReceiver batteryReceiver;

    public static QfqSystemManager getInstance() {
        return INSTANCE;
    }

    /**
     * 机型、系统、屏幕等信息
     */
    public Map<String, Object> getPhoneInfo(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("brand", Build.BRAND);
        info.put("manufacturer", Build.MANUFACTURER);
        info.put("model", Build.MODEL);
        info.put("device", Build.DEVICE);
        info.put("osVersion", Build.VERSION.RELEASE);
        info.put("sdkInt", Build.VERSION.SDK_INT);
        info.put("screenWidth", metrics.widthPixels);
        info.put("screenHeight", metrics.heightPixels);
        info.put("density", metrics.density);
        return info;
    }

    /**
     * 电池状态每次变化都交给 callback（只保留最后一个 callback）；注册时立即送出当前状态
     */
    public void registerBatteryCallback(BatteryCallback callback) {
        appContext = AppHolder.context;
        batteryCallback = callback;
        if (batteryReceiver == null) {
            batteryReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    if (batteryCallback != null) {
                        batteryCallback.onBatteryInfo(readBattery(context, intent));
                    }
                }
            };
            appContext.registerReceiver(batteryReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        }
    }

    public void unregisterBatteryCallback() {
        batteryCallback = null;
        if (batteryReceiver != null && appContext != null) {
            appContext.unregisterReceiver(batteryReceiver);
            batteryReceiver = null;
        }
    }

    private static QfqBatteryInfo readBattery(Context context, Intent intent) {
        int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
        int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
        float percent = scale > 0 ? level * 100f / scale : 0f;
        BatteryManager manager = (BatteryManager) context.getSystemService(Context.BATTERY_SERVICE);
        int capacity = 0;
        double electric = 0;
        if (manager != null) {
            int chargeCounter = manager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CHARGE_COUNTER);
            if (chargeCounter > 0 && percent > 0) {
                // µAh 的剩余电量换算为满电容量 mAh
                capacity = (int) (chargeCounter / 1000f * 100f / percent);
            }
            electric = manager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CURRENT_NOW) / 1000.0;
        }
        return new QfqBatteryInfo(
                intent.getIntExtra(BatteryManager.EXTRA_HEALTH, BatteryManager.BATTERY_HEALTH_UNKNOWN),
                intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0),
                intent.getIntExtra(BatteryManager.EXTRA_VOLTAGE, 0),
                percent,
                intent.getIntExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_UNKNOWN),
                intent.getStringExtra(BatteryManager.EXTRA_TECHNOLOGY),
                capacity,
                electric);
    }
}
