// Stand-in for the IronSource ad SDK's internals (an ad service: not rebuilt here), only the
// members that com.ironsource.mediationsdk.adunit.b.d_2, e and g_2 call.
package com.ironsource.mediationsdk.a;

import java.util.ArrayList;
import java.util.List;

/** An event sender: keeps each event it was sent, in order (nothing leaves the device). */
public class b_2 {

    public final List<c_2> sent = new ArrayList<>();

    public void b(c_2 event) {
        sent.add(event);
    }
}
