/* Stand-in for the Facebook Audience Network SDK (not served): an ad service is not rebuilt; nothing ever fills. */
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** Every load reports no fill on the main looper; nothing is ever loaded or shown. */
public class InterstitialAd implements Ad {
    private InterstitialAdListener listener;

    /**
     * Ignores the context and placement ID, which the SDK uses to request the ad.
     */
    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                if (listener != null) {
                    listener.onError(InterstitialAd.this, AdError.NO_FILL);
                }
            }
        });
    }

    public boolean isAdLoaded() {
        return false;
    }

    public boolean show() {
        return false;
    }
}
