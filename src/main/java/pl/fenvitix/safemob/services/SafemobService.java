package pl.fenvitix.safemob.services;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;

import java.util.List;
import java.util.function.Supplier;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormatter;

import pl.fenvitix.data.managers.AlertLocalizationProviderManager;
import pl.fenvitix.data.managers.AlertsManager;
import pl.fenvitix.data.managers.LocationProviderManager;
import pl.fenvitix.data.managers.UpdateLocalizationProviderManager;
import pl.fenvitix.data.models.Alert;
import pl.fenvitix.data.models.Domains;
import pl.fenvitix.data.models.configuration.AccessTime;
import pl.fenvitix.data.models.configuration.Application;
import pl.fenvitix.data.models.configuration.WebControl;
import pl.fenvitix.data.utils.AccessType;
import pl.fenvitix.data.utils.Const;
import pl.fenvitix.data.utils.TimeMonitor;
import pl.fenvitix.safemob.App;
import pl.fenvitix.safemob.R;
import pl.fenvitix.safemob.activities.BlockingActivity;
import pl.fenvitix.safemob.activities.HomeActivity;
import pl.fenvitix.safemob.databinding.BedtimeBlockLayoutBinding;
import pl.fenvitix.safemob.databinding.BlockIncognitoBinding;
import pl.fenvitix.safemob.databinding.BlockUnsupportedBrowserViewBinding;
import pl.fenvitix.safemob.databinding.PermissionBlockViewBinding;
import pl.fenvitix.safemob.events.AccessibilityEventCopy;
import pl.fenvitix.safemob.events.CheckNodeSwitchSettingsEvent;
import pl.fenvitix.safemob.events.ConfigChangedEvent;
import pl.fenvitix.safemob.events.DisableParentBlockEvent;
import pl.fenvitix.safemob.events.DisableParentBlockEventIMM;
import pl.fenvitix.safemob.events.EnableParentBlockEventChat;
import pl.fenvitix.safemob.events.EnableParentBlockEventIMM;
import pl.fenvitix.safemob.events.IncognitoEvent;
import pl.fenvitix.safemob.events.NoProtectionEvent;
import pl.fenvitix.safemob.events.ParseViewEvent;
import pl.fenvitix.safemob.events.PressBackEvent;
import pl.fenvitix.safemob.events.RefreshHateSpeech;
import pl.fenvitix.safemob.events.ScreenOffEvent;
import pl.fenvitix.safemob.events.ScreenOnEvent;
import pl.fenvitix.safemob.events.SendDataEvent;
import pl.fenvitix.safemob.events.SplitScreenEventOFF;
import pl.fenvitix.safemob.events.UninstallApp;
import pl.fenvitix.safemob.events.ValidPinEnteredEvent;
import pl.fenvitix.safemob.managers.AccessibilityManager;
import pl.fenvitix.safemob.managers.DayManager;
import pl.fenvitix.safemob.managers.GeofenceManager;
import pl.fenvitix.safemob.managers.LicenseManager;
import pl.fenvitix.safemob.managers.LocationManager;
import pl.fenvitix.safemob.managers.NotificationManager;
import pl.fenvitix.safemob.managers.SafemobAlarmManager;
import pl.fenvitix.safemob.managers.SendingIntentManager;
import pl.fenvitix.safemob.models.ChangeTempTime;
import pl.fenvitix.safemob.models.DebugShowBlock;
import pl.fenvitix.safemob.models.DisableSettingsCheck;
import pl.fenvitix.safemob.models.InvalidPinEnteredEvent;
import pl.fenvitix.safemob.network.EndpointService;
import pl.fenvitix.safemob.parsers.YouTubeParser;
import pl.fenvitix.safemob.utils.DeviceInfo;
import pl.fenvitix.safemob.utils.HateSpeechHelper;
import pl.fenvitix.safemob.utils.NetworkStateManager;

import timber.log.Timber;

/**
 * The foreground protection service. It receives the accessibility events that MonitorService
 * copies onto the bus, decides from the parent's rules whether the app or site in front is
 * allowed, and otherwise starts BlockingActivity or shows one of its overlays.
 */
public class SafemobService extends BaseService {

    private static final String CHANNEL_ID = "protection";
    private static final int NOTIFICATION_ID = 7001;
    /**
     * Wrong PINs in a row before PIN entry is locked for PIN_LOCK_MINUTES.
     */
    private static final int MAX_INVALID_PINS = 3;
    private static final int PIN_LOCK_MINUTES = 5;
    /**
     * A duration of 23:59 (the default configuration's) is no limit.
     */
    private static final int NO_LIMIT = 86340;
    private static final long RECHECK_MILLIS = 60000;

    @Inject
    DayManager dayManager;
    @Inject
    LicenseManager licenseManager;
    @Inject
    SharedPreferences sharedPreferences;
    @Inject
    SafemobAlarmManager safemobAlarmManager;
    @Inject
    LocationProviderManager locationProviderManager;
    @Inject
    UpdateLocalizationProviderManager updateLocalizationProviderManager;
    @Inject
    LocationManager locationManager;
    @Inject
    DateTimeFormatter dateTimeFormatter;
    @Inject
    AlertsManager alertsManager;
    @Inject
    GeofenceManager geofenceManager;
    @Inject
    SendingIntentManager sendingIntentManager;
    @Inject
    TimeMonitor timeMonitor;
    @Inject
    NetworkStateManager networkStateManager;
    @Inject
    AlertLocalizationProviderManager alertLocalizationProviderManager;
    @Inject
    AccessibilityManager accessibilityManager;
    @Inject
    EndpointService endpointService;
    @Inject
    NotificationManager notificationManager;
    @Inject
    String deviceId;

    private String currentPackage;
    private long currentSince;
    private boolean screenOff;
    private String currentDomain;
    private View overlay;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private int invalidPins;

    @Override
    public void onCreate() {
        super.onCreate();
        App.getInstance().getAppComponent().inject(this);
        startForeground(NOTIFICATION_ID, buildNotification());
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Every start, the stop request included, comes from startForegroundService.
        startForeground(NOTIFICATION_ID, buildNotification());
        if (intent != null && intent.getBooleanExtra("stop", false)) {
            Timber.d("SafemobService stop requested");
            stopForeground(true);
            stopSelf();
            return START_NOT_STICKY;
        }
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        eventBus.unregister(this);
        removeOverlay();
        super.onDestroy();
    }

    private Notification buildNotification() {
        android.app.NotificationManager manager = (android.app.NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, Const.APP_NAME, android.app.NotificationManager.IMPORTANCE_LOW));
        PendingIntent open = PendingIntent.getActivity(this, 0, new Intent(this, HomeActivity.class), PendingIntent.FLAG_IMMUTABLE);
        return new Notification.Builder(this, CHANNEL_ID)
                .setContentTitle(Const.APP_NAME)
                .setSmallIcon(R.drawable.ic_notif_flat)
                .setContentIntent(open)
                .setOngoing(true)
                .build();
    }

    /* The rules */

    /**
     * Runs off the main thread: the rules read the databases.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(AccessibilityEventCopy event) {
        String packageName = event.getPackageName();
        if (!configurationManager.isProtected() || packageName == null) {
            return;
        }
        boolean own = packageName.equals(getPackageName());
        if (event.getEventType() == AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED && !packageName.equals(currentPackage)) {
            countTime();
            currentPackage = packageName;
            if (!own) checkApplication(packageName);
        } else if (!own && packageName.equals(currentPackage) && System.currentTimeMillis() - currentSince >= RECHECK_MILLIS) {
            // An app kept in front is checked again as its time runs.
            countTime();
            checkApplication(packageName);
        }
        if (own) {
            return;
        }
        String found = accessibilityManager.parse(event);
        if (found != null) {
            if (accessibilityManager.isBrowser(packageName)) {
                checkUrl(packageName, found);
            } else if (accessibilityManager.isSystem(packageName)) {
                eventBus.post(new PressBackEvent(packageName));
            }
        }
    }

    /**
     * Adds the time of the app that leaves the front to today's use; none while the screen is off.
     */
    private void countTime() {
        long now = System.currentTimeMillis();
        if (currentPackage != null && !screenOff && !currentPackage.equals(getPackageName())) {
            timeMonitor.addAppTime(currentPackage, (int) ((now - currentSince) / 1000), configurationManager.isAppWhitelisted(currentPackage), currentDomain);
        }
        currentSince = now;
        currentDomain = null;
    }

    /**
     * The app in front has its time up to the screen going off, and none until it is on again.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(ScreenOffEvent event) {
        countTime();
        screenOff = true;
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(ScreenOnEvent event) {
        screenOff = false;
        currentSince = System.currentTimeMillis();
    }

    /**
     * Decides whether the app that came to the front may stay there.
     */
    void checkApplication(String packageName) {
        updateDailyLimit();
        String parentType = parentBlockType();
        if (parentType != null && !configurationManager.isBasicCommunicationAppWithSettingsAndKeyboard(packageName)) {
            launchBlockingActivity(parentType, null, packageName, null, false, true);
            return;
        }
        if (configurationManager.isBasicCommunicationAppWithSettingsAndKeyboard(packageName)
                || configurationManager.isAppWhitelisted(packageName)
                || configurationManager.isTempAvailable(packageName)
                || configurationManager.isTempAvailable(Const.ALL)) {
            return;
        }
        Application application = configurationManager.getApplication(packageName);
        if (configurationManager.getBedTime(dayManager)) {
            showBedtime(application != null ? application : new Application(packageName, packageName));
            return;
        }
        if (configurationManager.isOnBlackList(packageName)
                || (application != null && !configurationManager.isAllowedApplication(application, dayManager))
                || (application != null && isOutOfTime(application, packageName))) {
            launchBlockingActivity(BlockingActivity.APP, null, packageName,
                    application != null ? application.getDisplayName() : packageName, true, false);
            return;
        }
        if (configurationManager.isWWWProtectionActive() && configurationManager.getUnsupportedBrowsersList() != null
                && configurationManager.getUnsupportedBrowsersList().contains(packageName)) {
            showUnsupportedBrowser(application);
        }
    }

    /**
     * The type of the parent's lock that is on, or null. The chat and immediate locks come from
     * the parent's commands, the plain one from the exceeded daily limit.
     */
    private String parentBlockType() {
        if (sharedPreferences.getBoolean("BLOCKED_BY_PARENT_IMM", false)) return BlockingActivity.PARENT_IMM;
        if (sharedPreferences.getBoolean("BLOCKED_BY_PARENT_CHAT", false)) return BlockingActivity.PARENT_CHAT;
        if (sharedPreferences.getBoolean("BLOCKED_BY_PARENT", false)) return BlockingActivity.PARENT;
        return null;
    }

    /**
     * The parent's daily limit for the whole phone is today's global access time. Once today's
     * use of the apps that are not whitelisted reaches it, the phone stays locked
     * (PinParentBlockFragment) until the PIN adds time or the day ends.
     */
    private void updateDailyLimit() {
        List<AccessTime> global = configurationManager.getConfiguration().getProfile().getApplicationControl().getGlobalAccessTime();
        boolean exceeded = false;
        if (global != null && !global.isEmpty()) {
            AccessTime today = global.size() >= 7 ? global.get(DeviceInfo.todayInt()) : global.get(0);
            exceeded = today.getDuration() < NO_LIMIT && timeMonitor.getTodayTime(AccessType.ALL) >= today.getDuration();
        }
        sharedPreferences.edit().putBoolean("BLOCKED_BY_PARENT", exceeded).apply();
    }

    /**
     * An app with a limit for today (its entry of the week, else its access time) is used up
     * outside its time window, or once today's use reaches the limit's duration.
     */
    private boolean isOutOfTime(Application application, String packageName) {
        int day = DeviceInfo.todayInt();
        AccessTime accessTime = application.getWeekAccessTime() != null && application.getWeekAccessTime().size() > day
                ? application.getWeekAccessTime().get(day) : application.getAccessTime();
        if (accessTime == null || accessTime.getDuration() >= NO_LIMIT) {
            return false;
        }
        int now = new DateTime().getSecondOfDay();
        if (now < accessTime.getDayTimePeriodSecondsFrom() || now > accessTime.getDayTimePeriodSecondsTo() + 59) {
            return true;
        }
        return timeMonitor.getTodayTime(packageName) >= accessTime.getDuration();
    }

    /**
     * Leaves and blocks a site the parent forbids: one of the web rules' blocked addresses, or a
     * domain whose stored check says blocked or names a blocked category. Safe sites pass.
     */
    void checkUrl(String packageName, String url) {
        currentDomain = domainOf(url);
        if (!configurationManager.isWWWProtectionActive() || configurationManager.isTempAvailable(packageName)) {
            return;
        }
        if (isBlockedUrl(url)) {
            Timber.d("Blocked url in %s", packageName);
            eventBus.post(new PressBackEvent(packageName, url));
            launchBlockingActivity(BlockingActivity.WEB, url, packageName, null, true, false);
        }
    }

    boolean isBlockedUrl(String url) {
        String domain = domainOf(url);
        String safe = sharedPreferences.getString(Const.SAFE_WEBSITE, "");
        if (safe != null && !safe.isEmpty() && safe.contains(domain)) {
            return false;
        }
        WebControl webControl = configurationManager.getWebControl();
        List<String> blocked = webControl != null ? webControl.getBlockedResources() : null;
        if (blocked != null) {
            for (String resource : blocked) {
                String r = domainOf(resource);
                if (!r.isEmpty() && (domain.equals(r) || domain.endsWith("." + r))) {
                    return true;
                }
            }
        }
        Domains stored = timeMonitor.getDomainsDatabase().domainsDAO().loadByDomainName(domain);
        return stored != null && (Boolean.FALSE.equals(stored.getAllowed()) || configurationManager.checkBlockCategory(stored.getCategory()));
    }

    static String domainOf(String url) {
        String host = url == null ? "" : url.trim().toLowerCase();
        if (!host.contains("://")) host = "http://" + host;
        host = Uri.parse(host).getHost();
        if (host == null) return "";
        return host.startsWith("www.") ? host.substring(4) : host;
    }

    private void launchBlockingActivity(String type, String message, String packageName, String appName, boolean lockPin, boolean lockPinSuperior) {
        Intent intent = new Intent(this, BlockingActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra(BlockingActivity.TYPE, type);
        intent.putExtra(BlockingActivity.MESSAGE_KEY, message);
        intent.putExtra(BlockingActivity.PACKAGE_KEY, packageName);
        intent.putExtra(BlockingActivity.APP_NAME_KEY, appName);
        intent.putExtra(BlockingActivity.LOCK_PIN_KEY, lockPin);
        intent.putExtra(BlockingActivity.LOCK_PIN_SUPERIOR_KEY, lockPinSuperior);
        startActivity(intent);
    }

    /* Overlays */

    /**
     * Views belong to the main thread, where this shows the overlay.
     */
    private void showOverlay(Supplier<View> view) {
        mainHandler.post(() -> {
            removeOverlay();
            try {
                View shown = view.get();
                ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).addView(shown, overlayParams());
                overlay = shown;
            } catch (Exception e) {
                Timber.e(e, "Overlay not shown");
            }
        });
    }

    private WindowManager.LayoutParams overlayParams() {
        return new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                WindowManager.LayoutParams.FLAG_FULLSCREEN | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, PixelFormat.TRANSLUCENT);
    }

    void removeOverlay() {
        if (overlay != null) {
            try {
                ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).removeView(overlay);
            } catch (Exception e) {
                Timber.e(e, "Overlay not removed");
            }
            overlay = null;
        }
    }


    private void showBedtime(Application application) {
        showOverlay(() -> {
            BedtimeBlockLayoutBinding binding = BedtimeBlockLayoutBinding.inflate(LayoutInflater.from(this));
            binding.pinButton.setOnClickListener(clickListener(application));
            return binding.getRoot();
        });
    }

    private void showIncognito() {
        showOverlay(() -> {
            BlockIncognitoBinding binding = BlockIncognitoBinding.inflate(LayoutInflater.from(this));
            binding.blockIncognitoView.setOnClickListener(dismissListener(null));
            return binding.getRoot();
        });
    }

    private void showUnsupportedBrowser(Application application) {
        showOverlay(() -> {
            BlockUnsupportedBrowserViewBinding binding = BlockUnsupportedBrowserViewBinding.inflate(LayoutInflater.from(this));
            binding.goToChrome.setOnClickListener(clickListener(application));
            return binding.getRoot();
        });
    }

    private void showPermissionBlock() {
        showOverlay(() -> {
            PermissionBlockViewBinding binding = PermissionBlockViewBinding.inflate(LayoutInflater.from(this));
            binding.testBlock.setOnClickListener(dismissListener(null));
            return binding.getRoot();
        });
    }

    private ServiceOverlayClickListener clickListener(Application application) {
        return new ServiceOverlayClickListener(this, (WindowManager) getSystemService(Context.WINDOW_SERVICE), overlayParams(), application, new DateTime());
    }

    private ServiceOverlayDismissListener dismissListener(Application application) {
        return new ServiceOverlayDismissListener(this, (WindowManager) getSystemService(Context.WINDOW_SERVICE), overlayParams(), application, new DateTime());
    }

    /**
     * A button of an overlay: "go to Chrome" opens Chrome; the bedtime button asks for the PIN,
     * which lets the app in front stay.
     */
    public static void handleOverlayClick(SafemobService service, WindowManager windowManager, WindowManager.LayoutParams layoutParams, Application application, DateTime dateTime, View view) {
        service.removeOverlay();
        if (view.getId() == R.id.goToChrome) {
            Intent chrome = service.getPackageManager().getLaunchIntentForPackage("com.android.chrome");
            if (chrome != null) {
                chrome.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                service.startActivity(chrome);
            }
        } else {
            service.launchBlockingActivity(BlockingActivity.BEDTIME, null, application != null ? application.getName() : null,
                    application != null ? application.getDisplayName() : null, true, false);
        }
    }

    /**
     * Closes the overlay and goes to the home screen, away from the app it covered.
     */
    public static void handleOverlayDismissClick(SafemobService service, WindowManager windowManager, WindowManager.LayoutParams layoutParams, Application application, DateTime dateTime, View view) {
        service.removeOverlay();
        Intent home = new Intent(Intent.ACTION_MAIN);
        home.addCategory(Intent.CATEGORY_HOME);
        home.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        service.startActivity(home);
    }

    /* Events from the parsers */

    @Subscribe
    public void onEvent(IncognitoEvent event) {
        if (configurationManager.isWWWProtectionActive() && Boolean.TRUE.equals(configurationManager.getConfiguration().getProfile().getBlockIncognitoChrome())) {
            eventBus.post(new PressBackEvent("com.android.chrome"));
            showIncognito();
        }
    }

    @Subscribe
    public void onEvent(CheckNodeSwitchSettingsEvent event) {
        launchBlockingActivity(BlockingActivity.APP, null, Const.ANDROID_SETTINGS, null, true, false);
    }

    @Subscribe
    public void onEvent(UninstallApp event) {
        if (currentPackage != null && !configurationManager.isTempAvailable(currentPackage)) {
            launchBlockingActivity(BlockingActivity.APP, null, currentPackage, null, true, false);
        }
    }

    @Subscribe
    public void onEvent(ParseViewEvent event) {
        if (YouTubeParser.bannedText(sharedPreferences, event.getAccessibilityNodeInfo()) != null) {
            eventBus.post(new PressBackEvent(event.getPackageName()));
        }
    }

    /* The parent's and the app's commands */

    @Subscribe
    public void onEvent(EnableParentBlockEventIMM event) {
        sharedPreferences.edit().putBoolean("BLOCKED_BY_PARENT_IMM", true).putString("strictMSG_IMM", event.getMessage()).apply();
        launchParentBlock(BlockingActivity.PARENT_IMM, event.getLeft());
    }

    @Subscribe
    public void onEvent(EnableParentBlockEventChat event) {
        sharedPreferences.edit().putBoolean("BLOCKED_BY_PARENT_CHAT", true).putString("strictMSG_CHAT", event.getMessage()).apply();
        launchParentBlock(BlockingActivity.PARENT_CHAT, event.getLeft());
    }

    @Subscribe
    public void onEvent(DisableParentBlockEvent event) {
        sharedPreferences.edit().putBoolean("BLOCKED_BY_PARENT", false).putBoolean("BLOCKED_BY_PARENT_CHAT", false).remove("strictMSG_CHAT").apply();
    }

    @Subscribe
    public void onEvent(DisableParentBlockEventIMM event) {
        sharedPreferences.edit().putBoolean("BLOCKED_BY_PARENT_IMM", false).remove("strictMSG_IMM").apply();
    }

    private void launchParentBlock(String type, int left) {
        Intent intent = new Intent(this, BlockingActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(BlockingActivity.TYPE, type);
        intent.putExtra("left", left);
        intent.putExtra(BlockingActivity.LOCK_PIN_SUPERIOR_KEY, true);
        startActivity(intent);
    }

    @Subscribe
    public void onEvent(ChangeTempTime event) {
        if (event.getTime() != null) {
            configurationManager.setTempAvailableTime(event.getPackageName() != null ? event.getPackageName() : Const.ALL, event.getTime());
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(ConfigChangedEvent event) {
        if (currentPackage != null && configurationManager.isProtected()) {
            checkApplication(currentPackage);
        }
    }

    @Subscribe
    public void onEvent(ValidPinEnteredEvent event) {
        invalidPins = 0;
        alertParent(event.getType() != null ? event.getType() : Alert.TYPE_VALID_PIN_ENTERED);
    }

    /**
     * After MAX_INVALID_PINS wrong PINs in a row no PIN is taken for a while, and the parent is
     * told.
     */
    @Subscribe
    public void onEvent(InvalidPinEnteredEvent event) {
        invalidPins++;
        if (invalidPins >= MAX_INVALID_PINS) {
            invalidPins = 0;
            configurationManager.setPinTimeout(new DateTime().plusMinutes(PIN_LOCK_MINUTES));
            alertParent(Alert.TYPE_INVALID_PIN_BLOCK);
        }
    }

    @Subscribe
    public void onEvent(NoProtectionEvent event) {
        alertParent(Alert.TYPE_PROTECTION_OFF);
    }

    private void alertParent(String type) {
        alertsManager.add(new Alert(type, "0", dateTimeFormatter.print(new DateTime())));
        eventBus.post(new SendDataEvent());
    }

    /**
     * The app itself opens settings (location, permissions): the settings block waits meanwhile.
     */
    @Subscribe
    public void onEvent(DisableSettingsCheck event) {
        configurationManager.setTempAvailable(Const.ANDROID_SETTINGS);
        configurationManager.setTempAvailable(Const.OPPO_SETTINGS);
    }

    @Subscribe
    public void onEvent(SplitScreenEventOFF event) {
        sharedPreferences.edit().putBoolean(Const.MULTI_WINDOW, false).apply();
    }

    @Subscribe
    public void onEvent(RefreshHateSpeech event) {
        HateSpeechHelper.clearDbFromLastDay(this, null);
    }

    @Subscribe
    public void onEvent(DebugShowBlock event) {
        switch (event.getType()) {
            case 0:
                showBedtime(null);
                break;
            case 1:
                showIncognito();
                break;
            case 2:
                showUnsupportedBrowser(null);
                break;
            default:
                showPermissionBlock();
        }
    }
}
