/* Stand-in for the Facebook Audience Network SDK (not served): an ad service is not rebuilt; nothing ever fills. */
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class NativeAdLayout extends FrameLayout {
    public NativeAdLayout(Context context) {
        super(context);
    }
}
