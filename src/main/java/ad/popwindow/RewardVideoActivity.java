package ad.popwindow;

import android.annotation.TargetApi;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.Gson;

import cn.talrolor.promotion.R;
import lib.ad.popwindow.base.ui.activity.ScreenOrientationActivity;
import ads.config.model.AdInfo;
import ads.config.model.response.AdResponse;
import ad.payload.PkgDownloadInfo;
import com.sdk.ad.core.download.ApkDownloadService;
import app.error.AdError2;

import java.lang.reflect.InvocationTargetException;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.AdConstants;
import app.ads.AdSelector;
import app.ads.StringUtils;
import app.ads.ToastUtils2;

import app.track.EventReporter;

import ads.config.AdSdkManager;

import helper.DeviceInfo;
import app.ads.AppRouter;

import app.net.Response2;

public class RewardVideoActivity extends ScreenOrientationActivity {

    private WebView webView;
    private ImageView skipImage;
    private RelativeLayout closeLayout;
    private TextView skipText;
    private AdInfo adInfo;
    private String adCode;
    private AdResponse adResponse;
    private CountDownTimer countDownTimer;
    private int currentTime;
    private int videoTime;
    private String packageName;
    private DownloadReceiver downloadReceiver;
    private boolean pendingAppCheck = false;
    private boolean isInstalled = false;
    private boolean adClicked = false;
    private boolean allowBack = false;


    public class DownloadReceiver extends BroadcastReceiver {
        private DownloadReceiver() {
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            final PkgDownloadInfo info = intent.getParcelableExtra("download_apk_info");
            if (info.progress > 99) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        pendingAppCheck = true;
                        packageName = info.pkName;
                        if (DeviceInfo.listener != null) {
                            DeviceInfo.listener.onDownloadFinished(packageName);
                        }
                    }
                });
            }
        }
    }

    private void registerDownloadReceiver() {
        downloadReceiver = new DownloadReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("qufenqian.sdk.ad:action_download_broad_cast");
        LocalBroadcastManager.getInstance(this).registerReceiver(downloadReceiver, filter);
    }

    private void unregisterDownloadReceiver() {
        if (downloadReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(downloadReceiver);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        setContentView(R.layout.qfq_reward_video_layout);
        bindViews();
        readIntentExtras();
        loadAdList();
        registerDownloadReceiver();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        unregisterDownloadReceiver();
        DeviceInfo.listener = null;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (allowBack) {
            return super.onKeyDown(keyCode, event);
        }
        return false;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (webView != null) {
            try {
                webView.getClass().getMethod("onResume").invoke(webView, (Object[]) null);
                if (currentTime > 1) {
                    JSONObject time = new JSONObject();
                    int leftTime = videoTime - currentTime;
                    if (leftTime > 3) {
                        leftTime -= 3;
                        currentTime += 3;
                    }
                    time.put("currentTime", leftTime + "");
                    webView.loadUrl("javascript:onVideoPlay('" + time + "')");
                    createCountDown(currentTime).start();
                } else {
                    closeLayout.setEnabled(true);
                    skipImage.setVisibility(View.VISIBLE);
                    skipText.setVisibility(View.GONE);
                }

            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        pendingAppCheck = !isInstalled;
        if (pendingAppCheck && !StringUtils.isEmpty(packageName)) {
            isInstalled = StringUtils.isAppInstalled(this, packageName);
            if (isInstalled) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (DeviceInfo.listener != null) {
                            DeviceInfo.listener.onInstalled(packageName);
                        }
                    }
                });
            }
        }
    }

    private void bindViews() {
        webView = (WebView) findViewById(R.id.qfq_self_video_webView);
        skipImage = (ImageView) findViewById(R.id.qfq_self_video_skip_iv);
        closeLayout = (RelativeLayout) findViewById(R.id.qfq_self_close_Rl);
        skipText = (TextView) findViewById(R.id.qfq_self_video_skip_tv);
        closeLayout.setEnabled(false);
        closeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!adClicked && adResponse != null && adResponse.getOriginalityStyle() > 0) {
                    adClicked = true;
                    measureWebView();
                } else {
                    if (DeviceInfo.listener != null) {
                        DeviceInfo.listener.onAdClose();
                    }
                    finish();
                }
            }
        });
        initWebView();
    }

    private CountDownTimer createCountDown(int allTime) {
        long time = 0;
        if (allTime > 0) {
            time = (1 + allTime) * 1000;
        }
        // 每次按传入的剩余秒数重新计时
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        if (countDownTimer == null) {
            countDownTimer = new CountDownTimer(time, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    currentTime = (int) (millisUntilFinished / 1000);
                    skipText.setText(currentTime + "");
                }

                @Override
                public void onFinish() {
                    closeLayout.setEnabled(true);
                    skipImage.setVisibility(View.VISIBLE);
                    skipText.setVisibility(View.GONE);
                    webView.loadUrl("javascript:onTimeout()");
                    if (DeviceInfo.listener != null) {
                        DeviceInfo.listener.onVideoComplete();
                    }
                    cancel();
                }
            };
        }
        return countDownTimer;
    }

    private void showSkipTimer(int allTime) {
        skipImage.setVisibility(View.GONE);
        skipText.setVisibility(View.VISIBLE);
        createCountDown(allTime).start();
    }

    private void loadAdList() {
        if (adInfo == null) {
            finish();
            return;
        }
        int originalityStyle = 0;
        try {
            originalityStyle = AdSelector.getOriginalityStyle(adCode, "official");
        } catch (Exception e) {

        }
        String url = getAdUrl();
        final int style = originalityStyle;
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("appId", AdSelector.getPlatformId("official"));
            jsonObject.put("codeId", adInfo.getAdId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        EventReporter.getInstance().sendGetRequest(url, "Ads/List", jsonObject, new Response2.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (response != null) {
                    Gson gson = new Gson();
                    AdResponse response1 = gson.fromJson(response.toString(), AdResponse.class);
                    if (response1 != null && response1.getModel() != null && response1.getModel().getAdsList() != null && response1.getModel().getAdsList().size() > 0) {
                        response1.setOriginalityStyle(style);
                        adResponse = response1;
                        loadAdContent();
                    } else {
                        if (DeviceInfo.listener != null) {
                            DeviceInfo.listener.onError(1400, "激励视频异常");
                        }
                        finish();
                    }
                }
            }
        }, new Response2.ErrorListener() {
            @Override
            public void onError(AdError2 error) {
                if (DeviceInfo.listener != null) {
                    DeviceInfo.listener.onError(1400, "激励视频异常");
                }
                finish();
            }
        });
    }

    private void initWebView() {

        WebSettings settings = webView.getSettings();
        settings.setDefaultTextEncodingName("utf-8");
        webView.setBackgroundColor(Color.argb(0, 0, 0, 0));
        webView.setHorizontalScrollBarEnabled(false);
        webView.setVerticalScrollBarEnabled(false);
        settings.setJavaScriptEnabled(true);
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        settings.setBlockNetworkImage(false);
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                if (request.isForMainFrame()) {
                    webView.setVisibility(View.GONE);
                }
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                return true;
            }

            public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
            }

            public void openFileChooser(ValueCallback valueCallback, String acceptType) {
            }

            public void openFileChooser(ValueCallback<Uri> valueCallback) {
            }
        });
        webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
        webView.addJavascriptInterface(new JsBridge(), "QFQAd");
    }

    public void loadAdContent() {
        AdResponse.QfqActionInfo info = adResponse.getModel().getAdsList().get(0);
        final String html = new String(Base64.decode(info.getContent().getBytes(), Base64.DEFAULT));
        webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
    }


    private void readIntentExtras() {
        Intent intent = getIntent();
        adCode = intent.getStringExtra("code");
        adInfo = (AdInfo) intent.getSerializableExtra("adInfo");
    }

    private void measureWebView() {
        try {
            int width = webView.getMeasuredWidth();
            int height = webView.getMeasuredHeight();
            int x1 = width / 2;
            Math.random();
            int y1 = height / 2;
            Math.random();
            int[] locations = new int[2];
            webView.getLocationOnScreen(locations);
        } catch (Exception e) {

        }
    }

    public String getAdUrl() {
        String url = AdConstants.PROD_OFFICIAL_URL;
        if (AdSdkManager.getInstance().isDebug()) {
            url = AdConstants.TEST_OFFICIAL_URL;
        }
        return url;
    }

    public class JsBridge {
        private JsBridge() {
        }

        @JavascriptInterface
        public void openInnerUrl(String url, String desc, String type) {
            AppRouter.openWebViewPage(RewardVideoActivity.this, url, desc, type);
        }

        @JavascriptInterface
        public void onError(final int errCode, final String errMsg) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (DeviceInfo.listener != null) {
                        DeviceInfo.listener.onError(errCode, errMsg);
                    }
                }
            });
        }

        @JavascriptInterface
        public void onAdVideoInfo(String info) {
            try {
                JSONObject jsonObject = new JSONObject(info);
                if (jsonObject.has("time")) {
                    videoTime = jsonObject.optInt("time");
                    currentTime = videoTime;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (currentTime > 0) {
                        showSkipTimer(currentTime);
                    } else {
                        skipImage.setVisibility(View.VISIBLE);
                        skipText.setVisibility(View.GONE);
                    }

                }
            });
        }


        @JavascriptInterface
        public void downloadApp(final String url, final String pkgName, final String extra, final String title) {
            if (StringUtils.isEmpty(url) || StringUtils.isEmpty(pkgName)) {
                return;
            }
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    PkgDownloadInfo downloadInfo = new PkgDownloadInfo(url, pkgName, extra, title, 0);
                    ApkDownloadService.launch(RewardVideoActivity.this, downloadInfo);
                    ToastUtils2.showText(RewardVideoActivity.this, "已开始下载");
                }
            });
        }

        @JavascriptInterface
        public void onAdClicked() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (DeviceInfo.listener != null) {
                        DeviceInfo.listener.onAdClicked();
                    }
                    adClicked = true;
                }
            });
        }

        @JavascriptInterface
        public void onAdShow() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (DeviceInfo.listener != null) {
                        DeviceInfo.listener.onAdShow();
                    }
                }
            });
        }
    }
}
