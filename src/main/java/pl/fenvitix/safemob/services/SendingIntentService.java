package pl.fenvitix.safemob.services;

import android.app.IntentService;
import android.content.Intent;
import android.content.SharedPreferences;

import java.util.List;

import javax.inject.Inject;

import org.joda.time.format.DateTimeFormatter;

import pl.fenvitix.data.managers.AlertsManager;
import pl.fenvitix.data.managers.ConfigurationManager;
import pl.fenvitix.data.managers.UpdateLocalizationProviderManager;
import pl.fenvitix.data.models.Alert;
import pl.fenvitix.data.models.UpdateLocalization;
import pl.fenvitix.safemob.App;
import pl.fenvitix.safemob.managers.LicenseManager;
import pl.fenvitix.safemob.managers.NotificationManager;
import pl.fenvitix.safemob.managers.SafemobAlarmManager;
import pl.fenvitix.safemob.network.EndpointService;
import pl.fenvitix.safemob.utils.NetworkStateManager;

import timber.log.Timber;

/**
 * One send pass on a worker thread: the queued alerts, then the stored location updates. Each is
 * removed only once the backend has it; the rest wait for the next pass.
 */
public class SendingIntentService extends IntentService {
    @Inject
    EndpointService endpointService;
    @Inject
    NetworkStateManager networkStateManager;
    @Inject
    DateTimeFormatter dateTimeFormatter;
    @Inject
    ConfigurationManager configurationManager;
    @Inject
    SafemobAlarmManager safemobAlarmManager;
    @Inject
    LicenseManager licenseManager;
    @Inject
    AlertsManager alertsManager;
    @Inject
    SharedPreferences sharedPreferences;
    @Inject
    UpdateLocalizationProviderManager updateLocalizationProviderManager;
    @Inject
    NotificationManager notificationManager;

    public SendingIntentService() {
        super("SendingIntentService");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        App.getInstance().getAppComponent().inject(this);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (!networkStateManager.isConnected()) {
            return;
        }
        String deviceId = configurationManager.getDeviceId();
        for (Alert alert : alertsManager.get()) {
            try {
                String status = endpointService.alertParents(deviceId, alert.getCreateTime(), alert.getType(),
                        alert.getValue(), String.valueOf(alert.getAlertSMSstat())).toBlocking().first().getStatus();
                if ("SUCCESS".equals(status)) {
                    alertsManager.delete(String.valueOf(alert.getId()));
                }
            } catch (Exception e) {
                Timber.e(e, "alert %s not sent", alert.getId());
            }
        }
        List<UpdateLocalization> locations = updateLocalizationProviderManager.get();
        if (locations == null || locations.isEmpty()) {
            return;
        }
        try {
            endpointService.sendLocations(deviceId, locations).toBlocking().first();
            String[] ids = new String[locations.size()];
            for (int i = 0; i < ids.length; i++) {
                ids[i] = locations.get(i).getId();
            }
            updateLocalizationProviderManager.delete(ids);
        } catch (Exception e) {
            Timber.e(e, "locations not sent");
        }
    }
}
