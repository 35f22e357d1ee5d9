// Stand-in for the IronSource ad SDK's internals (an ad service: not rebuilt here), only the
// members that com.ironsource.mediationsdk.adunit.b.d_2, e and g_2 call.
package events;

import com.ironsource.mediationsdk.adunit.b.b_2;
import com.ironsource.mediationsdk.adunit.b.d_2;

import java.util.Map;

/** Base of d_2's event reporters: hands each event to d_2 with the time it is sent. */
public abstract class EventReporter {

    public final d_2 adUnitEventManager;

    public EventReporter(d_2 adUnitEventManager) {
        this.adUnitEventManager = adUnitEventManager;
    }

    public final void sendEvent(b_2 event, Map<String, Object> params) {
        adUnitEventManager.b(event, params, System.currentTimeMillis());
    }
}
