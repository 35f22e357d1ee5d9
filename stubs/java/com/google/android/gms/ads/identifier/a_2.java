// Stand-in for the ads identifier helper that the IronSource ad SDK's internals call (an ad
// service: not rebuilt here), only the members that com.ironsource.mediationsdk.adunit.b.d_2 and e call.
package com.google.android.gms.ads.identifier;

import com.ironsource.mediationsdk.adunit.b.b_2;
import com.ironsource.mediationsdk.adunit.b.d_2;

import java.util.HashMap;
import java.util.Map;

/** Helpers that d_2 and its reporters call to fill code tables and event params. */
public final class a_2 {

    /** Puts the event's pair of codes (mediation, provider) in the table. */
    @SuppressWarnings("unchecked")
    public static void g(d_2 manager, int mediationCode, int providerCode, Map table, b_2 event) {
        table.put(event, manager.new a_2(mediationCode, providerCode));
    }

    /** A map that holds the one entry. */
    public static Map<String, Object> e(String key, String value) {
        Map<String, Object> map = new HashMap<>();
        map.put(key, value);
        return map;
    }
}
