/* Stand-in for the Google Mobile Ads SDK (not served): an ad service is not rebuilt; nothing ever fills. */
package com.google.android.gms.ads.formats;

public abstract class UnifiedNativeAd {
}
