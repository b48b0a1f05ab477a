package pl.fenvitix.safemob.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.joda.time.format.DateTimeFormatter;

import pl.fenvitix.data.contentproviders.eventdebug.SafemobDebugAdapter;
import pl.fenvitix.data.managers.ConfigurationManager;
import pl.fenvitix.data.utils.TimeMonitor;
import pl.fenvitix.safemob.App;
import pl.fenvitix.safemob.managers.DayManager;
import pl.fenvitix.safemob.managers.GeofenceManager;
import pl.fenvitix.safemob.managers.LocationManager;
import pl.fenvitix.safemob.managers.NotificationManager;
import pl.fenvitix.safemob.managers.SafemobAlarmManager;

import timber.log.Timber;

/**
 * A zone's time alarm: checks whether the child is where the zone's schedule says and sets the
 * zone's next alarm, as DebugFragment.buttonCheckLocation does by hand.
 */
public class AlarmReceiver extends BroadcastReceiver {
    @Inject
    GeofenceManager geofenceManager;
    @Inject
    EventBus eventBus;
    @Inject
    DayManager dayManager;
    @Inject
    NotificationManager notificationManager;
    @Inject
    LocationManager locationManager;
    @Inject
    SafemobAlarmManager safemobAlarmManager;
    @Inject
    DateTimeFormatter dateTimeFormatter;
    @Inject
    ConfigurationManager configurationManager;
    @Inject
    SharedPreferences sharedPreferences;
    @Inject
    TimeMonitor timeMonitor;

    @Override
    public void onReceive(Context context, Intent intent) {
        App.getInstance().getAppComponent().inject(this);
        String zoneId = intent.getStringExtra(SafemobAlarmManager.EXTRA_ZONE_ID);
        if (!SafemobAlarmManager.ACTION_GEOFENCE_ALARM.equals(intent.getAction()) || zoneId == null) {
            return;
        }
        Timber.d("Geofence alarm: %s", zoneId);
        SafemobDebugAdapter.logAlarmEvent(this, context.getContentResolver(), zoneId);
        geofenceManager.checkIfShowedInLocation(zoneId);
        geofenceManager.updateAlarm(zoneId);
    }
}
