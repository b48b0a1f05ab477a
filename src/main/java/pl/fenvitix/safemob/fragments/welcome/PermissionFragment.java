/*
 * Builds and drives a checklist of runtime permissions and device settings that the welcome flow
 * needs before the user may continue, then carries the user on to registration. onCreateView fills
 * two parallel lists, row labels in input and granted flags in inputPrem, choosing rows by API
 * level and Build.MANUFACTURER, and hands both to a PermissionsAdapter whose click listener opens
 * the matching system screen, launcher or explanatory dialog. When the fragment starts or resumes,
 * checkAllPermissions re-reads the real state and setPropperText enables the start button once
 * every required row is ticked. The start button first sends the Firebase messaging token if it
 * was never sent, then fetches a license when none is stored, and finally either requests the PIN
 * hash or opens HomeActivity.
 */
package pl.fenvitix.safemob.fragments.welcome;

import android.Manifest;
import android.app.Activity;
import android.app.admin.DevicePolicyManager;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.net.VpnService;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.messaging.FirebaseMessaging;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import pl.fenvitix.data.managers.AlertsManager;
import pl.fenvitix.data.models.Alert;
import pl.fenvitix.data.models.AlertLocalization;
import pl.fenvitix.safemob.App;
import pl.fenvitix.safemob.R;
import pl.fenvitix.safemob.activities.HomeActivity;
import pl.fenvitix.safemob.activities.WelcomeActivity;
import pl.fenvitix.safemob.databinding.FragmentWelcomePermissionsBinding;
import pl.fenvitix.safemob.events.AnalyticsEvent;
import pl.fenvitix.safemob.events.GetValidLicense;
import pl.fenvitix.safemob.events.restResponse.ResponseGetPinSuccessEvent;
import pl.fenvitix.safemob.events.restResponse.ResponseGetValidLicenseSuccessEvent;
import pl.fenvitix.safemob.managers.LocationManager;
import pl.fenvitix.safemob.models.DisableSettingsCheck;
import pl.fenvitix.safemob.models.RecyclerViewClickListener;
import pl.fenvitix.safemob.models.network.GetPinHashResponse;
import pl.fenvitix.safemob.models.network.GetValidLicenseResponse;
import pl.fenvitix.safemob.receivers.AdminReceiver;
import pl.fenvitix.safemob.utils.AppAnalytics;
import pl.fenvitix.safemob.utils.DeviceInfo;
import pl.fenvitix.safemob.utils.DeviceStateManager;
import pl.fenvitix.safemob.utils.NetworkStateManager;
import pl.fenvitix.safemob.views.PermissionsAdapter;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

import vpn.GaltetoVpnService;

/**
 * Relies on members it does not declare, such as configurationManager, sharedPreferences,
 * eventBus, endpointService, licenseManager and alertLocalizationProviderManager, which come from
 * BaseWelcomeFragment; the injected fields below are filled at the start of onCreateView, before
 * anything reads them.
 */
public class PermissionFragment extends BaseWelcomeFragment {


    /**
     * Manufacturer names compared case-insensitively with Build.MANUFACTURER, both to decide which
     * vendor rows appear in the list and to guard the matching click branches.
     */
    public final static String HUAWEI = "huawei";
    public final static String XIAOMI = "xiaomi";
    public final static String REDMI = "redmi";
    private final static String SAMSUNG = "samsung";
    public final static String MOTOROLA = "motorola";
    public final static String OPPO = "oppo";
    public final static String REALME = "realme";
    public final static String VIVO = "vivo";
    private static final String LGE = "lge";


    /**
     * Armed when the user taps the miuiPermissions row; the next checkDrawOverlayPermission call
     * consumes it by clearing it and adding the test overlay, so the overlay is shown once per
     * tap.
     */
    boolean shouldShowBlock = false;
    /**
     * Becomes true only when the user taps the test block inside the overlay;
     * checkDrawOverlayPermission reports success only while this is true and overlay drawing is
     * also allowed.
     */
    boolean displayedWM = false;
    private boolean dialogShow = true;
    public static final String HUAWEI_OPPO_VIVO = "huawei,oppo,vivo,xiaomi";
    private static final int REQUEST_CODE_ENABLE_ADMIN = 1197;

    public static final String TAG = PermissionFragment.class.getSimpleName();
    private FragmentWelcomePermissionsBinding binding;
    private RecyclerView.Adapter mAdapter;
    /**
     * Full-screen test view inflated without a parent; it is added to wm by
     * checkDrawOverlayPermission and removed either by its own click listener or by onPause.
     */
    ViewGroup overlayOnBootBlockView;
    private DevicePolicyManager devicePolicyManager;
    /**
     * Both launchers are registered in onCreate and launched from the row click listener; their
     * results are handled there.
     */
    private ActivityResultLauncher<Intent> vpnResultLauncher;
    private ComponentName adminReceiverComponent;
    /**
     * Labels read from string resources in onCreateView; indices 0 to 8 name the rows, and rows
     * are located by label text through indexOf, so each label used must differ from the others
     * and be present in input before its index is looked up.
     */
    private String[] PERMISSION_NAMES;
    /**
     * Holds the subscription to the PIN hash response received through onEvent.
     */
    private Subscription subscription;
    /**
     * Window manager taken from the application context in onCreateView; used only to add and
     * remove the test overlay.
     */
    WindowManager wm;
    ActivityResultLauncher<Intent> adminResultLauncher;

    @Inject
    LocationManager locationManager;

    @Inject
    AlertsManager alertsManager;
    /**
     * input holds row labels and inputPrem the matching granted flags at the same index; the
     * adapter is handed these same list objects, so a set on inputPrem appears on screen after
     * notifyDataSetChanged.
     */
    List<String> input;
    List<Boolean> inputPrem;
    @Inject
    NetworkStateManager networkStateManager;

    /**
     * Settings.canDrawOverlays exists from API 23; this wrapper feeds both the overlay row and the
     * delayed overlay re-check.
     */
    public static boolean canDrawOverlays(Context context) {
        return Settings.canDrawOverlays(context);
    }

    /**
     * Returns true when at least one activity handles the intent with the default category, which
     * lets rows be shown or settings opened only where startActivity will not fail with
     * ActivityNotFoundException.
     */
    public static boolean canPerformIntent(Context context, Intent intent) {
        PackageManager packageManager = context.getPackageManager();
        List<ResolveInfo> activities = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        return activities.size() > 0;
    }


    @Override
    public void onResume() {
        // Runs after every return from a settings screen, so the re-check below picks up what the
        // user changed there; a second overlay check is then scheduled 500 ms later.
        super.onResume();
        EventBus.getDefault().post(new DisableSettingsCheck());
        checkAllPermissions();
        setPropperText();
        checkOverlayParmissionWithDelay();
    }

    /**
     * Most checks only turn a row on, so a permission revoked while this screen is open keeps its
     * tick here; the VPN and overlay rows are written both ways. Rows that exist only on some API
     * levels or vendors are checked behind the same conditions that added them in onCreateView, so
     * each indexOf finds its row.
     */
    private void checkAllPermissions() {
        if (checkPermission() == PackageManager.PERMISSION_GRANTED) {
            inputPrem.set(input.indexOf(PERMISSION_NAMES[0]), true);
            mAdapter.notifyDataSetChanged();
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (isNotificationPermission()) {
                // PERMISSION_NAMES[8] is the same notif_settings_title label that onCreateView
                // adds on API 33 and above.
                inputPrem.set(input.indexOf(PERMISSION_NAMES[8]), true);
                mAdapter.notifyDataSetChanged();
            }

        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (checkPermissionBackground() == PackageManager.PERMISSION_GRANTED) {
                inputPrem.set(input.indexOf(PERMISSION_NAMES[1]), true);
                mAdapter.notifyDataSetChanged();
            }
        }
        if (devicePolicyManager.isAdminActive(adminReceiverComponent)) {
            inputPrem.set(input.indexOf(PERMISSION_NAMES[2]), true);
            mAdapter.notifyDataSetChanged();
        }
        if (configurationManager.isAccessibilitySettingsOn(getContext())) {
            inputPrem.set(input.indexOf(PERMISSION_NAMES[3]), true);
            mAdapter.notifyDataSetChanged();

        }
        if (hasPermission()) {
            inputPrem.set(input.indexOf(PERMISSION_NAMES[4]), true);
            mAdapter.notifyDataSetChanged();
            checkAndSendStatsForFirstTime();
        }
        // The VPN row mirrors the current consent state, so it can also be cleared here.
        inputPrem.set(input.indexOf(PERMISSION_NAMES[7]), configurationManager.isVpnPermissionGranted(getContext()));
        mAdapter.notifyDataSetChanged();
        if (canDrawOverlays(getContext())) {
            inputPrem.set(input.indexOf(getString(R.string.drawing_over_apps)), true);

        } else {
            inputPrem.set(input.indexOf(getString(R.string.drawing_over_apps)), false);
        }
        mAdapter.notifyDataSetChanged();

        // Lowercase literals are the same values as the XIAOMI and REDMI constants.
        String manufacturer = Build.MANUFACTURER;
        if (manufacturer.equalsIgnoreCase("xiaomi") || manufacturer.equalsIgnoreCase("redmi")) {

            // The ternary short-circuits, so checkDrawOverlayPermission and its overlay side
            // effect run only while configuration is unfinished; for example, with configuration
            // finished the row is set to true and no overlay is touched.
            inputPrem.set(input.indexOf(getString(R.string.miuiPermissions)), isConfigFinished() ? true : (checkDrawOverlayPermission() ? true : false));
            mAdapter.notifyDataSetChanged();

        }
    }

    /**
     * Below API 33 there is no runtime notification permission, so this returns true there; on API
     * 33 and above areNotificationsEnabled also reflects the user turning notifications off in
     * settings.
     */
    private boolean isNotificationPermission() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return NotificationManagerCompat.from(requireContext()).areNotificationsEnabled();
        }
        return true;

    }

    private void checkAndSendStatsForFirstTime() {
    }

    /**
     * Usage access state is read from configurationManager rather than checked here.
     */
    private boolean hasPermission() {
        return configurationManager.isUsageStatsPermissionOn();
    }


    /**
     * Tests overlay drawing by showing a real full-screen window: once shouldShowBlock is armed,
     * it adds overlayOnBootBlockView, and the user's tap on the block inside it records success.
     * It is called from onCreateView and checkAllPermissions, only for the XIAOMI or REDMI
     * manufacturers while configuration is unfinished.
     */
    private Boolean checkDrawOverlayPermission() {
        try {
            // create the params for the permission block image
            WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                    WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                    WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    PixelFormat.TRANSLUCENT);
            // The listener is set again on every call, replacing the previous one; a tap proves
            // the overlay was drawn, so it ticks the miuiPermissions row and removes the window.
            overlayOnBootBlockView.findViewById(R.id.test_block).setOnClickListener(view -> {
                displayedWM = true;
                inputPrem.set(input.indexOf(getString(R.string.miuiPermissions)), true);
                mAdapter.notifyDataSetChanged();
                wm.removeView(overlayOnBootBlockView);
            });

            // The flag is cleared before addView, so although both onStart and onResume reach this
            // method, the overlay is added only once per tap on the row.
            if (shouldShowBlock) {
                shouldShowBlock = false;
                // set the block view
                wm.addView(overlayOnBootBlockView, params);
            }
        } catch (Exception e) {
            // addView throws, for example, when the window cannot be added without overlay access;
            // displayedWM is then reset so the row is not ticked.
            Timber.e("show block fix e1" + e);
            displayedWM = false;
        }
        Timber.e("Show block fix success " + displayedWM);
        // Example: overlay access granted but the block not yet tapped gives false, so the row
        // stays unticked until the tap.
        if (Settings.canDrawOverlays(getContext()) && displayedWM) {
            return true;
        }
        return false;
    }


    @Override
    public void onStart() {
        // Same refresh as onResume but without the delayed overlay check; PERMISSION_NAMES is
        // already filled because onCreateView runs before onStart.
        super.onStart();
        EventBus.getDefault().post(new DisableSettingsCheck());
        checkAllPermissions();
        setPropperText();

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Injection must come first, because locationManager, alertsManager and
        // networkStateManager are read later in this method and by the click handlers.
        App.getInstance().getAppComponent().inject(PermissionFragment.this);
        //tracking
        AppAnalytics.sendEvent(getContext(), "rej_tut_pozwolenia", "text");
        AppAnalytics.sendEvent(getContext(), "p_uprawnienia", "text");
        AnalyticsEvent.sendUxCamEvent("p_uprawnienia");

        binding = FragmentWelcomePermissionsBinding.inflate(getLayoutInflater());
        View rootView = binding.getRoot();

        // Requests a valid license over the event bus as soon as the screen is created, tagged
        // with the LICENSE_MANAGEMENT flow.
        eventBus.post(new GetValidLicense(ResponseGetValidLicenseSuccessEvent.GetValidFlow.LICENSE_MANAGEMENT));
        // Inflated with no parent, so its layout comes from the params given to addView in
        // checkDrawOverlayPermission.
        overlayOnBootBlockView = (ViewGroup) inflater.inflate(R.layout.permission_block_view, null);
        wm = (WindowManager) appContext.getSystemService(Context.WINDOW_SERVICE);

        Timber.d("onCreateView");

        binding.welcomeHintButton.setOnClickListener(this::showHintViewClick);
        binding.welcomeStartButton.setOnClickListener(this::onWelcomeButtonClick);
        // Removes the stale data from database
        for (AlertLocalization alertLocalization : alertLocalizationProviderManager.get()) {
            // Every stored AlertLocalization record is deleted by id; the alerts below are cleared
            // the same way.
            Timber.d("Deleting AlertLocalization: %s", alertLocalization.getId());
            alertLocalizationProviderManager.delete(alertLocalization.getId());
        }

        for (Alert alert : alertsManager.get()) {
            Timber.d("Deleting Alert: %s", String.valueOf(alert.getId()));
            alertsManager.delete(String.valueOf(alert.getId()));
        }


        // Stops the protection keep-alive service while setup is still unfinished.
        if (!isConfigFinished()) {
            configurationManager.stopProtectionKeepService();
        }

        // The flag is read before it is written further down, so this event is sent only on the
        // second and later visits to this screen.
        if (sharedPreferences.getBoolean("WAS_IN_PERMISSION", false)) {
            AppAnalytics.sendEvent(getContext(), "p_uprawnienia_ponownie", "text");

        }
        // The policy manager and admin component must exist before the admin row's state is read
        // and before any click on that row.
        devicePolicyManager = (DevicePolicyManager) getActivity().getSystemService(Context.DEVICE_POLICY_SERVICE);
        adminReceiverComponent = new ComponentName(getActivity(), AdminReceiver.class);
        sharedPreferences.edit().putBoolean("WAS_IN_PERMISSION", true).apply();
        binding.permissionsList.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        binding.permissionsList.setLayoutManager(layoutManager);
        input = new ArrayList<>();
        inputPrem = new ArrayList<>();
        // The order of this array fixes the meaning of each PERMISSION_NAMES index used throughout
        // the class.
        String[] str = new String[]{getString(R.string.info_about_device), getString(R.string.background_location), getString(R.string.admin),
                getString(R.string.accessibility), getString(R.string.monitor), getString(R.string.battery), getString(R.string.battery_opt), getString(R.string.vpn_opt), getString(R.string.notif_settings_title) };

        PERMISSION_NAMES = str;


        // Rows added unconditionally: phone info, admin, accessibility, usage monitor, drawing
        // over apps and VPN; the rest depend on API level or manufacturer.
        input.add(PERMISSION_NAMES[0]);
        inputPrem.add(checkPermission() == PackageManager.PERMISSION_GRANTED);

        // The background location row exists only on API 30 and above; since rows are found by
        // label, later rows still resolve when it is absent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            input.add(PERMISSION_NAMES[1]);
            inputPrem.add(checkPermissionBackground() == PackageManager.PERMISSION_GRANTED);
        }

        input.add(PERMISSION_NAMES[2]);
        inputPrem.add(devicePolicyManager.isAdminActive(adminReceiverComponent));


        input.add(PERMISSION_NAMES[3]);
        inputPrem.add(configurationManager.isAccessibilitySettingsOn(getContext()));

        input.add(PERMISSION_NAMES[4]);

        // Usage access is the one row whose first state comes from hasPermission through an
        // explicit branch.
        if (hasPermission()) {
            inputPrem.add(true);
            checkAndSendStatsForFirstTime();
        } else {
            inputPrem.add(false);
        }


        input.add(getString(R.string.drawing_over_apps));
        inputPrem.add(canDrawOverlays(getContext()));


        input.add(PERMISSION_NAMES[7]);
        inputPrem.add(configurationManager.isVpnPermissionGranted(getContext()));


        String manufacturer = Build.MANUFACTURER;

        // Decides the battery row (PERMISSION_NAMES[5]) for the XIAOMI, REDMI, SAMSUNG and HUAWEI
        // manufacturers, provided the battery saver screen resolves or, for HUAWEI, the vendor
        // protect activity does.
        if ((manufacturer.equalsIgnoreCase(XIAOMI) || manufacturer.equalsIgnoreCase(REDMI) || manufacturer.equalsIgnoreCase(SAMSUNG) || manufacturer.equalsIgnoreCase(HUAWEI))) {
            Intent intent = new Intent();
            // This explicit component is built only to test whether it resolves on HUAWEI devices;
            // it is never launched from here.
            intent.setComponent(new ComponentName("com.huawei.systemmanager", "com.huawei.systemmanager.optimize.process.ProtectActivity"));

            if (canPerformIntent(getContext(), new Intent(android.provider.Settings.ACTION_BATTERY_SAVER_SETTINGS)) || (manufacturer.equalsIgnoreCase(HUAWEI) && canPerformIntent(getContext(), intent))) {
                // Example: XIAOMI on API 27 gets the row, XIAOMI on API 28 does not; REDMI on API
                // 28 fails this test but passes the next one, which excludes only XIAOMI, so
                // REDMI, SAMSUNG and HUAWEI get the row at any API level.
                if ((manufacturer.equalsIgnoreCase(XIAOMI) || manufacturer.equalsIgnoreCase(REDMI)) && (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O_MR1)) {
                    AppAnalytics.sendEvent(getContext(), "p_battery_show", "text");
                    input.add(PERMISSION_NAMES[5]);
                    // Vendor rows cannot be read back, so their first state is isConfigFinished():
                    // ticked on a device whose configuration already finished, unticked otherwise.
                    inputPrem.add(isConfigFinished());
                } else if (!manufacturer.equalsIgnoreCase(XIAOMI)) {
                    AppAnalytics.sendEvent(getContext(), "p_battery_show", "text");
                    input.add(PERMISSION_NAMES[5]);
                    inputPrem.add(isConfigFinished());
                }
            }
            // The startup manager activity class differs before and from API 28; the battery_opt
            // row (PERMISSION_NAMES[6]) is added only for HUAWEI when that activity resolves.
            Intent intentStart = new Intent().setComponent(new ComponentName("com.huawei.systemmanager",
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity" : "com.huawei.systemmanager.appcontrol.activity.StartupAppControlActivity"));
            if (HUAWEI.equalsIgnoreCase(manufacturer) && canPerformIntent(getContext(), intentStart)) {
                input.add(PERMISSION_NAMES[6]);
                inputPrem.add(isConfigFinished());
            }
        }


        // Adds three rows for XIAOMI and REDMI: autostart, miuiPermissions and app battery saver;
        // miuiPermissions starts ticked when configuration finished, otherwise from the overlay
        // test.
        if (manufacturer.equalsIgnoreCase(XIAOMI) || manufacturer.equalsIgnoreCase(REDMI)) {
            AppAnalytics.sendEvent(getContext(), "p_autostart_show", "text");
            input.add(getString(R.string.autostart));
            inputPrem.add(isConfigFinished());

            input.add(getString(R.string.miuiPermissions));
            if (isConfigFinished()) {
                inputPrem.add(true);
            } else {
                inputPrem.add(checkDrawOverlayPermission());
            }
            input.add(getString(R.string.app_battery_saver));
            inputPrem.add(isConfigFinished());
        }

        // OPPO, VIVO, REALME and MOTOROLA each get one battery settings row, whose click branch
        // also re-checks the manufacturer.
        if (manufacturer.equalsIgnoreCase(OPPO)) {
            AppAnalytics.sendEvent(getContext(), "p_autostart_show", "text");
            input.add(getString(R.string.oppo_battery));
            inputPrem.add(isConfigFinished());
        }
        if (manufacturer.equalsIgnoreCase(VIVO)) {
            AppAnalytics.sendEvent(getContext(), "p_autostart_show", "text");
            input.add(getString(R.string.vivo_battery));
            inputPrem.add(isConfigFinished());
        }
        if (manufacturer.equalsIgnoreCase(REALME)) {
            AppAnalytics.sendEvent(getContext(), "p_autostart_show", "text");
            input.add(getString(R.string.realme_battery_settings));
            inputPrem.add(isConfigFinished());
        }
        if (manufacturer.equalsIgnoreCase(MOTOROLA)) {
            AppAnalytics.sendEvent(getContext(), "p_autostart_show", "text");
            input.add(getString(R.string.moto_battery));
            inputPrem.add(isConfigFinished());
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Uses the same label as PERMISSION_NAMES[8], so checkAllPermissions and the click
            // branch for that name find this row.
            input.add(getString(R.string.notif_settings_title));
            inputPrem.add(isNotificationPermission());
        }


        // The do-not-disturb row is skipped on LGE devices at API 23 and where its settings screen
        // does not resolve; when present it is the last row added, which
        // requestForDoNotDisturbPermissionOrSetDoNotDisturbForApi23AndUp depends on.
        if (!isLGwithAPI23()) {
            Intent intentDnD = new Intent(android.provider.Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS);
            if (canPerformIntent(getContext(), intentDnD)) {
                input.add(getString(R.string.dnd));
                inputPrem.add(isConfigFinished());
            }
        }

        // Stores whether location services are on at this moment under location_services_check.
        sharedPreferences.edit().putBoolean("location_services_check", locationManager.isLocationEnabled()).apply();

        // Can enable the start button immediately if every required row is already ticked.
        setPropperText();

        // create the click listener
        RecyclerViewClickListener listener = (view, position) -> {

            // Ignores positions outside the current list, so a stale position cannot throw from
            // get or set.
            if (position >= 0 && position < input.size()) {
                Timber.d("position: " + position + input.get(position));

                // The independent if blocks below each match one label, so one click runs at most
                // one matching branch.
                if (input.get(position).equals(PERMISSION_NAMES[0])) {
                    /*> Phone state -> ask for permission to access phone */
                    AppAnalytics.sendEvent(getContext(), "p_01_phone", "text");

                    if (PermissionFragment.this.checkPermission() != PackageManager.PERMISSION_GRANTED) {
                        // Scans the permissions from DeviceInfo; at the first one needing a
                        // rationale it shows a dialog leading to app settings and stops scanning,
                        // and the system request is still sent right after.
                        for (String permission : DeviceInfo.getPermissions(getContext())) {
                            if (shouldShowRequestPermissionRationale(permission)) {
                                if (getActivity() != null && isAdded()) {
                                    new android.app.AlertDialog.Builder(getActivity(), R.style.safemob_dialog)
                                            .setMessage(R.string.smartphone_access_needed)
                                            .setPositiveButton(android.R.string.ok, (dialog, which) -> openAppSettings()).create().show();
                                }
                                break;
                            }
                        }
                        // Requested through the activity, so the result callback reaches the
                        // activity, not this fragment; this row is re-read by checkAllPermissions
                        // when the screen resumes.
                        ActivityCompat.requestPermissions(PermissionFragment.this.requireActivity(), DeviceInfo.getPermissions(requireContext()), 45642);
                    } else {
                        inputPrem.set(position, true);
                        mAdapter.notifyDataSetChanged();
                    }
                }

                if (input.get(position).equals(PERMISSION_NAMES[1])) {
                    /*> Background Location -> ask for the background location permission
                     * If already exist permission don't ask, else ask for permission
                     * */
                    AppAnalytics.sendEvent(getContext(), "p_02_bg_loc", "text");

                    // This row exists only on API 30 and above, so the API 29 check inside always
                    // passes when the row is clicked.
                    if (checkPermissionBackground() != PackageManager.PERMISSION_GRANTED) {
                        if (getActivity() != null && isAdded()) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                Timber.d("checking permission" + checkPermissionBackground());

                                // When no rationale is due, for example after the user chose not
                                // to be asked again, the user is sent to app settings; otherwise
                                // the system prompt for background location is shown.
                                if (!shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
                                    new android.app.AlertDialog.Builder(getActivity(), R.style.safemob_dialog)
                                            .setMessage(R.string.smartphone_access_needed)
                                            .setPositiveButton("Zezwól", (dialog, which) -> openAppSettings()).create().show();
                                } else {
                                    ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.ACCESS_BACKGROUND_LOCATION}, 45643);
                                }
                            }
                        }
                    } else {
                        inputPrem.set(position, true);
                        mAdapter.notifyDataSetChanged();
                    }
                }

                //ADMIN
                if (input.get(position).equals(PERMISSION_NAMES[2])) {
                    AppAnalytics.sendEvent(getContext(), "p_03_admin", "text");

                    // The explanation string is shown on the system admin screen; the result
                    // returns to adminResultLauncher, registered in onCreate.
                    if (!devicePolicyManager.isAdminActive(adminReceiverComponent)) {
                        Intent intent = new Intent(DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN);
                        intent.putExtra(DevicePolicyManager.EXTRA_DEVICE_ADMIN, adminReceiverComponent);
                        intent.putExtra(DevicePolicyManager.EXTRA_ADD_EXPLANATION, getString(R.string.admin_permission_explanation));

                        adminResultLauncher.launch(intent);
                    } else {
                        inputPrem.set(position, true);
                        mAdapter.notifyDataSetChanged();

                    }
                }
                //ACCESSIBILITY
                if (input.get(position).equals(PERMISSION_NAMES[3])) {
                    AppAnalytics.sendEvent(getContext(), "p_04_accessibility", "text");

                    // Scrolls to the bottom both before and after the dialog opens.
                    scrollDownMainView();
                    if (!configurationManager.isAccessibilitySettingsOn(getContext())) {
                        dialogShowAccessibility();
                    } else {
                        inputPrem.set(position, true);
                        mAdapter.notifyDataSetChanged();
                    }
                    scrollDownMainView();

                }

                //MONITOR
                if (input.get(position).equals(PERMISSION_NAMES[4])) {
                    AppAnalytics.sendEvent(getContext(), "p_05_monitor", "text");


                    scrollDownMainView();
                    if (!hasPermission()) {
                        Intent intent = new Intent(android.provider.Settings.ACTION_USAGE_ACCESS_SETTINGS);
                        // On devices with no usage access screen the row is ticked, so it cannot
                        // block the start button.
                        if (canPerformIntent(getContext(), intent)) {
                            startActivity(intent);
                        } else {
                            inputPrem.set(position, true);
                            mAdapter.notifyDataSetChanged();
                        }

                    } else {
                        inputPrem.set(position, true);
                        mAdapter.notifyDataSetChanged();

                    }
                }

                //VPN
                if (input.get(position).equals(PERMISSION_NAMES[7])) {

                    // VpnService.prepare returns an intent while the user's consent is still
                    // needed and null once this app is already prepared.
                    Intent intentVpn = VpnService.prepare(getContext());
                    if (intentVpn != null) {
                        vpnResultLauncher.launch(intentVpn);
                    } else {
                        // Starts the VPN only when protection is on, the VPN config is enabled and
                        // the device model is not on the banned list; the row is ticked either
                        // way.
                        if (configurationManager.isProtected() && configurationManager.getVpnConfig().isVPNEnabled() && !configurationManager.isVPNBannedDevice(DeviceInfo.getModel())) {
                            GaltetoVpnService.startVPN(getContext());
                        }
                        inputPrem.set(position, true);
                        mAdapter.notifyDataSetChanged();
                    }
                    scrollDownMainView();

                }
                if (input.get(position).equals(getString(R.string.drawing_over_apps))) {
                    AppAnalytics.sendEvent(getContext(), "p_06_overlay", "text");

                    if (canDrawOverlays(getContext()) == false) {
                        // Opens overlay settings for this package when it resolves; the row is not
                        // ticked here, and the onResume re-check and delayed check set it on
                        // return.
                        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                                Uri.parse("package:" + requireContext().getPackageName()));
                        if (canPerformIntent(getContext(), intent))
                            startActivity(intent);
                    } else {
                        inputPrem.set(position, true);
                        mAdapter.notifyDataSetChanged();
                    }
                }

                //XIAOMI SPECIFIC
                if (input.get(position).equals(getString(R.string.autostart))) {
                    // Each row in this chain is ticked as soon as its dialog opens, whatever the
                    // user then does in it.
                    dialogShowAutostart();
                    inputPrem.set(position, true);
                    AppAnalytics.sendEvent(getContext(), "p_07_xiaomi_autostart", "text");
                } else if (input.get(position).equals(getString(R.string.battery_opt))) {
                    AppAnalytics.sendEvent(getContext(), "p_08_huawei_battery", "text");
                    dialogShowHuawei();
                    inputPrem.set(position, true);
                } else if (input.get(position).equals(getString(R.string.app_battery_saver))) {
                    openAppBatterySaver();
                    inputPrem.set(position, true);
                    AppAnalytics.sendEvent(getContext(), "p_09_xiaomi_battery", "text");
                } else if (input.get(position).equals(getString(R.string.miuiPermissions))) {
                    showMiuiPermissions();
                    inputPrem.set(position, true);
                    AppAnalytics.sendEvent(getContext(), "p_08_xiaomi_other", "text");
                    // Arms the test overlay, which checkDrawOverlayPermission adds when the user
                    // returns from app settings; the overlay tap later confirms this row.
                    shouldShowBlock = true;
                } else if (input.get(position).equals(getString(R.string.oppo_battery)) && isManufacturerOPPO()) {
                    AppAnalytics.sendEvent(getContext(), "p_09_oppo_other", "text");
                    showOppoPermissions();
                    inputPrem.set(position, true);
                } else if (input.get(position).equals(getString(R.string.vivo_battery)) && isManufacturerVIVO()) {
                    AppAnalytics.sendEvent(getContext(), "p_09_vivo_battery", "text");
                    showVivoBatteryPermission();
                    inputPrem.set(position, true);
                } else if (input.get(position).equals(getString(R.string.realme_battery_settings)) && isManufacturerREALME()) {
                    AppAnalytics.sendEvent(getContext(), "p_09_realme_battery", "text");
                    showRealmeBatteryPermission();
                    inputPrem.set(position, true);
                } else if (input.get(position).equals(getString(R.string.moto_battery)) && isManufacturerMOTOROLA()) {
                    AppAnalytics.sendEvent(getContext(), "p_09_moto_battery", "text");
                    showMotorolaBatteryPermission();
                    inputPrem.set(position, true);
                } else if (input.get(position).equals(PERMISSION_NAMES[5])) {
                    dialogShowBattery();
                    inputPrem.set(position, true);
                    AppAnalytics.sendEvent(getContext(), "p_10_battery_opt", "text");
                } else if (input.get(position).equals(PERMISSION_NAMES[8])) {
                    // Not ticked here; the row turns on in checkAllPermissions once notifications
                    // are enabled.
                    showNoticifationPermission();
                    AppAnalytics.sendEvent(getContext(), "p_10_battery_opt", "text");
                } else if (input.get(position).equals(getString(R.string.dnd))) {
                    AppAnalytics.sendEvent(getContext(), "p_11_dnd", "text");
                    // The do-not-disturb row is ticked before its settings screen opens.
                    inputPrem.set(position, true);
                    requestForDoNotDisturbPermissionOrSetDoNotDisturbForApi23AndUp();
                }
                // One refresh after whichever branch ran.
                mAdapter.notifyDataSetChanged();
            }
        };

        // send the mAdapter to the display - fourth parameter is the click listener.
        mAdapter = new PermissionsAdapter(input, inputPrem, getContext(), listener);
        binding.permissionsList.setAdapter(mAdapter);

        // The first visit only records SET_PERMISSION; later visits log an event instead.
        if (!sharedPreferences.getBoolean("SET_PERMISSION", false)) {
            sharedPreferences.edit().putBoolean("SET_PERMISSION", true).apply();

        } else {
            AppAnalytics.sendEvent(getContext(), "log_pozwolenia_OFF", "text");

        }

        // Logs a content view for this screen under TAG.
        eventBus.post(AnalyticsEvent.logContentView(TAG));
        return rootView;

    }






    @Override
    @Subscribe
    public void onEvent(final ResponseGetPinSuccessEvent<GetPinHashResponse> event) {
        Timber.d("GetPinHashResponse received");
        // Errors become a response with status ERROR after a snackbar, so the ERROR case below
        // only logs and no error reaches the subscriber.
        subscription = event.getResponse().observeOn(AndroidSchedulers.mainThread()).onErrorReturn(throwable -> {
            GetPinHashResponse response = new GetPinHashResponse("ERROR");
            showSnackBar(getString(R.string.error_unknow_network_error));
            Timber.d(throwable, "error");
            return response;
        }).subscribe(response -> {
            Timber.d("Got Pin hash respones");
            Timber.d("Response: " + response.getStatus());
            // SUCCESS logs in with the hashed PIN, NO_PIN opens new PIN creation, and any other
            // status is shown to the user as is.
            switch (response.getStatus()) {
                case "SUCCESS":
                    logInWithPin(response.getPinHashed());
                    break;
                case "NO_PIN":
                    showNewPin();
                    AppAnalytics.sendEvent(getContext(), "rej_PIN_ekran", "text");
                    break;
                case "ERROR":
                    Timber.d("error logging in");
                    break;
                default:
                    showSnackBar(response.getStatus());
                    break;
            }
        }, throwable -> Timber.d(throwable, "ResponseGetPinSuccessEvent error"));
    }

    private void dialogShowHuawei() {
        // Shows an explanation for the battery_opt row; OK opens the startup manager activity
        // chosen by API level, the same one tested in onCreateView.
        new AlertDialog.Builder(getContext())
                .setTitle(getString(R.string.battery_opt))
                .setMessage(Html.fromHtml(getString(R.string.other_permissions_text_huaw)))
                .setPositiveButton(android.R.string.ok, (dialogInterface, i) -> {
                    // A missing activity or any other failure while launching is only logged, so
                    // the dialog closes without an error.
                    try {
                        Intent intent = new Intent();
                        intent.setComponent(new ComponentName("com.huawei.systemmanager", Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity" : "com.huawei.systemmanager.appcontrol.activity.StartupAppControlActivity"));
                        startActivity(intent);
                    } catch (Exception e) {
                        Timber.d(e, "Failed miui permissions");
                    }
                })
                .setNegativeButton(android.R.string.no, (dialogInterface, i) -> {
                    dialogInterface.dismiss();
                })
                .show();

    }


    /**
     * Case-insensitive match against XIAOMI or REDMI.
     */
    private boolean isManufacturerXIAOMI() {
        String manufacturer = Build.MANUFACTURER;
        if (manufacturer.equalsIgnoreCase(XIAOMI) || manufacturer.equalsIgnoreCase(REDMI)) {
            return true;
        }

        return false;
    }

    /**
     * True only for LGE devices running exactly API 23, where the do-not-disturb row is left out.
     */
    private boolean isLGwithAPI23() {
        String manufacturer = Build.MANUFACTURER;
        if (manufacturer.equalsIgnoreCase(LGE) && Build.VERSION.SDK_INT == Build.VERSION_CODES.M) {
            return true;
        }
        return false;
    }

    private boolean isManufacturerMOTOROLA() {
        String manufacturer = Build.MANUFACTURER;
        if (manufacturer.equalsIgnoreCase(MOTOROLA)) {
            return true;
        }
        return false;
    }

    private boolean isManufacturerOPPO() {
        String manufacturer = Build.MANUFACTURER;
        if (manufacturer.equalsIgnoreCase(OPPO)) {
            return true;
        }
        return false;
    }

    private boolean isManufacturerREALME() {
        String manufacturer = Build.MANUFACTURER;
        if (manufacturer.equalsIgnoreCase(REALME)) {
            return true;
        }
        return false;
    }

    private boolean isManufacturerVIVO() {
        String manufacturer = Build.MANUFACTURER;
        if (manufacturer.equalsIgnoreCase(VIVO)) {
            return true;
        }
        return false;
    }

    private void showMiuiPermissions() {
        // OK opens this app's own details screen in system settings; any failure, including a
        // detached fragment with no activity, is caught and logged.
        new AlertDialog.Builder(getContext())
                .setTitle(getString(R.string.miuiPermissions))
                .setMessage(Html.fromHtml(getString(R.string.other_permissions_text)))
                .setPositiveButton(android.R.string.ok, (dialogInterface, i) -> {
                    try {
                        Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        Uri uri = Uri.fromParts("package", getActivity().getPackageName(), null);
                        intent.setData(uri);
                        startActivity(intent);
                    } catch (Exception e) {
                        Timber.d(e, "Failed miui permissions");
                    }
                })
                .setNegativeButton(android.R.string.no, (dialogInterface, i) -> {
                    dialogInterface.dismiss();
                })
                .show();

    }

    private void showOppoPermissions() {
        // Same app details route as showMiuiPermissions, with OPPO-specific title and text.
        new AlertDialog.Builder(getContext())
                .setTitle(getString(R.string.oppo_battery))
                .setMessage(Html.fromHtml(getString(R.string.oppo_permissions_text)))
                .setPositiveButton(android.R.string.ok, (dialogInterface, i) -> {
                    try {
                        Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        Uri uri = Uri.fromParts("package", getActivity().getPackageName(), null);
                        intent.setData(uri);
                        startActivity(intent);
                    } catch (Exception e) {
                        Timber.d(e, "Failed oppo permissions");
                    }
                })
                .setNegativeButton(android.R.string.no, (dialogInterface, i) -> {
                    dialogInterface.dismiss();
                })
                .show();

    }

    private void showVivoBatteryPermission() {
        // Opens the general settings screen, where the dialog text guides the user; only
        // ActivityNotFoundException is caught here, unlike the app details dialogs.
        new AlertDialog.Builder(requireContext())
                .setTitle(getString(R.string.vivo_battery))
                .setMessage(Html.fromHtml(getString(R.string.vivo_permissions_text)))
                .setPositiveButton(android.R.string.ok, (dialogInterface, i) -> {
                    try {
                        Intent intent = new Intent(Settings.ACTION_SETTINGS);
                        intent.setFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        Timber.d(e,"Activity not found");
                    }
                })
                .setNegativeButton(android.R.string.no, (dialogInterface, i) -> {
                    dialogInterface.dismiss();
                })
                .show();

    }

    private void showRealmeBatteryPermission() {
        // Same general settings route as the VIVO dialog, with REALME title and text.
        new AlertDialog.Builder(requireContext())
                .setTitle(getString(R.string.realme_battery_settings))
                .setMessage(Html.fromHtml(getString(R.string.realme_permissions_text)))
                .setPositiveButton(android.R.string.ok, (dialogInterface, i) -> {
                    try {
                        Intent intent = new Intent(Settings.ACTION_SETTINGS);
                        intent.setFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        Timber.d(e,"Activity not found");
                    }
                })
                .setNegativeButton(android.R.string.no, (dialogInterface, i) -> {
                    dialogInterface.dismiss();
                })
                .show();

    }

    private void showMotorolaBatteryPermission() {
        // Same general settings route as the VIVO dialog, with MOTOROLA title and text.
        new AlertDialog.Builder(getContext())
                .setTitle(getString(R.string.moto_battery))
                .setMessage(Html.fromHtml(getString(R.string.moto_permissions_text)))
                .setPositiveButton(android.R.string.ok, (dialogInterface, i) -> {
                    try {
                        Intent intent = new Intent(Settings.ACTION_SETTINGS);
                        intent.setFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        Timber.d(e,"Activity not found");
                    }
                })
                .setNegativeButton(android.R.string.no, (dialogInterface, i) -> {
                    dialogInterface.dismiss();
                })
                .show();

    }

    private void showNoticifationPermission() {
        // On API 33 and above with notifications off, opens this app's notification settings;
        // otherwise, including below API 33, it only refreshes every row.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (!NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()) {
                // No permission for notifications
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                intent.putExtra(Settings.EXTRA_APP_PACKAGE, requireContext().getPackageName());
                // startActivityIfNeeded with request code 123 runs on the activity; the row is
                // re-read by checkAllPermissions when the screen resumes.
                requireActivity().startActivityIfNeeded(intent, 123);
            } else {
                checkAllPermissions();
            }

        } else {
            checkAllPermissions();
        }
    }

    private void openAppBatterySaver() {
        // OK opens a vendor power-keeper screen for this package, passing its package name and
        // label as extras; a missing activity is only logged.
        new AlertDialog.Builder(getContext())
                .setTitle(getString(R.string.app_battery_saver))
                .setMessage(getString(R.string.app_battery_saver_text))
                .setPositiveButton(android.R.string.ok, (dialogInterface, i) -> {
                    try {
                        Intent intent = new Intent();
                        intent.setComponent(new ComponentName("com.miui.powerkeeper", "com.miui.powerkeeper.ui.HiddenAppsConfigActivity"));
                        intent.putExtra("package_name", getActivity().getPackageName());
                        intent.putExtra("package_label", getText(R.string.app_name));
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        Timber.d(e, "Activity not found");
                    }
                })
                .setNegativeButton(android.R.string.no, (dialogInterface, i) -> {
                    dialogInterface.dismiss();
                })
                .show();
    }




    private void dialogShowAutostart() { // This is only for Xiaomi devices
        // The manufacturer is checked again inside OK, so on other vendors OK only closes the
        // dialog.
        new AlertDialog.Builder(getContext())

                .setTitle(getString(R.string.autostart))
                .setMessage(R.string.autostattext)
                .setPositiveButton(android.R.string.ok, (dialogInterface, i) -> {
                    try {
                        String manufacturer = Build.MANUFACTURER;
                        if (manufacturer.equalsIgnoreCase("xiaomi") || manufacturer.equalsIgnoreCase("redmi")) {
                            Intent intent = new Intent();
                            intent.setComponent(new ComponentName("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity"));
                            getContext().startActivity(intent);
                        }
                        dialogShow = false;
                    } catch (Exception e) {
                        Timber.d(e, "Failed dialogShowAutostart");
                    }
                })
                .setNegativeButton(android.R.string.no, (dialogInterface, i) -> {
                    dialogInterface.dismiss();
                    dialogShow = false;
                })
                .setIcon(android.R.drawable.ic_dialog_alert)
                .show();
    }


    private void dialogShowBattery() { // This is for huawei and other devices
        // OK opens the power usage summary on HUAWEI and the battery saver settings elsewhere; any
        // failure is logged.
        new AlertDialog.Builder(getContext())
                .setTitle(R.string.batteryOptimisation)  //Title
                .setMessage(Html.fromHtml(getString(R.string.batteryOptimisationText)))  //Message
                .setPositiveButton(android.R.string.ok, (dialogInterface, i) -> {
                    try {
                        if (Build.MANUFACTURER.equalsIgnoreCase(HUAWEI)) {
                            startActivity(new Intent(Intent.ACTION_POWER_USAGE_SUMMARY));
                        } else {
                            startActivity(new Intent(android.provider.Settings.ACTION_BATTERY_SAVER_SETTINGS));
                            dialogShow = false;
                        }
                    } catch (Exception e) {
                        Timber.d(e, "Failed dialogShowBattery");

                    }
                })
                .setNegativeButton(android.R.string.no, (dialogInterface, i) -> {
                    dialogInterface.dismiss();
                    dialogShow = false;
                }).setIcon(android.R.drawable.ic_dialog_alert).show();
    }


    private void dialogShowAccessibility() {
        // OK opens the system accessibility settings; the row is re-read on resume.
        new AlertDialog.Builder(getContext())
                .setTitle(getString(R.string.accessibility))
                .setMessage(Html.fromHtml(getString(R.string.accessibility_dialog)))
                .setPositiveButton(android.R.string.ok, (dialog, button) -> {
                    try {
                        startActivity(new Intent(android.provider.Settings.ACTION_ACCESSIBILITY_SETTINGS));
                    } catch (ActivityNotFoundException e) {
                        Timber.d(e, "Activity not found");
                    }
                })
                .setNegativeButton(android.R.string.no, (dialog, button) -> {
                    dialog.dismiss();
                })
                .show();
    }




    /**
     * Runs in two passes: without a stored license, and unless config_was_alarmed is set, it
     * fetches one and on success calls itself again, so the second pass takes the else branch.
     * Example: no license, then SUCCESS with a usable license saves it and re-enters, which then
     * asks for the PIN hash or opens HomeActivity.
     */
    private void finishRegistration() {

        if (!licenseManager.isLicenseAvailable() && !sharedPreferences.getBoolean("config_was_alarmed", false)) {

            showLoading();
            // subscribeOn applies to the source wherever it appears in the chain, so the request
            // runs on the io scheduler while results are observed on the main thread.
            endpointService.getValidLicense(configurationManager.getDeviceId())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .onErrorReturn(e -> {
                        GetValidLicenseResponse response = new GetValidLicenseResponse("GetValidLicenseResponse  error ");
                        Timber.d(e, "GetValidLicenseResponse  error ");
                        hideLoading();
                        showErrorToast();
                        return response;
                    })
                    .subscribe(response -> {
                        Timber.d("GetValidLicenseResponse: %s", response.getStatus());
                        switch (response.getStatus()) {
                            case "SUCCESS":
                                licenseManager.saveLicense(response.getLicense());
                                hideLoading();
                                // The saved license is checked again, so a SUCCESS response
                                // without a usable license ends at the snackbar instead of
                                // looping.
                                if (licenseManager.isLicenseAvailable()) {
                                    finishRegistration();
                                } else {
                                    showSnackBar(getResources().getString(R.string.no_license_registration));
                                }
                                break;
                            case "NO_LICENSE":
                                hideLoading();
                                showSnackBar(getResources().getString(R.string.no_license_registration));
                                break;
                        }

                    }, throwable -> {
                        hideLoading();
                        showErrorToast();
                        Timber.d(throwable, "alert error");
                    });
        } else {
            Timber.d("Asking runtime permissions !!!");
            AppAnalytics.sendEvent(getContext(), "rej_tut_przejdz_dalej", "text");
            AppAnalytics.sendEvent(getContext(), "p_uprawnienia_button_dalej", "text");
            AnalyticsEvent.sendUxCamEvent("p_uprawnienia_button_dalej");

            // Continues only when WelcomeProfileFragment is not already in the fragment manager.
            if (getActivity().getSupportFragmentManager().findFragmentByTag(WelcomeProfileFragment.TAG) == null) {
                // Unfinished configuration on a device never seen on the main screen goes through
                // PIN handling; otherwise the home screen opens and this activity finishes.
                if (!isConfigFinished() && !wasOnMainScreenAlerady()) {
                    getPinHashed();
                } else {
                    startActivity(new Intent(getActivity(), HomeActivity.class));

                    getActivity().finish();
                }
            }
        }


    }

    /**
     * WAS_ON_MAIN_SCREEN defaults to false when never written.
     */
    private boolean wasOnMainScreenAlerady() {
        return sharedPreferences.getBoolean("WAS_ON_MAIN_SCREEN", false);
    }

    @Override
    public void getPinHashed() {
        // Registered devices log in with the hashed pin, otherwise a new pin is created
        endpointService.getPinHash()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .onErrorReturn(e -> {
                    GetPinHashResponse response = new GetPinHashResponse("GetPinHashResponse received error ");
                    Timber.d(e, "GetPinHashResponse received error ");
                    return response;
                })
                .subscribe(response -> {
                    Timber.d("GetPinHashResponse: %s", response.getStatus());
                    switch (response.getStatus()) {
                        case "SUCCESS":
                            logInWithPin(response.getPinHashed());
                            break;

                        case "NO_PIN":
                            showNewPin();
                            AppAnalytics.sendEvent(getContext(), "rej_PIN_ekran", "text");
                            break;

                        case "ERROR":
                            Timber.d("error logging in");
                            break;
                        default:
                            showSnackBar(response.getStatus());
                            break;
                    }
                }, throwable -> Timber.d(throwable, "GetPinHash error"));
    }

    public void onWelcomeButtonClick(View view) {

        // Location monitoring restarts on every click, even when offline.
        locationManager.restartMonitoring();


        if (networkStateManager.isConnected()) {
            showLoading();
            // GCM_ID_SENT is set after a successful token upload, so later clicks go straight to
            // finishRegistration.
            if (!sharedPreferences.getBoolean("GCM_ID_SENT", false)) {
                sendGCMRegistrationID();
            } else {
                finishRegistration();
            }
        } else {
            showErrorToast();
        }
    }

    private void hideLoading() {
        // The work is posted to the main thread, so callers on the io thread, such as the token
        // upload handler, can use these helpers to touch views.
        Observable.just(1).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(integer -> {
            binding.permissionsProgress.setVisibility(View.GONE);
            binding.welcomeStartButton.setEnabled(true);

        });
    }

    private void showLoading() {
        // View access is wrapped in try, so a failure while showing the spinner is only logged.
        Observable.just(1).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(integer -> {
            try {
                binding.permissionsProgress.setVisibility(View.VISIBLE);
                binding.welcomeStartButton.setEnabled(false);
            } catch (Exception e) {
                Timber.d(e, "error");
            }
        });
    }

    private void showErrorToast() {
        Observable.just(1).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(integer -> {
            try {
                Toast.makeText(getActivity(), R.string.error_unknow_network_error, Toast.LENGTH_SHORT).show();
            } catch (Exception e) {
                Timber.d(e, "error");
            }
        });
    }

    private void showErrorToastGCM() {
        // Uses the hint_error text, unlike showErrorToast, for token and upload failures.
        Observable.just(1).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(integer -> {
            try {
                Toast.makeText(getActivity(), R.string.hint_error, Toast.LENGTH_SHORT).show();
            } catch (Exception e) {
                Timber.d(e, "error");
            }
        });

    }

    private void sendGCMRegistrationID() {
        // Reports completion through the Firebase messaging token task; each failure path hides
        // the spinner and shows the messaging error toast.
        showLoading();
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(task -> {
                    if (!task.isSuccessful()) {

                        Timber.w("getInstanceId failed%s", task.getException());
                        hideLoading();
                        showErrorToastGCM();
                        return;
                    }


                    String token = task.getResult();

                    Timber.d("GCM TOKEN %s", token);

                    Map<String, Object> params = new HashMap<>();
                    params.clear();

                    params.put("deviceId", configurationManager.getDeviceId());
                    params.put("registrationId", token);

                    Timber.e("Posting GCM id: " + params.get("registrationId"));

                    // A null token or a lost connection ends here without contacting the server.
                    if (token != null && networkStateManager.isConnected()) {
                        // No observeOn follows, so the response handler runs on the io thread; the
                        // UI helpers it calls post their work to the main thread.
                        endpointService.setGCMRegistrationId(configurationManager.getDeviceId(),token)
                                .subscribeOn(Schedulers.io())
                                .subscribe(response -> {
                                    switch (response.getStatus()) {
                                        case "DEVICE_NOT_REGISTERED":
                                            showErrorToastGCM();
                                            break;
                                        case "SUCCESS":
                                            Timber.e("Sent GCM id successfully");
                                            // The literal string null is the default used to tell
                                            // that no GCM_TEMP value was stored; only a stored
                                            // value is copied to REGISTER_ID.
                                            if (!sharedPreferences.getString("GCM_TEMP", "null").equals("null")) {
                                                sharedPreferences.edit()
                                                        .putString("REGISTER_ID", sharedPreferences.getString("GCM_TEMP", "null")).apply();
                                            }
                                            // Recorded before finishRegistration, so a later click
                                            // skips the upload.
                                            sharedPreferences.edit().putBoolean("GCM_ID_SENT", true).apply();
                                            finishRegistration();
                                            break;
                                        default:
                                            Timber.e("Sending GCM id error: " + response.getStatus());
                                            break;
                                    }
                                    // Runs after every status, including DEVICE_NOT_REGISTERED and
                                    // unknown ones.
                                    hideLoading();

                                }, e -> {
                                    Timber.d(e, "setGCMRegistrationId  error");
                                    hideLoading();
                                    showErrorToastGCM();
                                });

                    } else {
                        Timber.d("setGCMRegistrationId  error");
                        hideLoading();
                        showErrorToastGCM();
                    }
                }
        );
    }

    public void showHintViewClick(View v) {
        // Explains with a snackbar why the start button is not yet active.
        showSnackBar(getString(R.string.permissions_not_granted_hint));
    }

    /**
     * enable the start button once every required permission is granted
     */
    private void setPropperText() {
        // The accessibility and do-not-disturb rows are optional; any other unticked row returns
        // early and leaves the button as it is. Example: every row ticked except do-not-disturb
        // enables the button. This method only enables the button and never disables it.
        if (inputPrem != null && input != null) {
            if (input.size()==inputPrem.size()){
                for (int i = 0; i < inputPrem.size(); i++) {
                    if (!inputPrem.get(i)) {
                        if (!input.get(i).equals(getString(R.string.dnd))) {
                            if (!input.get(i).equals(PERMISSION_NAMES[3])) {
                                return;
                            }
                        }
                    }
                }
            }
            binding.welcomeStartButton.setEnabled(true);
            binding.welcomeHintButton.setVisibility(View.GONE);
            binding.welcomeStartButton.setBackground(ContextCompat.getDrawable(requireContext(), DeviceStateManager.isBSF() ? R.drawable.button_next_play : R.drawable.ic_button_background_active));

        }
    }

    @Override
    public void onBackPressed() {
        // Only in BSF mode does back return to WelcomeActivity, with an empty bundle, and finish
        // the current activity; otherwise this method does nothing.
        if (DeviceStateManager.isBSF()) {
            Bundle bundle = new Bundle();
            Intent intent = new Intent(getActivity(), WelcomeActivity.class);
            intent.putExtras(bundle);
            startActivity(intent);
            if (getActivity() != null) {
                getActivity().finish();
            }
        }
    }

    private void checkOverlayParmissionWithDelay() {
        // After a 500 ms delay, re-reads overlay access on the main thread, writes the overlay row
        // both ways and re-evaluates the start button.
        Observable.just(1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .delaySubscription(500, TimeUnit.MILLISECONDS)
                .subscribe(x -> {
                    try {
                        if (canDrawOverlays(getContext())) {
                            inputPrem.set(input.indexOf(getString(R.string.drawing_over_apps)), true);
                        } else {
                            inputPrem.set(input.indexOf(getString(R.string.drawing_over_apps)), false);
                        }
                        mAdapter.notifyDataSetChanged();
                        setPropperText();
                    } catch (Exception e) {
                        // Exceptions are logged, for example from getString once the fragment is
                        // no longer attached when the delay ends.
                        Timber.e(e);
                    }

                }, error -> {
                    Timber.d(error, "error hiding license progress");
                });

    }

    @Override
    public void onPause() {
        super.onPause();
        try {
            // Removes the test overlay whenever the screen pauses; removeView throws if the view
            // is not attached, which is caught and logged.
            wm.removeView(overlayOnBootBlockView);
        } catch (Exception ignored) {
            Timber.d("cannot remove view");
        }
    }

    private void requestForDoNotDisturbPermissionOrSetDoNotDisturbForApi23AndUp() {
        // Opens the do-not-disturb access settings in a new task when they resolve; otherwise, or
        // if launching throws, ticks the last row, which is the do-not-disturb row because
        // onCreateView adds it last.
        try {
            Intent intent = new Intent(android.provider.Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS);
            if (canPerformIntent(getContext(), intent)) {
                Bundle extras = new Bundle();
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                getActivity().startActivity(intent, extras);
            } else {
                // dnd tick
                inputPrem.set(inputPrem.size() - 1, true); // last one is do not disturb
                mAdapter.notifyDataSetChanged();
                setPropperText();
            }

        } catch (Exception e) {

            Timber.d(e, "Error launching intent");
            // dnd tick
            inputPrem.set(inputPrem.size() - 1, true); // last one is do not disturb
            mAdapter.notifyDataSetChanged();
            setPropperText();
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Launchers are registered here because registerForActivityResult must be called before
        // the fragment is started; the admin result only triggers the delayed overlay check, and
        // the admin row itself is re-read on resume.
        adminResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        checkOverlayParmissionWithDelay();
                    }
                });
        vpnResultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        // Same three conditions as the VPN row click before the VPN starts; the
                        // row itself is updated by checkAllPermissions on resume.
                        if (configurationManager.isProtected() && configurationManager.getVpnConfig().isVPNEnabled() && !configurationManager.isVPNBannedDevice(DeviceInfo.getModel())) {
                            GaltetoVpnService.startVPN(getContext());
                        }
                    } else {
                        Timber.d("No permission for vpn");
                    }
                });
    }

    private void scrollDownMainView() {
        // Scrolls the permissions scroll view to its bottom edge.
        binding.scrollViewPermissions.fullScroll(View.FOCUS_DOWN);

    }

}
