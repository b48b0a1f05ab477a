/*
 * Drives the main dashboard of a protected device: the protection state, today's screen time
 * against a daily limit, two tabs of app lists, and shortcut buttons for call, SMS, SOS, chat and
 * debug. On every resume prepareView walks an ordered chain of permission checks, sends the user
 * to PermissionActivity at the first gap, and only when all pass loads usage data and the
 * protection banner. The EventBus handlers carry the configuration sync: getConfiguration posts
 * the server reply as a ResponseGetConfigSuccessEvent, its handler applies it and uploads the
 * local configuration once, and that upload's ResponseSuccessEvent sets the shared-preference
 * flags that stop later uploads. Most state between calls lives in shared-preference flags such as
 * "config_was_initially_send", "end_config", "GET_GROUPS_LIST" and "RESET_APPS", plus the binding
 * and the usage lists filled by background queries.
 */
package pl.fenvitix.safemob.fragments.config.home;

import android.annotation.TargetApi;
import android.app.admin.DevicePolicyManager;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.net.VpnService;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Html;
import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormatter;

import pl.fenvitix.data.contentproviders.alerts.SafemobAlertsAdapter;
import pl.fenvitix.data.contentproviders.alerts.SafemobAlertsProvider;
import pl.fenvitix.data.contentproviders.applications.SafemobApplicationAdapter;
import pl.fenvitix.data.events.DownloadApplicationGroupEvent;
import pl.fenvitix.data.events.SendConfigurationEvent;
import pl.fenvitix.data.managers.AlertsManager;
import pl.fenvitix.data.managers.ApplicationProviderManager;
import pl.fenvitix.data.managers.ConfigurationManager;
import pl.fenvitix.data.models.Alert;
import pl.fenvitix.data.models.PackageTimeTupleSum;
import pl.fenvitix.data.models.configuration.AccessTime;
import pl.fenvitix.data.models.configuration.Application;
import pl.fenvitix.data.utils.TimeMonitor;
import pl.fenvitix.safemob.App;
import pl.fenvitix.safemob.R;
import pl.fenvitix.safemob.activities.ChatActivity;
import pl.fenvitix.safemob.activities.PermissionActivity;
import pl.fenvitix.safemob.activities.TurnOffProtectionActivity;
import pl.fenvitix.safemob.activities.WelcomeActivity;
import pl.fenvitix.safemob.databinding.FragmentConfigPinUnlockBinding;
import pl.fenvitix.safemob.events.AnalyticsEvent;
import pl.fenvitix.safemob.events.ConfigurationFinishedEvent;
import pl.fenvitix.safemob.events.GetValidLicense;
import pl.fenvitix.safemob.events.RefreshHateSpeech;
import pl.fenvitix.safemob.events.SendDataEvent;
import pl.fenvitix.safemob.events.UpdateDashboardEvent;
import pl.fenvitix.safemob.events.UploadIconsEvent;
import pl.fenvitix.safemob.events.restResponse.ConfigurationResponseSuccessEvent;
import pl.fenvitix.safemob.events.restResponse.GetApplicationsGroupsSuccessEvent;
import pl.fenvitix.safemob.events.restResponse.ResponseGetConfigSuccessEvent;
import pl.fenvitix.safemob.events.restResponse.ResponseGetValidLicenseSuccessEvent;
import pl.fenvitix.safemob.fragments.BaseFragment;
import pl.fenvitix.safemob.fragments.PanicFragment;
import pl.fenvitix.safemob.fragments.config.DebugFragment;
import pl.fenvitix.safemob.fragments.config.ListFragment;
import pl.fenvitix.safemob.fragments.welcome.PermissionFragment;
import pl.fenvitix.safemob.managers.LocationManager;
import pl.fenvitix.safemob.models.DisableFindMyPhoneEvent;
import pl.fenvitix.safemob.models.DisableSettingsCheck;
import pl.fenvitix.safemob.models.network.AlertResponse;
import pl.fenvitix.safemob.models.network.GetApplicationsGroupsResponse;
import pl.fenvitix.safemob.models.network.GetConfigurationResponse;
import pl.fenvitix.safemob.models.network.StatusResponse;
import pl.fenvitix.safemob.receivers.AdminReceiver;
import pl.fenvitix.safemob.services.MonitorService;
import pl.fenvitix.safemob.utils.AppAnalytics;
import pl.fenvitix.safemob.utils.DeviceInfo;
import pl.fenvitix.safemob.utils.DeviceStateManager;
import pl.fenvitix.safemob.utils.NetworkStateManager;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

/**
 * Fields used here but not declared, such as sharedPreferences, eventBus, endpointService,
 * restManager, licenseManager, dateTimeFormatter, appContext and privacy_policy_url, are inherited
 * from BaseFragment or its ancestors.
 */
public class DashboardFragment extends BaseFragment {


    public static final String TAG = "DashboardFragment";

    /**
     * These manager fields have no initializer and are never assigned in this class; onCreate
     * calls the app component's inject(this) before it first reads configurationManager or
     * applicationProviderManager.
     */
    ConfigurationManager configurationManager;
    AlertsManager alertsManager;
    /**
     * Formats the timestamp sent with setConfiguration in sendConfiguration; notifyParentOn and
     * finishConfigAlarm format their alert times with the inherited dateTimeFormatter instead.
     */
    DateTimeFormatter parser;
    NetworkStateManager networkStateManager;

    ApplicationProviderManager applicationProviderManager;

    TimeMonitor timeMonitor;

    LocationManager locationManager;
    /**
     * Per-instance guard for finishConfigAlarm, so this fragment schedules the
     * configuration-finished alert at most once; setRetainInstance(true) in onCreate keeps the
     * value across configuration changes.
     */
    Boolean finishConfigWasSend = false;
    /**
     * Assigned in onCreateView, and every view access below goes through it, so methods that touch
     * views depend on onCreateView having run first.
     */
    private FragmentConfigPinUnlockBinding binding;
    private boolean checkAdmin;
    /**
     * Read from the "isAppUpdateCheck" argument in onCreate; when true, initChat opens no chat
     * session and the one-time icon upload in onCreate is skipped.
     */
    private boolean isLaunchFromAppUpdateCheck;

    /**
     * Runs on a background thread; once "end_config" is true after a successful upload this
     * handler does nothing, and sendConfiguration also checks "config_was_initially_send" itself.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(SendConfigurationEvent event) {
        // The place number is only written to the log line in sendConfiguration, so callers can
        // tell which trigger started an upload.
        int place = event.getPlace();
        if (!sharedPreferences.getBoolean("end_config", false))
            sendConfiguration(place);
    }

    /**
     * Runs in the default posting mode, so on the thread that posted the event; for
     * getConfiguration that is its io-thread subscriber.
     */
    @Subscribe
    public void onEvent(ResponseGetConfigSuccessEvent<GetConfigurationResponse> event) {
        Timber.e("ResponseGetConfigSuccessEvent");
        // EventBus only allows cancelling from a posting-mode handler like this one, and
        // cancelling keeps lower-priority subscribers from also handling the same configuration
        // reply.
        EventBus.getDefault().cancelEventDelivery(event);
        event.getResponse()
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn(error -> {
                    Timber.d(error, getString(R.string.error_unknow_network_error));
                    return new GetConfigurationResponse("ERROR");
                }).subscribe(response -> {
                    // The one-time local upload (place 22) is tried before the status is even
                    // looked at, so it runs for every reply, including "ERROR"; sendConfiguration
                    // checks the same flag again.
                    if (!sharedPreferences.getBoolean("config_was_initially_send", false)) {
                        sendConfiguration(22);
                    }

                    switch (response.getStatus()) {
                        case "SUCCESS": {
                            Timber.d("Got configuration with success!");
                            // Clearing this flag stops onViewCreated from fetching the
                            // configuration again; it is only cleared on SUCCESS, so any other
                            // status lets the next onViewCreated retry.
                            sharedPreferences.edit().putBoolean("LAST_GET_CONFIG_FROM_DASHBORD", false).apply();
                            configurationManager.updateConfiguration(response.getConfiguration(), true);
                            // Set only after a successful download and apply; no other status
                            // writes it.
                            sharedPreferences.edit().putBoolean("finished_config", true).apply();
                            break;
                        }

                        case "NO_LICENSE": {
                            // Each non-success status is logged with a new Exception so the log
                            // line carries a stack trace; none of them changes state.
                            Timber.d(new Exception("NO_LICENSE !"), "NO_LICENSE !");
                            break;
                        }
                        case "DEVICE_NOT_REGISTERED": {
                            Timber.d(new Exception("DEVICE_NOT_REGISTERED !"), "DEVICE_NOT_REGISTERED !");
                            break;
                        }
                        case "NO_CONFIGURATION": {
                            Timber.d(new Exception("NO_CONFIGURATION !"), "NO_CONFIGURATION !");
                            break;
                        }
                        default: {
                            Timber.d(new Exception("Unknown status: " + response.getStatus()), response.getStatus());
                            break;
                        }
                    }
                },
                error -> {
                    Timber.d(error, "ResponseGetConfigSuccessEvent error");
                });
    }

    /**
     * Runs on a background thread; downloadApplicationsGroup does nothing while offline, and
     * "GET_GROUPS_LIST" then stays true, so onCreate asks again next time.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(DownloadApplicationGroupEvent event) {
        downloadApplicationsGroup(event.getApps());
    }

    @Subscribe
    public void onEvent(GetApplicationsGroupsSuccessEvent<GetApplicationsGroupsResponse> event) {
        Timber.d("Received GetApplicationsGroupsSuccessEvent event");
        // observeOn(Schedulers.io()) keeps updateApplicationGroup off the main thread, and a
        // failed stream becomes status "ERROR", which lands in the else branch.
        event.getResponse()
                .observeOn(Schedulers.io())
                .onErrorReturn(e -> {
                    Timber.d(e, "Received GetApplicationsGroupsSuccessEvent event error ");
                    return new GetApplicationsGroupsResponse<>("ERROR");
                })
                .subscribe(response -> {
                    if ("SUCCESS".equals(response.getStatus())) {
                        Timber.d("Got groups with success!");
                        // Clearing "GET_GROUPS_LIST" ends the group request made in onCreate; that
                        // key defaults to true, so until a SUCCESS every onCreate requests groups
                        // again.
                        sharedPreferences.edit().putBoolean("GET_GROUPS_LIST", false).apply();
                        configurationManager.updateApplicationGroup(response.configApplicationGroups);
                    } else {
                        Timber.e("Get groups error: %s", response.getStatus());
                    }
                }, e -> Timber.d(e, "Failed to subscribe"));
    }

    /**
     * Handles the reply to the upload started in sendConfiguration; delivery is cancelled for the
     * same reason as in the configuration-download handler.
     */
    @Subscribe
    public void onEvent(ConfigurationResponseSuccessEvent<StatusResponse> event) {
        EventBus.getDefault().cancelEventDelivery(event);
        Timber.d("Configuration sendEvent");
        event.getResponse()
                .observeOn(Schedulers.io())
                .onErrorReturn(e -> {
                    // A failed stream becomes status "Error!", which matches no case below, so no
                    // flag changes and later triggers can still upload.
                    StatusResponse response = new StatusResponse("Error!");
                    Timber.d(e, "ConfigurationResponseSuccessEvent error ");
                    return response;
                })
                .subscribe(response -> {
                    switch (response.getStatus()) {
                        case "SUCCESS":
                            Timber.d("Response: %s", response.getStatus());
                            // commit() writes this flag synchronously, while the other flags here
                            // use apply(); once it is true sendConfiguration does nothing, and the
                            // next download stops uploading place 22.
                            sharedPreferences.edit().putBoolean("config_was_initially_send", true).commit();
                            // Pairs with setDirty(true) in sendConfiguration: the configuration
                            // stays dirty from the start of an upload until the server confirms
                            // it.
                            configurationManager.setDirty(false);
                            sharedPreferences.edit().putBoolean("end_config", true).apply();

                            // "config_was_alarmed" keeps the configuration-finished alert to once
                            // across launches, while finishConfigWasSend only guards this fragment
                            // instance; the invitation code falls back to "0" when none is stored.
                            if (!sharedPreferences.getBoolean("config_was_alarmed", false)) {
                                finishConfigAlarm(new ConfigurationFinishedEvent(sharedPreferences.getString("invitation_code", "0")));
                                sharedPreferences.edit().putBoolean("config_was_alarmed", true).apply();
                            }
                            break;

                        case "ACCOUNT_NOT_VERIFIED":
                            break;

                        // NO_LICENSE is the only non-success status with an action;
                        // ACCOUNT_NOT_VERIFIED and DEVICE_NOT_REGISTERED leave everything
                        // unchanged.
                        case "NO_LICENSE":
                            licenseManager.noLicense();
                            break;
                        case "DEVICE_NOT_REGISTERED":
                            break;
                    }
                }, e -> {
                    Timber.d(e, "ConfigurationResponseSuccessEvent error");
                });
    }

    private int prodDebugEntry = 0;

    /**
     * Runs on the main thread because updateViews touches the binding directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UpdateDashboardEvent event) {
        updateViews();
    }

    /**
     * time is today's total usage in seconds. With a stored global access-time list, the limit is
     * today's entry; otherwise a seven-day default list is installed and the limit is
     * DEFAULT_LIMIT_APPS. Example: 5400 s with no list gives showDataUsage(90, 86340), a limit of
     * 1439 minutes with 1349 left.
     */
    private void checkDataUsage(Integer time) {
        if (configurationManager.getConfiguration() != null &&
                configurationManager.getConfiguration().getProfile() != null &&
                configurationManager.getConfiguration().getProfile().getApplicationControl() != null &&
                configurationManager.getConfiguration().getProfile().getApplicationControl().getGlobalAccessTime() != null &&
                !configurationManager.getConfiguration().getProfile().getApplicationControl().getGlobalAccessTime().isEmpty()) {
            // Stores the duration of entry 0, not today's entry, even when a full week with
            // different days is configured.
            sharedPreferences.edit().putInt("def_limit_apps",
                    configurationManager.getConfiguration().getProfile().getApplicationControl().getGlobalAccessTime().get(0).getDuration()).apply();

            // The time argument is in seconds, and dividing by 60 truncates: 119 s shows as 1
            // minute.
            showDataUsage(time / 60, globalAccessTimeToday().getDuration());
        } else {
            // Falls back only if applicationControl exists; after this the list is non-empty, so
            // the next call takes the first branch, while this call still uses DEFAULT_LIMIT_APPS
            // directly.
            if (configurationManager != null &&
                    configurationManager.getConfiguration() != null &&
                    configurationManager.getConfiguration().getProfile() != null &&
                    configurationManager.getConfiguration().getProfile().getApplicationControl() != null) {
                List<AccessTime> accessTimes = new ArrayList<>();
                // Seven entries make a full week, so globalAccessTimeToday later indexes them by
                // DeviceInfo.todayInt() rather than always using entry 0.
                for (int i = 0; i < 7; i++) {
                    accessTimes.add(new AccessTime(127, 0, DEFAULT_LIMIT_APPS, DEFAULT_LIMIT_APPS));
                }
                configurationManager.getConfiguration().getProfile().getApplicationControl().setGlobalAccessTime(accessTimes);
            }
            showDataUsage(time / 60, DEFAULT_LIMIT_APPS);
        }
    }

    /**
     * Today's entry of the global access times. It is used only when a full week is present; a
     * shorter list always falls back to entry 0.
     */
    private AccessTime globalAccessTimeToday() {
        // Precondition: both callers first confirm that the configuration chain down to a
        // non-empty global access-time list exists.
        List<AccessTime> accessTimes = configurationManager.getConfiguration().getProfile().getApplicationControl().getGlobalAccessTime();
        return accessTimes.get(accessTimes.size() >= 7 ? DeviceInfo.todayInt() : 0);
    }

    /**
     * Settings.canDrawOverlays exists only from API 23; prepareView calls this only in its
     * manufacturer check.
     */
    private Boolean checkDrawOverlayPermission() {
        return Settings.canDrawOverlays(getContext());
    }

    /**
     * Runs at the end of showDataUsage and may override its ring maximum. With a strict limit
     * today the limit text stays and the ring keeps the limit as its maximum; otherwise the
     * maximum becomes 1440, the minutes in a day, and the progress set earlier (the minutes used)
     * stays. Example: 90 minutes used with no strict limit shows 90 of 1440.
     */
    private void checkLimitsAndsetupUI() {
        if (configurationManager != null &&
                configurationManager.getConfiguration() != null &&
                configurationManager.getConfiguration().getProfile() != null &&
                configurationManager.getConfiguration().getProfile().getApplicationControl() != null &&
                configurationManager.getConfiguration().getProfile().getApplicationControl().getGlobalAccessTime() != null &&
                !configurationManager.getConfiguration().getProfile().getApplicationControl().getGlobalAccessTime().isEmpty()) {
            if (globalAccessTimeToday().isStrictLimit()) {
                binding.dailyLimit.setVisibility(View.VISIBLE);
                binding.timeOnScreen.setVisibility(View.VISIBLE);
            } else {
                binding.circularProgressBar.setProgressMax(1440f);
                binding.timeOnScreen.setVisibility(View.GONE);
                binding.dailyLimit.setVisibility(View.GONE);
            }
        } else {
            binding.circularProgressBar.setProgressMax(1440f);
            binding.timeOnScreen.setVisibility(View.GONE);
            binding.dailyLimit.setVisibility(View.GONE);
        }
    }

    private void countDebug() {
    }

    /**
     * Called from onPause so an open dialog is closed before the fragment's window is paused; any
     * exception from dismiss is only logged.
     */
    private void dismissAlertDialog() {
        try {
            if (alertDialog != null && alertDialog.isShowing())
                alertDialog.dismiss();
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    private void downloadApplicationsGroup(List<String> apps) {
        // Offline nothing is requested and nothing is retried here; the retry comes from the
        // "GET_GROUPS_LIST" flag staying true.
        if (networkStateManager.isConnected()) {
            Timber.e("Downloading group for: %s", apps);
            Map<String, String> params = new HashMap<>();
            params.clear();
            // The only request parameter is the device id; the app package names go as a separate
            // argument.
            params.put("deviceId", configurationManager.getDeviceId());
            restManager.downloadApplicationsGroup(apps, params).postValue(params);
        }
    }

    /**
     * Seconds in 23 hours 59 minutes (23·3600 + 59·60 = 86340), which is 1439 minutes once divided
     * by 60.
     */
    private final int DEFAULT_LIMIT_APPS = 86340;

    /**
     * Fetches on an io thread and wraps the reply in a ResponseGetConfigSuccessEvent built from
     * Observable.just, so all status handling happens in that event's handler. Errors here are
     * only logged and leave "LAST_GET_CONFIG_FROM_DASHBORD" set, so the next onViewCreated fetches
     * again.
     */
    private void getConfiguration() {
        Timber.d("getConfiguration 0");
        endpointService.getConfiguration(configurationManager.getDeviceId())
                .subscribeOn(Schedulers.io())
                .subscribe(response -> {
                    ResponseGetConfigSuccessEvent responseGetConfigSuccessEvent = new ResponseGetConfigSuccessEvent();
                    responseGetConfigSuccessEvent.setResponse(rx.Observable.just(response));
                    EventBus.getDefault().post(responseGetConfigSuccessEvent);
                }, error -> {
                    Timber.d(error, "get Configuration error");
                });
    }

    /**
     * A null PIN makes prepareView finish the activity and open WelcomeActivity instead of the
     * dashboard.
     */
    private String getPinFromShared() {
        return sharedPreferences.getString("pin", null);
    }

    private boolean hasPermissionToUsageStats() {
        return configurationManager.isUsageStatsPermissionOn();
    }

    private boolean isNotificationPermission() {
        // Before API 33 notifications need no runtime grant, so the check counts as passed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return NotificationManagerCompat.from(requireContext()).areNotificationsEnabled();
        }
        return true;
    }

    private boolean isVpnPermissionGranted() {
        // VpnService.prepare returns null when the user has already approved this app's VPN, and
        // an Intent for the consent dialog otherwise.
        Intent vpnIntent = VpnService.prepare(getContext());
        if (vpnIntent == null) {
            return true;
        } else {
            return false;
        }
    }

    private boolean deleteHateStopDb(final View view) {
        eventBus.post(new RefreshHateSpeech());
        Toast.makeText(requireContext(), "HateStop db deleted", Toast.LENGTH_SHORT).show();
        return false;
    }

    /**
     * Records a "protection_on" alert with value "0" in the local store; alertsManager.add returns
     * its id, which updateAlertWithFalse uses to reset the SMS status and post a SendDataEvent.
     */
    private void notifyParentOn() {
        Timber.d("protection on, user clicked");
        //create Alert
        DateTime date = new DateTime();

        String userTime = dateTimeFormatter.print(date);

        Alert alert = new Alert("protection_on",
                "0",
                userTime);

        updateAlertWithFalse(alertsManager.add(alert));
    }

    /**
     * The first missing requirement, in this order (device admin, overlay, usage stats, runtime
     * permissions, background permission on Q and later, VPN, notifications), opens
     * PermissionActivity, which finishes this activity. Only when all pass are usage data and
     * protection state loaded, followed by at most one dialog: accessibility first, location
     * otherwise.
     */
    private void prepareView() {
        if (getPinFromShared() == null && getActivity() != null) {
            getActivity().finish();
            startActivity(new Intent(getActivity(), WelcomeActivity.class));
        } else {
            updateViews();

            DevicePolicyManager mDPM = (DevicePolicyManager) getActivity().getSystemService(Context.DEVICE_POLICY_SERVICE);

            if (!mDPM.isAdminActive(new ComponentName(getActivity(), AdminReceiver.class))) {
                launchPermissionActivity();
            } else if ((!Build.MANUFACTURER.equalsIgnoreCase("xiaomi") && !Build.MANUFACTURER.equalsIgnoreCase("redmi")) || checkDrawOverlayPermission()) {

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                        !Settings.canDrawOverlays(getContext())) {
                    launchPermissionActivity();
                } else if (!hasPermissionToUsageStats()) {
                    Intent intent = new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS);
                    if (PermissionFragment.canPerformIntent(getContext(), intent)) {
                        launchPermissionActivity();
                    }
                    return;
                } else if (checkPermission() != 0) {
                    launchPermissionActivity();
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                        && checkPermissionBackground() != 0) {
                    launchPermissionActivity();
                } else if (!isVpnPermissionGranted()) {
                    launchPermissionActivity();
                } else if (!isNotificationPermission()) {
                    launchPermissionActivity();
                } else {
                    // Reached only when every check passed; setupLastUsedAppsUI starts the
                    // background usage queries and checkCurrentProtectionState sets the banner
                    // right away.
                    setupLastUsedAppsUI();
                    checkCurrentProtectionState();

                    if (!configurationManager.isAccessibilitySettingsOn(requireContext().getApplicationContext())) {

                        showAccessibilityDialog();

                    } else if (!locationManager.isLocationEnabled()) {
                        showLocationDialog();
                    }
                }
            } else {
                launchPermissionActivity();
            }
        }
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK starts the permission screen in a new task, and finishing the host
     * activity means back does not return to a half-configured dashboard. requireActivity throws
     * when the fragment is detached, and that is caught and logged.
     */
    private void launchPermissionActivity() {
        try {
            Intent mainIntent = new Intent(requireActivity(), PermissionActivity.class);

            Bundle bndlanimation = new Bundle();
            mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            requireActivity().startActivity(mainIntent, bndlanimation);

            requireActivity().finish();
        } catch (Exception ignored) {
            Timber.e(ignored);

        }
    }

    /**
     * Loads the stored alert by id, posts its fields to the server on an io thread, and removes
     * the local copy only on SUCCESS; any other reply or an error leaves the alert stored. Nothing
     * happens when the fragment has no activity or the id is unknown.
     */
    private void sendAlertParents(String alertId) {
        if (getActivity() != null) {
            Alert alert = SafemobAlertsAdapter.getAlert(getActivity().getContentResolver(), alertId);
            Timber.d("GOT ALERT: %s", alert);
            if (alert == null) {
                Timber.w("Could not find alert by id: %s", alertId);
                return;
            }
            endpointService
                    .alertParents(configurationManager.getDeviceId(),
                            alert.getCreateTime(),
                            alert.getType(),
                            alert.getValue(),
                            String.valueOf(alert.getAlertSMSstat()))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .onErrorReturn(e -> {
                        AlertResponse response = new AlertResponse("alert  error ");
                        Timber.d(e, "alert  error ");
                        return response;
                    })
                    .subscribe(response -> {
                        Timber.d("alert: %s", response.getStatus());
                        // The switch has only one case, so the missing break changes nothing.
                        switch (response.getStatus()) {
                            case "SUCCESS": {
                                alertsManager.delete(alertId);
                            }
                        }
                    }, error -> {
                        Timber.d(error, "alert error");
                    });
        }
    }

    /**
     * Does nothing once "config_was_initially_send" is true. Otherwise it rebuilds the app lists,
     * sets the profile name from preferences, uploads only if the configuration has at least one
     * application, and always calls startProtection, whether or not an upload went out.
     */
    private void sendConfiguration(int i) {
        Timber.e("Send configuration %s", i);
        if (!sharedPreferences.getBoolean("config_was_initially_send", false)) {
            DateTime date = new DateTime();
            String userTime = parser.print(date);
            List<Application> applications = configurationManager.rebuildConfigurationLists();
            // Restores earlier time data only when the rebuild returned at least one application.
            if (applications != null && !applications.isEmpty()) {
                configurationManager.afterInstallBringBackOldTime(applications);
            }

            // The profile name is read from "profile_name_register" when isBSF() is true and from
            // "Name" otherwise; both fall back to the literal text "null".
            if (DeviceStateManager.isBSF()) {
                configurationManager.setName(sharedPreferences.getString("profile_name_register", "null"));
            } else {
                configurationManager.setName(sharedPreferences.getString("Name", "null"));
            }
            if (configurationManager != null &&
                    configurationManager.getConfiguration() != null &&
                    configurationManager.getConfiguration().getProfile() != null &&
                    configurationManager.getConfiguration().getProfile().getApplicationControl() != null &&
                    configurationManager.getConfiguration().getProfile().getApplicationControl().getApplication() != null &&
                    !configurationManager.getConfiguration().getProfile().getApplicationControl().getApplication().isEmpty()) {
                // Marked dirty before the request; only the SUCCESS branch of the
                // ResponseSuccessEvent handler clears it, so a failed upload leaves the
                // configuration dirty.
                configurationManager.setDirty(true);

                endpointService
                        .setConfiguration(configurationManager.getDeviceId(),
                                userTime,
                                configurationManager.getConfiguration())
                        .subscribeOn(Schedulers.io())
                        .subscribe(response -> {
                            ConfigurationResponseSuccessEvent responseSuccessEvent = new ConfigurationResponseSuccessEvent();
                            // Only the status string of the server reply is passed on; the handler
                            // switches on that string alone.
                            responseSuccessEvent.setResponse(rx.Observable.just(new StatusResponse(response.getStatus())));
                            EventBus.getDefault().post(responseSuccessEvent);
                        }, error -> {
                            Timber.d(error, "set Configuration error");
                        });
            }
            // Runs even when the application list was empty and nothing was uploaded.
            configurationManager.startProtection();
        }
    }

    /**
     * Written by the main-thread onNext of the two queries in setupLastUsedAppsUI: activeApps
     * holds today's per-package totals, event the dotted, non-whitelisted ones, and eventLimits
     * the subset of event with a non-default weekly limit.
     */
    List<PackageTimeTupleSum> activeApps;
    ArrayList<PackageTimeTupleSum> event;
    ArrayList<PackageTimeTupleSum> eventWhitelisted;
    ArrayList<PackageTimeTupleSum> eventLimits;

    /**
     * Starts the two background queries only while mostUsedApps has no adapter; otherwise it just
     * sets the time card's visibility from the adapter's item count, the application list and the
     * license.
     */
    private void setupLastUsedAppsUI() {
        if (binding.mostUsedApps == null || binding.mostUsedApps.getAdapter() == null) {
            // defer runs the database query at subscription on a new thread, with results
            // delivered on the main thread; withTime(0, 0, 0, 0) is local midnight, so only
            // today's usage is counted.
            Observable.defer(() -> Observable.just(timeMonitor.getDb().appDurationDao().getWholeDatabasePackagesSum(new DateTime().withTime(0, 0, 0, 0).getMillis()))).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<List<PackageTimeTupleSum>>() {
                @Override
                public void onCompleted() {
                    try {
                        if (activeApps != null && !activeApps.isEmpty()) {
                            // The total is stored under the package key "all"; a null total counts
                            // as 0 seconds, and any exception only skips the limit display.
                            Integer time = timeMonitor.getDb().appDurationDao().loadTotalTimeByPackageName(new String[]{"all"}, new DateTime().withTime(0, 0, 0, 0).getMillis()).getTotalTime();
                            checkDataUsage(time == null ? 0 : time);
                        }
                    } catch (Exception ex) {
                        Timber.d(ex, "Failed to check total time");
                    }
                    try {

                        // With no limited app in use today the whole limits section is hidden.
                        if (eventLimits.isEmpty()) {
                            binding.linearLayout.setVisibility(View.GONE);
                            binding.mostUsedApps.setVisibility(View.GONE);
                            binding.limitsTextView.setVisibility(View.GONE);
                        }

                        // The time card is shown only with today's usage of a non-whitelisted app,
                        // a non-empty application list and a license; otherwise the no-data card
                        // and privacy-policy link are shown.
                        if (!event.isEmpty() && applicationProviderManager.get() != null && !applicationProviderManager.get().isEmpty() && licenseManager.isLicenseAvailable()) {
                            binding.timeUsedScreen.setVisibility(View.VISIBLE);
                            binding.timeNoDataScreen.setVisibility(View.GONE);
                            binding.privacyPolicyDash.setVisibility(View.GONE);
                        } else {
                            binding.timeUsedScreen.setVisibility(View.GONE);
                            binding.timeNoDataScreen.setVisibility(View.VISIBLE);
                            binding.privacyPolicyDash.setVisibility(View.VISIBLE);
                        }
                    } catch (Exception ex) {
                        Timber.d(ex, "Failed to refresh views");
                    }

                    // The spinner is hidden 600 ms after completion instead of right away.
                    if (binding.progresBr != null) {
                        binding.progresBr.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                binding.progresBr.setVisibility(View.GONE);
                            }
                        }, 600);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    Timber.d(e, "cannot get active apps");
                }

                @Override
                public void onNext(List<PackageTimeTupleSum> packageTimeTupleSums) {
                    // Only this query writes activeApps. onCompleted of this query reads it to
                    // decide whether to load the total.
                    activeApps = packageTimeTupleSums;

                    event = new ArrayList<>();
                    eventLimits = new ArrayList<>();

                    for (PackageTimeTupleSum row : activeApps) {
                        // Keys without a dot, such as the "all" total read in onCompleted, are
                        // skipped, as are whitelisted packages, so each row here is a real
                        // package.
                        if (row.getPackageName().contains(".") && !configurationManager.getWhiteList().contains(row.getPackageName())) {
                            event.add(row);

                            if (configurationManager.getApplication(row.getPackageName()) != null && configurationManager.getApplication(row.getPackageName()).getWeekAccessTime() != null) {
                                // an app counts as limited if any day differs from the unlimited 00:00-23:59 default
                                for (AccessTime accessTime : configurationManager.getApplication(row.getPackageName()).getWeekAccessTime()) {
                                    // Example: an entry with duration 86340 from 0 to 86340 is the
                                    // default; a duration of 3600 marks the app as limited, and
                                    // break stops it from being added once per day.
                                    if (!(accessTime.getDuration() == DEFAULT_LIMIT_APPS && accessTime.getDayTimePeriodSecondsFrom() == 0 && accessTime.getDayTimePeriodSecondsTo() == DEFAULT_LIMIT_APPS)) {
                                        eventLimits.add(row);
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }
            });

            // Independent of the query above; it only fills the extra-minutes label for
            // whitelisted apps and touches no other views.
            Observable.defer(() -> Observable.just(timeMonitor.getDb().appDurationDao().getWholeDatabasePackagesSumGetWhitelistedApps(new DateTime().withTime(0, 0, 0, 0).getMillis()))).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<List<PackageTimeTupleSum>>() {

                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(Throwable e) {
                    Timber.d(e, "cannot get active apps");
                }

                @Override
                public void onNext(List<PackageTimeTupleSum> packageTimeTupleSums) {
                    eventWhitelisted = new ArrayList<>();

                    // Active seconds of dotted whitelisted packages, summed as a double.
                    double i = 0;
                    for (PackageTimeTupleSum row : packageTimeTupleSums) {
                        if (row.getPackageName().contains(".")) {
                            i += row.getActiveSeconds();
                        }
                    }
                    if (i != 0) {
                        binding.minutesTextWhitelisted.setVisibility(View.VISIBLE);
                        // Example: 150 s gives (int) 2.5 = "(+ 2 min)"; anything from 1 to 60 s,
                        // including exactly 60, shows "(+ 1 min)"; 0 hides the label.
                        if (i > 60)
                            binding.minutesTextWhitelisted.setText("(+ " + (int) (i / 60) + " min)");
                        else
                            binding.minutesTextWhitelisted.setText("(+ 1 min)");
                    } else {
                        binding.minutesTextWhitelisted.setVisibility(View.GONE);

                    }
                }
            });
        } else {
            // Reached once an adapter is set; the application list here comes from
            // configurationManager, while the query branch uses applicationProviderManager.
            if (binding.mostUsedApps.getAdapter().getItemCount() > 0 && configurationManager.getApplication() != null
                    && !configurationManager.getApplication().isEmpty() && licenseManager.isLicenseAvailable()) {
                binding.timeUsedScreen.setVisibility(View.VISIBLE);
                binding.timeNoDataScreen.setVisibility(View.GONE);
            } else {
                binding.timeUsedScreen.setVisibility(View.GONE);
                binding.timeNoDataScreen.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Shared by the accessibility and location dialogs; each only builds a new one when this one
     * is missing or closed, so at most one shows, and onPause dismisses it.
     */
    private AlertDialog alertDialog;

    private void setupViewPager() {
        // The child fragment manager and this fragment's lifecycle make the pages live and die
        // with the dashboard.
        StatisticPagerAdapter adapter = new StatisticPagerAdapter(getChildFragmentManager(), getLifecycle());
        // Page order depends on isBSF(): ListFragment argument 1 comes first when it is true, 0
        // otherwise; the "1"/"0" titles are replaced by string resources below.
        adapter.addFragment(ListFragment.newInstance(DeviceStateManager.isBSF() ? 1 : 0), DeviceStateManager.isBSF() ? "1" : "0");
        adapter.addFragment(ListFragment.newInstance(DeviceStateManager.isBSF() ? 0 : 1), DeviceStateManager.isBSF() ? "0" : "1");
        binding.mViewpager.setAdapter(adapter);
        // A limit of 2 keeps both pages created, so neither is destroyed when swiping.
        binding.mViewpager.setOffscreenPageLimit(2);

        // attach() creates the tabs, so the getTabAt calls below must come after it.
        new TabLayoutMediator(binding.tabs, binding.mViewpager, (tab, position) -> tab.setText(adapter.getTitleForPosition(position))).attach();
        // set names of tabs
        if (DeviceStateManager.isBSF()) {
            // The same page argument gets the same label in both orders: argument 1 is tab_limity
            // and 0 is tab_uzywane.
            binding.tabs.getTabAt(0).setText(R.string.tab_limity);
            binding.tabs.getTabAt(1).setText(R.string.tab_uzywane);
        } else {
            binding.tabs.getTabAt(0).setText(R.string.tab_uzywane);
            binding.tabs.getTabAt(1).setText(R.string.tab_limity);
        }

        // Reaches into TabLayout's own view tree: child 0 is the strip, each of its children is a
        // tab view, and that view's child 1 is the label; this depends on that internal layout.
        TextView tabTextView = (TextView) ((LinearLayout) ((ViewGroup) binding.tabs.getChildAt(0)).getChildAt(0)).getChildAt(1); // get textView from first tab
        tabTextView.setTypeface(tabTextView.getTypeface(), Typeface.BOLD); // pogrubienie aktualnie widocznej karty


        binding.mViewpager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // createFragment returns the stored instances from the adapter's list, so a page
                // change refreshes the protection state of both existing pages and creates no new
                // fragments.
                super.onPageSelected(position);
                ((ListFragment) adapter.createFragment(1)).checkCurrentProtectionState();
                ((ListFragment) adapter.createFragment(0)).checkCurrentProtectionState();
            }
        });

        binding.tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Bolds the newly selected tab's label by the same child path as the first tab
                // above.
                TextView tabTextView = (TextView) ((LinearLayout) ((ViewGroup) binding.tabs.getChildAt(0)).getChildAt(tab.getPosition())).getChildAt(1);
                tabTextView.setTypeface(tabTextView.getTypeface(), Typeface.BOLD);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView tabText = (TextView) ((LinearLayout) ((ViewGroup) binding.tabs.getChildAt(0)).getChildAt(tab.getPosition())).getChildAt(1);
                // A null typeface sets the label back to the default, undoing the bold.
                tabText.setTypeface(null);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    /**
     * The isAdded check comes first because requireContext throws on a detached fragment; the
     * grant button goes to the same permission screen as the prepareView checks.
     */
    private void showAccessibilityDialog() {
        if (!isAdded())
            return;

        if (alertDialog == null || !alertDialog.isShowing()) {
            try {
                alertDialog = new AlertDialog.Builder(requireContext())
                        .setTitle(getString(R.string.accessibility))
                        .setMessage(Html.fromHtml(getString(R.string.accessibility_warn), Html.FROM_HTML_MODE_LEGACY))
                        .setPositiveButton(R.string.grant, (dialog, which) -> {
                            try {
                                dialog.dismiss();
                                launchPermissionActivity();
                            } catch (ActivityNotFoundException ex) {
                                Timber.d(ex, "Activity not found");
                            }
                        })
                        .setNegativeButton(R.string.cancel, (dialogInterface, i) -> dialogInterface.dismiss())
                        .show();
            } catch (Exception ex) {
                Timber.e(ex);
            }
        }
    }

    /**
     * Same single-dialog rule as the accessibility dialog; a DisableSettingsCheck event is posted
     * just before the system location settings open, and cancel only closes the dialog.
     */
    private void showLocationDialog() {
        if (!isAdded())
            return;

        if (alertDialog == null || !alertDialog.isShowing()) {
            try {
                alertDialog = new AlertDialog.Builder(requireContext())
                        .setTitle(getString(R.string.location_gps))
                        .setMessage(Html.fromHtml(getString(R.string.localization_off_message), Html.FROM_HTML_MODE_LEGACY))
                        .setPositiveButton(R.string.settings, (dialog, which) -> {
                            eventBus.post(new DisableSettingsCheck());

                            startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                        })
                        .setNegativeButton(android.R.string.cancel, null)
                        .show();
            } catch (Exception ex) {
                Timber.e(ex);
            }
        }
    }

    /**
     * alertId must be a decimal string, since Long.parseLong throws otherwise; it is appended to
     * the alerts provider URI, sms_stat is set to 0 on that row, and then a SendDataEvent is
     * posted.
     */
    private void updateAlertWithFalse(final String alertId) {
        ContentValues alert = new ContentValues();
        alert.put("sms_stat", 0);

        getContext().getContentResolver().update(ContentUris.withAppendedId(SafemobAlertsProvider.CONTENT_URI, Long.parseLong(alertId)), alert, null, null);
        eventBus.post(new SendDataEvent());
    }

    /**
     * Refreshes only the hate-speech icon, from the current configuration flag.
     */
    private void updateViews() {
        binding.hateStopIco.setVisibility(configurationManager.getIsHateSpeechEnabled() ? View.VISIBLE : View.GONE);
    }


    public void call() {
        try {
            // ACTION_DIAL without a data URI opens the dialer with no number filled in.
            Intent intent = new Intent(Intent.ACTION_DIAL);
            startActivity(intent);
        } catch (ActivityNotFoundException | NullPointerException e) {
            Timber.d(e, "runCallIntent error");
        }
    }

    /**
     * Copies configurationManager.isProtected() into "protection_button", then sets the banner.
     * Without a license it shows the off text, calls stopProtection(true) and hides the toggle
     * button; with one, "IS_PROTECTED" (default true) picks the off or on look. The button label
     * set here is what turnOffProtecion later compares against.
     */
    public void checkCurrentProtectionState() {
        sharedPreferences.edit().putBoolean("protection_button", configurationManager.isProtected()).apply();
        if (!licenseManager.isLicenseAvailable()) {
            binding.imageTitle.setBackground(ContextCompat.getDrawable(
                    requireContext(),
                    DeviceStateManager.isBSF() ? R.drawable.smok_out : R.drawable.pc_icon_transparent
            ));

            binding.textScreen.setText(getString(R.string.protection_turned_off));
            binding.textDesc.setText(getString(R.string.no_license_txt));
            binding.turnOffOnTextView.setVisibility(View.GONE);

            // Runs on every check while no license is available, so protection is stopped again
            // each time the dashboard loads without one.
            configurationManager.stopProtection(true);
            binding.turnOffButtonLayout.setVisibility(View.GONE);

        } else {

            binding.turnOffOnTextView.setVisibility(View.VISIBLE);
            binding.turnOffButtonLayout.setVisibility(View.VISIBLE);

            // Missing "IS_PROTECTED" counts as protected, so first runs land in the on branch
            // below.
            if (!sharedPreferences.getBoolean("IS_PROTECTED", true)) {
                binding.imageTitle.setBackground(ContextCompat.getDrawable(
                        requireContext(),
                        DeviceStateManager.isBSF() ? R.drawable.smok_out : R.drawable.pc_icon_transparent
                ));
                binding.textScreen.setText(getString(R.string.protection_off));

                binding.textDesc.setText(getString(R.string.get_weekly_reports_and_set));
                binding.turnOffOnTextView.setText(R.string.turn_on_protection_text);
                binding.turnOffButtonLayout.setBackgroundResource(R.drawable.bg_button_enabled);
                binding.turnOffOnTextView.setTextColor(Color.WHITE);
            } else {
                binding.imageTitle.setBackground(ContextCompat.getDrawable(
                        requireContext(),
                        DeviceStateManager.isBSF() ? R.drawable.illustration : R.drawable.pc_icon_transparent
                ));
                binding.textScreen.setText(getString(R.string.gotowe_big));
                binding.textDesc.setText(R.string.gotowe_text);
                sharedPreferences.edit().putBoolean("IS_PROTECTED", true).apply();
                binding.turnOffOnTextView.setText(R.string.turn_off_protecion_text);
                binding.turnOffButtonLayout.setBackgroundResource(R.drawable.button_back_white_red);
                binding.turnOffOnTextView.setTextColor(getResources().getColor(R.color.switch_red));
            }


        }
    }

    @Override
    @TargetApi(Build.VERSION_CODES.M)
    public int checkPermission() {
        // checkSelfPermission returns 0 when granted and -1 when denied, so the total is minus the
        // number of denied permissions; for example, two denied give -2.
        String[] usagePermiss = DeviceInfo.getPermissions(getContext());
        int total = 0;
        for (String permissionOK : usagePermiss) {
            if (ContextCompat.checkSelfPermission(getContext(), permissionOK) != 0) {
                total += ContextCompat.checkSelfPermission(getContext(), permissionOK);
            }
        }

        Timber.e("Total permissions: %s", total);
        return total;
    }

    public void click_ok() {
        try {
            // Opens the home launcher in a new task; any failure is only logged.
            Intent startHome = new Intent(Intent.ACTION_MAIN);
            startHome.addCategory(Intent.CATEGORY_HOME);
            startHome.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(startHome);
        } catch (Exception ex) {
            Timber.d(ex, "showDesktop failed");
        }
    }

    /**
     * Waits 3 seconds on a new thread, then stores a "CHILD_PHONE_CONFIG_FINISHED" alert carrying
     * the invitation code and sends it through sendAlertParents. finishConfigWasSend is set as
     * soon as the timer is scheduled, so this instance never retries, even if sending fails.
     */
    public void finishConfigAlarm(ConfigurationFinishedEvent event) {
        if (!finishConfigWasSend) {
            Timber.d("start config finished alarm sent");
            rx.Observable.just(1)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(Schedulers.newThread())
                    .delay(3, TimeUnit.SECONDS)
                    .subscribe(
                            tick -> {
                                Timber.e("Event: %s", event);
                                Timber.d("config finished alarm sent");
                                DateTime date = new DateTime();
                                String userTime = dateTimeFormatter.print(date);

                                Alert alert = new Alert("CHILD_PHONE_CONFIG_FINISHED",
                                        event.getInvitationCode(),
                                        userTime);

                                sendAlertParents(alertsManager.add(alert));
                            },
                            e -> {
                                Timber.d(e, "error alert sending config finished");
                            }
                    );
            finishConfigWasSend = true;
        }

    }

    /**
     * Filled asynchronously by initChat; showChatActivity passes whatever they hold, so a chat
     * opened before the session arrives gets null values.
     */
    protected String chatToken;
    protected String chatSource;
    protected String chatDestination;


    public void initChat() {
        // A session is requested only when isPC() is true, the network is connected, and the
        // launch did not come from the update check.
        if (DeviceStateManager.isPC() && networkStateManager.isConnected() && !isLaunchFromAppUpdateCheck) {
            endpointService
                    .initChatSession(configurationManager.getDeviceId())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(
                            chatSession -> {
                                chatToken = chatSession.getToken();
                                chatSource = chatSession.getSourcePrefix();
                                chatDestination = chatSession.getDestinationPrefix();
                            },
                            e -> {
                                Timber.d(e, "stomp init chat ERROR");
                            }
                    );
        }
    }

    /**
     * Back is handled here: onBackPressed finishes the whole activity instead of popping a
     * fragment.
     */
    @Override
    public boolean isBackPressable() {
        return true;
    }

    @Override
    public void onBackPressed() {
        getActivity().finish();
    }

    public void onChatButtonClick(View view) {
        // Opens chat with the fixed name "test", the literal text "null" as image id, and an
        // inactive flag.
        showChatActivity(configurationManager.getDeviceId(), "test", "null", false);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Timber.d("onCreate");
        // Keeps this instance, and with it the fields and flags above, across configuration
        // changes.
        setRetainInstance(true);

        // Joda numbers Monday as 1 and Sunday as 7; mapping 7 to 0 gives Sunday = 0, and the value
        // is only logged next to DeviceInfo.todayInt().
        int time0 = DateTime.now().getDayOfWeek();
        if (time0 == 7)
            time0 = 0;

        Timber.d("time0:" + time0 + " time1:" + DeviceInfo.todayInt());

        App.getInstance().getAppComponent().inject(this);

        checkAdmin = true;
        // The analytics event is sent once; the stored flag stops it on later creations.
        if (!sharedPreferences.getBoolean("p_wlacz_ochrone", false)) {
            AppAnalytics.sendEvent(getContext(), "p_wlacz_ochrone", "text");
            AnalyticsEvent.sendUxCamEvent("p_wlacz_ochrone");
            sharedPreferences.edit().putBoolean("p_wlacz_ochrone", true).apply();
            Timber.d("UXCam: stop");
        }

        // Arguments override the defaults: checkAdmin stays true and the update-check flag false
        // without them.
        if (getArguments() != null) {
            checkAdmin = getArguments().getBoolean("checkAdmin", true);
            isLaunchFromAppUpdateCheck = getArguments().getBoolean("isAppUpdateCheck", false);
        }

        // Must run after inject so both managers exist before the provider manager is given the
        // configuration manager.
        applicationProviderManager.setConfigurationManager(configurationManager);

        // Until a group download succeeds, every creation lists the user's apps (excluding the
        // whitelist and hidden blacklist) and posts them for a group download.
        if (sharedPreferences.getBoolean("GET_GROUPS_LIST", true)) {
            List<String> appToDownload = SafemobApplicationAdapter.updateUserApps(appContext, configurationManager.getWhiteList(), configurationManager.getHiddenBlacklist(), 2);
            eventBus.post(new DownloadApplicationGroupEvent(appToDownload));
        }
        // The flag is saved before the event is posted, so the icon upload is requested only once,
        // whatever its outcome.
        if(!isLaunchFromAppUpdateCheck && !sharedPreferences.getBoolean("after_registration_icons_uploaded", false)) {
            sharedPreferences.edit().putBoolean("after_registration_icons_uploaded", true).apply();
            eventBus.post(new UploadIconsEvent());
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AppAnalytics.sendEvent(getContext(), "p_podaj_pin", "text");
        Timber.d("onCreateView");
        // Inflated from getLayoutInflater rather than the inflater argument, and without a parent.
        binding = FragmentConfigPinUnlockBinding.inflate(getLayoutInflater());
        LinearLayout view = binding.getRoot();
        App.getInstance().getAppComponent().inject(this);

        if (binding.mViewpager == null || binding.mViewpager.getAdapter() == null) {
            setupViewPager();
        }

        // postSticky keeps the license request on the bus, so a subscriber that registers later
        // still receives it.
        if (!licenseManager.checkLicenseState()) {
            eventBus.postSticky(new GetValidLicense(ResponseGetValidLicenseSuccessEvent.GetValidFlow.LICENSE_MANAGEMENT));
        }

        initChat();

        binding.squareField.setInputType(InputType.TYPE_CLASS_NUMBER);
        binding.squareField.setTransformationMethod(PasswordTransformationMethod.getInstance());

        /*
         * Version name
         * */
        binding.version.setText("v.3.24.0.127");
        if (configurationManager != null && configurationManager.getDeviceId() != null && configurationManager.getPrimaryEmail() != null) {
            binding.version.setText("v.3.24.0.127 " + configurationManager.getDeviceId() + " " + configurationManager.getPrimaryEmail());
        }

        binding.minutesValue.setOnClickListener(view1 -> countDebug());

        binding.showMore.setOnClickListener(view1 -> showHide());

        binding.privacyPolicyDash.setOnClickListener(view1 -> showPolicy());

        binding.turnOffButtonLayout.setOnClickListener(view1 -> turnOffProtecion());

        binding.userDebug.setOnClickListener(this::onDebugButtonClick);
        binding.bottomLayout.call.setOnClickListener(view1 -> call());
        binding.bottomLayout.sms.setOnClickListener(view1 -> sms());
        binding.bottomLayout.sos.setOnClickListener(view1 -> sos());
        binding.okButtonLayout.setOnClickListener(view1 -> onBackPressed());
        binding.bottomLayout.chat.setOnClickListener(this::onChatButtonClick);

        // Run after the click listeners, on the same privacy-policy view that showPolicy is wired
        // to.
        setupPrivacyPolicyFooter(binding.privacyPolicyDash);

        return view;
    }

    public void onDebugButtonClick(View view) {
        if (getActivity() != null) {
            // Reuses a DebugFragment already registered under its tag, otherwise builds a new one;
            // commitAllowingStateLoss lets the replace go through even after state has been saved.
            Fragment debugFragment = getActivity().getSupportFragmentManager().findFragmentByTag(DebugFragment.TAG);
            getActivity().getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.container, debugFragment == null ? new DebugFragment() : debugFragment)
                    .commitAllowingStateLoss();
        }

    }

    @Override
    public void onPause() {
        // The dialog is closed before super.onPause.
        dismissAlertDialog();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        Timber.d("resume");
        // Runs on every resume, so coming back from a settings screen re-runs the whole permission
        // chain.
        prepareView();
        // Posted on every resume after the view is prepared.
        eventBus.post(new DisableFindMyPhoneEvent());

    }

    @Override
    public void onStart() {
        super.onStart();
        Timber.d("onStart");

        // "RESET_APPS" defaults to true, so on the first start the configuration's application
        // list is replaced by the provider manager's list and an upload is tried (place 9999); the
        // flag is cleared first, so this is never repeated.
        if (sharedPreferences.getBoolean("RESET_APPS", true)) {
            sharedPreferences.edit().putBoolean("RESET_APPS", false).apply();
            configurationManager.getConfiguration().getProfile().getApplicationControl().setApplication(applicationProviderManager.get());
            sendConfiguration(9999);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The flag defaults to true and is cleared only by a successful download, so the
        // configuration is fetched on each view creation until one succeeds.
        if (sharedPreferences.getBoolean("LAST_GET_CONFIG_FROM_DASHBORD", true)) {
            // pobranie konfiguracji

            getConfiguration();
        }

        // MonitorService is started with ACTION_SYSTEM on every view creation; startService can
        // throw, for example while the app is in the background on newer Android versions, and
        // that is logged.
        Intent intent = new Intent(getActivity(), MonitorService.class);
        intent.putExtra("action", MonitorService.ACTION_SYSTEM);
        try {
            getActivity().startService(intent);
        } catch (Exception e) {
            Timber.d(e, "error");
        }
    }

    public void showChatActivity(String deviceId, String name, String imageUUID, Boolean isActive) {
        Timber.d("no saved 9 " + imageUUID);
        Intent i;
        i = new Intent(getActivity(), ChatActivity.class);
        // Chat session data and caller details travel as extras under these fixed keys; isActive
        // is stored under "IS_ACTIVE".
        Bundle b = new Bundle();
        b.putString("DEVICE_ID_KEY", deviceId);
        b.putString("chatToken", chatToken);
        b.putString("chatSource", chatSource);
        b.putString("chatDestination", chatDestination);
        b.putString("chatName", name);
        b.putBoolean("IS_ACTIVE", isActive);
        b.putString("imageUUID", imageUUID);
        i.putExtras(b);
        startActivity(i);
    }


    /**
     * The limit arrives in seconds and the time used in minutes. For
     * example, limit 7200 gives limitMinutesReal 120 (2h 0min), and 45 minutes used leaves
     * time_left 75 (1h 15min). The ring then gets max 120 and progress 45.
     */
    public void showDataUsage(int minutes, int limitSeconds) {
        int limitMinutesReal = limitSeconds / 60;
        int time_left = limitMinutesReal - minutes;

        binding.dailyLimit.setText(getString(R.string.daily_limit_dashboard) + "   " + limitSeconds + " min");
        binding.minutesValue.setText("" + minutes);

        if (configurationManager != null)
            configurationManager.setTempAvailable(null);

        // "TEMP_APPS" holds a JSON map from key to epoch milliseconds; an empty string means no
        // map and temp stays null.
        Map<String, Long> temp = null;
        if (!sharedPreferences.getString("TEMP_APPS", "").equals("")) {
            Timber.d("Load temp apps" + sharedPreferences.getString("TEMP_APPS", "[]"));
            Type type = new TypeToken<Map<String, Long>>() {
            }.getType();
            temp = new Gson().fromJson(sharedPreferences.getString("TEMP_APPS", "[]"), type);
        }

        // Same text shape in both branches, but a negative time_left shows "0 min" left while the
        // ring progress (limit minus time_left, which equals the minutes used) can exceed the
        // maximum; for example, limit 60 and 75 used gives progress 75 on a maximum of 60.
        if (time_left >= 0) {
            // Extra minutes show only while the "all" timestamp is in the future: (now − stored)
            // is negative, and flipping its sign and dividing by 1000 then 60 gives minutes ahead;
            // for example, 1 800 000 ms ahead shows "(+30min)".
            if (temp != null && temp.containsKey("all") && (new Date().getTime() - temp.get("all") < 0)) {
                binding.dailyLimit.setText(getString(R.string.daily_limit_dashboard) + "   " + (limitMinutesReal / 60) + "h " + (limitMinutesReal % 60) + "min(+" + (((new Date().getTime() - temp.get("all")) / 1000) * -1) / 60 + "min) \n" + getString(R.string.time_left_dashboard) + "   " + (time_left / 60) + "h " + (time_left % 60) + "min ");

            } else
                binding.dailyLimit.setText(getString(R.string.daily_limit_dashboard) + "   " + (limitMinutesReal / 60) + "h " + (limitMinutesReal % 60) + "min \n" + getString(R.string.time_left_dashboard) + "   " + (time_left / 60) + "h " + (time_left % 60) + "min");

            // The maximum set here may be replaced by 1440 in checkLimitsAndsetupUI when today has
            // no strict limit.
            binding.circularProgressBar.setProgressMax(limitMinutesReal);
            binding.circularProgressBar.setProgress(limitMinutesReal - time_left);
            binding.minutesValue.setText("" + minutes);
        } else {
            // As above, extra minutes appear only while the "all" timestamp is still in the
            // future.
            if (temp != null && temp.containsKey("all") && (new Date().getTime() - temp.get("all") < 0))
                binding.dailyLimit.setText(getString(R.string.daily_limit_dashboard) + "   " + (limitMinutesReal / 60) + "h " + (limitMinutesReal % 60) + "min (+" + (((new Date().getTime() - temp.get("all")) / 1000) * -1) / 60 + "min) \n" + getString(R.string.time_left_dashboard) + "   0 min ");
            else
                binding.dailyLimit.setText(getString(R.string.daily_limit_dashboard) + "   " + (limitMinutesReal / 60) + "h " + (limitMinutesReal % 60) + "min \n" + getString(R.string.time_left_dashboard) + "   0 min");
            // The progress here is limitMinutesReal − time_left, which is more than the maximum
            // whenever the limit is exceeded.
            binding.circularProgressBar.setProgressMax(limitMinutesReal);
            binding.circularProgressBar.setProgress(limitMinutesReal - time_left);
            binding.minutesValue.setText("" + minutes);
        }
        checkLimitsAndsetupUI();
    }

    /**
     * The current button text decides the toggle: it reads as the ukryj string while the sections
     * are open, and tapping swaps both the text and the three sections' visibility.
     */
    public void showHide() {
        if (binding.showMore.getText().equals(getContext().getString(R.string.ukryj))) {
            binding.showMore.setText(getContext().getString(R.string.poka_wi_cej));
            binding.lastUsedApps.setVisibility(View.GONE);
            binding.linearLayoutMostUsed.setVisibility(View.GONE);
            binding.mostUsed.setVisibility(View.GONE);
        } else {

            binding.lastUsedApps.setVisibility(View.VISIBLE);
            binding.mostUsed.setVisibility(View.VISIBLE);
            binding.linearLayoutMostUsed.setVisibility(View.VISIBLE);
            binding.showMore.setText(getContext().getString(R.string.ukryj));
        }
    }

    public void showPolicy() {
        Uri uri = Uri.parse(privacy_policy_url);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // Starts the browser only when some activity can handle the URL; otherwise nothing
        // happens.
        if (intent.resolveActivity(getActivity().getPackageManager()) != null) {
            startActivity(intent);
        }
    }

    public void sms() {
        try {
            // CATEGORY_APP_MESSAGING opens the default messaging app; a failure, such as no such
            // app, is only logged.
            Intent startHome = new Intent(Intent.ACTION_MAIN);
            startHome.addCategory(Intent.CATEGORY_APP_MESSAGING);
            startHome.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(startHome);
        } catch (Exception ex) {
            Timber.d(ex, "run sms error");
        }
    }

    public void sos() {
        if (getActivity() != null) {

            // Adds the panic screen on top of the dashboard with a back-stack entry, so back
            // returns here; an existing PanicFragment found by tag is reused.
            Fragment panicFragment = getActivity().getSupportFragmentManager().findFragmentByTag(PanicFragment.TAG);
            getActivity().getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.container, panicFragment == null ? new PanicFragment() : panicFragment)
                    .addToBackStack(PanicFragment.TAG)
                    .commitAllowingStateLoss();
        }
    }

    public void turnOffProtecion() {
        Timber.d("Protection button click");
        // The label set by checkCurrentProtectionState decides the action: the turn-off label
        // opens TurnOffProtectionActivity, and any other label turns protection on here and alerts
        // the parent through notifyParentOn.
        if (binding.turnOffOnTextView.getText().equals(getString(R.string.turn_off_protecion_text))) {
            startActivity(new Intent(getContext(), TurnOffProtectionActivity.class));
        } else {
            configurationManager.startProtection();
            sharedPreferences.edit().putBoolean("protection_button", true).apply();

            checkCurrentProtectionState();
            notifyParentOn();
        }
    }

    /**
     * Holds pre-built fragments and returns the same instance for a position on every
     * createFragment call, which the page-change callback in setupViewPager relies on. Fragments
     * and titles go in through addFragment together so the two lists stay index-aligned, and both
     * must be added before the adapter is set on the pager.
     */
    public class StatisticPagerAdapter extends FragmentStateAdapter {
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();

        public StatisticPagerAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle) {
            super(fragmentManager, lifecycle);
        }

        public void addFragment(Fragment fragment, String title) {
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            // Returns the stored instance rather than building one, so repeated calls for one
            // position yield the same fragment.
            return mFragmentList.get(position);
        }

        @Override
        public int getItemCount() {
            // The pager reads this count, so the page count is fixed by the addFragment calls made
            // before setAdapter.
            return mFragmentList.size();
        }

        public String getTitleForPosition(int position) {
            return mFragmentTitleList.get(position);
        }
    }
}
