/* Stand-in for the Google Mobile Ads SDK (not served): an ad service is not rebuilt; nothing ever fills. */
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

/** A banner that stays empty. */
public class AdView extends FrameLayout {
    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    /**
     * Ignores the request and notifies no listener, while the Google Mobile Ads SDK fetches a
     * banner and reports the result through its AdListener.
     */
    public void loadAd(AdRequest request) {
    }
}
