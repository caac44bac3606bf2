/* Stand-in for the Facebook Audience Network SDK (not served): an ad service is not rebuilt; nothing ever fills. */
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

/** A banner that stays empty. */
public class AdView extends FrameLayout implements Ad {
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    /**
     * Fetches nothing and calls no listener, so the banner stays blank, while the SDK requests and
     * renders an ad.
     */
    public void loadAd() {
    }
}
