/*
 * Constructing an instance loads an interstitial and shows it as soon as it loads; no further
 * calls are needed. MainActivity creates one in onCreate and keeps no reference to it.
 */
package applications.era.chatapplication;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class ShowInterstitialAds {
    private InterstitialAd interstitialAd;
    private Activity activity;

    public ShowInterstitialAds(Activity activity) {
        this.activity = activity;
        loadAd();
    }

    private void loadAd() {
        interstitialAd = new InterstitialAd(activity);
        // The unit id has to be set before the request is made.
        interstitialAd.setAdUnitId(getUnitId());

        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);

        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // The show is posted onto the main looper with a 1 ms delay and then wrapped in
                // runOnUiThread, so it always runs on the UI thread after onAdLoaded has returned.
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                interstitialAd.show();
                            }
                        });

                    }
                }, 1);
            }
        });
    }

    private String getUnitId() {
        return "YOUR_AD_UNIT_ID";
    }
}
