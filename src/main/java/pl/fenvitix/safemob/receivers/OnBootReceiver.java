package pl.fenvitix.safemob.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import pl.fenvitix.data.events.StartApplicationServiceEvent;
import pl.fenvitix.data.events.StartGeofenceMonitor;
import pl.fenvitix.data.events.StartSendingServiceEvent;
import pl.fenvitix.data.events.StartVpnServiceEvent;
import pl.fenvitix.data.managers.ConfigurationManager;
import pl.fenvitix.data.utils.TimeMonitor;
import pl.fenvitix.safemob.App;
import pl.fenvitix.safemob.managers.LocationManager;

import timber.log.Timber;

/**
 * Restores protection after a reboot or an app update: the services App starts on these events.
 */
public class OnBootReceiver extends BroadcastReceiver {
    @Inject
    ConfigurationManager configurationManager;
    @Inject
    SharedPreferences sharedPreferences;
    @Inject
    LocationManager locationManager;
    @Inject
    EventBus eventBus;
    @Inject
    TimeMonitor timeMonitor;

    @Override
    public void onReceive(Context context, Intent intent) {
        App.getInstance().getAppComponent().inject(this);
        Timber.d("OnBootReceiver: %s", intent.getAction());
        eventBus.post(new StartSendingServiceEvent());
        if (!configurationManager.isProtected()) {
            return;
        }
        eventBus.post(new StartApplicationServiceEvent());
        eventBus.post(new StartVpnServiceEvent());
        eventBus.post(new StartGeofenceMonitor());
        locationManager.restartMonitoring();
    }
}
