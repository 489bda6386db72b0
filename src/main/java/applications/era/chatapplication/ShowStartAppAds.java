/*
 * Runs a two-stage ad load on construction. It initializes the StartApp SDK, loads a full-screen
 * ad, then on success loads two native ads; when those arrive, the full-screen ad is shown.
 * hideLoder is called when the native load succeeds or fails and when the full-screen load fails,
 * so the caller's loader closes however the chain ends.
 */
package applications.era.chatapplication;

import android.app.Activity;

import com.startapp.android.publish.ads.nativead.NativeAdPreferences;
import com.startapp.android.publish.ads.nativead.StartAppNativeAd;
import com.startapp.android.publish.adsCommon.Ad;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;
import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

public class ShowStartAppAds {

    private StartAppAd startAppAd;
    private Activity activity;
    private StartAppNativeAd startAppNativeAd ;
    private AdEventListener nativeAdListener;
    IAdListenerShow iAdListenerShow;
    public ShowStartAppAds(Activity activity , IAdListenerShow iAdListenerShow) {

        // Built first and shared by both stages. The native load reports here, and a failed
        // full-screen load forwards its failure here, so the loader is hidden in one place.
        nativeAdListener = new AdEventListener() {
            @Override
            public void onReceiveAd(Ad ad) {
                // Inside this listener the name resolves to the constructor parameter, which
                // shadows the field.
                iAdListenerShow.hideLoder();
                // This shows the StartAppAd loaded in loadAd. The native ads are not displayed here.
                startAppAd.showAd(new AdDisplayListener() {
                    @Override
                    public void adHidden(Ad ad) {

                    }

                    @Override
                    public void adDisplayed(Ad ad) {

                    }

                    @Override
                    public void adClicked(Ad ad) {

                    }

                    @Override
                    public void adNotDisplayed(Ad ad) {

                    }
                });
            }

            @Override
            public void onFailedToReceiveAd(Ad ad) {
                iAdListenerShow.hideLoder();
            }
        };

        this.activity = activity;
        this.iAdListenerShow = iAdListenerShow;
        // Both ad objects have to exist before loadAd runs, because loadAd uses both.
        startAppAd = new StartAppAd(activity);
        startAppNativeAd = new StartAppNativeAd(activity);

        loadAd();
    }

    private void loadAd() {
        // The SDK is initialized before any load, and disableSplash turns off the library's splash
        // ad.
        StartAppSDK.init(activity,getAppId(), false);
        StartAppAd.disableSplash();
        // The full-screen ad is loaded first, so that it is ready to show when the native ads arrive.
        startAppAd.loadAd(new AdEventListener() {
            @Override
            public void onReceiveAd(Ad ad) {
                startAppNativeAd.loadAd(
                        new NativeAdPreferences()
                                .setAdsNumber(2)                // Load 2 Native Ads
                                .setAutoBitmapDownload(true)    // Retrieve also the image's Bitmap
                                .setPrimaryImageSize(2),
                        nativeAdListener);
            }

            @Override
            public void onFailedToReceiveAd(Ad ad) {
                // Forwarding skips the native stage but still closes the caller's loader.
                nativeAdListener.onFailedToReceiveAd(ad);
            }
        });

    }

    private String getAppId() {

        return "YOUR_STARTAPP_APP_ID";
    }
}
