/*
 * Reports the start of initialization with no fields, and its end with the duration, through the
 * manager given to the constructor.
 */
package com.ironsource.mediationsdk.adunit.b;

import events.EventReporter;

import java.util.HashMap;

public final class g_2 extends EventReporter {

    public g_2(d_2 adUnitEventManager) {
        super(adUnitEventManager);
    }

    public final void a() {
        sendEvent(b_2.INIT_STARTED, null);
    }

    public final void a(long duration) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("duration", duration);
        sendEvent(b_2.INIT_ENDED, params);
    }
}
