// Stand-in for the IronSource ad SDK's internals (an ad service: not rebuilt here), only the
// members that com.ironsource.mediationsdk.adunit.b.d_2, e and g_2 call.
package com.ironsource.mediationsdk;

public final class IronSource {

    public enum AD_UNIT {
        INTERSTITIAL,
        REWARDED_VIDEO,
        OFFERWALL
    }
}
