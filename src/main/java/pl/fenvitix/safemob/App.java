/*
 * Application object that builds the dependency graph, registers itself on EventBus.getDefault()
 * and answers posted events. The handlers start or stop foreground services and the VPN, drive
 * location and geofence monitoring, switch remote logging on and off, play the find-my-phone alarm
 * and show a boot-time overlay. onCreate builds AppComponent and injects the fields, registers,
 * restores any unfinished remote-logging window, posts OnBootBlockViewEvent, then fetches Firebase
 * Remote Config. The fetch copies values into SharedPreferences, which later decide the overlay's
 * manufacturers and timeout and whether remote logging may start. Three RxJava timers end remote
 * logging, remove the overlay and kill the process later, and each is kept in a field so it can be
 * cancelled.
 */
package pl.fenvitix.safemob;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;
import androidx.multidex.MultiDexApplication;

import com.google.android.gms.tasks.Task;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormatter;

import pl.fenvitix.data.DataComponent;
import pl.fenvitix.data.events.RegisterToGcmEvent;
import pl.fenvitix.data.events.StartApplicationServiceEvent;
import pl.fenvitix.data.events.StartGeofenceMonitor;
import pl.fenvitix.data.events.StartLocationMonitor;
import pl.fenvitix.data.events.StartRemoteLoggingEvent;
import pl.fenvitix.data.events.StartSendingServiceEvent;
import pl.fenvitix.data.events.StartVpnServiceEvent;
import pl.fenvitix.data.events.StopApplicationServiceEvent;
import pl.fenvitix.data.events.StopGeofenceMonitor;
import pl.fenvitix.data.events.StopRemoteLoggingEvent;
import pl.fenvitix.data.events.UpdatePermissionsAndServicesEvent;
import pl.fenvitix.data.managers.ConfigurationManager;
import pl.fenvitix.data.utils.TimeMonitor;
import pl.fenvitix.safemob.activities.FindMyPhoneActivity;
import pl.fenvitix.safemob.activities.WelcomeActivity;
import pl.fenvitix.safemob.events.UpdateAppEvent;
import pl.fenvitix.safemob.models.DisableFindMyPhoneEvent;
import pl.fenvitix.safemob.models.EnableFindMyPhoneEvent;
import pl.fenvitix.safemob.models.ExitFindMyPhoneActivity;
import pl.fenvitix.safemob.events.AnalyticsEvent;
import pl.fenvitix.safemob.events.DissmissBootBlockViewEvent;
import pl.fenvitix.safemob.events.OnBootBlockViewEvent;
import pl.fenvitix.safemob.events.SetGcmRegistrationIdEvent;
import pl.fenvitix.safemob.managers.GeofenceManager;
import pl.fenvitix.safemob.managers.LocationManager;
import pl.fenvitix.safemob.models.GetRemoteConfigEvent;
import pl.fenvitix.safemob.services.SafemobService;
import pl.fenvitix.safemob.services.SendingService;
import pl.fenvitix.safemob.utils.DeviceInfo;
import pl.fenvitix.safemob.utils.DeviceStateManager;
import pl.fenvitix.safemob.utils.NetworkStateManager;
import pl.fenvitix.safemob.utils.SessionIdProvider;
import pl.fenvitix.safemob.utils.cachefield.EventBusCachedField;
import pl.fenvitix.safemob.utils.logger.TimberRemoteTree;
import pl.fenvitix.safemob.utils.logger.TimberTree;

import rx.Observable;
import rx.Subscription;
import rx.schedulers.Schedulers;

import timber.log.Timber;

import vpn.GaltetoVpnService;

public class App extends MultiDexApplication {

    /**
     * Set at the start of onCreate and returned by getInstance(); it is null until then.
     */
    private static App instance;
    private FirebaseAnalytics firebaseAnalytics;
    private AppComponent appComponent;
    private ViewGroup overlayOnBootBlockView;
    /**
     * Guards addOnBootBlockingView; only that method sets it, always to true, so the overlay is
     * added at most once per process.
     */
    private boolean isBootBlockView;
    private boolean isUXCamStarted;
    /**
     * Current alarm player; it is non-null only between an enable event and the next disable
     * event, and is released before being replaced or cleared.
     */
    private MediaPlayer findMyPhoneAlarm;
    @Inject SharedPreferences sharedPreferences;
    @Inject ConfigurationManager configurationManager;
    @Inject DateTimeFormatter dateTimeFormatter;
    @Inject EventBus eventBus;
    @Inject TimeMonitor timeMonitor;
    @Inject LocationManager locationManager;
    @Inject NetworkStateManager networkStateManager;
    @Inject GeofenceManager geofenceManager;
    @Inject SessionIdProvider sessionIdProvider;

    /**
     * Timer from launchKillPidDelay; dismissKillPid cancels it.
     */
    private Subscription subscription;
    /**
     * Timer that removes the boot overlay after the configured timeout; removeOnBootBlockingView
     * cancels it.
     */
    private Subscription subscriptionBlockView;
    /**
     * Timer that ends the current remote-logging window; a new StartRemoteLoggingEvent replaces
     * it.
     */
    private Subscription remoteLoggerSubscription;

    @Override
    public void onCreate() {
        super.onCreate();
        // A local tree is planted first so that logging works during startup; a restored
        // remote-logging window later replaces it through uprootAll.
        Timber.plant(new TimberTree());
        Timber.d("App created %s", new DateTime());
        // Each startup step has its own try block, so an exception is logged and the following
        // steps still run.
        try {
            // Assigned before the component is built, so getInstance() already returns this object
            // while injection runs.
            instance = this;
            AppComponent component = AppComponent.Initializer.init(this, DataComponent.Initializer.init(this), false);
            this.appComponent = component;
            getAppComponent().inject(this);

            firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        } catch (Exception ex) {
            Timber.e(ex);
        }
        try {
            // Registration must come before setUpTimber and the OnBootBlockViewEvent post, because
            // the handlers for those events are in this class.
            EventBus.getDefault()
                    .register(this);
            setUpTimber();
            eventBus.post(new OnBootBlockViewEvent());
        } catch (Exception e) {
            Timber.e(e);
        }


        try {
            EventBusCachedField.init(sessionIdProvider, eventBus);
        } catch (Exception e) {
            Timber.e(e);
        }
        try {
            // Remote Config is fetched last, after the injected ConfigurationManager and
            // SharedPreferences it writes to are in place.
            configurationManager.setFirebaseUserID();
            getRemoteConfig();
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    @Subscribe
    public void onEvent(StartSendingServiceEvent event) {
        // The service is started only when ActivityManager does not list it, so a repeated event
        // while it runs only logs.
        if (!isMyServiceRunning(getApplicationContext(), SendingService.class.getName())) {
            Timber.d("Launch SendingService");

            ContextCompat.startForegroundService(this, new Intent(this, SendingService.class));
        } else {
            Timber.d("Launch SendingService not needed, already running");
        }
    }

    @Subscribe
    public void onEvent(StartApplicationServiceEvent event) {
        if (!isMyServiceRunning(getApplicationContext(),
                SafemobService.class.getName())) {
            // Protection is checked only before a launch; a SafemobService that is already running
            // is not stopped here.
            if (!configurationManager.isProtected()) {
                Timber.d("Protection is off, SafemobService prevent from launch");
                return;
            }
            Timber.d("Launch SafemobService");
            ContextCompat.startForegroundService(this, new Intent(this,
                    SafemobService.class));
        } else {
            Timber.d("SafemobService launch not needed, already running");
        }
    }

    @Subscribe
    public void onEvent(StopApplicationServiceEvent event) {
        if (isMyServiceRunning(getApplicationContext(),
                SafemobService.class.getName())) {
            Timber.d("Stop SafemobService");
            // Stopping is asked for with the same start intent plus the boolean extra "stop";
            // SafemobService acts on that flag.
            ContextCompat.startForegroundService(this, new Intent(this,
                    SafemobService.class)
                    .putExtra("stop", true));
        } else {
            Timber.d("SafemobService launch not needed, already running");
        }
    }

    @Subscribe
    public void onEvent(StartVpnServiceEvent event) {
        if (!isMyServiceRunning(getApplicationContext(),
                GaltetoVpnService.class.getName())) {
            // The device-model ban is checked before the protection and VPN-enabled flags, and
            // either check returns without starting the VPN.
            if (configurationManager.isVPNBannedDevice(DeviceInfo.getModel())) {
                Timber.d("Protection is off, VpnService prevent from launch");
                return;
            }
            if (!configurationManager.isProtected() || !configurationManager.getVpnConfig()
                    .isVPNEnabled()) {
                Timber.d("Protection is off, VpnService prevent from launch");
                return;
            }
            Timber.d("Launch VpnService");
            GaltetoVpnService.startVPN(this);
        } else {
            Timber.d("VpnService launch not needed, already running");
        }
    }

    /**
     * In BACKGROUND mode, EventBus runs this on a background thread when the event is posted from
     * the main thread, and on the posting thread otherwise.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(AnalyticsEvent event) {
        firebaseAnalytics.logEvent(event.getEventType(), event.getBundle());
    }

    @Subscribe
    public void onEvent(StartLocationMonitor startLocationMonitor) {
        locationManager.restartMonitoring();
    }

    @Subscribe
    public void onEvent(StartGeofenceMonitor startGeofenceMonitor) {
        geofenceManager.startMonitoring();
    }

    @Subscribe
    public void onEvent(StopGeofenceMonitor stopGeofenceMonitor) {
        geofenceManager.stopMonitoring();
    }

    @Subscribe
    public void onEvent(StartRemoteLoggingEvent startRemoteLoggingEvent) {
        // Remote logging may start only while the "allow_remote_logs" preference is exactly "1"; a
        // missing preference counts as "1".
        if (isConditionForRemoteLogEnable()) {
            long minutes = startRemoteLoggingEvent.getMinutes();
            Timber.d("Start remote logging for:  %s minutes.", minutes);

            // The end time is saved in epoch milliseconds so that setUpTimber can restore the rest
            // of the window after a restart. For example, 30 minutes started at 12:00 saves 12:30.
            sharedPreferences.edit()
                    .putLong("REMOTE_LOG_END_DATE", DateTime.now()
                            .plusMinutes((int) minutes)
                            .getMillis())
                    .apply();

            eventBus.post(new UpdatePermissionsAndServicesEvent());

            // All trees are replaced by the remote tree, so while the window lasts, log lines no
            // longer reach the local TimberTree.
            Timber.uprootAll();
            Timber.plant(new TimberRemoteTree(configurationManager.getDeviceId()));
            // Cancelling the previous timer means only the latest window ends logging; an older
            // timer cannot cut a new window short.
            if (remoteLoggerSubscription != null) {
                remoteLoggerSubscription.unsubscribe();
            }
            // After the given number of minutes, the timer's map step calls stopRemoteLogger. That
            // step posts StopRemoteLoggingEvent, and the handler below puts the local tree back.
            remoteLoggerSubscription = Observable.timer(minutes, TimeUnit.MINUTES)
                    .map(l -> stopRemoteLogger())
                    .observeOn(Schedulers.newThread())
                    .subscribe();
        }
    }

    @Subscribe
    public void onEvent(StopRemoteLoggingEvent stopLogsEvent) {
        Timber.d("Stop remote logging");
        // Writing 0 makes the remaining time in setUpTimber negative, so a later start does not
        // restore remote logging.
        sharedPreferences.edit()
                .putLong("REMOTE_LOG_END_DATE", 0)
                .apply();
        Timber.uprootAll();
        Timber.plant(new TimberTree());
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(RegisterToGcmEvent event) {
        // getToken works asynchronously, and a listener added without an executor runs on the main
        // thread. A failed task only logs a warning, and no registration id is posted.
        FirebaseMessaging.getInstance()
                .getToken()
                .addOnCompleteListener(task -> {
                    if (!task.isSuccessful()) {
                        Timber.w("getInstanceId failed");
                        return;
                    }

                    // Get the messaging registration token
                    String token = task.getResult();

                    Timber.d("GCM TOKEN %s", token);
                    EventBus.getDefault()
                            .post(new SetGcmRegistrationIdEvent(token));
                });
    }

    @Subscribe
    public void onEvent(EnableFindMyPhoneEvent event) {
        // The parent's DEVICE_FIND push: the phone shows its alarm screen over whatever is open and
        // plays its default alarm sound until the screen ends.
        startActivity(new Intent(this, FindMyPhoneActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        // Any earlier player is stopped and released first, so repeated enable events never leave
        // two alarms playing.
        if (findMyPhoneAlarm != null) {
            findMyPhoneAlarm.stop();
            findMyPhoneAlarm.release();
        }
        Uri alarmUri = RingtoneManager.getActualDefaultRingtoneUri(this, RingtoneManager.TYPE_ALARM);
        // When no default alarm sound is set, or MediaPlayer.create fails and returns null, the
        // screen still opens but no sound plays.
        findMyPhoneAlarm = alarmUri != null ? MediaPlayer.create(this, alarmUri) : null;
        if (findMyPhoneAlarm != null) {
            findMyPhoneAlarm.start();
        }
    }

    @Subscribe
    public void onEvent(DisableFindMyPhoneEvent event) {
        // The screen's OK button and its timeout both post this: the alarm stops at the first.
        if (findMyPhoneAlarm != null) {
            findMyPhoneAlarm.stop();
            findMyPhoneAlarm.release();
            // Clearing the field makes a second disable call skip the release.
            // ExitFindMyPhoneActivity is still posted on every call.
            findMyPhoneAlarm = null;
        }
        eventBus.post(new ExitFindMyPhoneActivity());
    }

    @Subscribe
    public void onEvent(UpdateAppEvent event) {
        // The FORCE_UPDATE push: the app opens with the update check, which HomeActivity runs.
        startActivity(new Intent(this, WelcomeActivity.class).putExtra("isAppUpdateCheck", true).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /**
     * Remote Config can be refreshed on request, away from the main thread when it is posted from
     * there.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(GetRemoteConfigEvent getRemoteConfigEvent) {
        Timber.d("GetRemoteConfigEvent");
        getRemoteConfig();
    }

    @Subscribe
    public void onEvent(OnBootBlockViewEvent onBootBlockViewEvent) {
        // The event is cancelled so that lower-priority subscribers do not receive it; EventBus
        // allows this only inside a POSTING-mode handler, which this one is.
        eventBus.cancelEventDelivery(onBootBlockViewEvent);
        Timber.d("OnBootBlockViewEvent");
        // The overlay is shown only when protection is on and the stored list contains the
        // lower-cased manufacturer or "all" as a substring. For example, the list "samsung,xiaomi"
        // on a device with manufacturer "Xiaomi" matches. A missing preference reads as the text
        // "null" and matches neither.
        String bootBlockEnabled = sharedPreferences.getString("boot_block_manufacturers", "null");
        if (configurationManager.isProtected() && (bootBlockEnabled.toLowerCase()
                .contains(Build.MANUFACTURER.toLowerCase()) || bootBlockEnabled.toLowerCase()
                .contains("all"))) {
            addOnBootBlockingView();
        }
    }

    @Subscribe
    public void onEvent(DissmissBootBlockViewEvent onBootBlockViewEvent) {
        Timber.d("DissmissBootBlockViewEvent");
        removeOnBootBlockingView();
    }

    // Shows a full-screen overlay that is removed after the configured timeout
    private void addOnBootBlockingView() {
        if (!isBootBlockView) {
            try {
                int LAYOUT_FLAG;
                LAYOUT_FLAG = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
                // TYPE_APPLICATION_OVERLAY needs the draw-over-other-apps permission. Without it,
                // addView throws, and the exception is caught and logged below.
                WindowManager.LayoutParams params = new WindowManager.LayoutParams(WindowManager.LayoutParams.FILL_PARENT,
                        WindowManager.LayoutParams.FILL_PARENT, LAYOUT_FLAG,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
                        PixelFormat.TRANSLUCENT);
                LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
                WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);

                // The view is inflated without a parent because the WindowManager, not a view
                // hierarchy, owns it once addView succeeds.
                if (overlayOnBootBlockView == null) {
                    overlayOnBootBlockView = (ViewGroup) inflater
                            .inflate(R.layout.boot_block_view, null);
                    Timber.d("Block view added to overlay, BlockingOnBoot");
                    windowManager.addView(overlayOnBootBlockView, params);
                    isBootBlockView = true;
                    // The timeout comes from the "boot_block_timeout" preference in seconds and
                    // defaults to "10"; a value of "15" removes the overlay after 15 s. The int
                    // that removeOnBootBlockingView returns only gives map a value.
                    subscriptionBlockView = Observable
                            .timer(Integer.valueOf(sharedPreferences.getString("boot_block_timeout", "10")), TimeUnit.SECONDS)
                            .map(time -> removeOnBootBlockingView()).observeOn(Schedulers.newThread()).subscribe();
                }
            } catch (Exception e) {
                Timber.e(e);
            }
        }
    }

    public static App getInstance() {
        return instance;
    }

    private boolean isConditionForRemoteLogEnable() {
        // String comparison: only the exact text "1" enables remote logging.
        return sharedPreferences.getString("allow_remote_logs", "1")
                .equals("1");
    }

    /**
     * Scans every service that ActivityManager reports and matches the fully qualified class name;
     * all callers pass services that belong to this app.
     */
    private boolean isMyServiceRunning(Context context, String className) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        boolean isServiceRunning = false;
        if (manager != null) {
            for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(
                    Integer.MAX_VALUE)) {
                if (className.equals(service.service.getClassName())) {
                    isServiceRunning = true;
                }
            }
        }
        return isServiceRunning;
    }

    private void setUpTimber() {
        // A missing value or the stored 0 gives a negative difference, so nothing is restored.
        long logEndDate = sharedPreferences.getLong("REMOTE_LOG_END_DATE", 0);
        long nowMills = System.currentTimeMillis();
        long diff = logEndDate - nowMills;
        // toMinutes truncates. If 90 s remain, that gives 1 and logging restarts for one minute;
        // if 59 s remain, it gives 0 and logging is not restored.
        long minutes = TimeUnit.MILLISECONDS.toMinutes(diff);

        if (minutes > 0) {
            eventBus.post(new StartRemoteLoggingEvent(minutes));
            Timber.d("Restoring remote log for: " + minutes + " minutes.");
        }
    }

    /**
     * Called from the remote-logging timer's map step; the int result exists only because map
     * needs a value. It cancels its own timer once the stop event is posted.
     */
    private int stopRemoteLogger() {
        eventBus.post(new StopRemoteLoggingEvent());

        if (remoteLoggerSubscription != null) {
            remoteLoggerSubscription.unsubscribe();
        }

        return 0;
    }

    /**
     * Called by the overlay timer or by DissmissBootBlockViewEvent. The null check makes a second
     * call do nothing, and errors are logged instead of thrown. The int result serves the timer's
     * map step.
     */
    private int removeOnBootBlockingView() {
        try {
            if (overlayOnBootBlockView != null) {
                Objects.requireNonNull((WindowManager) getSystemService(Context.WINDOW_SERVICE))
                        .removeView(overlayOnBootBlockView);
                overlayOnBootBlockView = null;
                if (subscriptionBlockView != null) {
                    subscriptionBlockView.unsubscribe();
                }
            }
        } catch (Exception e) {
            Timber.e(e);
        }
        return 0;
    }

    /**
     * Cancels a pending kill that launchKillPidDelay scheduled; it does nothing when no timer was
     * started.
     */
    public void dismissKillPid() {
        Timber.d("KillPID cancel");
        if (subscription != null) {
            subscription.unsubscribe();
        }
    }

    public AppComponent getAppComponent() {
        return appComponent;
    }

    /**
     * Loads the bundled defaults first, then runs fetchAndActivate whether or not that succeeded.
     * The values are read even if the fetch fails, so they then come from the defaults or the last
     * activated config. Both listeners run on the main thread.
     */
    public void getRemoteConfig() {
        try {
            final FirebaseRemoteConfig mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
            mFirebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config)
                    .addOnCompleteListener(task -> {
                        Timber.d("getRemoteConfig setting defaults: " + task.isSuccessful());
                        mFirebaseRemoteConfig.fetchAndActivate()
                                .addOnCompleteListener(task1 -> {
                                    Timber.d("getRemoteConfig fetchAndActivate: " + task1.isSuccessful());
                                    SharedPreferences.Editor editPref = sharedPreferences.edit();
                                    // Several values are saved under different preference keys:
                                    // "hatespeech_url" is saved as "hatespeech_html",
                                    // "extra_back_press_devices" as "extra_back_key", and four
                                    // others under upper-case names.
                                    String extraBackPressDevices;
                                    String bootManufacturers, allowRemoteLogs, cancelDelay, bootBlockTimeout, unsupportedBrowser, safeWebsite, parserInfo, recentAppBlock;
                                    parserInfo = mFirebaseRemoteConfig.getString("parser_info");
                                    safeWebsite = mFirebaseRemoteConfig.getString("safe_website");
                                    unsupportedBrowser = mFirebaseRemoteConfig.getString("unsupported_browsers");
                                    recentAppBlock = mFirebaseRemoteConfig.getString("recent_app_block");
                                    String testDevices = mFirebaseRemoteConfig.getString("test_devices");
                                    String ytBanWordlist = mFirebaseRemoteConfig.getString("yt_ban_wordlist");
                                    bootBlockTimeout = mFirebaseRemoteConfig.getString("boot_block_timeout");
                                    bootManufacturers = mFirebaseRemoteConfig.getString("boot_block_manufacturers");
                                    allowRemoteLogs = mFirebaseRemoteConfig.getString("allow_remote_logs");
                                    cancelDelay = mFirebaseRemoteConfig.getString("boot_block_cancel_delay");
                                    extraBackPressDevices = mFirebaseRemoteConfig.getString("extra_back_press_devices");

                                    String hateSpeechVersion = mFirebaseRemoteConfig.getString("hatespeech_version");
                                    String hateSpeechUrl = mFirebaseRemoteConfig.getString("hatespeech_url");

                                    editPref.putString("hatespeech_version", hateSpeechVersion);
                                    editPref.putString("hatespeech_html", hateSpeechUrl);

                                    editPref.putString("UNSUPPORTED_BROWSERS", unsupportedBrowser);
                                    editPref.putString("SAFE_WEBSITE", safeWebsite);
                                    editPref.putString("PARSER_INFO_REMOTE", parserInfo);
                                    editPref.putString("RECENT_APPS_BLOCK", recentAppBlock);
                                    editPref.putString("test_devices", testDevices);
                                    editPref.putString("yt_ban_wordlist", ytBanWordlist);
                                    editPref.putString("boot_block_timeout", bootBlockTimeout);
                                    editPref.putString("boot_block_manufacturers", bootManufacturers);
                                    editPref.putString("boot_block_cancel_delay", cancelDelay);
                                    editPref.putString("allow_remote_logs", allowRemoteLogs);
                                    editPref.putString("extra_back_key", extraBackPressDevices);
                                    editPref.apply();


                                    // apply() updates the in-memory preferences at once and writes
                                    // to disk later, so ConfigurationManager sees the new values
                                    // when it reads them here.
                                    configurationManager.setParserInfoMap();
                                    configurationManager.initPermissions(mFirebaseRemoteConfig.getString("all"));
                                    configurationManager.updateVpnConfig();
                                    configurationManager.setExtraBackPressDevices(extraBackPressDevices);
                                });
                    });
        } catch (Exception e) {
            Timber.d(e, "error with getRemoteConfig");
        }
    }

    /**
     * Treats an empty stored token the same as a missing one and returns null for both.
     */
    public String getTokenKey() {
        String tokenKey = sharedPreferences.getString("token", null);
        return (tokenKey != null && !tokenKey.equals("")) ? tokenKey : null;
    }

    public int killPid() {
        return DeviceStateManager.killPid(getApplicationContext());
    }

    public void launchKillPidDelay() {
        Timber.d("KillPID launching");
        // Schedules DeviceStateManager.killPid to run 180 s from now; dismissKillPid can cancel it
        // before then.
        subscription = Observable.timer(180, TimeUnit.SECONDS)
                .map(l -> killPid())
                .observeOn(Schedulers.newThread())
                .subscribe();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
    }

    /**
     * Android calls onTerminate only in emulated processes, so on a real device the bus
     * registration lasts as long as the process.
     */
    @Override
    public void onTerminate() {
        EventBus.getDefault()
                .unregister(this);
        super.onTerminate();
    }
}
