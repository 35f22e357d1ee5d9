// Stand-in for the IronSource ad SDK's internals (an ad service: not rebuilt here), only the
// members that com.ironsource.mediationsdk.adunit.b.d_2, e and g_2 call.
package com.ironsource.mediationsdk.a;

/** The single event sender for rewarded video and offerwall. */
public final class h_2 extends b_2 {

    private static final h_2 INSTANCE = new h_2();

    public static h_2 d() {
        return INSTANCE;
    }
}
