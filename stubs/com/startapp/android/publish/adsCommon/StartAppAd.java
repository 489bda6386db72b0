// Stand-in for the StartApp SDK's full-screen ad: showAd logs and reports the ad as displayed.
package com.startapp.android.publish.adsCommon;

import android.content.Context;
import android.util.Log;

import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener;

public class StartAppAd extends Ad {

    public StartAppAd(Context context) {
    }

    public static void disableSplash() {
    }

    public void showAd(AdDisplayListener listener) {
        Log.i("StartAppAd", "StartApp ad shown");
        listener.adDisplayed(this);
    }
}
