/*
 * Location support for the game layer. It checks location permission and services, takes a last
 * known fix from GPS (or else the network provider), and reverse-geocodes it into a country,
 * province and city string with the coordinates. The result is saved under the preference key
 * first_location_address and pushed to JavaScript through EgretGameManager. When no fix is cached,
 * getLocationInfo registers one shared listener that geocodes an update and then unregisters
 * itself. Permission requests show an explanatory popup first, and a LiveData carries addresses
 * given to setAddress to lifecycle observers.
 */
package app.egret2;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.List;
import java.util.Locale;

import android.view.ViewGroup;

import app.ui.popup.PermissionTipPopup;

import app.settings3.SettingsLauncher;

import app.ads5.ToastUtil;

import vch.qqf.common.utils.QfqPreferencesUtil;

public class LocationHelper {

    /**
     * Created eagerly, so the listener, the tip flag and the LiveData are shared by every caller
     * in the process.
     */
    private static final LocationHelper INSTANCE = new LocationHelper();

    private LocationListener listener;
    /**
     * True only until the first requestLocationPermission call, which sets it to false and takes
     * the direct request path.
     */
    private boolean permissionTipShown = true;

    /**
     * Guards the re-read of the stored address and the geocode inside the listener callback.
     */
    private Object lock = new Object();

    /**
     * Holds the latest address for lifecycle observers. Within this class only setAddress writes
     * it.
     */
    private  MutableLiveData<String> addressLiveData = new MutableLiveData<>();


    public static LocationHelper getInstance() {
        return INSTANCE;
    }

    /**
     * 获取位置信息
     */
    private String reverseGeocode(Context context, Location location) {
        //局部地址变量
        String address = "";
        // The result is "" when the location is null, the geocoder finds nothing, the country name
        // is empty, or any step throws. For example, country A, province B and city C at 22.5,
        // 114.0 give "A,B,C|22.5,114.0".
        try {
            if (location != null) {
                Geocoder geocoder = new Geocoder(context, Locale.CHINA);

                // Only one result is requested, and only that first match is used.
                List<Address> result = geocoder.getFromLocation(location.getLatitude(),
                        location.getLongitude(), 1);
                if (result != null && result.size() > 0) {
                    Address adds = result.get(0);
                    // 格式：国家,省,市|纬度,经度
                    if (adds != null && !TextUtils.isEmpty(adds.getCountryName())) {
                        address = adds.getCountryName() + "," + adds.getAdminArea() + "," + adds.getLocality();
                        address = address + "|" + location.getLatitude() + "," + location.getLongitude();
                        // getLocationAddress returns this stored address from now on.
                        QfqPreferencesUtil.putString(context, "first_location_address", address);
                    }

                }

            }
        }catch (Exception e){
            // A geocoder failure leaves address empty, so nothing is stored or sent and the caller
            // gets "".
            e.printStackTrace();
        }

        // Only non-empty addresses reach the JavaScript side.
        if (!TextUtils.isEmpty(address)) {
            sendAddressToJs(address);
        }
        return address;
    }


    /**
     * 有没有定位权限
     */
    public boolean hasLocationPermission(Context context) {
        //Android6.0需要动态获取权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Fine and coarse location must both be granted. Below API 23 the outer check is
            // skipped and true is returned. On API 23 and up, a null context gives false.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && context != null) {
                /** 检查系统是否授予我的app权限 **/
                if (PackageManager.PERMISSION_GRANTED != context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                        || PackageManager.PERMISSION_GRANTED != context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    /**
     * Only builds the intent; the caller starts it.
     */
    public Intent createLocationSettingsIntent(){
        return new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
    }

    /**
     * 获取位置信息
     */
    @SuppressLint("MissingPermission")
    public String getLocationInfo(final Context context) {
        //是否有权限，没权限别处调用会引起crash
        if(!hasLocationPermission(context)){
            // Callers tell the outcome apart from the return value: this sentinel, "NO_GPS", an
            // address, or "" while no fix is available yet.
            return "NO_PERMISSION";
        }

        //是否已经开启位置服务
        if (!isLocationEnabled(context)) {
            // Neither the GPS nor the network provider is switched on.
            return "NO_GPS";
        }
        //2.获取系统地址管理器
        final Context appContext = context.getApplicationContext();
        // The listener can outlive this call, so it captures appContext rather than the caller's
        // context.
        final LocationManager locationManager = (LocationManager) appContext.getSystemService(Context.LOCATION_SERVICE);
        //3.获取位置信息提供者
        List<String> providers = locationManager.getProviders(true);
        String locationProvider = "";
        // Among the enabled providers, GPS is preferred over network. If neither is enabled, the
        // provider stays "".
        if (providers.contains(LocationManager.GPS_PROVIDER)) {
            locationProvider = LocationManager.GPS_PROVIDER;
        } else if (providers.contains(LocationManager.NETWORK_PROVIDER)) {
            locationProvider = LocationManager.NETWORK_PROVIDER;
        }
        //4.获取位置
        Location location = null;
        // With no provider chosen, the cached-fix lookup is skipped and location stays null.
        if (!TextUtils.isEmpty(locationProvider)) {
            location = locationManager.getLastKnownLocation(locationProvider);
        }

        if (location == null) {
            ToastUtil.showShortToast(context, "位置信息获取中");
            // Built once and kept in the field, so later calls register the same listener object.
            if (null == listener) {
                listener = new LocationListener() {
                    @Override
                    public void onLocationChanged(Location location) {
                        try {
                            // Once an address is stored, an update only unregisters the listener
                            // without geocoding again.
                            if (TextUtils.isEmpty(QfqPreferencesUtil.getString(appContext, "first_location_address"))) {
                                //位置有变化
                                synchronized (lock) {
                                    // Re-read under the lock, so a callback that passed the first
                                    // check after another one stored an address does not geocode a
                                    // second time.
                                    String locationStr = QfqPreferencesUtil.getString(appContext, "first_location_address");
                                    if (TextUtils.isEmpty(locationStr)) {
                                        // reverseGeocode itself stores the address and pushes it
                                        // to JavaScript.
                                        locationStr = reverseGeocode(appContext, location);
                                    }
                                    // One update is enough; a later getLocationInfo call registers
                                    // the listener again.
                                    if (locationManager != null && null != listener) {
                                        locationManager.removeUpdates(listener);
                                    }
                                }
                            } else {
                                // 已有地址，停止监听
                                if (locationManager != null && null != listener) {
                                    locationManager.removeUpdates(listener);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onStatusChanged(String provider, int status, Bundle extras) {

                    }

                    @Override
                    public void onProviderEnabled(String provider) {

                    }

                    @Override
                    public void onProviderDisabled(String provider) {

                    }
                };
            }
            // Asks for updates at least 1000 ms apart with no minimum distance. The listener's
            // callbacks then supply the address later.
            locationManager.requestLocationUpdates(locationProvider, 1000, 0, listener);
            // A fix may already be cached right after registering. If not, location stays null and
            // "" is returned.
            location = locationManager.getLastKnownLocation(locationProvider);
        }
        String locationStr = "";
        if (location != null) {
            // Uses the caller's context, unlike the listener path, which uses appContext.
            locationStr = reverseGeocode(context, location);
        }
        return locationStr;
    }

    /**
     * 申请定位权限
     */
    public void requestLocationPermission(Activity activity,int resultCode){
        // Both permissions are requested together, but only the fine-location permission is
        // checked for a rationale.
        String permissions[] = {Manifest.permission.ACCESS_FINE_LOCATION,Manifest.permission.ACCESS_COARSE_LOCATION};
        // After the first call: if a rationale should be shown, the tip and system request are
        // shown again. Otherwise the app's permission editor opens through SettingsLauncher with
        // the same code.
        if(!permissionTipShown){
            if (activity.shouldShowRequestPermissionRationale(permissions[0])) {
                showLocationTip(activity);
                ActivityCompat.requestPermissions(activity, permissions,resultCode);
            } else {
                SettingsLauncher.openAppPermissionEditor(activity, resultCode);
            }
        } else {
            // First call: the flag is cleared, and the tip and request are shown without checking
            // for a rationale.
            permissionTipShown = false;
            showLocationTip(activity);
            ActivityCompat.requestPermissions(activity, permissions, resultCode);
        }

    }

    /**
     * 判断位置服务是否开启
     *
     * @param context 上下文
     * @return true 表示开启
     */
    public boolean isLocationEnabled(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // With no location service available, location is reported as disabled.
        if (null == locationManager) {
            return false;
        }
        //GPS定位
        boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        //网络定位
        boolean network = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        // Either GPS or network being enabled is enough.
        if (gps || network) {
            return true;
        }
        return false;
    }

    /**
     * Removes every observer registered under this owner through observeAddress.
     */
    public void unobserve(LifecycleOwner owner){
        addressLiveData.removeObservers(owner);
    }

    public void openLocationSettings(Activity activity,int requestCode){
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        // The result arrives in the activity's onActivityResult with requestCode.
        activity.startActivityForResult(intent, requestCode);
    }

    public void observeAddress(LifecycleOwner lifecycleOwner, Observer<String> observer) {
        // The observer is tied to the owner's lifecycle, so it receives values only while that
        // owner is active.
        addressLiveData.observe(lifecycleOwner, observer);
    }

    public void sendAddressToJs(String address) {
        // Sends the address through EgretGameManager together with the three fixed strings shown.
        EgretGameManager.getInstance().sendToJs("qfqPassiveSendToJS", "QFQ2019", "getLocationAddress", address);
    }

    public void setAddress(String address) {
        // LiveData allows setValue only on the main thread, so other threads use postValue.
        // postValue delivers asynchronously, and quick repeated posts may deliver only the last
        // value.
        if (! (Looper.myLooper() == Looper.getMainLooper())) {
            addressLiveData.postValue(address);
        } else {
            addressLiveData.setValue(address);
        }
    }

    /**
     * Explains at the top of the screen why the location is asked for, while the system asks.
     */
    private static void showLocationTip(Activity activity) {
        // A full-width, content-height popup anchored to the window's decor view. It is shown just
        // before each system permission request.
        new PermissionTipPopup(activity, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .showTip(activity.getWindow().getDecorView(), "位置权限使用说明：\n用于获取您所在的城市，提供当地的内容");
    }
}
