// Stand-in for the IronSource ad SDK's internals (an ad service: not rebuilt here), only the
// members that com.ironsource.mediationsdk.adunit.b.d_2, e and g_2 call.
package com.ironsource.mediationsdk.adunit.b;

import events.EventReporter;

/** An event reporter of d_2 (only its constructor is called). */
public final class h_2 extends EventReporter {

    public h_2(d_2 adUnitEventManager) {
        super(adUnitEventManager);
    }
}
