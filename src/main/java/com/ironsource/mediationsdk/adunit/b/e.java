/*
 * Reports auction events for an ad unit. Each method builds a small parameter map and passes it,
 * with a fixed event, to the inherited sendEvent, using the manager given to the constructor.
 */
package com.ironsource.mediationsdk.adunit.b;

import android.text.TextUtils;

import events.EventReporter;

import java.util.HashMap;
import java.util.Map;

public final class e extends EventReporter {

    public e(d_2 adUnitEventManager) {
        super(adUnitEventManager);
    }

    public final void a() {
        // Passes null params, so the event carries no caller fields.
        sendEvent(b_2.AUCTION_REQUEST, null);
    }

    public final void a(long duration) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("duration", duration);
        sendEvent(b_2.AUCTION_SUCCESS, params);
    }

    /**
     * reason is added only when errorReason is non-null and non-empty: a(120, 5, "") sends only
     * duration and errorCode.
     */
    public final void a(long duration, int errorCode, String errorReason) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("duration", duration);
        params.put("errorCode", errorCode);
        if (!TextUtils.isEmpty(errorReason)) {
            params.put("reason", errorReason);
        }
        sendEvent(b_2.AUCTION_FAILED, params);
    }

    /**
     * The list goes under key ext1; b below uses the same key for the results.
     */
    public final void a(String instancesList) {
        Map<String, Object> params = com.google.android.gms.ads.identifier.a_2.e("ext1", instancesList);
        sendEvent(b_2.AUCTION_REQUEST_WATERFALL, params);
    }

    public final void b(String instancesResults) {
        Map<String, Object> params = com.google.android.gms.ads.identifier.a_2.e("ext1", instancesResults);
        sendEvent(b_2.AUCTION_RESULT_WATERFALL, params);
    }

    public final void c(String auctionId) {
        Map<String, Object> params = com.google.android.gms.ads.identifier.a_2.e("auctionId", auctionId);
        sendEvent(b_2.AD_UNIT_CAPPED, params);
    }
}
