/*
 * Describes an analytics event as a name plus a Bundle of parameters. Static factory methods each
 * build one fixed event name and fill the bundle with zero, one or two entries, so callers get a
 * ready event instead of assembling keys themselves. Of the string constants, only BLOCK_APP,
 * BLOCK_APP_PACKAGE, LOGIN_METHOD and LOGIN_STATUS are used here. sendUxCamEvent builds no event;
 * it only writes the name to the log.
 */
package pl.fenvitix.safemob.events;

import android.os.Bundle;

import timber.log.Timber;

public class AnalyticsEvent
{
    //bundle groups
    public static final String GROUP_PROTECTION_ACTIVE = "PROTECTION_ACTIVE";
    public static final String GROUP_PROTECTION_INACTIVE = "PROTECTION_INACTIVE";
    public static final String GROUP_TOKEN = "TOKEN";
    public static final String GROUP_NOTOKEN = "NOTOKEN";

    //bundle keys
    public static final String BLOCK_APP_PACKAGE = "BLOCK_APP_PACKAGE";
    public static final String LOGIN_METHOD = "LOGIN_METHOD";
    public static final String LOGIN_STATUS = "LOGIN_STATUS";

    //event types
    public static final String BLOCK_APP = "BLOCK_APP";

    private String eventType;
    /**
     * Null until setBundle is called. Every factory below sets it, but the public constructor
     * alone leaves it null.
     */
    private Bundle bundle;

    public AnalyticsEvent(String eventType) {
        this.eventType = eventType;
    }

    public Bundle getBundle()
    {
        return bundle;
    }

    public String getEventType()
    {
        return eventType;
    }

    public void setBundle(Bundle bundle) {
        this.bundle = bundle;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    @Override
    public String toString() {
        return "AnalyticsEvent{" +
                "eventType=" + eventType +
                ", bundle='" + bundle + '\'' +
                '}';
    }

    public static AnalyticsEvent logTutorialBegin() {
        AnalyticsEvent analyticsEvent = new AnalyticsEvent("p_start");

        // An empty bundle rather than null, so getBundle on this event returns an object with no
        // entries.
        Bundle bundle = new Bundle();
        //NOTE No param for p_start

        analyticsEvent.setBundle(bundle);

        return analyticsEvent;
    }

    public static AnalyticsEvent logTutorialComplete() {
        AnalyticsEvent analyticsEvent = new AnalyticsEvent("tutorial_complete");

        Bundle bundle = new Bundle();
        //NOTE No param for tutorial completion

        analyticsEvent.setBundle(bundle);

        return analyticsEvent;
    }

    public static AnalyticsEvent logLogin(boolean loginStatus) {
        AnalyticsEvent analyticsEvent = new AnalyticsEvent("login");

        Bundle bundle = new Bundle();
        // The method is always recorded as "auto"; only the status varies with the argument.
        bundle.putString(LOGIN_METHOD, "auto");
        bundle.putBoolean(LOGIN_STATUS, loginStatus);

        analyticsEvent.setBundle(bundle);

        return analyticsEvent;
    }

    public static AnalyticsEvent logProtection(String param) {
        // Builds the same event name and key as logJoinGroup, so the results of the two factories
        // cannot be told apart by content.
        AnalyticsEvent analyticsEvent = new AnalyticsEvent("join_group");

        Bundle bundle = new Bundle();
        bundle.putString("group_id", param);

        analyticsEvent.setBundle(bundle);

        return analyticsEvent;
    }

    public static AnalyticsEvent logContentView(String param) {
        AnalyticsEvent analyticsEvent = new AnalyticsEvent("view_item");

        Bundle bundle = new Bundle();
        bundle.putString("item_id", param);

        analyticsEvent.setBundle(bundle);

        return analyticsEvent;
    }

    public static AnalyticsEvent logBlockApp(String param) {
        // Takes its event name and key from the constants above, while the other factories use
        // literal strings.
        AnalyticsEvent analyticsEvent = new AnalyticsEvent(BLOCK_APP);

        Bundle bundle = new Bundle();
        bundle.putString(BLOCK_APP_PACKAGE, param);

        analyticsEvent.setBundle(bundle);

        return analyticsEvent;
    }

    public static AnalyticsEvent logJoinGroup(String param) {
        AnalyticsEvent analyticsEvent = new AnalyticsEvent("join_group");

        Bundle bundle = new Bundle();
        bundle.putString("group_id", param);

        analyticsEvent.setBundle(bundle);

        return analyticsEvent;
    }

    public static AnalyticsEvent logInvite(String param) {
        // The param goes under item_id, the same key logContentView uses, but with the event name
        // share.
        AnalyticsEvent analyticsEvent = new AnalyticsEvent("share");

        Bundle bundle = new Bundle();
        bundle.putString("item_id", param);

        analyticsEvent.setBundle(bundle);

        return analyticsEvent;
    }

    public static void sendUxCamEvent(String eventName) {
        // Only writes a Timber debug line; nothing else happens here.
        Timber.d("UXCam event: " + eventName);
    }
}
