package pl.fenvitix.safemob.managers;

import android.Manifest;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofenceStatusCodes;
import com.google.android.gms.location.GeofencingClient;
import com.google.android.gms.location.GeofencingEvent;
import com.google.android.gms.location.GeofencingRequest;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormatter;

import pl.fenvitix.data.contentproviders.eventdebug.SafemobDebugAdapter;
import pl.fenvitix.data.events.UpdateGeofenceEvent;
import pl.fenvitix.data.managers.AlertLocalizationProviderManager;
import pl.fenvitix.data.managers.ConfigurationManager;
import pl.fenvitix.data.managers.LocationProviderManager;
import pl.fenvitix.data.models.AlertLocalization;
import pl.fenvitix.data.models.DebugEvent;
import pl.fenvitix.data.models.configuration.Location;
import pl.fenvitix.data.models.configuration.MonitorTime;
import pl.fenvitix.safemob.Application;
import pl.fenvitix.safemob.events.PanicAlertEvent;
import pl.fenvitix.safemob.events.SendDataEvent;
import pl.fenvitix.safemob.services.GeofenceIntentService;
import pl.fenvitix.safemob.utils.NetworkStateManager;

import timber.log.Timber;

/**
 * Safe zones. Registers a geofence for each enabled zone of the configuration (request id = zone
 * id), turns the transitions that GeofenceIntentService hands over into location alerts for the
 * parent (in / out / unchecked / panic AlertLocalization rows, sent on the next sync, or by SMS
 * when offline), and keeps each zone's arrival-check alarm.
 */
@Application
public class GeofenceManager {

    private final GeofencingClient geofencingClient;
    private final Context context;
    private final ConfigurationManager configurationManager;
    private final SafemobAlarmManager safemobAlarmManager;
    private final DayManager dayManager;
    private final NetworkStateManager networkStateManager;
    private final SmsManager smsManager;
    private final LocationManager locationManager;
    private final SharedPreferences sharedPreferences;
    private final LocationProviderManager locationProviderManager;
    private final AlertLocalizationProviderManager alertLocalizationProviderManager;
    private final DateTimeFormatter dateTimeFormatter;
    private final LicenseManager licenseManager;
    private final EventBus eventBus;
    private final NotificationManager notificationManager;

    public GeofenceManager(GeofencingClient geofencingClient, Context context, ConfigurationManager configurationManager, SafemobAlarmManager safemobAlarmManager, DayManager dayManager, NetworkStateManager networkStateManager, SmsManager smsManager, LocationManager locationManager, SharedPreferences sharedPreferences, LocationProviderManager locationProviderManager, AlertLocalizationProviderManager alertLocalizationProviderManager, DateTimeFormatter dateTimeFormatter, LicenseManager licenseManager, EventBus eventBus, NotificationManager notificationManager) {
        this.geofencingClient = geofencingClient;
        this.context = context;
        this.configurationManager = configurationManager;
        this.safemobAlarmManager = safemobAlarmManager;
        this.dayManager = dayManager;
        this.networkStateManager = networkStateManager;
        this.smsManager = smsManager;
        this.locationManager = locationManager;
        this.sharedPreferences = sharedPreferences;
        this.locationProviderManager = locationProviderManager;
        this.alertLocalizationProviderManager = alertLocalizationProviderManager;
        this.dateTimeFormatter = dateTimeFormatter;
        this.licenseManager = licenseManager;
        this.eventBus = eventBus;
        this.notificationManager = notificationManager;
        eventBus.register(this);
    }

    /**
     * Registers the enabled zones with a geofence and sets their check alarms. Without the fine
     * location permission only the error is logged.
     */
    public void startMonitoring() {
        List<Geofence> geofences = new ArrayList<>();
        for (Location zone : locationProviderManager.get()) {
            if (Boolean.TRUE.equals(zone.isEnabled()) && zone.getGeofence() != null) {
                geofences.add(new Geofence.Builder()
                        .setRequestId(zone.getId())
                        .setCircularRegion(zone.getGeofence().getLatitude(), zone.getGeofence().getLongitude(), zone.getGeofence().getRadius())
                        .setExpirationDuration(Geofence.NEVER_EXPIRE)
                        .setTransitionTypes(Geofence.GEOFENCE_TRANSITION_ENTER | Geofence.GEOFENCE_TRANSITION_EXIT)
                        .build());
            }
            safemobAlarmManager.setLocationAlarm(zone);
        }
        if (geofences.isEmpty()) {
            Timber.d("No zones to monitor");
            return;
        }
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            SafemobDebugAdapter.logGeofenceError(this, "no location permission", context.getContentResolver());
            return;
        }
        GeofencingRequest request = new GeofencingRequest.Builder()
                .setInitialTrigger(GeofencingRequest.INITIAL_TRIGGER_ENTER)
                .addGeofences(geofences)
                .build();
        geofencingClient.addGeofences(request, geofencePendingIntent())
                .addOnSuccessListener(unused -> Timber.d("Geofences added: %s", geofences.size()))
                .addOnFailureListener(e -> SafemobDebugAdapter.logGeofenceError(this, e.toString(), context.getContentResolver()));
        SafemobDebugAdapter.logGeofenceStart(this, geofences.size() + " zones", context.getContentResolver());
    }

    public void stopMonitoring() {
        geofencingClient.removeGeofences(geofencePendingIntent())
                .addOnFailureListener(e -> Timber.e(e, "removeGeofences failed"));
        for (Location zone : locationProviderManager.get()) {
            safemobAlarmManager.cancelLocationAlarm(zone);
        }
        SafemobDebugAdapter.logGeofenceStop(this, "all zones", context.getContentResolver());
    }

    /**
     * The zones changed: register the new list, when protection is on.
     */
    @Subscribe
    public void onEvent(UpdateGeofenceEvent event) {
        if (configurationManager.isProtected()) {
            stopMonitoring();
            startMonitoring();
        }
    }

    @Subscribe
    public void onEvent(PanicAlertEvent event) {
        Timber.d("Panic alert: %s", event.getType());
        addAlert(AlertLocalization.PANIC, configurationManager.getName(), null, null, locationManager.provideLastLocation());
    }

    /**
     * Called by GeofenceIntentService with the event Play services delivered.
     */
    public void handleGeofencingEvent(GeofencingEvent event) {
        if (event == null) {
            return;
        }
        if (event.hasError()) {
            SafemobDebugAdapter.logGeofenceError(this, GeofenceStatusCodes.getStatusCodeString(event.getErrorCode()), context.getContentResolver());
            return;
        }
        android.location.Location where = event.getTriggeringLocation() != null ? event.getTriggeringLocation() : locationManager.provideLastLocation();
        for (Geofence geofence : event.getTriggeringGeofences()) {
            Location zone = locationProviderManager.get(geofence.getRequestId());
            if (zone == null) {
                continue;
            }
            int transition = event.getGeofenceTransition();
            locationProviderManager.updateTransition(zone.getId(), transition);
            if (where != null) {
                SafemobDebugAdapter.logGeofenceEvent(this, context.getContentResolver(), (int) (where.getLatitude() * 1e6), (int) (where.getLongitude() * 1e6), zone,
                        transition == Geofence.GEOFENCE_TRANSITION_ENTER ? DebugEvent.TYPE_GEO_IN : transition == Geofence.GEOFENCE_TRANSITION_EXIT ? DebugEvent.TYPE_GEO_OUT : DebugEvent.TYPE_GEO_OTHER);
            }
            if (!isMonitoredNow(zone)) {
                continue;
            }
            if (transition == Geofence.GEOFENCE_TRANSITION_ENTER && zone.isMonitorTypeIn()) {
                addZoneAlert(zone, AlertLocalization.IN, where);
            } else if (transition == Geofence.GEOFENCE_TRANSITION_EXIT && zone.isMonitorTypeOut()) {
                addZoneAlert(zone, AlertLocalization.OUT, where);
            }
        }
    }

    /**
     * The arrival check of a NOT_IN zone: unless the last transition put the child inside, the
     * parent gets an "unchecked" alert.
     */
    public void checkIfShowedInLocation(String zoneId) {
        Location zone = locationProviderManager.get(zoneId);
        if (zone == null || !zone.isMonitorTypeNotIn() || !isMonitoredToday(zone)) {
            return;
        }
        int transition = zone.getGeofenceTransition();
        if (transition != Geofence.GEOFENCE_TRANSITION_ENTER && transition != Geofence.GEOFENCE_TRANSITION_DWELL) {
            addZoneAlert(zone, AlertLocalization.UNCHECKED, locationManager.provideLastLocation());
        }
    }

    /**
     * Sets the zone's next check alarm.
     */
    public void updateAlarm(String zoneId) {
        Location zone = locationProviderManager.get(zoneId);
        if (zone != null) {
            safemobAlarmManager.setLocationAlarm(zone);
        }
    }

    private boolean isMonitoredToday(Location zone) {
        MonitorTime monitorTime = zone.getMonitorTime();
        return monitorTime == null || dayManager.isTodayTheDay(monitorTime.getWeekDay());
    }

    /**
     * Inside the zone's monitor time: a monitored day and the time of day between from and to, both
     * included; a window with from after to runs over midnight. No monitor time means always.
     */
    private boolean isMonitoredNow(Location zone) {
        MonitorTime monitorTime = zone.getMonitorTime();
        if (monitorTime == null) {
            return true;
        }
        if (!dayManager.isTodayTheDay(monitorTime.getWeekDay())) {
            return false;
        }
        int now = DateTime.now().getSecondOfDay();
        int from = monitorTime.getDayTimePeriodSecondsFrom();
        int to = monitorTime.getDayTimePeriodSecondsTo();
        return from <= to ? (from <= now && now <= to) : (now >= from || now <= to);
    }

    private void addZoneAlert(Location zone, String type, android.location.Location where) {
        addAlert(type, zone.getName(), String.valueOf(zone.getGeofence() != null ? zone.getGeofence().getRadius() : 0), zone, where);
    }

    /**
     * Stores the alert for the next sync and asks for one now; when offline, the parent also gets it
     * by SMS, and the zone remembers when.
     */
    private void addAlert(String type, String locationName, String radius, Location zone, android.location.Location where) {
        String now = dateTimeFormatter.print(DateTime.now());
        AlertLocalization alert = new AlertLocalization(type, locationName, now,
                where != null ? Double.toString(where.getLatitude()) : null,
                where != null ? Double.toString(where.getLongitude()) : null);
        alert.setRadius(radius);
        alert.setUuid(zone != null ? zone.getUuid() : null);
        boolean sms = !networkStateManager.isConnected() && smsManager.sendAlert("localization_" + type, locationName);
        alert.setAlertSMSstat(sms);
        alertLocalizationProviderManager.add(alert);
        if (sms && zone != null) {
            locationProviderManager.updateLocationSmsSendDate(zone.getId(), now);
        }
        Timber.d("Location alert stored: %s", alert);
        eventBus.post(new SendDataEvent());
    }

    private PendingIntent geofencePendingIntent() {
        Intent intent = new Intent(context, GeofenceIntentService.class);
        return PendingIntent.getService(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
    }
}
