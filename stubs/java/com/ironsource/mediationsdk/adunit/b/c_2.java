// Stand-in for the IronSource ad SDK's internals (an ad service: not rebuilt here), only the
// members that com.ironsource.mediationsdk.adunit.b.d_2, e and g_2 call.
package com.ironsource.mediationsdk.adunit.b;

import java.util.Map;

/** Provides the data that d_2 sends with every event; the SDK's caller hands it in. */
public interface c_2 {

    Map<String, Object> a(b_2 event);
}
