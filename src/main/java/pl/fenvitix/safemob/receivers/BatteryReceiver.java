package pl.fenvitix.safemob.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.BatteryManager;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.joda.time.DateTime;

import pl.fenvitix.data.contentproviders.alerts.SafemobAlertsAdapter;
import pl.fenvitix.data.managers.ConfigurationManager;
import pl.fenvitix.data.models.Alert;
import pl.fenvitix.safemob.App;
import pl.fenvitix.safemob.events.SendDataEvent;
import pl.fenvitix.safemob.managers.NotificationManager;

/**
 * Low battery: one alert to the parent until the battery is okay again. Registered at run time by
 * SendingService.
 */
public class BatteryReceiver extends BroadcastReceiver {
    static final String LOW_BATTERY_SENT = "low_battery_alert_sent";
    @Inject
    EventBus eventBus;
    @Inject
    NotificationManager notificationManager;
    @Inject
    ConfigurationManager configurationManager;
    @Inject
    SharedPreferences sharedPreferences;

    @Override
    public void onReceive(Context context, Intent intent) {
        App.getInstance().getAppComponent().inject(this);
        if (Intent.ACTION_BATTERY_OKAY.equals(intent.getAction())) {
            sharedPreferences.edit().putBoolean(LOW_BATTERY_SENT, false).apply();
            return;
        }
        if (!Intent.ACTION_BATTERY_LOW.equals(intent.getAction()) || !configurationManager.isProtected()
                || sharedPreferences.getBoolean(LOW_BATTERY_SENT, false)) {
            return;
        }
        BatteryManager bm = (BatteryManager) context.getSystemService(Context.BATTERY_SERVICE);
        int level = bm == null ? 0 : bm.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);
        SafemobAlertsAdapter.insertAlert(context.getContentResolver(),
                new Alert(Alert.TYPE_LOW_BATTERY, String.valueOf(level), new DateTime().toString("yyyy-MM-dd'T'HH:mm:ssZZ")));
        sharedPreferences.edit().putBoolean(LOW_BATTERY_SENT, true).apply();
        eventBus.post(new SendDataEvent());
    }
}
