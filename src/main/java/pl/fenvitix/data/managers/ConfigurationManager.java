/*
 * Keeps the device's protection configuration in memory, stores it as JSON in SharedPreferences
 * and answers policy questions against it. The constructor loads the stored configuration, or
 * builds, saves and sends a default one, and then runs updateConfiguration. updateConfiguration is
 * the central path: it can migrate old per-app time rules, tags apps with group ids, refreshes the
 * app, location and parser-info stores, rebuilds the VPN settings from remote config, posts change
 * events and saves. Next to the configuration object it holds package and number lists filled from
 * a permissions JSON, plus a map of temporarily allowed packages with times mirrored to
 * preferences. It also keeps an app lookup cache that each update clears. Other components learn
 * of changes, and start or stop protection, through events posted on the EventBus.
 */
package pl.fenvitix.data.managers;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.net.VpnService;
import android.os.Build;
import android.provider.Settings;
import android.provider.Telephony;
import android.telecom.TelecomManager;
import android.telephony.PhoneNumberUtils;
import android.text.TextUtils;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

import org.greenrobot.eventbus.EventBus;
import org.joda.time.DateTime;
import org.json.JSONArray;
import org.json.JSONObject;

import pl.fenvitix.data.RestartVpnEvent;
import pl.fenvitix.data.contentproviders.alertmessages.SafemobAlertMessagesAdapter;
import pl.fenvitix.data.contentproviders.applications.SafemobApplicationAdapter;
import pl.fenvitix.data.events.SendConfigurationEvent;
import pl.fenvitix.data.events.StartApplicationServiceEvent;
import pl.fenvitix.data.events.StartGeofenceMonitor;
import pl.fenvitix.data.events.StartLocationMonitor;
import pl.fenvitix.data.events.StartSendingServiceEvent;
import pl.fenvitix.data.events.StartVpnServiceEvent;
import pl.fenvitix.data.events.StopApplicationServiceEvent;
import pl.fenvitix.data.events.StopGeofenceMonitor;
import pl.fenvitix.data.events.StopVpnServiceEvent;
import pl.fenvitix.data.events.UpdateGeofenceEvent;
import pl.fenvitix.data.models.configuration.AccessTime;
import pl.fenvitix.data.models.configuration.Account;
import pl.fenvitix.data.models.configuration.AlertEmail;
import pl.fenvitix.data.models.configuration.AlertMsisdn;
import pl.fenvitix.data.models.configuration.Application;
import pl.fenvitix.data.models.configuration.ApplicationControl;
import pl.fenvitix.data.models.configuration.ApplicationGroup;
import pl.fenvitix.data.models.configuration.Configuration;
import pl.fenvitix.data.models.configuration.Contact;
import pl.fenvitix.data.models.configuration.ContactControl;
import pl.fenvitix.data.models.configuration.Profile;
import pl.fenvitix.data.models.configuration.WebControl;
import pl.fenvitix.data.utils.Const;
import pl.fenvitix.safemob.R;
import pl.fenvitix.safemob.events.ConfigChangedEvent;
import pl.fenvitix.safemob.managers.DayManager;
import pl.fenvitix.safemob.models.BedTime;
import pl.fenvitix.safemob.models.ClearWhitelistApps;
import pl.fenvitix.safemob.parsers.ParserInfo;
import pl.fenvitix.safemob.services.MonitorService;
import pl.fenvitix.safemob.utils.AppAnalytics;
import pl.fenvitix.safemob.utils.DeviceInfo;
import pl.fenvitix.safemob.utils.DeviceStateManager;

import rx.Observable;
import rx.schedulers.Schedulers;

import timber.log.Timber;

import vpn.VPNConfig;

/**
 * Collaborators are injected through the constructor. The list getters hand out the live internal
 * lists rather than copies, so a caller that modifies a returned list changes this manager's
 * state.
 */
public class ConfigurationManager {

    private static final String TAG = "ConfigurationManager";
    private static final int DEFAULT_PERIOD_FROM = 0; // 00:00
    /**
     * 86340 seconds is 23 × 3600 + 59 × 60. Besides marking the end of the daily window, it serves
     * as the full-day duration in the defaults and in the migrations below.
     */
    private static final int DEFAULT_PERIOD_TO = 86340; // 23:59
    private final Context context;
    private final Gson gson;
    private final LocationProviderManager locationProviderManager;
    private final ApplicationProviderManager applicationProviderManager;
    private final GroupsProviderManager groupsProviderManager;
    private final SharedPreferences sharedPreferences;
    private final EventBus eventBus;
    /**
     * Fallback device id given by the caller. setDeviceId writes it into the profile whenever the
     * stored id does not equal the platform ANDROID_ID.
     */
    private final String deviceId;
    /**
     * Packages that are always allowed. The constructor seeds it with this app's own package and
     * the current home launcher, the whitelist section of initPermissions extends it, and clearAll
     * empties it.
     */
    private final List<String> whitelist;
    /**
     * Rebuilt by generateAppsWhiteList on every updateConfiguration from the configured apps
     * flagged as whitelisted. It is created before loadConfiguration because the constructor's
     * first updateConfiguration already fills it.
     */
    private final List<String> appsWhiteList;
    /**
     * This list and the three below are filled from initPermissions (this one also through
     * addToBlackList) and emptied by clearAll.
     */
    private final List<String> blacklist;
    private final List<String> hiddenBlacklist;
    private final List<String> permissionsBlacklist;
    private final List<String> numbersWhitelist;
    /**
     * Scratch list reused by getMsisdns. Each call clears and refills it, so a list returned
     * earlier changes under its holder.
     */
    private final List<String> msisdns = new ArrayList<>();
    /**
     * Maps a package name to an epoch-millisecond time and is mirrored as JSON under TEMP_APPS. An
     * entry means the package is temporarily allowed. Entries are pruned once more than
     * Const.MAX_TEMP_APP seconds have passed since the stored time.
     */
    private Map<String, Long> tempAvailableApps = new ConcurrentHashMap<>();
    Boolean bedTime = false;
    private String currentLauncherPackage;
    private Configuration configuration;
    /**
     * Mirrors the is_dirty preference: setDirty writes both, and the constructor reads the stored
     * value back.
     */
    private boolean dirty;
    /**
     * Maps a package name to parser info. It is replaced from the PARSER_INFO_REMOTE preference
     * whenever that key exists.
     */
    private Map<String, ParserInfo> parserInfoMap;
    /**
     * Cache for getApplication(String), keyed by the string the caller searched with, which may be
     * a package name or a display name. updateConfiguration clears it because the cached objects
     * belong to the configuration being replaced.
     */
    private final Map<String, Application> cachedApps = new ConcurrentHashMap<>();
    /**
     * Null until the first updateVpnConfig. After that the same instance is updated in place, so a
     * reference obtained from getVpnConfig sees later changes.
     */
    private VPNConfig vpnConfig;
    /**
     * Comma-separated list of device model names, read and replaced only through its getter and
     * setter; nothing in this class splits it.
     */
    private String ExtraBackPressDevices = "SM-A526B,SM-A515F";


    /**
     * Order matters here. appsWhiteList must exist before the first updateConfiguration, and that
     * call runs while whitelist and the other lists are still null, so updateConfiguration must
     * not touch them. The dirty flag is restored after the update, and setDeviceId runs after
     * loading so it compares against the saved id.
     */
    public ConfigurationManager(final Context context, final LocationProviderManager locationProviderManager, final ApplicationProviderManager applicationProviderManager, final GroupsProviderManager groupsProviderManager, Gson gson, String deviceId, SharedPreferences sharedPreferences, EventBus eventBus) {
        Timber.d("configuration manager woke up");
        this.context = context;
        this.gson = gson;
        this.locationProviderManager = locationProviderManager;
        this.applicationProviderManager = applicationProviderManager;
        this.groupsProviderManager = groupsProviderManager;
        this.sharedPreferences = sharedPreferences;
        this.eventBus = eventBus;
        this.deviceId = deviceId;
        this.appsWhiteList = new ArrayList<>();
        // Gives createDefaultConfiguration an object to fill when nothing is saved;
        // loadConfiguration replaces it when a saved configuration exists.
        configuration = new Configuration();
        loadConfiguration();
        // Passing false skips the old-format migration for the stored configuration. The call
        // still refreshes providers, the parser map and the VPN settings, posts events and saves
        // once more.
        updateConfiguration(configuration, false);
        dirty = sharedPreferences.getBoolean("is_dirty", false);
        setDeviceId();
        whitelist = new ArrayList<>();
        blacklist = new ArrayList<>();
        hiddenBlacklist = new ArrayList<>();
        permissionsBlacklist = new ArrayList<>();
        numbersWhitelist = new ArrayList<>();
        // updateConfiguration already loaded the parser map once. It is reset here and loaded
        // again, so the result is either the stored remote map or an empty map.
        parserInfoMap = new HashMap<>();
        updateParsersMap();
        whitelist.add(context.getPackageName()); // add protected application
        addLauncher();
        try {
            // Replaces the empty map with the persisted TEMP_APPS entries. If the stored text
            // cannot be parsed, the exception is logged and the empty map stays.
            tempAvailableApps = new Gson().fromJson(sharedPreferences.getString("TEMP_APPS", "[]"), new TypeToken<Map<String, Long>>() {
            }.getType());
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    /**
     * Adds the name field of the first length objects of jsonArray to list, skipping names already
     * present. An element that is not an object is logged and skipped, and a missing name field
     * adds an empty string once.
     */
    private void addAll(List<String> list, JSONArray jsonArray, int length) {
        for (int i = 0; i < length; i++) {
            try {
                JSONObject o = jsonArray.getJSONObject(i);
                if (!list.contains(o.optString("name"))) {
                    list.add(o.optString("name"));
                }
            } catch (Exception e) {
                Timber.e(e);
            }
        }
    }

    /**
     * Whitelists only the activity the system resolves as the default home screen and remembers
     * its package for getCurrentLauncherPackage. Other installed launchers are recognised
     * separately by isOnPackageList.
     */
    private void addLauncher() {
        Intent launchIntent = new Intent(Intent.ACTION_MAIN);
        launchIntent.addCategory(Intent.CATEGORY_HOME);
        if (context.getPackageManager() != null) {
            String currentHomePackage = context.getPackageManager().resolveActivity(launchIntent, PackageManager.MATCH_DEFAULT_ONLY).activityInfo.packageName;
            whitelist.add(currentHomePackage);
            currentLauncherPackage = currentHomePackage;
        }
    }

    /**
     * True when exactly seven weekAccessTime entries share the first entry's duration. A list of
     * any other length returns false, and an empty list throws on get(0).
     */
    private boolean checkDurationTheSameEveryDay(Application application) {
        int duration = application.getWeekAccessTime().get(0).getDuration();
        int counter = 0;
        for (AccessTime accessTime : application.getWeekAccessTime()) {
            if (accessTime.getDuration() == duration) {
                counter++;
            }
        }
        return counter == 7;
    }

    /**
     * Only considered when no entry has a strict limit. It then returns true if any entry whose
     * weekDay is not 127 has duration 0; 127 is 1+2+4+8+16+32+64, every day bit the migration
     * uses. Example: one entry with weekDay 0 and duration 0 gives true.
     */
    private boolean checkIfDayBlockedExist(Application application) {
        if (checkStrictLimitFalseEveryDay(application)) {
            for (AccessTime accessTime : application.getWeekAccessTime()) {
                if (accessTime.getWeekDay() != 127 && accessTime.getDuration() == 0) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Counts entries whose weekDay is 0 and returns true unless there are seven or more of them.
     * For a seven-entry list, that means at least one entry has a non-zero weekDay.
     */
    private boolean checkIfDayOutOfLimitExist(Application application) {
        int counter = 0;
        for (AccessTime accessTime : application.getWeekAccessTime()) {
            if (accessTime.getWeekDay() == 0) {
                counter++;
            }
        }
        return counter < 7;
    }

    /**
     * True only when exactly seven entries have strictLimit false.
     */
    private boolean checkStrictLimitFalseEveryDay(Application application) {
        int counter = 0;
        for (AccessTime accessTime : application.getWeekAccessTime()) {
            if (!accessTime.isStrictLimit()) {
                counter++;
            }
        }

        return counter == 7;
    }

    /**
     * True only when exactly seven entries carry 127, meaning each entry applies to every day.
     */
    private boolean checkWeekDayTheSameEveryDay(Application application) {
        int counter = 0;
        for (AccessTime accessTime : application.getWeekAccessTime()) {
            if (accessTime.getWeekDay() == 127) {
                counter++;
            }
        }

        return counter == 7;
    }

    /**
     * Builds the first-run configuration: seven global access-time entries built from 127 and the
     * full-day bounds, a profile and an account, and application and contact controls. The
     * controls must exist before the setter calls below, since those dereference them. When
     * DeviceStateManager.isBSF() is true, the profile name comes from the registration preference,
     * or the text null if it is absent.
     */
    private void createDefaultConfiguration() {
        List<AccessTime> globalAccessTime = new ArrayList<>(7);
        for (int i = 0; i < 7; i++) {
            globalAccessTime.add(new AccessTime(127, DEFAULT_PERIOD_FROM, DEFAULT_PERIOD_TO, DEFAULT_PERIOD_TO));
        }
        configuration.setProfile(new Profile());
        configuration.setAccount(new Account());
        if (DeviceStateManager.isBSF()) {
            configuration.getProfile().setName(sharedPreferences.getString("profile_name_register", "null"));
        }
        configuration.getProfile().setApplicationControl(new ApplicationControl());
        configuration.getProfile().setContactControl(new ContactControl());
        configuration.getProfile().getApplicationControl().getAccessTime().setWeekDay(127);
        configuration.getProfile().getApplicationControl().getAccessTime().setDayTimePeriodSecondsFrom(DEFAULT_PERIOD_FROM);
        configuration.getProfile().getApplicationControl().getAccessTime().setDayTimePeriodSecondsTo(DEFAULT_PERIOD_TO);
        configuration.getProfile().getApplicationControl().getAccessTime().setDuration(DEFAULT_PERIOD_TO);
        configuration.getProfile().getApplicationControl().setGlobalAccessTime(globalAccessTime);
        addToStatistics("call");
        addToStatistics("sms");
        addToStatistics("www");
        // Alert MSISDN enabled default
        setAlertMsisdnEnabled(true);
        // Default value of override access type
        setAccessTypeNSCOverride(false);
        setAccessTypeSCOverride(false);
        // Default value for special apps
        setAccessTypeInExternal(true);
        setAccessTypeInBlocked(true);
        setNotifyLocationInterval(3600);
    }


    /**
     * Clears and refills appsWhiteList with the names of the apps flagged as whitelisted in the
     * given control. updateConfiguration calls it with the incoming configuration before that
     * configuration is installed.
     */
    private void generateAppsWhiteList(ApplicationControl applicationControl) {
        appsWhiteList.clear();
        for (Application application : applicationControl.getApplication()) {
            if (Boolean.valueOf(application.getWhitelisted())) {
                appsWhiteList.add(application.getName());
            }
        }
    }

    public List<Application> getApplication() {
        return configuration.getProfile().getApplicationControl().getApplication();
    }

    /**
     * Checks, in order, the permanent whitelist, presence in tempAvailableApps, and the enabled
     * flag kept by the application content provider. Unlike isTempAvailable, the temporary check
     * here neither reloads nor prunes, so an entry counts until some other call removes it.
     */
    public boolean isAllowedApplication(String packageName) {
        if (whitelist.contains(packageName)) return true; // whitelist
        if (tempAvailableApps.containsKey(packageName)) return true; //temporary

        return SafemobApplicationAdapter.isEnable(packageName, context.getContentResolver());
    }

    /**
     * Finds the configured app whose package name or display name equals the argument; the loop
     * does not stop at a match, so with several matches the last one wins. Each match also
     * registers the app in the content provider, because the addApplication call sits inside the
     * log message and is evaluated before the log call. Only hits are cached, so a miss rescans
     * every time.
     */
    public Application getApplication(String packageName) {
        if (cachedApps.containsKey(packageName)) {
            return cachedApps.get(packageName);
        }
        List<Application> installedApps = configuration.getProfile().getApplicationControl().getApplication();
        Application searchedApp = null;


        if ((installedApps != null) && (!installedApps.isEmpty())) {
            for (Application application : installedApps) {
                if ((application.getName().equals(packageName)) || (application.getDisplayName() != null && application.getDisplayName().equals(packageName))) {
                    // Integer.parseInt throws here when a matching app's access type is not
                    // numeric.
                    Timber.e("found app: " + application.getName() + " " + SafemobApplicationAdapter.addApplication(context, application.getName(), Integer.parseInt(application.getAccessType())));
                    searchedApp = application;
                }
            }
        } else {
            Timber.d("No apps !");
        }
        if (searchedApp != null) {
            cachedApps.put(packageName, searchedApp);
        }
        return searchedApp;
    }

    /**
     * Whitelisted and temporarily allowed apps return true first. With more than one
     * weekAccessTime entry, the entry at DeviceInfo.todayInt() is taken and dayManager decides
     * whether its weekDay mask covers today. Otherwise the access type text 1 or 2 means allowed
     * and anything else means blocked.
     */
    public boolean isAllowedApplication(Application app, DayManager dayManager) {
        if ((whitelist != null) && (whitelist.contains(app.getName()))) return true; // whitelist
        if ((tempAvailableApps != null) && (tempAvailableApps.containsKey(app.getName())))
            return true; //temporary

        if (app != null) {
            if (app.getWeekAccessTime() != null && app.getWeekAccessTime().size() > 1) { // new configuration - week access time contains blocked/allowed for every day
                return dayManager.isTodayTheDay(app.getWeekAccessTime().get(DeviceInfo.todayInt()).getWeekDay());
            } else {
                return app.getAccessType().equals(String.valueOf(1)) || app.getAccessType().equals(String.valueOf(2)); // old configuration - access type 1 or 2
            }
        }
        return false;
    }

    public AccessTime getAccessTime() {
        return configuration.getProfile().getApplicationControl().getAccessTime();
    }

    public String getAccountUuid() {
        return configuration.getAccount().getAccountUuid();
    }

    /**
     * Collects the non-empty package names of all configured apps, in configuration order.
     */
    public List<String> getApplicationPackages() {
        List<String> labels = new ArrayList<>();
        for (Application app : getApplication()) {
            if ((app.getName() != null) && (!app.getName().isEmpty())) {
                labels.add(app.getName());
            }
        }
        return labels;
    }

    /**
     * Keeps the configured apps whose non-empty name is in packages, in configuration order.
     * Packages that are not in the configuration are silently dropped.
     */
    public List<Application> getApplicationsForPackages(HashSet<String> packages) {
        List<Application> apps = new ArrayList<>();
        for (Application app : getApplication()) {
            if ((app.getName() != null) && (!app.getName().isEmpty())) {
                if (packages.contains(app.getName())) {
                    apps.add(app);
                }
            }
        }
        return apps;
    }

    public List<String> getAppsWhiteList() {
        return appsWhiteList;
    }

    /**
     * Returns true only when bedtime is set with a non-zero weekDay, dayManager accepts today for
     * that mask, and the current second of the day lies in the window, both bounds inclusive. A
     * window whose start exceeds its end wraps past midnight. Example: from 75600 (21:00) to 25200
     * (07:00); seconds 80000 and 3600 give true, 43200 gives false.
     */
    public Boolean getBedTime(DayManager dayManager) {
        final DateTime dateTime = new DateTime();
        if ((getConfiguration() != null) && (getConfiguration().getProfile() != null) && (getConfiguration().getProfile().getBedTime() != null) && (getConfiguration().getProfile().getBedTime().getWeekDay() != 0) && dayManager.isTodayTheDay(getConfiguration().getProfile().getBedTime().getWeekDay())) {
            BedTime bedTimeToProcess = getConfiguration().getProfile().getBedTime();
            Timber.d("Today bedtime is allowed! from ( " + bedTimeToProcess.getDayTimePeriodSecondsFrom() + " - " + bedTimeToProcess.getDayTimePeriodSecondsTo() + " ), to ( " + dateTime.getSecondOfDay() + " ) ");
            if (bedTimeToProcess.getDayTimePeriodSecondsFrom() <= bedTimeToProcess.getDayTimePeriodSecondsTo()) { //today
                if ((bedTimeToProcess.getDayTimePeriodSecondsFrom() <= dateTime.getSecondOfDay()) && (bedTimeToProcess.getDayTimePeriodSecondsTo() >= dateTime.getSecondOfDay())) {
                    Timber.d("Today bedtime should be shown0");
                    return true;
                } else {
                    Timber.d("Today bedtime should not be shown!");
                    return false;
                }
            } else { // tomorrow
                if (bedTimeToProcess.getDayTimePeriodSecondsFrom() <= dateTime.getSecondOfDay()) {
                    Timber.d("Today bedtime should be shown2");
                    return true;
                } else if (bedTimeToProcess.getDayTimePeriodSecondsTo() >= dateTime.getSecondOfDay()) {
                    Timber.d("Today bedtime should be shown3");
                    return true;
                } else {
                    Timber.d("Today bedtime should not be shown1!");
                    return false;
                }
            }
        }

        return false;
    }

    public List<String> getBlacklist() {
        return blacklist;
    }

    public Configuration getConfiguration() {
        return configuration;
    }

    public List<Contact> getConfigurationContacts() {
        return configuration.getProfile().getContactControl().getContact();
    }

    public String getCurrentLauncherPackage() {
        return currentLauncherPackage;
    }

    public String getDeviceId() {
        return configuration.getProfile().getDeviceId();
    }

    public String getExtraBackPressDevices() {
        return ExtraBackPressDevices;
    }

    public void setExtraBackPressDevices(String extraBackPressDevices) {
        ExtraBackPressDevices = extraBackPressDevices;
    }

    /**
     * Defaults to pl when no language was ever stored.
     */
    public String getHateSpeechLanguage() {
        return sharedPreferences.getString("HATESPEECH_LANGUAGE", "pl");
    }

    public List<String> getHiddenBlacklist() {
        return hiddenBlacklist;
    }

    public boolean getIsHateSpeechEnabled() {
        return sharedPreferences.getBoolean("HATESPEECH_ENABLED", false);
    }

    /**
     * Returns the non-empty values of all alert MSISDN entries, whatever their name, so primary
     * and secondary numbers alike. A missing profile or list gives an empty list.
     */
    public List<String> getMsisdns() {
        msisdns.clear();
        if (configuration != null && configuration.getProfile() != null && configuration.getProfile().getAlertMsisdn() != null) {
            for (AlertMsisdn alertMsisdn : configuration.getProfile().getAlertMsisdn()) {
                if (alertMsisdn.getValue() != null && !alertMsisdn.getValue().isEmpty()) {
                    msisdns.add(alertMsisdn.getValue());
                }
            }
        }

        return msisdns;
    }

    /**
     * When the profile has no name, the registration name is returned, or an empty string if none
     * is stored. When isBSF() is true it is also copied into the profile, possibly as null.
     */
    public String getName() {
        if (configuration.getProfile().getName() != null) {
            return configuration.getProfile().getName();
        } else {
            if (DeviceStateManager.isBSF()) {
                configuration.getProfile().setName(sharedPreferences.getString("profile_name_register", null));
            }
            return sharedPreferences.getString("profile_name_register", "");
        }
    }

    public int getNotifyLocationInterval() {
        return configuration.getProfile().getNotifyLocationInterval();
    }

    public Map<String, ParserInfo> getParserInfoMap() {
        return parserInfoMap;
    }

    /**
     * Epoch millis before which PIN entry is refused. It is 0 when never set, which canEnterPin
     * treats as already past.
     */
    public Long getPinTimeout() {
        return sharedPreferences.getLong("pin_timeout", 0);
    }

    /**
     * First alert email named PRIMARY, or null. The profile's alert email list must not be null
     * here.
     */
    public String getPrimaryEmail() {
        for (AlertEmail alertEmail : configuration.getProfile().getAlertEmail()) {
            if ("PRIMARY".equals(alertEmail.getName())) {
                return alertEmail.getValue();
            }
        }
        return null;
    }

    public String getPrimaryMsisdn() {
        if (configuration != null && configuration.getProfile() != null && configuration.getProfile().getAlertMsisdn() != null) {
            for (AlertMsisdn alertMsisdn : configuration.getProfile().getAlertMsisdn()) {
                // Entries are examined until a non-empty PRIMARY is found. Without one, the
                // registered phone number from preferences is returned.
                if ("PRIMARY".equals(alertMsisdn.getName()) && !TextUtils.isEmpty(alertMsisdn.getValue())) {
                    if (alertMsisdn.getValue() != null) {
                        return alertMsisdn.getValue();
                    }
                } else {
                    continue;
                }
            }
        }

        return sharedPreferences.getString("phone_number_register", null);
    }

    /**
     * Reads the RECENT_APPS_BLOCK preference as a JSON string array; an empty array when it is
     * unset.
     */
    public List<String> getRecentAppsBlockList() {
        Type listType = new TypeToken<ArrayList<String>>() {
        }.getType();
        return new Gson().fromJson(sharedPreferences.getString("RECENT_APPS_BLOCK", "[]"), listType);
    }

    /**
     * Reads app_usage_wordlist from remote config as a JSON string array after requesting the
     * bundled defaults. Any failure along the way yields an empty list.
     */
    public ArrayList<String> getRemoteConfigAppUsageAlwaysCheck() {

        try {
            Type listType = new TypeToken<ArrayList<String>>() {
            }.getType();
            final FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
            remoteConfig.setDefaultsAsync(R.xml.remote_config);
            String wordList = remoteConfig.getString("app_usage_wordlist");
            return new Gson().fromJson(wordList, listType);
        } catch (Exception e) {
            Timber.d(e, "error with getRemoteConfig");
            return new ArrayList<>();
        }
    }

    /**
     * Same parsing for system_check_wordlist, but without setting defaults first.
     */
    public ArrayList<String> getRemoteConfigBanList() {

        try {
            Type listType = new TypeToken<ArrayList<String>>() {
            }.getType();
            String wordList = FirebaseRemoteConfig.getInstance().getString("system_check_wordlist");
            return new Gson().fromJson(wordList, listType);
        } catch (Exception e) {
            Timber.d(e, "error with getRemoteConfig");
            return new ArrayList<>();
        }
    }

    /**
     * Remote flag enable_hatespeech; false if reading it throws.
     */
    public Boolean getRemoteConfigHateSpeech() {

        try {
            return FirebaseRemoteConfig.getInstance().getBoolean("enable_hatespeech");
        } catch (Exception e) {
            Timber.d(e, "error with getRemoteConfig");
            return false;
        }
    }

    public String getSecondaryEmail() {
        for (AlertEmail alertEmail : configuration.getProfile().getAlertEmail()) {
            if ("SECONDARY".equals(alertEmail.getName())) {
                return alertEmail.getValue();
            }
        }
        return null;
    }

    /**
     * Unlike the primary lookup, there is no preference fallback: the result is null when no
     * non-empty SECONDARY entry exists.
     */
    public String getSecondaryMsisdn() {
        if (configuration != null && configuration.getProfile() != null && configuration.getProfile().getAlertMsisdn() != null) {
            for (AlertMsisdn alertMsisdn : configuration.getProfile().getAlertMsisdn()) {
                if ("SECONDARY".equals(alertMsisdn.getName()) && !TextUtils.isEmpty(alertMsisdn.getValue())) {
                    return alertMsisdn.getValue();
                }
            }
        }

        return null;
    }

    /**
     * Looks the message up in the alert-message provider for the device language first, then as a
     * string resource named by id. If neither exists it returns id itself, so callers always get
     * some text.
     */
    public String getSmsMessage(String id) {
        String message = SafemobAlertMessagesAdapter.getMessageAsString(context.getContentResolver(), id, Locale.getDefault().getLanguage());
        if (message == null) {
            Resources resources = context.getResources();
            int messageId = resources.getIdentifier(id, "string", context.getPackageName());
            if (messageId != 0) {
                message = resources.getString(messageId);
            } else {
                message = id;
            }
        }
        return message;
    }

    /**
     * Reads APPS_TO_REMOVE as a JSON string set, an empty set when it is unset. It returns null if
     * parsing fails, which storeAppsToRemoveForRetransmission depends on.
     */
    public HashSet<String> getStoredPackagesToRemove() {
        HashSet<String> ret;
        try {
            Type setType = new TypeToken<HashSet<String>>() {
            }.getType();
            String stored = sharedPreferences.getString("APPS_TO_REMOVE", "[]");
            Timber.d("Packages to remove %s", stored);
            ret = new Gson().fromJson(stored, setType);
        } catch (Exception e) {
            Timber.e(e);
            ret = null;
        }
        return ret;
    }

    /**
     * UNSUPPORTED_BROWSERS preference read as a string list; empty when unset.
     */
    public List<String> getUnsupportedBrowsersList() {
        Type listType = new TypeToken<ArrayList<String>>() {
        }.getType();
        return new Gson().fromJson(sharedPreferences.getString("UNSUPPORTED_BROWSERS", "[]"), listType);
    }

    /**
     * Returns the view id from the parser info when the stored entry's package matches and its
     * version equals versionName or is the wildcard *. Otherwise it returns the text ERROR, and it
     * returns the same text when no entry exists for the package.
     */
    public String getViewIdForParserInfo(String appPackage, String versionName) {
        ParserInfo expected;
        if (parserInfoMap != null && parserInfoMap.get(appPackage) != null) {
            expected = parserInfoMap.get(appPackage);
        } else {
            Timber.d(new Exception("NOT FOUND APP VERSION FOR" + appPackage), "NOT FOUND APP VERSION FOR" + appPackage);
            return "ERROR";
        }
        if (expected != null && expected.getAppPackage().equals(appPackage) && (expected.getAppVersion().equals(versionName) || expected.getAppVersion().equals("*"))) {
            Timber.d("found app version for parser info" + appPackage + " " + versionName);
            return expected.getIdForValue();
        }
        return "ERROR";
    }

    public VPNConfig getVpnConfig() {
        return vpnConfig;
    }

    public WebControl getWebControl() {
        return configuration.getProfile().getWebControl();
    }

    public List<String> getWhiteList() {
        return whitelist;
    }

    /**
     * Expects an object whose data array holds items with a Name and a values array of objects
     * carrying a name field. Each section's names are merged into the list chosen by Name, and
     * unknown Names are ignored. A parsing error stops the loop but keeps what earlier sections
     * already added.
     */
    public void initPermissions(String permissions) {
        try {
            JSONObject object = new JSONObject(permissions);
            final JSONArray array = object.getJSONArray("data");
            final int length = array.length();
            for (int i = 0; i < length; i++) {
                final JSONObject item = array.getJSONObject(i);
                String name = item.optString("Name");
                final JSONArray values = item.getJSONArray("values");
                final int valuesLength = values.length();
                switch (name) {
                    case "blacklist_hidden":
                        addAll(hiddenBlacklist, values, valuesLength);
                        break;
                    case "blacklist_packages":
                        addAll(blacklist, values, valuesLength);
                        break;
                    case "blacklist_permissions":
                        addAll(permissionsBlacklist, values, valuesLength);
                        break;
                    case "numbers_whitelist":
                        addAll(numbersWhitelist, values, valuesLength);
                        break;
                    case "whitelist":
                        addAll(whitelist, values, valuesLength);
                        // This event goes to the default EventBus, not the injected eventBus used
                        // elsewhere in this class.
                        EventBus.getDefault().post(new ClearWhitelistApps());
                        Timber.d("whitelisted apps: %s", appsWhiteList.size());
                        break;
                }
            }
        } catch (Exception e) {
            Timber.e(e);
        }
        Timber.e("hiddenBlacklist: " + hiddenBlacklist);
        Timber.e("blacklist: " + blacklist);
        Timber.e("permissionsBlacklist: " + permissionsBlacklist);
        Timber.e("numbersWhitelist: " + numbersWhitelist);
        Timber.e("whitelist: " + whitelist);
    }

    public boolean isAccessTypeInBlocked() {
        return configuration.getProfile().getContactControl().isAccessTypeInBlocked();
    }

    public boolean isAccessTypeInExternal() {
        return configuration.getProfile().getContactControl().isAccessTypeInExternal();
    }

    public boolean isAccessTypeNSCOverride() {
        return configuration.getProfile().getApplicationControl().isAccessTypeNSCOverride();
    }

    public boolean isAccessTypeSCOverride() {
        return configuration.getProfile().getApplicationControl().isAccessTypeSCOverride();
    }

    /**
     * Reads the system ACCESSIBILITY_ENABLED setting; a missing setting counts as off.
     */
    public boolean isAccessibilityPermissionEnabled(Context context) {
        int accessibilityEnabled = 0;
        try {
            accessibilityEnabled = Settings.Secure.getInt(context.getApplicationContext().getContentResolver(), Settings.Secure.ACCESSIBILITY_ENABLED);
            Timber.d("Accessibility permission enabled = %s", accessibilityEnabled);

        } catch (Settings.SettingNotFoundException e) {
            Timber.d(e, "Error finding setting, default accessibility not found: ");
        }
        return accessibilityEnabled == 1;
    }

    /**
     * Splits the colon-separated ENABLED_ACCESSIBILITY_SERVICES setting and looks, ignoring case,
     * for this app's package joined by a slash to the MonitorService class name. A null setting
     * means no service is enabled.
     */
    public boolean isAccessibilityServiceRunning(Context context) {
        String ACCESSIBILITY_SERVICE_ID = context.getPackageName() + "/" + MonitorService.class.getCanonicalName();

        TextUtils.SimpleStringSplitter stringColonSplitter = new TextUtils.SimpleStringSplitter(':');
        String settingValue = Settings.Secure.getString(context.getApplicationContext().getContentResolver(), Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES);

        if (settingValue != null) {
            stringColonSplitter.setString(settingValue);
        } else {
            Timber.d("Accessibility service is NOT running");
            return false;
        }
        while (stringColonSplitter.hasNext()) {
            String accessibilityServiceString = stringColonSplitter.next();
            if (accessibilityServiceString.equalsIgnoreCase(ACCESSIBILITY_SERVICE_ID)) {
                Timber.d("Accessibility service is running");
                return true;
            }
        }
        Timber.d("Accessibility service is NOT running");
        return false;
    }

    /**
     * Both the global accessibility switch and this app's own service entry must be on.
     */
    public boolean isAccessibilitySettingsOn(Context context) {
        return isAccessibilityPermissionEnabled(context) && isAccessibilityServiceRunning(context);
    }

    public Boolean isAlertEmailEnabled() {
        return configuration.getProfile().getAlertEmailEnabled();
    }

    public Boolean isAlertMsisdnEnabled() {
        return configuration.getProfile().getAlertMsisdnEnabled();
    }

    /**
     * Makes the same decision as isAllowedApplication(Application, DayManager) but ignores
     * temporary grants, so it reflects the configured rules alone.
     */
    public boolean isAllowedApplicationWithoutTemp(Application app, DayManager dayManager) {
        if ((whitelist != null) && (whitelist.contains(app.getName()))) {
            return true; // whitelist
        }
        if (app != null) {
            if (app.getWeekAccessTime() != null && app.getWeekAccessTime().size() > 1) { // new configuration - week access time contains blocked/allowed for every day
                return dayManager.isTodayTheDay(app.getWeekAccessTime().get(DeviceInfo.todayInt()).getWeekDay());
            } else {
                return app.getAccessType().equals(String.valueOf(1)) || app.getAccessType().equals(String.valueOf(2)); // old configuration
            }
        }
        return false;
    }

    /**
     * Checks the configuration-derived appsWhiteList, not the permanent whitelist. A null package
     * gives false.
     */
    public boolean isAppWhitelisted(String packageName) {
        if ((appsWhiteList != null) && (packageName != null)) {
            return appsWhiteList.contains(packageName);
        }
        return false;
    }

    /**
     * Scans the provider's current application list for an exact package match. Like every
     * provider read in this class, it registers this manager with the provider first.
     */
    public boolean isApplicationInAdapter(String packageName) {
        applicationProviderManager.setConfigurationManager(this);
        for (Application application : applicationProviderManager.get()) {
            if (packageName.equals(application.getName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for packages that must stay usable: the resolved call handler, the default
     * dialer and SMS apps, and the default input method, matched exactly or as a prefix. It also
     * accepts any package containing inputmethod, a few fixed package names, any installed
     * home-screen app and the permanent whitelist. The checks run in that order and stop at the
     * first match.
     */
    public boolean isBasicCommunicationAppWithSettingsAndKeyboard(String packageName) {
        // check is default call, sms package on device - should be whitelisted
        if (packageName.equals(getDefaultCallPackage())) return true;
        if (packageName.equals(getDefaultDialerPackage())) return true;
        if (packageName.equals(getDefaultSMSPackage())) return true;
        if (packageName.equals(Settings.Secure.getString(context.getContentResolver(), "default_input_method"))) {
            return true;
        }
        if (packageName.startsWith(Settings.Secure.getString(context.getContentResolver(), "default_input_method"))) {
            return true;
        }
        if (packageName.contains("inputmethod")) {
            return true;
        }
        if (packageName.contains("com.mi.android.globallauncher")) {
            return true;
        }
        if (packageName.equals("com.galteto.parental.control")) {
            return true;
        }

        if (packageName.equals("com.galteto.control")) {
            return true;
        }
        if (isOnPackageList(packageName)) {
            return true;
        }

        if (isOnWhiteList(packageName)) {
            return true;
        }


        return false;
    }

    /**
     * A null value in the profile counts as blocking on.
     */
    public boolean isBlockUltraBatterySafeXiaomi() {
        if (configuration.getProfile().getBlockUltraBatterySaveXiaomi() != null) {
            return configuration.getProfile().getBlockUltraBatterySaveXiaomi();
        } else {
            return true;
        }
    }

    public boolean isDirty() {
        return dirty;
    }

    /**
     * True if any configured contact number matches value under PhoneNumberUtils.compare, which
     * tolerates formatting differences. The contact's access type is ignored.
     */
    public boolean isInNumberConfig(String value) {
        if (getConfigurationContacts() != null) {
            for (Contact contact : getConfigurationContacts()) {
                if ((contact != null) && (contact.getValue() != null)) {
                    if (PhoneNumberUtils.compare(contact.getValue(), value)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Like isInNumberConfig, but only a matching contact with access type 1 counts. A match with
     * another type does not end the search, so a later entry for the same number with type 1 still
     * gives true.
     */
    public boolean isNumberEnabled(String value) {
        for (Contact contact : getConfigurationContacts()) {
            if ((contact != null) && (contact.getValue() != null)) {
                if (PhoneNumberUtils.compare(contact.getValue(), value)) {
                    if (contact.getAccessType().equals("1")) {
                        return true;
                    }
                }

            }
        }
        return false;
    }

    /**
     * Any package whose name contains com.android.settings, longer names included, is never
     * reported as blacklisted.
     */
    public boolean isOnBlackList(String packageName) {
        if (packageName.contains("com.android.settings")) { // exception for packages com.android.settings
            return false;
        } else {
            return blacklist.contains(packageName);
        }
    }

    /**
     * Compares number against each entry of the numbers whitelist with PhoneNumberUtils.compare.
     * An exception during the comparison is logged and treated as no match.
     */
    public boolean isOnNumbersWhitelist(String number) {
        Timber.d("Allowed whitelist numbers");
        Timber.d("Number to check: " + number);
        if (numbersWhitelist == null) return false;
        try {
            for (String exception : numbersWhitelist) {
                if (PhoneNumberUtils.compare(exception, number)) {
                    return true;
                }
            }
        } catch (Exception ex) {
            Timber.d(ex, "Failed ot check number");
        }
        return false;
    }

    public boolean isOnWhiteList(String packageName) {
        Timber.d(packageName + " is whitelisted(" + whitelist.size() + ") : " + whitelist.contains(packageName));
        return whitelist.contains(packageName);
    }

    public boolean isProtected() {
        return sharedPreferences.getBoolean("IS_PROTECTED", false);
    }

    /**
     * A null value in the profile means recent-apps blocking is on.
     */
    public boolean isRecentAppsBlockEnabled() {
        if (configuration.getProfile().getApplicationControl().getRecentApplicationsBlock() != null) {
            return configuration.getProfile().getApplicationControl().getRecentApplicationsBlock();
        } else return true;
    }

    /**
     * The settings package counts on every device; on one manufacturer's devices a second system
     * package is treated as settings too.
     */
    public boolean isSettingsPackage(String packageName) {
        boolean isSettingsPackage = "com.android.settings".equals(packageName);
        if (Build.MANUFACTURER.equalsIgnoreCase("oppo")) {
            return isSettingsPackage || "com.coloros.securitypermission".equals(packageName);
        } else {
            return isSettingsPackage;
        }
    }

    /**
     * On that manufacturer's devices both packages must be temporarily available. Each
     * isTempAvailable call reloads, prunes and rewrites TEMP_APPS.
     */
    public boolean isSettingsTempAvailable() {
        boolean settingsAvailable = isTempAvailable("com.android.settings");
        if (Build.MANUFACTURER.equalsIgnoreCase("oppo")) {
            return settingsAvailable && isTempAvailable("com.coloros.securitypermission");
        }
        return settingsAvailable;
    }

    /**
     * Reloads tempAvailableApps from TEMP_APPS whenever that preference is non-empty and drops
     * stale entries. It writes the pruned map back and then answers by key presence. Any exception
     * makes the answer false.
     */
    public boolean isTempAvailable(String packageName) {
        boolean result = false;
        try {
            if ((!sharedPreferences.getString("TEMP_APPS", "").equals(""))) {
                Type listType = new TypeToken<Map<String, Long>>() {
                }.getType();
                tempAvailableApps = new Gson().fromJson(sharedPreferences.getString("TEMP_APPS", "[]"), listType);
            }

            List<String> too_old = new ArrayList<>();
            for (String s : tempAvailableApps.keySet()) {
                Timber.d("TEMP : " + s + " " + (((new Date()).getTime() - tempAvailableApps.get(s)) / 1000));
                // The stored time is subtracted from now, so a future grant time gives a negative
                // age. Example: stored T + 120000 ms; at T + 200000 ms the age is 80 s, and the
                // entry stays unless MAX_TEMP_APP is below 80.
                if (((new Date()).getTime() - tempAvailableApps.get(s)) / 1000 > Const.MAX_TEMP_APP) {
                    too_old.add(s);
                }
            }
            for (String app_too_old : too_old) {
                tempAvailableApps.remove(app_too_old);
            }
            sharedPreferences.edit().putString("TEMP_APPS", new Gson().toJson(tempAvailableApps)).apply();

            if ((tempAvailableApps != null) && (!tempAvailableApps.isEmpty()) && (packageName != null)) {
                result = tempAvailableApps.containsKey(packageName);
            }
        } catch (Exception ex) {
            Timber.d("returning false" + ex);
            result = false;
        }

        Timber.d("isTempAvailable for: " + packageName + "? " + result);

        return result;
    }

    /**
     * Uses the app-ops mode for usage stats; when that mode is the default, the permission grant
     * decides instead.
     */
    public boolean isUsageStatsPermissionOn() {
        boolean result;
        AppOpsManager appOps = (AppOpsManager)
                context.getSystemService(Context.APP_OPS_SERVICE);
        int mode = appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS,
                android.os.Process.myUid(), context.getPackageName());
        if (mode == AppOpsManager.MODE_DEFAULT) {
            result = context.checkCallingOrSelfPermission(android.Manifest.permission.PACKAGE_USAGE_STATS) == PackageManager.PERMISSION_GRANTED;
        } else {
            result = (mode == AppOpsManager.MODE_ALLOWED);
        }
        return result;
    }

    /**
     * Exact model match against the remote banned-device list. It is false before updateVpnConfig
     * has run and for a null model.
     */
    public boolean isVPNBannedDevice(String model) {
        if (vpnConfig != null && vpnConfig.getBanned_devices() != null) {
            if (model != null) {
                return vpnConfig.getBanned_devices().contains(model);
            }
        }
        return false;
    }

    /**
     * VpnService.prepare returns null once the user has already consented to this app's VPN.
     */
    public boolean isVpnPermissionGranted(Context context) {
        return VpnService.prepare(context) == null;
    }

    /**
     * When isPC() is true, the profile's www protection flag decides; otherwise the result follows
     * the general IS_PROTECTED preference.
     */
    public boolean isWWWProtectionActive() {
        if (DeviceStateManager.isPC()) {
            if (configuration != null && configuration.getProfile() != null) {
                return configuration.getProfile().getIsWWWProtected();
            } else {
                return false;
            }
        } else {
            return isProtected();
        }
    }

    /**
     * Refreshes the profile's locations from the location provider, captures the current app list,
     * then replaces the app list with the provider's contents. It returns the list object that was
     * in the profile before the replacement, or null when there was none. A profile must exist,
     * since the location step dereferences it first.
     */
    public List<Application> rebuildConfigurationLists() {
        Timber.d("Rebuild config");
        getConfiguration().getProfile().setLocation(locationProviderManager.get());
        List<Application> previousApplications = null;
        if ((getConfiguration() != null) && (getConfiguration().getProfile() != null) && (getConfiguration().getProfile().getApplicationControl() != null)
                && (getConfiguration().getProfile().getApplicationControl().getApplication() != null)) {
            previousApplications = getConfiguration().getProfile().getApplicationControl().getApplication();
        }

        // When previous apps exist, this installs a name-deduplicated copy of the provider list;
        // the setApplication call below then sets the provider's list directly.
        mergeTwoApplicationsLists(previousApplications);
        applicationProviderManager.setConfigurationManager(this);
        getConfiguration().getProfile().getApplicationControl().setApplication(applicationProviderManager.get());

        return previousApplications;
    }

    /**
     * True if the package supplies any home-screen activity, not only the current default
     * launcher.
     */
    private boolean isOnPackageList(String packageName) {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        PackageManager packageManager = context.getPackageManager();
        final List<ResolveInfo> apps = packageManager.queryIntentActivities(intent, 0);

        if (!apps.isEmpty()) {
            for (ResolveInfo item : apps) {
                if (packageName.equals(item.activityInfo.packageName)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Removes each given app from the application provider, one call per entry.
     */
    public void removeAppsLocally(List<Application> previousApplications) {
        for (Application application : previousApplications) {
            Timber.d("app remove from content provider%s", application.getName());
            applicationProviderManager.remove(application);
        }
    }

    /**
     * Drops packageName from the stored APPS_TO_REMOVE set and rewrites the preference only when
     * the name was present. Parse errors are logged and leave the preference unchanged.
     */
    public void removeFromStoredForRetransmission(String packageName) {
        try {
            Type setType = new TypeToken<HashSet<String>>() {
            }.getType();
            HashSet<String> set = new Gson().fromJson(sharedPreferences.getString("APPS_TO_REMOVE", "[]"), setType);

            if (set != null && set.contains(packageName)) {
                set.remove(packageName);
                Timber.d("Package remove from retransmission %s", packageName);
                sharedPreferences.edit().putString("APPS_TO_REMOVE", new Gson().toJson(set)).apply();
            }

        } catch (Exception e) {
            Timber.e(e);
        }
    }

    /**
     * Stores first, then asks for the configuration to be sent. The save itself completes later on
     * a background thread.
     */
    public void saveAndSendConfiguration() {
        saveConfiguration();
        sendConfiguration();
    }

    /**
     * Tags analytics and crash reports with the device id and account uuid on the calling thread,
     * then serializes and stores the configuration on the io scheduler. The JSON is built when the
     * background task runs, so it reflects the live configuration at that moment, including
     * changes made after this call.
     */
    public void saveConfiguration() {
        setFirebaseUserID();
        Observable.defer(() -> Observable.just(null).observeOn(Schedulers.io())).subscribe(o -> {
            String configStr = gson.toJson(getConfiguration());
            sharedPreferences.edit().putString("configuration_key", configStr).apply();
        });
    }

    /**
     * Only posts an event; the actual sending is done by whatever subscribes to
     * SendConfigurationEvent.
     */
    public void sendConfiguration() {
        eventBus.post(new SendConfigurationEvent(3));
    }

    public void setAccessTime(AccessTime accessTime) {
        configuration.getProfile().getApplicationControl().setAccessTime(accessTime);
    }

    public void setAccessTypeInBlocked(boolean enable) {
        configuration.getProfile().getContactControl().setAccessTypeInBlocked(enable);
    }

    public void setAccessTypeInExternal(boolean enable) {
        configuration.getProfile().getContactControl().setAccessTypeInExternal(enable);
    }

    public void setAccessTypeNSCOverride(boolean enable) {
        configuration.getProfile().getApplicationControl().setAccessTypeNSCOverride(enable);
    }

    public void setAccessTypeOverride(String accessType) {
        configuration.getProfile().getContactControl().setAccessTypeOverride(accessType);
    }

    public void setAccessTypeSCOverride(boolean enable) {
        configuration.getProfile().getApplicationControl().setAccessTypeSCOverride(enable);
    }

    public void setAlertEmailEnabled(boolean alertEmailEnabled) {
        configuration.getProfile().setAlertEmailEnabled(alertEmailEnabled);
    }

    public void setAlertMsisdnEnabled(boolean alertMsisdnEnabled) {
        configuration.getProfile().setAlertMsisdnEnabled(alertMsisdnEnabled);
    }

    public void setBedTime(Boolean bedTimeToSet) {
        bedTime = bedTimeToSet;
    }

    /**
     * Only swaps the reference. Unlike updateConfiguration, it refreshes no derived lists,
     * providers or cache.
     */
    public void setConfiguration(Configuration configuration) {
        this.configuration = configuration;
    }

    /* SET VALUES */
    public void setConfigurationContacts(List<Contact> contacts) {
        getConfiguration().getProfile().getContactControl().setContact(contacts);
    }

    /**
     * Writes the preference as well, so the flag survives a restart and is read back by the
     * constructor.
     */
    public void setDirty(boolean dirty) {
        this.dirty = dirty;
        sharedPreferences.edit().putBoolean("is_dirty", isDirty()).apply();
    }

    /**
     * Each id is set only when it is non-null.
     */
    public void setFirebaseUserID() {
        if (getDeviceId() != null) {
            FirebaseCrashlytics.getInstance().setUserId(getDeviceId());
            FirebaseAnalytics.getInstance(context).setUserId(getDeviceId());
            Timber.d("Set firebase id: %s", getDeviceId());
        }

        if (getAccountUuid() != null) {
            FirebaseAnalytics.getInstance(context).setUserProperty("uuid", getAccountUuid());
            Timber.d("Set firebase uuid: %s", getAccountUuid());
        }
    }

    public void setHateSpeechEnabled(boolean enabled) {
        sharedPreferences.edit().putBoolean("HATESPEECH_ENABLED", enabled).apply();
    }

    public void setHateSpeechLanguage(String language) {
        sharedPreferences.edit().putString("HATESPEECH_LANGUAGE", language).apply();
    }

    /**
     * Writes both the IS_PROTECTED preference that isProtected reads and the profile flag that is
     * saved with the configuration.
     */
    public void setIsProtected(boolean bool) {
        sharedPreferences.edit().putBoolean("IS_PROTECTED", bool).apply();
        configuration.getProfile().setIsProtected(bool);
        Timber.d("setProtection: " + bool);
    }

    public void setName(String name) {
        configuration.getProfile().setName(name);
    }


    public void setNotifyLocationInterval(int notifyLocationInterval) {
        configuration.getProfile().setNotifyLocationInterval(notifyLocationInterval);
    }

    public void setParserInfoMap() {
        updateParsersMap();
    }


    /**
     * Stores, as epoch millis, the moment until which canEnterPin returns false.
     */
    public void setPinTimeout(final DateTime dateTime) {
        sharedPreferences.edit().putLong("pin_timeout", dateTime.getMillis()).apply();
    }

    /**
     * Updates the PRIMARY entry in place or appends a new one. The setters lock the list so two
     * concurrent setters cannot both append.
     */
    public void setPrimaryEmail(String primaryEmail) {
        synchronized (configuration.getProfile().getAlertEmail()) {
            for (AlertEmail alertEmail : configuration.getProfile().getAlertEmail()) {
                if ("PRIMARY".equals(alertEmail.getName())) {
                    alertEmail.setValue(primaryEmail);
                    return;
                }
            }
            configuration.getProfile().getAlertEmail().add(new AlertEmail(primaryEmail, "PRIMARY"));
        }
    }

    /**
     * Same pattern for MSISDN: it updates both value and label, and a new entry carries
     * primaryName as its label.
     */
    public void setPrimaryMsisdn(String primaryContact, String primaryName) {
        synchronized (configuration.getProfile().getAlertMsisdn()) {
            for (AlertMsisdn alertMsisdn : configuration.getProfile().getAlertMsisdn()) {
                if ("PRIMARY".equals(alertMsisdn.getName())) {
                    alertMsisdn.setValue(primaryContact);
                    alertMsisdn.setLabel(primaryName);
                    return;
                }
            }
            configuration.getProfile().getAlertMsisdn().add(new AlertMsisdn(primaryContact, "PRIMARY", primaryName));
        }
    }

    public void setRewards(Integer rewards) {
        configuration.getProfile().setRewards(rewards);
    }

    /**
     * Updates an existing SECONDARY entry even to an empty value, but appends a new entry only
     * when the text is non-empty.
     */
    public void setSecondaryEmail(String secondaryEmail) {
        synchronized (configuration.getProfile().getAlertEmail()) {
            for (AlertEmail alertEmail : configuration.getProfile().getAlertEmail()) {
                if ("SECONDARY".equals(alertEmail.getName())) {
                    alertEmail.setValue(secondaryEmail);
                    return;
                }
            }
            if (!secondaryEmail.isEmpty()) {
                configuration.getProfile().getAlertEmail().add(new AlertEmail(secondaryEmail, "SECONDARY"));
            }
        }
    }

    /**
     * Does nothing without a profile. Otherwise it updates or appends, and it appends even an
     * empty value.
     */
    public void setSecondaryMsisdn(String secondaryContact) {
        if (configuration != null && configuration.getProfile() != null) {
            List<AlertMsisdn> alertMsisdn = configuration.getProfile().getAlertMsisdn();
            synchronized (alertMsisdn) {
                for (AlertMsisdn msisdn : configuration.getProfile().getAlertMsisdn()) {
                    if ("SECONDARY".equals(msisdn.getName())) {
                        msisdn.setValue(secondaryContact);
                        return;
                    }
                }
                configuration.getProfile().getAlertMsisdn().add(new AlertMsisdn(secondaryContact, "SECONDARY"));
            }
        }
    }

    /**
     * Grants a package for two minutes by storing now plus 120000 ms. An existing grant is kept,
     * not extended. It then prunes stale entries by the same rule as isTempAvailable and writes
     * TEMP_APPS.
     */
    public void setTempAvailable(String packageName) {
        try {
            if ((packageName != null) && (!tempAvailableApps.containsKey(packageName))) {
                Timber.d("setTempAvalivable: " + packageName + "  : 2 minutes");
                tempAvailableApps.put(packageName, (new Date()).getTime() + 120000L);
            }
            List<String> too_old = new ArrayList<>();
            for (String s : tempAvailableApps.keySet()) {
                Timber.d("TEMP : " + s + " " + (((new Date()).getTime() - tempAvailableApps.get(s)) / 1000));
                if (((new Date()).getTime() - tempAvailableApps.get(s)) / 1000 > Const.MAX_TEMP_APP) {
                    too_old.add(s);
                }
            }
            for (String app_too_old : too_old) {
                tempAvailableApps.remove(app_too_old);
            }
            sharedPreferences.edit().putString("TEMP_APPS", new Gson().toJson(tempAvailableApps)).apply();

        } catch (Exception e) {
            Timber.e(e);
        }
    }

    /**
     * Ten-second grant stored as now plus 10000 ms. There is no pruning here, and an existing
     * grant is left unchanged.
     */
    public void setTempAvailable10S(String packageName) {
        try {
            if ((packageName != null) && (!tempAvailableApps.containsKey(packageName))) {
                tempAvailableApps.put(packageName, (new Date()).getTime() + 10000L);
            }

            sharedPreferences.edit().putString("TEMP_APPS", new Gson().toJson(tempAvailableApps)).apply();

        } catch (Exception e) {
            Timber.e(e);
        }
    }


    /**
     * Grants the package for the given minutes, capped at the end of the current day, and
     * overwrites any existing grant. Example: at 23:00 getMinuteOfDay is 1380, so 60 minutes
     * remain and a request for 90 stores now plus 3600000 ms. The cap also keeps minutes times
     * 60000 within int range, at most 86400000.
     */
    public void setTempAvailableTime(String packageName, int minutes) {
        try {
            if (packageName != null) {
                //set temp til end of day
                DateTime lastDay = DateTime.now();
                int possibleMinutes = (60 * 24) - lastDay.getMinuteOfDay();
                Timber.d("setTempAvalivable" + packageName + "  " + minutes);
                if (minutes > possibleMinutes) {
                    Timber.d("more minutes than day will end, changing to:" + possibleMinutes);
                    minutes = possibleMinutes;
                }
                tempAvailableApps.put(packageName, (new Date()).getTime() + (minutes * 60000));
            }
            sharedPreferences.edit().putString("TEMP_APPS", new Gson().toJson(tempAvailableApps)).apply();

        } catch (Exception e) {
            Timber.e(e);
        }
    }

    public void setWWWProtection(boolean isWWWProtectionActive) {
        configuration.getProfile().setWwwProtection(isWWWProtectionActive);
    }

    /**
     * Sets the flag, clears the no-license stop marker and TEMP_DONT_SEND_IDS, then posts start
     * events for sending, location, application, geofence and VPN handling. The analytics event
     * fires only on the first call ever, tracked through firstTimeProtection.
     */
    public void startProtection() {
        Timber.d("start protection !");
        setIsProtected(true);
        sharedPreferences.edit().putBoolean("stop_protection_no_license", false).apply();
        sharedPreferences.edit().remove("TEMP_DONT_SEND_IDS").apply();
        sharedPreferences.edit().putBoolean("IS_PROTECTED", true).apply();
        eventBus.post(new StartSendingServiceEvent());
        eventBus.post(new StartLocationMonitor());
        eventBus.post(new StartApplicationServiceEvent());
        eventBus.post(new StartGeofenceMonitor());
        eventBus.post(new StartVpnServiceEvent());
        if (sharedPreferences.getBoolean("firstTimeProtection", true)) {
            AppAnalytics.sendEvent(context, "p_wlacz_ochrone_akcja_wlaczona", "text");
            sharedPreferences.edit().putBoolean("firstTimeProtection", false).apply();
        }
    }

    /**
     * Clears the flag, records whether the stop came from a missing license, and posts stop events
     * for application, geofence and VPN handling. The sending and location monitors get no stop
     * event.
     */
    public void stopProtection(boolean stopLicenseValue) {
        setIsProtected(false);
        Timber.d("stop protection !");
        sharedPreferences.edit().putBoolean("stop_protection_no_license", stopLicenseValue).apply();
        eventBus.post(new StopApplicationServiceEvent());
        eventBus.post(new StopGeofenceMonitor());
        eventBus.post(new StopVpnServiceEvent());
    }


    /**
     * Like stopProtection, but it leaves the VPN running and does not touch the license marker.
     */
    public void stopProtectionKeepService() {
        setIsProtected(false);
        eventBus.post(new StopApplicationServiceEvent());
        eventBus.post(new StopGeofenceMonitor());
    }

    /**
     * Merges packages with the stored set and writes the union to APPS_TO_REMOVE; the caller's set
     * is modified in place. If the stored set cannot be read, requireNonNull throws, the catch
     * logs it and nothing is written. Null or empty input is ignored.
     */
    public void storeAppsToRemoveForRetransmission(HashSet<String> packages) {
        try {
            if (packages != null && !packages.isEmpty()) {
                HashSet<String> storedPackages = getStoredPackagesToRemove();
                packages.addAll(Objects.requireNonNull(storedPackages));

                String value = new Gson().toJson(packages);
                Timber.d("Packages to remove stored for retransmission: %s", value);
                sharedPreferences.edit().putString("APPS_TO_REMOVE", value).apply();
            }
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    /**
     * Reloads the groups into the groups provider and copies its groups into the profile. Group
     * ids on apps are assigned later, in updateConfiguration.
     */
    public void updateApplicationGroup(List<ApplicationGroup> applicationGroup) {
        groupsProviderManager.reloadApplicationGroups(applicationGroup);
        getConfiguration().getProfile().getApplicationControl().setApplicationGroup(groupsProviderManager.getGroups());
        for (ApplicationGroup ag : groupsProviderManager.get()) {
            Timber.e("configApplicationGroup: " + ag);
            Timber.e("configApplicationGroup: " + ag.getApplicationNames());
        }
    }

    /**
     * Makes configuration the active one. With validateConfig set, old-format app and global time
     * rules are migrated first. The incoming apps get group ids, and their display names are
     * stored as preferences, before setConfiguration swaps the object in. The lookup cache is
     * cleared only after the swap, so later lookups read the new list. Parser map, VPN settings,
     * events and a background save follow.
     */
    public void updateConfiguration(Configuration configuration, final boolean validateConfig) {
        Timber.d("update configuration");
        if (validateConfig) {
            validateAppsConfiguration(configuration.getProfile().getApplicationControl().getApplication());
            validateGlobalAccessTime(configuration.getProfile().getApplicationControl().getGlobalAccessTime());
        }
        // Records the time of the last update in the updateDate preference.
        sharedPreferences.edit().putString("updateDate", new DateTime().toString("yyyy-MM-dd hh:mm:ss")).apply();
        for (Application application : configuration.getProfile().getApplicationControl().getApplication()) {
            // An app listed in several groups ends up with the id of the last matching group in
            // the provider's order.
            for (ApplicationGroup ag : groupsProviderManager.get()) {
                for (String s : ag.getApplicationNames()) {
                    if (application.getName().equals(s)) {
                        application.setGroupId((ag.getGroupId()));
                    }
                }
            }


            // Display names are stored as preferences keyed by package name, so they stay readable
            // without the configuration.
            if ((application.getDisplayName() != null) && (!application.getDisplayName().isEmpty()))

                sharedPreferences.edit().putString(application.getName(), application.getDisplayName()).apply();
        }
        generateAppsWhiteList(configuration.getProfile().getApplicationControl());
        applicationProviderManager.updateAllowedApplications(configuration.getProfile().getApplicationControl().getApplication());
        // UpdateGeofenceEvent is posted below only when the location provider reports a change.
        boolean shouldRefreshGeofence = locationProviderManager.updateAllowedLocations(configuration.getProfile().getLocation());
        setConfiguration(configuration);
        cachedApps.clear();
        if (shouldRefreshGeofence) {
            eventBus.post(new UpdateGeofenceEvent());
        }
        setParserInfoMap();
        updateVpnConfig();
        // Posted on every update, whether or not the VPN settings changed.
        eventBus.post(new RestartVpnEvent());
        // The engine checks the app in front again under the new rules; its look-up adds the app's row to the
        // app provider.
        eventBus.post(new ConfigChangedEvent());
        saveConfiguration();
    }

    private void loadConfiguration() {
        String configStr = sharedPreferences.getString("configuration_key", null);
        // Gson restores the saved configuration as it is; no migration runs on this path. Without
        // a saved one, the default is built and immediately saved and sent, before the
        // constructor's first updateConfiguration.
        if (configStr != null) {
            setConfiguration(gson.fromJson(configStr, Configuration.class));
        } else {
            createDefaultConfiguration();
            saveAndSendConfiguration();
        }
    }

    /* Mapping parser info */
    private void updateParsersMap() {
        // NOT_EXIST only marks an absent key; when the key is missing, the current map is kept
        // unchanged.
        if (!sharedPreferences.getString("PARSER_INFO_REMOTE", "NOT_EXIST").equals("NOT_EXIST")) {
            Timber.d("update parser info map");
            parserInfoMap = new Gson().fromJson(sharedPreferences.getString("PARSER_INFO_REMOTE", "NOT_EXIST"), new TypeToken<HashMap<String, ParserInfo>>() {
            }.getType());
        }
    }

    /* CONFIGURATION VALIDATION - Start */
    /* This validation is only for old clinets to generate new proper configuration from old ones */
    private void validateAppsConfiguration(List<Application> applications) {
        // Runs only when isPC() is true. Each app is rewritten into the per-day form. Its seven
        // weekAccessTime entries get weekDay bits 1, 2, 4, 8, 16, 32, 64 in list order, and
        // strictLimit true marks a hard limit. Apps without weekAccessTime are left alone.
        if (DeviceStateManager.isPC() && applications != null) {
            Timber.d("validating configuration, applications size: %s", applications.size());

            for (Application application : applications) {
                // Access type 0 becomes 1, with seven new entries of weekDay 0, the full-day
                // window, zero duration and no strict limit.
                if (application.getAccessType().equals(String.valueOf(0))) {
                    Timber.d("validating configuration, found app with old config (AccessType=0): %s", application.getName());
                    application.setAccessType(String.valueOf(1));
                    List<AccessTime> accessTime = new ArrayList<>();
                    for (int i = 0; i < 7; i++) {
                        accessTime.add(new AccessTime(0, DEFAULT_PERIOD_FROM, DEFAULT_PERIOD_TO, 0, false));
                    }
                    application.setWeekAccessTime(accessTime);
                    Timber.d("validating configuration, app config changed: %s \n %s", application.getName(), application.getWeekAccessTime());
                } else if (application.getWeekAccessTime() == null) {
                    Timber.d("validating configuration, proper app config: %s \n %s", application.getName(), application.getWeekAccessTime());
                } else {
                    // When every entry is non-strict and set to all days, all entries become
                    // strict and the access type becomes 1. Only when the durations differ are the
                    // entries also given one day bit each.
                    if (checkStrictLimitFalseEveryDay(application) && checkWeekDayTheSameEveryDay(application)) {
                        if (checkDurationTheSameEveryDay(application)) {   // malowany limit ma taki sam kazdego dnia - zmiana na HARD
                            Timber.d("validating configuration, found app with old config (equal time limit for every day): %s \n %s", application.getName(), application.getWeekAccessTime());
                            for (AccessTime accessTime : application.getWeekAccessTime()) {
                                accessTime.setStrictLimit(true);
                            }
                            application.setAccessType(String.valueOf(1));
                            Timber.d("validating configuration, app config changed: %s \n %s", application.getName(), application.getWeekAccessTime());
                            continue;
                        } else {    // malowany limit ma rozne wartosci dla kazdego dnia - zmiana na HARD + zmiana wyswietlanych dni
                            Timber.d("validating configuration, found app with old config (different time limit for every day): %s \n %s", application.getName(), application.getWeekAccessTime());
                            for (AccessTime accessTime : application.getWeekAccessTime()) {
                                accessTime.setStrictLimit(true);
                            }
                            int actualDay = 1;
                            for (AccessTime accessTime : application.getWeekAccessTime()) {
                                accessTime.setWeekDay(actualDay);
                                actualDay *= 2;
                            }
                            application.setAccessType(String.valueOf(1));
                            Timber.d("validating configuration, app config changed: %s \n %s", application.getName(), application.getWeekAccessTime());
                            continue;
                        }
                    } else if (checkStrictLimitFalseEveryDay(application) && checkIfDayOutOfLimitExist(application)) {      // sprawdzenie czy brak czasu wystepuje dla danego dnia 0
                        // jesli brak czasu jest na danym dniu ustawiam na ten dzien ilosc dostepnych dni
                        // oraz ustawiam strict na true, w hard zwracane jest blokuje
                        Timber.d("validating configuration, found app with old config (day(s) out of limit): %s \n %s", application.getName(), application.getWeekAccessTime());
                        // Reached for lists where every entry is non-strict, not all entries are
                        // 127, and fewer than seven have weekDay 0. Example with weekDay values
                        // 127, 0, then 127 five times: the first entry becomes strict with bit 1,
                        // the second stays non-strict with duration 86340 and bit 2.
                        int actual_day = 1;
                        for (AccessTime acc : application.getWeekAccessTime()) {
                            if (acc.getWeekDay() != 0)
                                acc.setStrictLimit(true); // strict id set true for allowed days
                            else acc.setDuration(DEFAULT_PERIOD_TO); // full duration for days out of limit
                            acc.setWeekDay(actual_day); // set the day of week for apps
                            actual_day *= 2; // 1 2 4 8 16 32 64
                        }
                        application.setAccessType(String.valueOf(1));
                        Timber.d("validating configuration, app config changed: %s \n %s", application.getName(), application.getWeekAccessTime());
                        continue;
                    } else if (checkIfDayBlockedExist(application)) {
                        Timber.d("validating configuration, found app with old config (day(s) blocked): %s \n %s", application.getName(), application.getWeekAccessTime());
                        int actualDay = 1;
                        for (AccessTime accessTime : application.getWeekAccessTime()) {
                            if (accessTime.getWeekDay() != 127 && accessTime.getDuration() == 0) {
                                accessTime.setDuration(1); // duration set to 1 on blocked days
                            }
                            accessTime.setStrictLimit(true); // set all to true
                            accessTime.setWeekDay(actualDay);// set the day of week for apps
                            actualDay *= 2;
                        }
                        application.setAccessType(String.valueOf(1));
                        Timber.d("validating configuration, app config changed: %s \n %s", application.getName(), application.getWeekAccessTime());
                        continue;
                    } else {
                        Timber.d("validating configuration, found app with old config to fix: %s \n %s", application.getName(), application.getWeekAccessTime());
                        int actualDay = 1;
                        for (AccessTime accessTime : application.getWeekAccessTime()) {
                            accessTime.setWeekDay(actualDay);
                            accessTime.setStrictLimit(true);
                            actualDay *= 2;
                        }
                        Timber.d("validating configuration, app config changed: %s \n %s", application.getName(), application.getWeekAccessTime());
                        continue;
                    }
                }
            }
        }
    }

    private void validateGlobalAccessTime(List<AccessTime> application) {
        // Runs only when isPC() is true. Entries with weekDay 0 become non-strict and the rest
        // copy the first entry's strict flag; then entries get bits 1 to 64 and non-strict ones
        // get duration 86340. Example: first entry strict, third with weekDay 0; all but the third
        // become strict and the third gets duration 86340. An empty list throws on get(0).
        if (DeviceStateManager.isPC() && application != null) {
            Timber.d("validating configuration, globalAccessTime before: %s", application);

            boolean strictLimit = application.get(0).isStrictLimit();
            int actual_day = 1;
            for (AccessTime acc : application) {
                if (acc.getWeekDay() == 0) {
                    acc.setStrictLimit(false);
                } else {
                    acc.setStrictLimit(strictLimit);
                }
                acc.setWeekDay(actual_day); // set the day of week for apps
                actual_day *= 2; // 1 2 4 8 16 32 64
            }

            for (AccessTime acc : application) {
                if (!acc.isStrictLimit()) {
                    acc.setDuration(DEFAULT_PERIOD_TO);
                }
            }
            Timber.d("validating configuration, globalAccessTime after: %s", application);
        }
    }
    /* CONFIGURATION VALIDATION - End */

    public void addToBlackList(String packageName) {
        blacklist.add(packageName);
    }

    /**
     * Adds the item only once. The profile's statistics list must already exist.
     */
    public void addToStatistics(String object) {
        if (!configuration.getProfile().getStatistics().contains(object))
            configuration.getProfile().getStatistics().add(object);
    }

    /**
     * Replaces the profile's app list with a name-deduplicated copy of the provider list when
     * currentApplications is non-empty. The argument's own entries are not copied.
     */
    public void afterInstallBringBackOldTime(List<Application> currentApplications) {
        mergeTwoApplicationsLists(currentApplications);
    }

    /**
     * True once the stored PIN timeout lies in the past. With nothing stored, the timeout is the
     * epoch, so PIN entry is allowed.
     */
    public boolean canEnterPin() {
        return new DateTime(getPinTimeout()).isBeforeNow();
    }

    /**
     * Exact match of categoryName in the profile's protected web categories; false when any part
     * is missing.
     */
    public Boolean checkBlockCategory(String categoryName) {
        Timber.d("checkBlockCategory %s", categoryName);
        if ((categoryName != null) && (getConfiguration() != null) && (getConfiguration().getProfile() != null) && (getConfiguration().getProfile().getProtectedWWWCategories() != null)) {
            Timber.d("checkBlockCategory status %s", getConfiguration().getProfile().getProtectedWWWCategories().contains(categoryName));
            return (getConfiguration().getProfile().getProtectedWWWCategories().contains(categoryName));
        }
        return false;
    }

    /**
     * Removes, in place, every app from the given list that is still installed, leaving only
     * packages no longer on the device.
     */
    public void checkWithInstalledPackages(List<Application> applicationsToRemove) {
        List<Application> notRemoved = new ArrayList<>();
        for (Application application : applicationsToRemove) {
            if (isAppInstalled(application.getName())) {
                notRemoved.add(application);
            }
        }
        if (!notRemoved.isEmpty()) {
            Timber.d("Remove apps from list to remove: %s", notRemoved.size());
            applicationsToRemove.removeAll(notRemoved);
        }
    }

    /**
     * Empties the permission-derived lists, including the permanent whitelist, so the own package
     * and launcher entries added by the constructor go too.
     */
    public void clearAll() {
        whitelist.clear();
        blacklist.clear();
        hiddenBlacklist.clear();
        permissionsBlacklist.clear();
        numbersWhitelist.clear();
    }

    /**
     * Queries the activities that handle a call intent for a tel: number. A result mentioning
     * com.android.phone returns that package. Otherwise the first result whose text contains call
     * yields the part before the slash in the second space-separated token of its string form.
     * Without either, com.android.phone is the default.
     */
    private String getDefaultCallPackage() {
        Intent intent = new Intent(Intent.ACTION_CALL);
        intent.setData(android.net.Uri.parse("tel:" + "1111111111"));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        List<ResolveInfo> resolveInfos = context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        for (int i = 0; i < resolveInfos.size(); i++) {
            if (resolveInfos.get(i).toString().toLowerCase().contains("com.android.phone")) {
                return "com.android.phone";
            } else if (resolveInfos.get(i).toString().toLowerCase().contains("call")) {
                return resolveInfos.get(i).toString().split("[ ]")[1].split("[/]")[0];
            }
        }
        return "com.android.phone";
    }

    private String getDefaultDialerPackage() {
        return ((TelecomManager) context.getSystemService(Context.TELECOM_SERVICE)).getDefaultDialerPackage();

    }

    private String getDefaultSMSPackage() {
        return Telephony.Sms.getDefaultSmsPackage(context);
    }

    /**
     * Linear scan of the installed applications for an exact package name match.
     */
    private boolean isAppInstalled(String packageName) {
        PackageManager pm = context.getPackageManager();
        boolean appInstalled;
        List<ApplicationInfo> packages =
                pm.getInstalledApplications(PackageManager.GET_META_DATA);
        appInstalled = false;
        for (ApplicationInfo packageInfo : packages) {
            if (packageInfo.packageName.equals(packageName)) {
                appInstalled = true;
                break;
            }
        }
        return appInstalled;
    }

    /**
     * The argument's entries are never copied: a non-empty argument only triggers replacing the
     * profile's app list with the provider's apps, deduplicated by name with the first of each
     * name kept. The new order follows HashMap iteration, not the provider's order.
     */
    private void mergeTwoApplicationsLists(List<Application> applicationsToMerge) {

        if ((applicationsToMerge != null) && (!applicationsToMerge.isEmpty())) {
            Map<String, Application> applicationsToRemove = new HashMap<>();
            applicationProviderManager.setConfigurationManager(this);
            for (Application application : applicationProviderManager.get()) {
                if (!applicationsToRemove.containsKey(application.getName())) {
                    applicationsToRemove.put(application.getName(), application);
                }
            }
            getConfiguration().getProfile().getApplicationControl().setApplication(new ArrayList(applicationsToRemove.values()));
        }
    }

    /**
     * Keeps the stored id only when it equals ANDROID_ID, rewriting the same value. A missing or
     * different stored id is replaced by the injected deviceId.
     */
    private void setDeviceId() {
        if (getDeviceId() == null || !getDeviceId().equals(Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID))) {
            configuration.getProfile().setDeviceId(deviceId);
        } else {
            configuration.getProfile().setDeviceId(Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID));
        }
    }

    /**
     * Re-applies the current configuration without migration, which refreshes every derived list,
     * provider and event.
     */
    public void updateConfigurationElements() {
        updateConfiguration(configuration, false);
    }

    /* VPN CONFIG */
    public void updateVpnConfig() {
        // The instance is created once and then refreshed in place. The enable and watchdog flags,
        // browser list, DNS settings, URL lists and banned devices are read fresh from remote
        // config, the lists parsed from JSON string arrays. The block flags follow the profile's
        // adult, social and video categories. own_urls is replaced only when blocked resources
        // exist; otherwise the earlier value stays.
        if (vpnConfig == null) {
            vpnConfig = new VPNConfig();
        }

        Type listType = new TypeToken<ArrayList<String>>() {
        }.getType();
        vpnConfig.setVPNEnabled(FirebaseRemoteConfig.getInstance().getBoolean("vpn_is_enabled"));
        vpnConfig.setVPNWatchDogEnabled(FirebaseRemoteConfig.getInstance().getBoolean("vpn_is_watchdog_enabled"));
        vpnConfig.setAllowedBrowsers(gson.fromJson(FirebaseRemoteConfig.getInstance().getString("vpn_supported_browsers"), listType));
        vpnConfig.setRegularDNS(FirebaseRemoteConfig.getInstance().getString("vpn_regular_dns"));
        vpnConfig.setSafeSearchDNS(FirebaseRemoteConfig.getInstance().getString("vpn_safesearch_dns"));
        vpnConfig.setVideo_urls(gson.fromJson(FirebaseRemoteConfig.getInstance().getString("vpn_video_urls"), listType));
        vpnConfig.setSocial_media_urls(gson.fromJson(FirebaseRemoteConfig.getInstance().getString("vpn_social_media_urls"), listType));
        vpnConfig.setBanned_devices(gson.fromJson(FirebaseRemoteConfig.getInstance().getString("vpn_banned_devices"), listType));


        if (configuration != null) {
            if (configuration.getProfile() != null) {
                if (configuration.getProfile().getProtectedWWWCategories() != null) {
                    vpnConfig.setBlockAdultSites(configuration.getProfile().getProtectedWWWCategories().contains("adult"));
                    vpnConfig.setBlockSocialMediaSites(configuration.getProfile().getProtectedWWWCategories().contains("social"));
                    vpnConfig.setBlockVideoSites(configuration.getProfile().getProtectedWWWCategories().contains("video"));
                } else {
                    vpnConfig.setBlockAdultSites(false);
                    vpnConfig.setBlockVideoSites(false);
                    vpnConfig.setBlockSocialMediaSites(false);
                }
                if (configuration.getProfile().getWebControl() != null) {
                    if (configuration.getProfile().getWebControl().getBlockedResources() != null) {
                        vpnConfig.setOwn_urls(configuration.getProfile().getWebControl().getBlockedResources());
                    }
                }
            }
        }
        Timber.d("Update vpn config: %s", vpnConfig);
    }
}
