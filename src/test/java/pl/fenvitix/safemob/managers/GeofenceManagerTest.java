package pl.fenvitix.safemob.managers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlarmManager;
import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;
import android.telephony.SmsManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowSmsManager;

import pl.fenvitix.data.contentproviders.AlertLocalizationContentProvider;
import pl.fenvitix.data.managers.ConfigurationManager;
import pl.fenvitix.data.models.configuration.AlertMsisdn;
import pl.fenvitix.data.models.configuration.Configuration;
import pl.fenvitix.data.models.configuration.Geofence;
import pl.fenvitix.data.models.configuration.Location;
import pl.fenvitix.data.models.configuration.MonitorTime;
import pl.fenvitix.safemob.events.PanicAlertEvent;
import pl.fenvitix.safemob.services.GeofenceIntentService;

/**
 * A zone of the configuration becomes a geofence (request id = zone id) with an arrival-check
 * alarm; Play services' transition intent and the alarm then turn into location alerts.
 */
@RunWith(RobolectricTestRunner.class)
public class GeofenceManagerTest {

    private Application app;
    private ShadowAlarmManager.ScheduledAlarm checkAlarm;

    @Before
    public void configureZone() throws Exception {
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        ConfigurationManager configurationManager = AppGraph.appField("configurationManager");
        MonitorTime allDay = new MonitorTime();
        allDay.setWeekDay(127);
        allDay.setDayTimePeriodSecondsFrom(0);
        allDay.setDayTimePeriodSecondsTo(86399);
        // monitor type 5 = alert on entering (4) + check the child arrived (1)
        Location school = new Location("school", true, new Geofence(52.2297, 21.0122, 150), 5, allDay);
        school.setUuid("zone-uuid");
        Configuration configuration = configurationManager.getConfiguration();
        configuration.getProfile().setLocation(new ArrayList<>(Collections.singletonList(school)));
        configurationManager.setIsProtected(true);
        configurationManager.updateConfiguration(configuration, false);

        ShadowAlarmManager alarms = shadowOf(app.getSystemService(AlarmManager.class));
        for (ShadowAlarmManager.ScheduledAlarm alarm : alarms.getScheduledAlarms()) {
            Intent intent = shadowOf(alarm.operation).getSavedIntent();
            if (SafemobAlarmManager.ACTION_GEOFENCE_ALARM.equals(intent.getAction())) {
                assertEquals("1", intent.getStringExtra(SafemobAlarmManager.EXTRA_ZONE_ID));
                checkAlarm = alarm;
            }
        }
        assertNotNull("arrival check scheduled for the zone", checkAlarm);
    }

    @Test
    public void enteringTheZoneAlertsTheParentAndPassesTheArrivalCheck() throws Exception {
        android.location.Location where = new android.location.Location("fused");
        where.setLatitude(52.2298);
        where.setLongitude(21.0121);
        Intent transition = transitionIntent(com.google.android.gms.location.Geofence.GEOFENCE_TRANSITION_ENTER, "1", where);
        GeofenceIntentService service = Robolectric.buildService(GeofenceIntentService.class, transition).create().get();
        service.onHandleIntent(transition);

        fireCheckAlarm();
        assertEquals(Collections.singletonList("in:school:52.2298:0"), alerts());
    }

    @Test
    public void offlineEntryAlsoTextsTheParentNumbers() throws Exception {
        ConfigurationManager configurationManager = AppGraph.appField("configurationManager");
        configurationManager.getConfiguration().getProfile().getAlertMsisdn().add(new AlertMsisdn("+48500100200", "PRIMARY"));
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);

        Intent transition = transitionIntent(com.google.android.gms.location.Geofence.GEOFENCE_TRANSITION_ENTER, "1", null);
        Robolectric.buildService(GeofenceIntentService.class, transition).create().get().onHandleIntent(transition);

        ShadowSmsManager.TextSmsParams sms = shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams();
        assertEquals("+48500100200", sms.getDestinationAddress());
        assertTrue(sms.getText().endsWith("school"));
        assertEquals("in:school:null:1", alerts().get(0));
    }

    @Test
    public void panicAlertCarriesTheLastLocation() throws Exception {
        android.location.LocationManager system = app.getSystemService(android.location.LocationManager.class);
        android.location.Location host = new android.location.Location(android.location.LocationManager.GPS_PROVIDER);
        host.setLatitude(50.0614);
        host.setLongitude(19.9366);
        host.setTime(System.currentTimeMillis());
        shadowOf(system).setLocationEnabled(true);
        shadowOf(system).setLastKnownLocation(android.location.LocationManager.GPS_PROVIDER, host);

        EventBus eventBus = AppGraph.appField("eventBus");
        eventBus.post(new PanicAlertEvent(PanicAlertEvent.Type.unlockedScreen));
        assertTrue(alerts().get(0).startsWith("panic:") && alerts().get(0).endsWith(":50.0614:0"));
    }

    @Test
    public void childAbsentAtCheckTimeRaisesUncheckedAlert() {
        fireCheckAlarm();
        List<String> alerts = alerts();
        assertEquals(1, alerts.size());
        assertTrue(alerts.get(0).startsWith("unchecked:school:"));
    }

    private void fireCheckAlarm() {
        shadowOf(app.getSystemService(AlarmManager.class)).fireAlarm(checkAlarm);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private List<String> alerts() {
        List<String> rows = new ArrayList<>();
        try (Cursor cursor = app.getContentResolver().query(AlertLocalizationContentProvider.CONTENT_URI, null, null, null, "_id")) {
            while (cursor.moveToNext()) {
                rows.add(cursor.getString(cursor.getColumnIndex("type")) + ":" + cursor.getString(cursor.getColumnIndex("locationName"))
                        + ":" + cursor.getString(cursor.getColumnIndex("latitude")) + ":" + cursor.getInt(cursor.getColumnIndex("sms_stat")));
            }
        }
        return rows;
    }

    /**
     * The intent Play services sends to the geofencing PendingIntent.
     */
    private Intent transitionIntent(int transition, String requestId, android.location.Location where) {
        com.google.android.gms.location.Geofence geofence = new com.google.android.gms.location.Geofence.Builder()
                .setRequestId(requestId)
                .setCircularRegion(52.2297, 21.0122, 150)
                .setExpirationDuration(com.google.android.gms.location.Geofence.NEVER_EXPIRE)
                .setTransitionTypes(transition)
                .build();
        Parcel parcel = Parcel.obtain();
        ((Parcelable) geofence).writeToParcel(parcel, 0);
        ArrayList<byte[]> geofences = new ArrayList<>(Collections.singletonList(parcel.marshall()));
        parcel.recycle();
        return new Intent(app, GeofenceIntentService.class)
                .putExtra("com.google.android.location.intent.extra.transition", transition)
                .putExtra("com.google.android.location.intent.extra.geofence_list", geofences)
                .putExtra("com.google.android.location.intent.extra.triggering_location", where);
    }
}
