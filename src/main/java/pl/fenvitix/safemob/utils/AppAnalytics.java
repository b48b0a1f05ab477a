package pl.fenvitix.safemob.utils;

import android.content.Context;
import android.os.Bundle;

import org.greenrobot.eventbus.EventBus;

import pl.fenvitix.safemob.events.AnalyticsEvent;

/**
 * Screen and button analytics. Each call becomes an AnalyticsEvent on the bus, which App hands to
 * Firebase Analytics.
 */
public class AppAnalytics {

    public static final String PARAM_TYPE = "type";

    private AppAnalytics() {
    }

    /**
     * The context is kept in the signature for the callers; the event itself needs none.
     */
    public static void sendEvent(Context context, String eventName, String type) {
        AnalyticsEvent analyticsEvent = new AnalyticsEvent(eventName);
        Bundle bundle = new Bundle();
        bundle.putString(PARAM_TYPE, type);
        analyticsEvent.setBundle(bundle);
        EventBus.getDefault().post(analyticsEvent);
    }
}
