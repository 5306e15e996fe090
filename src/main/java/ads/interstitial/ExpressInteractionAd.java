/*
 * Loads one interaction express ad through the TTAdNative API of the bytedance open ad SDK and
 * shows it over the host activity, passing show, click, dismiss and error events to a
 * DismissibleAdListener. showWithListener creates the native loader on first use and builds a
 * report builder. For render type 1 only, it calls loadInteractionAd, which builds the AdSlot,
 * requests the ad, keeps the first result in expressAd, binds listeners and calls render(). The ad
 * is actually shown from onRenderSuccess. It is destroyed on dismiss, on destroy2, or when a newer
 * ad replaces it. Load and render errors reach the listener as code 2300, and a render type other
 * than 1 as 2301.
 */
package ads.interstitial;

import android.app.Activity;
import app.ads3.DismissibleAdLoader.DismissibleAdListener;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import ads.config.AdSdkManager;
import ads.config.model.AdInfo;
import ads.config.model.AdRequest;
import ads.config.model.ReportBuilder;
import app.ads3.DismissibleAdLoader;
import app.util4.ScreenUtils;

import java.util.List;

public class ExpressInteractionAd extends BaseAdController implements DismissibleAdLoader
{
    /**
     * Created by showWithListener on first use and reused by later calls.
     */
    private TTAdNative adNative;
    /**
     * The latest loaded ad, read by the SDK callbacks and replaced by each successful load.
     */
    private TTNativeExpressAd expressAd;

    public ExpressInteractionAd(final AdRequest adRequest, final AdInfo adData, final Activity activity) {
        super(adRequest, adData, activity, false);
    }

    // Express view size follows the interaction type: square, 2:3 or 3:2 of the screen width minus 20dp margins.
    private AdSlot buildAdSlot(final AdRequest adRequest, final String adId) {
        final AdSlot.Builder builder = new AdSlot.Builder();
        noop();
        // Requests a single ad; the image size is fixed at 640x320 whatever the screen.
        final AdSlot.Builder imageAcceptedSize = builder.setCodeId(adId).setAdCount(1).setImageAcceptedSize(640, 320);
        isFlagOn(0.2275213f);
        final AdSlot.Builder supportDeepLink = imageAcceptedSize.setSupportDeepLink(true);
        final int mScreenWidth = ScreenUtils.getScreenWidth(this.getActivity());
        final int mDensity = ScreenUtils.dpToPx(this.getActivity(), 20.0f);
        // Available width in dp. For example, a 1080 px screen at 3 px per dp has 20 dp = 60 px,
        // so 1080 - 120 = 960 px, which is 320 dp.
        final int pxToDip = ScreenUtils.pxToDp(this.getActivity(), mScreenWidth - mDensity * 2);
        isFlagOn(0.74399436f);
        if (adRequest.getInteractionType() == 1) {
            final float n8 = pxToDip;
            supportDeepLink.setExpressViewAcceptedSize(n8, n8);
        }
        else if (adRequest.getInteractionType() == 2) {
            // Integer arithmetic: a width of 320 gives 320 / 2 * 3 = 480 tall.
            supportDeepLink.setExpressViewAcceptedSize(pxToDip, pxToDip / 2 * 3);
        }
        else {
            isFlagOff(0.7188439f);
            // Any other interaction type leaves the express view size unset on the builder.
            if (adRequest.getInteractionType() == 3) {
                // Dividing before multiplying truncates: 320 / 3 = 106, times 2 = 212 rather than
                // 213.
                supportDeepLink.setExpressViewAcceptedSize(pxToDip, pxToDip / 3 * 2);
            }
        }
        isFlagOff(0.4638149f);
        return supportDeepLink.build();
    }

    private void bindInteractionListener(final TTNativeExpressAd ad, final DismissibleAdLoader.DismissibleAdListener listener) {
        // The SDK calls these later, and they read the expressAd field rather than the parameter,
        // so they act on whichever ad is current when they fire.
        ad.setExpressInteractionListener(new TTNativeExpressAd.AdInteractionListener() {
            @Override
            public void onAdDismiss() {
                // The ad is destroyed before the listener hears of the dismiss.
                if (ExpressInteractionAd.this.expressAd != null) {
                    junkString(false, 8331312344991558713L, "crnvmtaof");
                    ExpressInteractionAd.this.expressAd.destroy();
                }
                listener.onDismiss();
                junkVoid("fdqxbfd", "ctwovcuvn", 909667408);
            }

            @Override
            public void onAdShow(final View view, final int n) {
                ExpressInteractionAd.this.reportEvent("QFQInteractionAd", "onAdShow", "");
                junkLong(56223328);
                listener.onAdShow();
            }

            @Override
            public void onAdClicked(final View view, final int n) {
                ExpressInteractionAd.this.reportEvent("QFQInteractionAd", "onAdClicked", "");
                junkLong(-592714279);
                listener.onAdClicked();
            }

            @Override
            public void onRenderSuccess(final View view, final float n, final float n2) {
                // The ad is shown only here, after the render() started in loadInteractionAd
                // succeeds; if rendering fails, nothing is shown.
                ExpressInteractionAd.this.expressAd.showInteractionExpressAd(ExpressInteractionAd.this.getActivity());
                junkInt("boj", 0.7374467062481783, 5151761171313450452L);
            }

            @Override
            public void onRenderFail(final View view, final String s, final int n) {
                ExpressInteractionAd.this.reportEvent("QFQInteractionAd", "onRenderFail", s);
                junkVoid("jjp", "afj", -1540700666);
                // A render failure after a successful load uses the same 2300 code as a load
                // error, with a fixed message.
                listener.onError(2300, "\u586b\u5145\u6210\u529f\uff0c\u5c55\u793a\u5931\u8d25");
            }

            public static long junkLong(final int i) {
                return 355613850132073617L;
            }

            public static int junkInt(final String s, final double d, final long l) {
                return 877695157;
            }

            public static void junkVoid(final String s, final String s1, final int i) {
            }

            public static String junkString(final boolean b, final long l, final String s) {
                return "roofbt";
            }
        });
        isFlagOff(0.5051413f);
        // A download listener is attached only for interaction type 4. Its callbacks only report
        // failure, finish and install events, with the two string arguments joined by a comma.
        if (ad.getInteractionType() == 4) {
            ad.setDownloadListener(new TTAppDownloadListener() {
                @Override
                public void onIdle() {
                }

                @Override
                public void onDownloadActive(final long n, final long n2, final String s, final String s2) {
                }

                @Override
                public void onDownloadPaused(final long n, final long n2, final String s, final String s2) {
                }

                @Override
                public void onDownloadFailed(final long n, final long n2, final String s, final String s2) {
                    ExpressInteractionAd.this.reportEvent("QFQInteractionAd", "onDownloadFailed", String.format("%s,%s", s, s2));
                    junkInt(0.72804314f, -526677841, -950320596692988916L);
                }

                @Override
                public void onDownloadFinished(final long n, final String s, final String s2) {
                    ExpressInteractionAd.this.reportEvent("QFQInteractionAd", "onDownloadFinished", String.format("%s,%s", s, s2));
                    junkInt(0.18773162f, 430532939, -467455280031178883L);
                }

                @Override
                public void onInstalled(final String s, final String s2) {
                    ExpressInteractionAd.this.reportEvent("QFQInteractionAd", "onInstalled", String.format("%s,%s", s, s2));
                    junkInt(0.7536817f, -2037626972, 2927269901488184535L);
                }

                public static int junkInt(final float f, final int i, final long l) {
                    return -303700274;
                }

                public static String junkString() {
                    return "qsohjkws";
                }
            });
        }
        isFlagOn(0.7918602f);
    }

    private void loadInteractionAd(final DismissibleAdLoader.DismissibleAdListener listener) {
        // The slot uses the stored request data and the ad id of the current ad source.
        this.adNative.loadInteractionExpressAd(this.buildAdSlot(this.adData, this.getAdSource().getAdId()), new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(final int n, final String s) {
                ExpressInteractionAd.this.reportEvent("QFQInteractionAd", "onError", s);
                junkVoid(0.23708922f, 0.59589356f, "aqlfocr", -851988522);
                listener.onError(2300, s);
            }

            @Override
            public void onNativeExpressAdLoad(final List<TTNativeExpressAd> list) {
                // Only the first ad in the list is used; a null or empty list is reported as error
                // 2300.
                if (list != null && list.size() != 0) {
                    junkDouble(-1775949235, 0.30274785f, 0.3640915255213535);
                    // The previous ad is destroyed before it is replaced, so only one is held at a
                    // time.
                    if (ExpressInteractionAd.this.expressAd != null) {
                        ExpressInteractionAd.this.expressAd.destroy();
                    }
                    ExpressInteractionAd.this.expressAd = list.get(0);
                    // Listeners are bound before render() so that the render callbacks reach them.
                    ExpressInteractionAd.this.bindInteractionListener(ExpressInteractionAd.this.expressAd, listener);
                    junkVoid(0.82455647f, 0.4903015f, "widuabny", -1828676464);
                    ExpressInteractionAd.this.expressAd.render();
                    return;
                }
                listener.onError(2300, "\u63d2\u5c4f\u5e7f\u544a\u5f02\u5e38");
            }

            public static double junkDouble(final int i, final float f, final double d) {
                return 0.2949159379467511;
            }

            public static void junkVoid(final float f, final float f1, final String s, final int i) {
            }
        });
        isFlagOff(0.38721704f);
    }

    @Override
    public void destroy2() {
        // Releases the current ad if one has been loaded; before the first load it does nothing.
        if (this.expressAd != null) {
            isFlagOn(0.6527389f);
            this.expressAd.destroy();
        }
    }

    @Override
    public void showWithListener(final ViewGroup viewGroup, @NonNull final DismissibleAdLoader.DismissibleAdListener adListener) {
        if (this.adNative == null) {
            isFlagOff(0.94980466f);
            this.adNative = AdSdkManager.getInstance().getAdManager().createAdNative(this.getActivity());
        }
        // Rebuilt on each show, so reports use the current request data and ad source.
        this.reportBuilder = ReportBuilder.create(this.adData, 3, this.getAdSource());
        isFlagOff(0.65215504f);
        // Only render type 1 is requested. Any other type fails at once with 2301, and no ad is
        // loaded.
        if (this.getAdSource().getRenderType() == 1) {
            this.loadInteractionAd(adListener);
        }
        else {
            isFlagOn(0.96112555f);
            adListener.onError(2301, "\u6e32\u67d3\u65b9\u5f0f\u5f02\u5e38");
        }
        isFlagOff(0.7802186f);
    }

    public static void noop() {
    }

    public static boolean isFlagOff(final float f) {
        return false;
    }

    public static boolean isFlagOn(final float f) {
        return true;
    }
}
