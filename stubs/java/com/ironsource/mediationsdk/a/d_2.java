// Stand-in for the IronSource ad SDK's internals (an ad service: not rebuilt here), only the
// members that com.ironsource.mediationsdk.adunit.b.d_2, e and g_2 call.
package com.ironsource.mediationsdk.a;

/** The single event sender for the other ad units. */
public final class d_2 extends b_2 {

    private static final d_2 INSTANCE = new d_2();

    public static d_2 d() {
        return INSTANCE;
    }
}
