package pl.fenvitix.safemob.managers;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.joda.time.DateTime;

import pl.fenvitix.data.contentproviders.eventdebug.SafemobDebugAdapter;
import pl.fenvitix.data.managers.ConfigurationManager;
import pl.fenvitix.data.managers.LocationProviderManager;
import pl.fenvitix.data.models.configuration.Location;
import pl.fenvitix.data.models.configuration.MonitorTime;
import pl.fenvitix.safemob.Application;
import pl.fenvitix.safemob.receivers.AlarmReceiver;
import pl.fenvitix.safemob.utils.DeviceInfo;

import timber.log.Timber;

/**
 * Schedules the "did the child arrive" check of each zone monitored with MONITOR_TYPE_NOT_IN: one
 * alarm at the start of the zone's monitor time on the next day its week-day mask allows. The alarm
 * is a broadcast to AlarmReceiver with ACTION_GEOFENCE_ALARM and the zone id in EXTRA_ZONE_ID.
 */
@Application
public class SafemobAlarmManager {

    public static final String ACTION_GEOFENCE_ALARM = "pl.fenvitix.safemob.GEOFENCE_ALARM";
    public static final String EXTRA_ZONE_ID = "zoneId";

    private final Context context;
    private final EventBus eventBus;

    @Inject
    ConfigurationManager configurationManager;

    @Inject
    LocationProviderManager locationProviderManager;

    public SafemobAlarmManager(Context context, EventBus eventBus) {
        this.context = context;
        this.eventBus = eventBus;
    }

    /**
     * Replaces the zone's alarm with one for its next check, or only cancels it when the zone is
     * disabled or has nothing to check.
     */
    public void setLocationAlarm(Location zone) {
        cancelLocationAlarm(zone);
        MonitorTime monitorTime = zone.getMonitorTime();
        if (!Boolean.TRUE.equals(zone.isEnabled()) || !zone.isMonitorTypeNotIn() || monitorTime == null) {
            return;
        }
        DateTime checkTime = nextCheckTime(monitorTime.getWeekDay(), monitorTime.getDayTimePeriodSecondsFrom());
        if (checkTime == null) {
            return;
        }
        int alarmId = alarmId(zone.getId());
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, checkTime.getMillis(),
                alarmIntent(zone.getId(), PendingIntent.FLAG_UPDATE_CURRENT));
        locationProviderManager.updateTime(zone.getId(), alarmId);
        SafemobDebugAdapter.logRegisterAlarmEvent(this, context.getContentResolver(), zone.getId(), checkTime.toString());
        Timber.d("Geofence alarm for zone %s at %s", zone.getId(), checkTime);
    }

    public void cancelLocationAlarm(Location zone) {
        PendingIntent pendingIntent = alarmIntent(zone.getId(), PendingIntent.FLAG_NO_CREATE);
        if (pendingIntent != null) {
            ((AlarmManager) context.getSystemService(Context.ALARM_SERVICE)).cancel(pendingIntent);
            pendingIntent.cancel();
        }
    }

    /**
     * The first moment at secondsOfDay, from now on, whose day has its bit in weekDayMask. Day k
     * from today has bit 2^((DeviceInfo.todayInt() + k) mod 7), as in DayManager. Null for an empty
     * mask.
     */
    private DateTime nextCheckTime(int weekDayMask, int secondsOfDay) {
        DateTime now = DateTime.now();
        for (int k = 0; k <= 7; k++) {
            DateTime candidate = now.withTimeAtStartOfDay().plusDays(k).plusSeconds(secondsOfDay);
            int day = (DeviceInfo.todayInt() + k) % 7;
            if ((weekDayMask & (1 << day)) != 0 && candidate.isAfter(now)) {
                return candidate;
            }
        }
        return null;
    }

    private PendingIntent alarmIntent(String zoneId, int flag) {
        Intent intent = new Intent(context, AlarmReceiver.class)
                .setAction(ACTION_GEOFENCE_ALARM)
                .putExtra(EXTRA_ZONE_ID, zoneId);
        return PendingIntent.getBroadcast(context, alarmId(zoneId), intent, flag | PendingIntent.FLAG_IMMUTABLE);
    }

    private static int alarmId(String zoneId) {
        return zoneId == null ? 0 : zoneId.hashCode();
    }
}
