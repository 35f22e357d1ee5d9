/*
 * Turns ad-unit lifecycle events into numbered analytics events and hands them to a sender. The
 * constructor picks the sender from the ad unit and fills two event-to-code-pair tables, j for
 * interstitials and k for rewarded video. It then builds five reporters, each of which receives
 * this manager. b picks the table by ad unit and the half of the pair by event source, drops the
 * event when the code is -1, merges the data provider's fields with the caller's, and sends the
 * result. a detaches the provider and the reporters, and b stays usable afterwards, only without
 * provider fields.
 */
package com.ironsource.mediationsdk.adunit.b;

import com.ironsource.mediationsdk.IronSource;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public final class d_2 {

    // event sender
    public com.ironsource.mediationsdk.a.b_2 i;

    // give more context to events sent
    public b_2 g;
    /**
     * Picks the code table in b: INTERSTITIAL reads j, REWARDED_VIDEO reads k, and any other unit
     * finds no code, so b sends nothing.
     */
    public IronSource.AD_UNIT f;

    // map of event codes
    public HashMap j;
    /**
     * Rewarded-video table; j above is the interstitial one. Both are raw maps, so b casts each
     * looked-up value to a_2.
     */
    public HashMap k;

    // provides data that will be sent with all events
    public c_2 h;

    // categorized event reporters
    public e c;
    /**
     * All five reporters hold this manager, and a() sets each of them to null.
     */
    public g_2 a;
    public h_2 b;
    public com.ironsource.mediationsdk.adunit.b.a_2 d;
    public i_2 e;

    /**
     * Source of an event. b tests only for MEDIATION, so PROVIDER selects the provider code.
     */
    public enum b_2 {
        MEDIATION,
        PROVIDER;
    }

    /**
     * Pair of codes for one event: a is used when the source is MEDIATION and b otherwise; -1 on
     * the chosen side means b sends nothing for that event.
     */
    public final class a_2 {
        public int a;
        public int b;

        public a_2(int mediationCode, int providerCode) {
            this.a = mediationCode;
            this.b = providerCode;
        }
    }

    /**
     * Sets the sender, ad unit, source and both tables before building the reporters, so each
     * reporter receives a manager whose tables are already filled.
     */
    public d_2(IronSource.AD_UNIT adUnit, b_2 eventSource, c_2 dataProvider) {
        this.f = adUnit;
        this.g = eventSource;
        this.h = dataProvider;

        // REWARDED_VIDEO and OFFERWALL take their sender from h_2 in package a, and every other
        // unit takes it from d_2 there. b still never yields a code for OFFERWALL, because it
        // reads tables only for interstitial and rewarded video.
        this.i = adUnit.equals(IronSource.AD_UNIT.REWARDED_VIDEO) || adUnit.equals(IronSource.AD_UNIT.OFFERWALL) ? com.ironsource.mediationsdk.a.h_2.d() : com.ironsource.mediationsdk.a.d_2.d();

        // Each call below passes this manager, the mediation code, the provider code, the table
        // and the event; b later reads one code pair per event from this table.
        j = new HashMap<>();
        com.google.android.gms.ads.identifier.a_2.g(this, 82312, -1, j, com.ironsource.mediationsdk.adunit.b.b_2.INIT_STARTED);
        com.google.android.gms.ads.identifier.a_2.g(this, 82313, -1, j, com.ironsource.mediationsdk.adunit.b.b_2.INIT_ENDED);
        // SESSION_CAPPED has only a provider code, so a MEDIATION-source manager drops it: pair.a
        // is -1, and b returns before building anything.
        com.google.android.gms.ads.identifier.a_2.g(this, -1, 2401, j, com.ironsource.mediationsdk.adunit.b.b_2.SESSION_CAPPED);
        com.google.android.gms.ads.identifier.a_2.g(this, 2400, -1, j, com.ironsource.mediationsdk.adunit.b.b_2.PLACEMENT_CAPPED);
        com.google.android.gms.ads.identifier.a_2.g(this, 2000, -1, j, com.ironsource.mediationsdk.adunit.b.b_2.AUCTION_REQUEST);
        com.google.android.gms.ads.identifier.a_2.g(this, 2301, -1, j, com.ironsource.mediationsdk.adunit.b.b_2.AUCTION_SUCCESS);
        com.google.android.gms.ads.identifier.a_2.g(this, 2300, -1, j, com.ironsource.mediationsdk.adunit.b.b_2.AUCTION_FAILED);
        com.google.android.gms.ads.identifier.a_2.g(this, 2310, -1, j, com.ironsource.mediationsdk.adunit.b.b_2.AUCTION_REQUEST_WATERFALL);
        com.google.android.gms.ads.identifier.a_2.g(this, 2311, -1, j, com.ironsource.mediationsdk.adunit.b.b_2.AUCTION_RESULT_WATERFALL);
        // INIT_SUCCESS and INIT_FAILED carry -1 on both sides, so b drops them for either source.
        com.google.android.gms.ads.identifier.a_2.g(this, -1, -1, j, com.ironsource.mediationsdk.adunit.b.b_2.INIT_SUCCESS);
        com.google.android.gms.ads.identifier.a_2.g(this, -1, -1, j, com.ironsource.mediationsdk.adunit.b.b_2.INIT_FAILED);
        com.google.android.gms.ads.identifier.a_2.g(this, -1, 2202, j, com.ironsource.mediationsdk.adunit.b.b_2.SHOW_AD_SUCCESS);
        com.google.android.gms.ads.identifier.a_2.g(this, -1, 2005, j, com.ironsource.mediationsdk.adunit.b.b_2.AD_OPENED);
        com.google.android.gms.ads.identifier.a_2.g(this, -1, 2204, j, com.ironsource.mediationsdk.adunit.b.b_2.AD_CLOSED);
        com.google.android.gms.ads.identifier.a_2.g(this, -1, 2006, j, com.ironsource.mediationsdk.adunit.b.b_2.AD_CLICKED);
        // Example: LOAD_AD on an interstitial manager gives 2001 when the source is MEDIATION and
        // 2002 for PROVIDER.
        com.google.android.gms.ads.identifier.a_2.g(this, 2001, 2002, j, com.ironsource.mediationsdk.adunit.b.b_2.LOAD_AD);
        com.google.android.gms.ads.identifier.a_2.g(this, 2004, 2003, j, com.ironsource.mediationsdk.adunit.b.b_2.LOAD_AD_SUCCESS);
        com.google.android.gms.ads.identifier.a_2.g(this, 2110, 2200, j, com.ironsource.mediationsdk.adunit.b.b_2.LOAD_AD_FAILED_WITH_REASON);
        com.google.android.gms.ads.identifier.a_2.g(this, -1, 2213, j, com.ironsource.mediationsdk.adunit.b.b_2.LOAD_AD_NO_FILL);
        com.google.android.gms.ads.identifier.a_2.g(this, 2100, 2201, j, com.ironsource.mediationsdk.adunit.b.b_2.SHOW_AD);
        com.google.android.gms.ads.identifier.a_2.g(this, -1, 2202, j, com.ironsource.mediationsdk.adunit.b.b_2.SHOW_AD_SUCCESS);
        com.google.android.gms.ads.identifier.a_2.g(this, 2111, 2203, j, com.ironsource.mediationsdk.adunit.b.b_2.SHOW_AD_FAILED);
        com.google.android.gms.ads.identifier.a_2.g(this, 2303, -1, j, com.ironsource.mediationsdk.adunit.b.b_2.AD_UNIT_CAPPED);
        // Troubleshooting events use the same code on both sides, so they are sent whatever source
        // this manager has.
        com.google.android.gms.ads.identifier.a_2.g(this, 82010, 82010, j, com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_NETWORK_ADAPTER_NOT_AVAILABLE);
        com.google.android.gms.ads.identifier.a_2.g(this, 82011, 82011, j, com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_AD_ADAPTER_NOT_AVAILABLE);
        com.google.android.gms.ads.identifier.a_2.g(this, 82040, 82040, j, com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_PROVIDER_SETTINGS_MISSING);
        com.google.android.gms.ads.identifier.a_2.g(this, 82041, 82041, j, com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_BIDDING_DATA_MISSING);
        com.google.android.gms.ads.identifier.a_2.g(this, 82050, 82050, j, com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_UNEXPECTED_INIT_SUCCESS);
        com.google.android.gms.ads.identifier.a_2.g(this, 82051, 82051, j, com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_UNEXPECTED_INIT_FAILED);
        com.google.android.gms.ads.identifier.a_2.g(this, 82060, 82060, j, com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_UNEXPECTED_AUCTION_SUCCESS);
        com.google.android.gms.ads.identifier.a_2.g(this, 82061, 82061, j, com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_UNEXPECTED_AUCTION_FAILED);
        com.google.android.gms.ads.identifier.a_2.g(this, 82070, 82070, j, com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_UNEXPECTED_LOAD_SUCCESS);
        com.google.android.gms.ads.identifier.a_2.g(this, 82071, 82071, j, com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_UNEXPECTED_LOAD_FAILED);
        com.google.android.gms.ads.identifier.a_2.g(this, 82074, 82074, j, com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_UNEXPECTED_SHOW_FAILED);
        com.google.android.gms.ads.identifier.a_2.g(this, 82075, 82075, j, com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_UNEXPECTED_CLOSED);
        com.google.android.gms.ads.identifier.a_2.g(this, 82073, 82073, j, com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_UNEXPECTED_TIMEOUT);
        com.google.android.gms.ads.identifier.a_2.g(this, 82072, 82072, j, com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_INTERNAL_ERROR);
        com.google.android.gms.ads.identifier.a_2.g(this, 88000, 88000, j, com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_ADAPTER_BRIDGE_INTERNAL_ERROR);
        com.google.android.gms.ads.identifier.a_2.g(this, 88001, 88001, j, com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_ADAPTER_REPOSITORY_INTERNAL_ERROR);
        com.google.android.gms.ads.identifier.a_2.g(this, 88002, 88002, j, com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_AUCTION_SUCCESSFUL_RECOVERY_ERROR);
        // Stored directly with mediation code 82317 and provider code -1, so only a
        // MEDIATION-source manager sends this event.
        j.put(com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_NOTIFICATION_ERROR, new a_2(82317, -1));

        // Rewarded-video table, built the same way. Events such as AD_VISIBLE, AD_STARTED,
        // AD_REWARDED and SHOW_AD_CHANCE are not passed with j above, so b finds no interstitial
        // entry for them and drops them.
        k = new HashMap<>();
        com.google.android.gms.ads.identifier.a_2.g(this, 81312, -1, k, com.ironsource.mediationsdk.adunit.b.b_2.INIT_STARTED);
        com.google.android.gms.ads.identifier.a_2.g(this, 81313, -1, k, com.ironsource.mediationsdk.adunit.b.b_2.INIT_ENDED);
        com.google.android.gms.ads.identifier.a_2.g(this, -1, 1401, k, com.ironsource.mediationsdk.adunit.b.b_2.SESSION_CAPPED);
        com.google.android.gms.ads.identifier.a_2.g(this, 1400, -1, k, com.ironsource.mediationsdk.adunit.b.b_2.PLACEMENT_CAPPED);
        com.google.android.gms.ads.identifier.a_2.g(this, 1300, -1, k, com.ironsource.mediationsdk.adunit.b.b_2.AUCTION_REQUEST);
        com.google.android.gms.ads.identifier.a_2.g(this, 1302, -1, k, com.ironsource.mediationsdk.adunit.b.b_2.AUCTION_SUCCESS);
        com.google.android.gms.ads.identifier.a_2.g(this, 1301, -1, k, com.ironsource.mediationsdk.adunit.b.b_2.AUCTION_FAILED);
        com.google.android.gms.ads.identifier.a_2.g(this, 1310, -1, k, com.ironsource.mediationsdk.adunit.b.b_2.AUCTION_REQUEST_WATERFALL);
        com.google.android.gms.ads.identifier.a_2.g(this, 1311, -1, k, com.ironsource.mediationsdk.adunit.b.b_2.AUCTION_RESULT_WATERFALL);
        com.google.android.gms.ads.identifier.a_2.g(this, -1, -1, k, com.ironsource.mediationsdk.adunit.b.b_2.INIT_SUCCESS);
        com.google.android.gms.ads.identifier.a_2.g(this, -1, -1, k, com.ironsource.mediationsdk.adunit.b.b_2.INIT_FAILED);
        com.google.android.gms.ads.identifier.a_2.g(this, -1, 1206, k, com.ironsource.mediationsdk.adunit.b.b_2.AD_VISIBLE);
        com.google.android.gms.ads.identifier.a_2.g(this, -1, 1005, k, com.ironsource.mediationsdk.adunit.b.b_2.AD_OPENED);
        com.google.android.gms.ads.identifier.a_2.g(this, -1, 1203, k, com.ironsource.mediationsdk.adunit.b.b_2.AD_CLOSED);
        com.google.android.gms.ads.identifier.a_2.g(this, -1, 1204, k, com.ironsource.mediationsdk.adunit.b.b_2.AD_STARTED);
        com.google.android.gms.ads.identifier.a_2.g(this, -1, 1205, k, com.ironsource.mediationsdk.adunit.b.b_2.AD_ENDED);
        com.google.android.gms.ads.identifier.a_2.g(this, -1, 1006, k, com.ironsource.mediationsdk.adunit.b.b_2.AD_CLICKED);
        com.google.android.gms.ads.identifier.a_2.g(this, -1, 1010, k, com.ironsource.mediationsdk.adunit.b.b_2.AD_REWARDED);
        // Availability changes have codes on both sides: true gives 1111 for mediation or 1207 for
        // provider, and false gives 1112 or 1208.
        com.google.android.gms.ads.identifier.a_2.g(this, 1111, 1207, k, com.ironsource.mediationsdk.adunit.b.b_2.AD_AVAILABILITY_CHANGED_TRUE);
        com.google.android.gms.ads.identifier.a_2.g(this, 1112, 1208, k, com.ironsource.mediationsdk.adunit.b.b_2.AD_AVAILABILITY_CHANGED_FALSE);
        com.google.android.gms.ads.identifier.a_2.g(this, 1000, 1001, k, com.ironsource.mediationsdk.adunit.b.b_2.LOAD_AD);
        com.google.android.gms.ads.identifier.a_2.g(this, 1003, 1002, k, com.ironsource.mediationsdk.adunit.b.b_2.LOAD_AD_SUCCESS);
        com.google.android.gms.ads.identifier.a_2.g(this, -1, 1200, k, com.ironsource.mediationsdk.adunit.b.b_2.LOAD_AD_FAILED);
        com.google.android.gms.ads.identifier.a_2.g(this, 1220, 1212, k, com.ironsource.mediationsdk.adunit.b.b_2.LOAD_AD_FAILED_WITH_REASON);
        com.google.android.gms.ads.identifier.a_2.g(this, -1, 1213, k, com.ironsource.mediationsdk.adunit.b.b_2.LOAD_AD_NO_FILL);
        com.google.android.gms.ads.identifier.a_2.g(this, 1100, 1201, k, com.ironsource.mediationsdk.adunit.b.b_2.SHOW_AD);
        com.google.android.gms.ads.identifier.a_2.g(this, -1, 1209, k, com.ironsource.mediationsdk.adunit.b.b_2.SHOW_AD_CHANCE);
        com.google.android.gms.ads.identifier.a_2.g(this, 1113, 1202, k, com.ironsource.mediationsdk.adunit.b.b_2.SHOW_AD_FAILED);
        com.google.android.gms.ads.identifier.a_2.g(this, 1303, -1, k, com.ironsource.mediationsdk.adunit.b.b_2.AD_UNIT_CAPPED);
        com.google.android.gms.ads.identifier.a_2.g(this, 81010, 81010, k, com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_NETWORK_ADAPTER_NOT_AVAILABLE);
        com.google.android.gms.ads.identifier.a_2.g(this, 81011, 81011, k, com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_AD_ADAPTER_NOT_AVAILABLE);
        com.google.android.gms.ads.identifier.a_2.g(this, 81040, 81040, k, com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_PROVIDER_SETTINGS_MISSING);
        com.google.android.gms.ads.identifier.a_2.g(this, 81041, 81041, k, com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_BIDDING_DATA_MISSING);
        com.google.android.gms.ads.identifier.a_2.g(this, 81050, 81050, k, com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_UNEXPECTED_INIT_SUCCESS);
        com.google.android.gms.ads.identifier.a_2.g(this, 81051, 81051, k, com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_UNEXPECTED_INIT_FAILED);
        com.google.android.gms.ads.identifier.a_2.g(this, 81060, 81060, k, com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_UNEXPECTED_AUCTION_SUCCESS);
        com.google.android.gms.ads.identifier.a_2.g(this, 81061, 81061, k, com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_UNEXPECTED_AUCTION_FAILED);
        com.google.android.gms.ads.identifier.a_2.g(this, 81070, 81070, k, com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_UNEXPECTED_LOAD_SUCCESS);
        com.google.android.gms.ads.identifier.a_2.g(this, 81071, 81071, k, com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_UNEXPECTED_LOAD_FAILED);
        com.google.android.gms.ads.identifier.a_2.g(this, 81074, 81074, k, com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_UNEXPECTED_SHOW_FAILED);
        com.google.android.gms.ads.identifier.a_2.g(this, 81075, 81075, k, com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_UNEXPECTED_CLOSED);
        com.google.android.gms.ads.identifier.a_2.g(this, 81073, 81073, k, com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_UNEXPECTED_TIMEOUT);
        com.google.android.gms.ads.identifier.a_2.g(this, 81073, 81073, k, com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_UNEXPECTED_TIMEOUT);
        com.google.android.gms.ads.identifier.a_2.g(this, 81073, 81073, k, com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_UNEXPECTED_TIMEOUT);
        com.google.android.gms.ads.identifier.a_2.g(this, 81001, 81001, k, com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_LOAD_FAILED);
        com.google.android.gms.ads.identifier.a_2.g(this, 81072, 81072, k, com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_INTERNAL_ERROR);
        com.google.android.gms.ads.identifier.a_2.g(this, 88000, 88000, k, com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_ADAPTER_BRIDGE_INTERNAL_ERROR);
        com.google.android.gms.ads.identifier.a_2.g(this, 88001, 88001, k, com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_ADAPTER_REPOSITORY_INTERNAL_ERROR);
        com.google.android.gms.ads.identifier.a_2.g(this, 81318, 81318, k, com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOTING_WATERFALL_OVERHEAD);
        // Like the interstitial entry, this is set directly with only a mediation code, 81317, so
        // a PROVIDER-source manager drops it.
        k.put(com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_NOTIFICATION_ERROR, new a_2(81317, -1));

        // Each reporter gets this manager, and a() later sets these five fields to null.
        a = new g_2(this);
        b = new h_2(this);
        c = new e(this);
        d = new com.ironsource.mediationsdk.adunit.b.a_2(this);
        e = new i_2(this);
    }

    /**
     * Resolves a code for the event and, if there is one, sends it with the merged parameters and
     * the given duration. Example: a rewarded-video manager with PROVIDER source and AD_CLOSED
     * finds the pair (-1, 1203) in k and sends 1203; with MEDIATION source the code is -1 and
     * nothing is sent.
     */
    public final void b(com.ironsource.mediationsdk.adunit.b.b_2 adUnitEvent, Map<String, Object> params, long duration) {
        // -1 means no code. It stays -1 for ad units other than interstitial and rewarded video,
        // for events missing from the table, and when the lookup throws.
        int eventCode = -1;
        try {
            if (IronSource.AD_UNIT.INTERSTITIAL.equals(this.f) && j.containsKey(adUnitEvent)) {
                a_2 codePair = (a_2) j.get(adUnitEvent);
                eventCode = b_2.MEDIATION.equals(g) ? codePair.a : codePair.b;
            } else if (IronSource.AD_UNIT.REWARDED_VIDEO.equals(this.f) && k.containsKey(adUnitEvent)) {
                a_2 codePair = (a_2) k.get(adUnitEvent);
                eventCode = b_2.MEDIATION.equals(g) ? codePair.a : codePair.b;
            }
        } catch (Exception ex) {
            // A throwing lookup, such as a value that is not an a_2, is printed and leaves the
            // code at -1, so the event is dropped and nothing is thrown to the caller.
            ex.printStackTrace();
        }
        if (-1 == eventCode) {
            return;
        }
        // Provider fields are added first and caller params second, so on a shared key the
        // caller's value wins; null or empty params add nothing.
        Map<String, Object> combinedParams = new HashMap<>();
        // The local copy means the null check and the call both see the same value, even if h is
        // cleared between them.
        c_2 provider = h;
        if (provider != null) {
            combinedParams.putAll(provider.a(adUnitEvent));
        }
        if (params != null && !params.isEmpty()) {
            combinedParams.putAll(params);
        }
        // The merged map becomes the event's JSON payload, sent together with the resolved code
        // and the caller's duration.
        com.ironsource.mediationsdk.a.c_2 event = new com.ironsource.mediationsdk.a.c_2(eventCode, duration, new JSONObject(combinedParams));
        i.b(event);
    }

    /**
     * Detaches the data provider and all five reporters. i, f, g, j and k remain, so b still sends
     * events afterwards, but without provider fields because h is now null.
     */
    public final void a() {
        this.h = null;
        this.c = null;
        this.a = null;
        this.b = null;
        this.d = null;
        this.e = null;
    }
}
