// Stand-in for the IronSource ad SDK's internals (an ad service: not rebuilt here), only the
// members that com.ironsource.mediationsdk.adunit.b.d_2, e and g_2 call.
package com.ironsource.mediationsdk.a;

import org.json.JSONObject;

/** An event as it is handed to a sender: its code, its time and its data. */
public final class c_2 {

    public final int code;
    public final long time;
    public final JSONObject data;

    public c_2(int code, long time, JSONObject data) {
        this.code = code;
        this.time = time;
        this.data = data;
    }
}
