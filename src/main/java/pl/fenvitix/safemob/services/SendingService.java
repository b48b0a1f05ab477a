package pl.fenvitix.safemob.services;

import android.app.Notification;
import android.app.NotificationChannel;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.location.Location;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.joda.time.format.DateTimeFormatter;

import pl.fenvitix.data.events.SendStatisticsEvent;
import pl.fenvitix.data.events.StopSendingServiceEvent;
import pl.fenvitix.data.managers.AlertLocalizationProviderManager;
import pl.fenvitix.data.managers.AlertsManager;
import pl.fenvitix.data.models.AlertLocalization;
import pl.fenvitix.data.models.UpdateLocalization;
import pl.fenvitix.data.utils.TimeMonitor;
import pl.fenvitix.safemob.App;
import pl.fenvitix.safemob.R;
import pl.fenvitix.safemob.events.GetStatusForceSend;
import pl.fenvitix.safemob.events.SendAppStatsSECEvent;
import pl.fenvitix.safemob.events.SendDataEvent;
import pl.fenvitix.safemob.events.UploadIconsEvent;
import pl.fenvitix.safemob.jobservices.MidnightWorker;
import pl.fenvitix.safemob.jobservices.WorkUpdateAppStats;
import pl.fenvitix.safemob.managers.GeofenceManager;
import pl.fenvitix.safemob.managers.LicenseManager;
import pl.fenvitix.safemob.managers.LocationManager;
import pl.fenvitix.safemob.managers.NotificationManager;
import pl.fenvitix.safemob.managers.RestManager;
import pl.fenvitix.safemob.managers.SafemobAlarmManager;
import pl.fenvitix.safemob.models.ClearWhitelistApps;
import pl.fenvitix.safemob.network.EndpointService;
import pl.fenvitix.safemob.receivers.ApplicationReceiver;
import pl.fenvitix.safemob.receivers.BatteryReceiver;
import pl.fenvitix.safemob.receivers.ScreenReceiver;
import pl.fenvitix.safemob.receivers.UserSwitchReceiver;
import pl.fenvitix.safemob.utils.DeviceInfo;
import pl.fenvitix.safemob.utils.LocationsDBManager;
import pl.fenvitix.safemob.utils.NetworkStateManager;
import pl.fenvitix.safemob.workers.IconsWorker;
import pl.fenvitix.safemob.workers.UpdateWhitelistedAppsWorker;
import pl.fenvitix.safemob.workers.UploadLocalizationsWorker;

import rx.Observable;
import rx.Subscription;
import rx.schedulers.Schedulers;

import timber.log.Timber;

/**
 * Foreground sync service: sends the parent the queued alerts, location alerts and usage
 * statistics, schedules the upload workers and holds the receivers the system delivers only to
 * registered ones (screen, battery, user switch, package changes).
 */
public class SendingService extends BaseService {
    static final int NOTIFICATION_ID = 667;
    static final String CHANNEL_ID = "sync_data";

    EndpointService endpointService;
    RestManager restManager;
    TimeMonitor timeMonitor;
    SafemobAlarmManager safemobAlarmManager;
    AlertLocalizationProviderManager alertLocalizationProviderManager;
    NetworkStateManager networkStateManager;
    AlertsManager alertsManager;
    DeviceInfo deviceInfo;
    LocationsDBManager locationsDBManager;
    DateTimeFormatter parser;
    String deviceId;
    LocationManager locationManager;
    SharedPreferences sharedPreferences;
    LicenseManager licenseManager;
    GeofenceManager geofenceManager;
    DateTimeFormatter dateTimeFormatter;
    NotificationManager notificationManager;

    private final List<BroadcastReceiver> receivers = new ArrayList<>();
    private Subscription locationTicks;

    @Override
    public void onCreate() {
        super.onCreate();
        App.getInstance().getAppComponent().inject(this);
        startForeground(NOTIFICATION_ID, createNotification());
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
        IntentFilter screen = new IntentFilter(Intent.ACTION_SCREEN_ON);
        screen.addAction(Intent.ACTION_SCREEN_OFF);
        register(new ScreenReceiver(), screen);
        IntentFilter battery = new IntentFilter(Intent.ACTION_BATTERY_LOW);
        battery.addAction(Intent.ACTION_BATTERY_OKAY);
        register(new BatteryReceiver(), battery);
        register(new UserSwitchReceiver(), new IntentFilter(Intent.ACTION_USER_BACKGROUND));
        IntentFilter packages = new IntentFilter(Intent.ACTION_PACKAGE_ADDED);
        packages.addAction(Intent.ACTION_PACKAGE_REMOVED);
        packages.addDataScheme("package");
        register(new ApplicationReceiver(), packages);
        scheduleWorkers();
        locationTicks = Observable.interval(0, 15, TimeUnit.MINUTES, Schedulers.io())
                .subscribe(tick -> queueLastLocation(), e -> Timber.e(e, "location tick"));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        startForeground(NOTIFICATION_ID, createNotification());
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        locationTicks.unsubscribe();
        eventBus.unregister(this);
        for (BroadcastReceiver receiver : receivers) {
            unregisterReceiver(receiver);
        }
        receivers.clear();
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    private void register(BroadcastReceiver receiver, IntentFilter filter) {
        ContextCompat.registerReceiver(this, receiver, filter, ContextCompat.RECEIVER_EXPORTED);
        receivers.add(receiver);
    }

    private Notification createNotification() {
        ((android.app.NotificationManager) getSystemService(NOTIFICATION_SERVICE)).createNotificationChannel(
                new NotificationChannel(CHANNEL_ID, getString(R.string.data_sync_notif), android.app.NotificationManager.IMPORTANCE_MIN));
        return new NotificationCompat.Builder(this, CHANNEL_ID)
                .setContentTitle(getString(R.string.notification_title))
                .setContentText(getString(R.string.data_sync_notif))
                .setSmallIcon(R.drawable.ic_notif_flat)
                .setColor(ContextCompat.getColor(this, R.color.accent))
                .setOngoing(true)
                .build();
    }

    /**
     * Statistics and locations go up every 15 minutes (WorkManager's shortest period), the day's
     * roll-over runs at midnight.
     */
    private void scheduleWorkers() {
        WorkManager workManager = WorkManager.getInstance(this);
        workManager.enqueueUniquePeriodicWork(WorkUpdateAppStats.TAG, ExistingPeriodicWorkPolicy.KEEP,
                new PeriodicWorkRequest.Builder(WorkUpdateAppStats.class, 15, TimeUnit.MINUTES).build());
        workManager.enqueueUniquePeriodicWork(UploadLocalizationsWorker.TAG, ExistingPeriodicWorkPolicy.KEEP,
                new PeriodicWorkRequest.Builder(UploadLocalizationsWorker.class, 15, TimeUnit.MINUTES).build());
        MidnightWorker.schedule(this, ExistingWorkPolicy.KEEP);
    }

    private void runNow(Class<? extends androidx.work.ListenableWorker> worker, String name) {
        WorkManager.getInstance(this).enqueueUniqueWork(name + "_now", ExistingWorkPolicy.REPLACE,
                new OneTimeWorkRequest.Builder(worker).build());
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(SendDataEvent event) {
        startService(new Intent(this, SendingIntentService.class));
        sendLocationAlerts();
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(GetStatusForceSend event) {
        Timber.d("Force send of the device status");
        queueLastLocation();
        startService(new Intent(this, SendingIntentService.class));
        sendLocationAlerts();
        runNow(WorkUpdateAppStats.class, WorkUpdateAppStats.TAG);
        runNow(UploadLocalizationsWorker.class, UploadLocalizationsWorker.TAG);
    }

    @Subscribe
    public void onEvent(SendStatisticsEvent event) {
        runNow(WorkUpdateAppStats.class, WorkUpdateAppStats.TAG);
    }

    @Subscribe
    public void onEvent(UploadIconsEvent event) {
        IconsWorker.enqueue(this, event.getIconPackageName());
    }

    @Subscribe
    public void onEvent(ClearWhitelistApps event) {
        WorkManager.getInstance(this).enqueueUniqueWork(UpdateWhitelistedAppsWorker.WHITELIST_WORKER_TAG,
                ExistingWorkPolicy.REPLACE, new OneTimeWorkRequest.Builder(UpdateWhitelistedAppsWorker.class).build());
    }

    @Subscribe
    public void onEvent(StopSendingServiceEvent event) {
        stopForeground(true);
        stopSelf();
    }

    /**
     * Uploads the usage rows WorkUpdateAppStats collected and marks them sent on success; failed
     * rows stay unsent for the next run.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(SendAppStatsSECEvent event) {
        endpointService.sendAppStats(deviceId, event.getAppStats())
                .subscribeOn(Schedulers.io())
                .subscribe(response -> {
                    long now = System.currentTimeMillis();
                    for (Long id : event.getIds()) {
                        timeMonitor.getDb().appDurationDao().updateChristmas(id, now);
                    }
                    Timber.d("App stats sent: %s", event.getIds().size());
                }, e -> Timber.e(e, "App stats not sent"));
    }

    /**
     * The child's position for the location history; UploadLocalizationsWorker sends the queue.
     */
    void queueLastLocation() {
        Location location = locationManager.provideLastLocation();
        if (location != null) {
            locationsDBManager.addLocationToQueue(new UpdateLocalization(null, String.valueOf(location.getTime()),
                    String.valueOf(location.getLatitude()), String.valueOf(location.getLongitude()),
                    String.valueOf(location.getAccuracy())));
        }
    }

    void sendLocationAlerts() {
        if (!networkStateManager.isConnected()) {
            return;
        }
        for (AlertLocalization alert : alertLocalizationProviderManager.get()) {
            endpointService.alertLocalization(deviceId, alert)
                    .subscribe(response -> {
                        if ("SUCCESS".equals(response.getStatus())) {
                            alertLocalizationProviderManager.delete(alert.getId());
                        }
                    }, e -> Timber.e(e, "location alert %s not sent", alert.getId()));
        }
    }
}
