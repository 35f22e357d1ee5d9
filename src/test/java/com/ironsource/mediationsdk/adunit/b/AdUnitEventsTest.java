/*
 * Builds d_2 objects for different ad units and b_2 values, each with a data provider, fires
 * events through them and reads the sent events from two static sender lists.
 */
package com.ironsource.mediationsdk.adunit.b;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ironsource.mediationsdk.IronSource.AD_UNIT;
import com.ironsource.mediationsdk.a.c_2;

import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdUnitEventsTest {
    /**
     * Both lists come from static d() accessors and are cleared before each test, so events from
     * an earlier test do not count.
     */
    private final List<c_2> interstitialSent = com.ironsource.mediationsdk.a.d_2.d().sent;
    private final List<c_2> rewardedSent = com.ironsource.mediationsdk.a.h_2.d().sent;
    // the caller's data provider (c_2 alone names the event)
    private final com.ironsource.mediationsdk.adunit.b.c_2 shared =
            event -> Map.of("duration", 0L, "event", event.name());

    @Before
    public void clearSenders() {
        interstitialSent.clear();
        rewardedSent.clear();
    }

    @Test
    public void interstitialMediationEventIsSentWithSharedDataUnderCallerParams() throws Exception {
        d_2 manager = new d_2(AD_UNIT.INTERSTITIAL, d_2.b_2.MEDIATION, shared);
        manager.a.a(5L);
        assertTrue(rewardedSent.isEmpty());
        c_2 event = interstitialSent.get(0);
        assertEquals(82313, event.code);
        // The caller's 5 overrides the provider's duration of 0, while the event name still comes
        // from the provider.
        assertEquals(5L, event.data.getLong("duration"));
        assertEquals("INIT_ENDED", event.data.getString("event"));
    }

    @Test
    public void rewardedProviderCodesAndTheEventsNotSent() throws Exception {
        d_2 manager = new d_2(AD_UNIT.REWARDED_VIDEO, d_2.b_2.PROVIDER, shared);
        manager.c.c("auction-1"); // AD_UNIT_CAPPED: a -1 provider slot
        assertTrue(rewardedSent.isEmpty());
        manager.b(b_2.LOAD_AD, null, 7L);
        // The load call is the first thing sent to the rewarded list.
        assertEquals(1001, rewardedSent.get(0).code);

        manager.a();
        manager.b(b_2.SHOW_AD, Map.of("placement", "p"), 8L);
        assertEquals(1201, rewardedSent.get(1).code);
        // This event's data holds only the passed map, without the provider's fields.
        assertEquals("{\"placement\":\"p\"}", rewardedSent.get(1).data.toString());

        new d_2(AD_UNIT.OFFERWALL, d_2.b_2.MEDIATION, shared).b(b_2.LOAD_AD, null, 9L);
        // An offerwall object adds nothing to either list.
        assertEquals(2, rewardedSent.size());
        assertTrue(interstitialSent.isEmpty());
    }
}
