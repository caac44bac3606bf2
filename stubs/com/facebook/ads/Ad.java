/* Stand-in for the Facebook Audience Network SDK (not served): an ad service is not rebuilt; nothing ever fills. */
package com.facebook.ads;

public interface Ad {
}
