package pl.fenvitix.safemob.activities;

import static com.google.android.play.core.install.model.AppUpdateType.FLEXIBLE;
import static com.google.android.play.core.install.model.AppUpdateType.IMMEDIATE;

import android.Manifest;
import android.app.ActivityManager;
import android.app.admin.DevicePolicyManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Process;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.model.UpdateAvailability;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import pl.fenvitix.data.events.StartSendingServiceEvent;
import pl.fenvitix.data.events.StartVpnServiceEvent;
import pl.fenvitix.safemob.App;
import pl.fenvitix.safemob.R;
import pl.fenvitix.safemob.fragments.config.home.DashboardFragment;
import pl.fenvitix.safemob.fragments.welcome.PermissionAccesibilityNotValidFragment;
import pl.fenvitix.safemob.fragments.welcome.PermissionNotValidFragment;
import pl.fenvitix.safemob.managers.GeofenceManager;
import pl.fenvitix.safemob.models.GetRemoteConfigEvent;
import pl.fenvitix.safemob.network.EndpointService;
import pl.fenvitix.safemob.receivers.AdminReceiver;

import rx.Observable;
import rx.Subscription;

import timber.log.Timber;

/**
 * Hosts the dashboard or permissions fragment. It posts service-start events on create, checks for
 * app updates on every resume and picks the fragment on every post-resume.
 */
public class HomeActivity extends BaseActivity {

    private static final String TAG = "HomeActivity";
    public static final String EXTRA_ENTER_FROM_PIN_CREATION = "pl.fenvitix.enter_from_pin_creation";
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    private static final String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    private boolean firstTime = true;
    private boolean firstTimeAppUsage = true;
    private boolean firstTimeAdmin;
    public static final int REQUEST_CODE_ENABLE_ADMIN = 11;
    private Subscription subscription;

    @Inject
    EndpointService endpointService;

    private boolean isFromAdmin, isFromAppUsage, isLaunchFromAppUpdateCheck;

    private boolean isFromLocation;
    private boolean dashboardShown;

    @Inject
    GeofenceManager manager;

    public static final int APP_USAGE_SETTINGS = 10;

    @Override
    public void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        setContentView(R.layout.activity_userconfig);

        App.getInstance().getAppComponent().inject(this);

        eventBus.post(new StartSendingServiceEvent());
        eventBus.post(new StartVpnServiceEvent());
        Timber.d("onCreate");

        // getExtras() is null when the launch intent had no extras; the flag then stays false.
        if (getIntent().getExtras() != null) {
            isLaunchFromAppUpdateCheck = getIntent().getExtras().getBoolean("isAppUpdateCheck", false);
        }

        // Request the phone state permission unless a rationale should be shown
        if (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.READ_PHONE_STATE)
                != PackageManager.PERMISSION_GRANTED
                && !ActivityCompat.shouldShowRequestPermissionRationale(this,
                        Manifest.permission.READ_CONTACTS)) {
            // Request code 111 is matched again in onActivityResult and
            // onRequestPermissionsResult.
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.READ_PHONE_STATE},
                    111);
        }

        //
        // Intent finisher
        //
        registerReceiver(finishingReceiver, new IntentFilter("pl.fenvitix.finish_wizard"));
        eventBus.post(new GetRemoteConfigEvent());
    }

    /**
     * Finishes this activity on the "pl.fenvitix.finish_wizard" broadcast. It is registered in
     * onCreate and unregistered in onDestroy, so the two calls must stay paired.
     */
    private final BroadcastReceiver finishingReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            finish();
        }
    };

    @Override
    public void onDestroy() {
        // Unregistering a receiver that was never registered throws IllegalArgumentException, so
        // this relies on the registerReceiver in onCreate.
        unregisterReceiver(finishingReceiver);
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Timber.d("On activity result " + requestCode + " " + resultCode);
        // The usage-settings and admin returns each set a flag plus a first-time flag.
        // onPostResume then takes that branch on this resume and the next one, and clears the flag
        // on the second.
        if (requestCode == APP_USAGE_SETTINGS) {
            isFromAppUsage = true;
            firstTimeAppUsage = true;
            Timber.d("From usage: " + requestCode);
        } else if (requestCode == REQUEST_CODE_ENABLE_ADMIN) {
            isFromAdmin = true;
            firstTimeAdmin = true;
        } else if (requestCode == 111) {
            isFromAdminAfterConfig = true;
        } else if (requestCode == UPDATE_REQUEST_CODE) {
            // Only a successful update flow offers the install snackbar.
            if (resultCode == RESULT_OK) {
                popupSnackBarForCompleteUpdate();
            }
        }
    }

    private boolean isFromAdminAfterConfig;
    private AppUpdateManager appUpdateManager;
    /**
     * This must stay distinct from 10, 11 and 111, which onActivityResult tests first.
     */
    public static final int UPDATE_REQUEST_CODE = 5834;

    private void checkForAppUpdates() {
        Timber.d("checkForAppUpdates");
        // A new manager is created on every resume and replaces the field, so the snackbar's
        // Install action uses the latest one.
        appUpdateManager = AppUpdateManagerFactory.create(getApplicationContext());
        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(
                appUpdateInfo -> {
                    if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
                            (appUpdateInfo.isUpdateTypeAllowed(FLEXIBLE) || appUpdateInfo.isUpdateTypeAllowed(IMMEDIATE))) {
                        try {
                            // The flow is started as IMMEDIATE whichever update type the check
                            // accepted.
                            appUpdateManager.startUpdateFlowForResult(appUpdateInfo, IMMEDIATE,
                                    this,
                                    UPDATE_REQUEST_CODE);
                        } catch (IntentSender.SendIntentException e) {
                            Timber.e(e);
                        }
                    }
                });
    }

    // Show snackbar after complete
    private void popupSnackBarForCompleteUpdate() {
        Snackbar.make(
                        findViewById(android.R.id.content).getRootView(),
                        "New app is ready!",
                        Snackbar.LENGTH_INDEFINITE)
                .setAction("Install", view -> {
                    // onActivityResult runs before onResume, so after the activity is recreated
                    // this field can still be null here.
                    if (appUpdateManager != null) {
                        appUpdateManager.completeUpdate();
                    }
                })
                .setActionTextColor(getResources().getColor(R.color.white))
                .show();
    }

    @Override
    public void onPause() {
        super.onPause();
        Timber.d("onPause");
    }

    @Override
    public void onPostResume() {
        super.onPostResume();
        // The "START" action always opens the permissions fragment and marks the device protected,
        // and none of the dashboard branches run.
        if (getIntent() != null && getIntent().getAction() != null && getIntent().getAction().equals("START")) {
            openPermissionsFragment();
            sharedPreferences.edit().putBoolean("IS_PROTECTED", true).apply();
        } else {
            if (!isFromLocation) {
                boolean enterFromPinCreation = getIntent().getBooleanExtra(EXTRA_ENTER_FROM_PIN_CREATION, false);
                String loginKey = getIntent().getStringExtra("pin");
                // Branch order sets priority: login key, first entry from pin creation, return
                // from usage settings, return from admin, then the default.
                if (loginKey != null && !loginKey.isEmpty()) {
                    Timber.d("login key");
                    sharedPreferences.edit().putBoolean("f_r", true).apply();
                    showDashboardFragment(false);
                } else if (enterFromPinCreation && firstTime) {
                    showDashboardFragment(false);
                    sharedPreferences.edit().putBoolean("IS_PROTECTED", true).apply();
                    firstTime = false;
                } else if (isFromAppUsage) {
                    if (!firstTimeAppUsage)
                        isFromAppUsage = false;
                    firstTimeAppUsage = false;
                    showDashboardFragment(false);
                } else if (isFromAdmin) {
                    if (!firstTimeAdmin)
                        isFromAdmin = false;
                    firstTimeAdmin = false;
                    showDashboardFragment(true);
                } else {
                    // checkAdmin stays true until a result for request 111 has arrived.
                    boolean forceAppUsage = !isFromAdminAfterConfig;
                    showDashboardFragment(forceAppUsage);
                }
            }
            isFromLocation = false;
        }
    }

    public void openPermissionsFragment() {
        // This looks up by PermissionNotValidFragment.TAG but creates a
        // PermissionAccesibilityNotValidFragment under that same tag. A later call therefore
        // reuses whichever fragment holds the tag.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(PermissionNotValidFragment.TAG);

        if (fragment == null) {
            fragment = new PermissionAccesibilityNotValidFragment();
        }

        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment, PermissionNotValidFragment.TAG).commit();
    }

    private void killPid() {
        Timber.d("PID killing");
        ActivityManager mActivityManager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> pids = mActivityManager.getRunningAppProcesses();
        for (int i = 0; i < pids.size(); i++) {
            if (pids.get(i).processName.contains("pl.locon.br.pc")) {
                Timber.d("PID process name: " + pids.get(i).processName);
                Process.sendSignal(pids.get(i).pid, Process.SIGNAL_KILL);
                Process.killProcess(pids.get(i).pid);
            }
        }
    }

    private void launchKillPid() {
        Timber.d("PID launching");
        subscription = Observable.defer(() -> Observable.just(null).delay(180, TimeUnit.SECONDS))
                .doOnNext(result -> killPid()).subscribe();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {
            case 111: {
                if (grantResults.length > 0) {
                    int i = grantResults[0];
                }
            }
            break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Timber.d("onResume");
        // This runs on every resume, including the return from the update flow itself.
        checkForAppUpdates();
    }

    /**
     * After the first display, later calls return early while accessibility or device admin is
     * off, leaving the current screen. Otherwise the arguments are rebuilt on every call.
     */
    private void showDashboardFragment(Boolean checkAdmin) {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(DashboardFragment.TAG);

        DevicePolicyManager mDPM = (DevicePolicyManager) getApplicationContext().getSystemService(Context.DEVICE_POLICY_SERVICE);
        ComponentName mAdminName = new ComponentName(getApplicationContext(), AdminReceiver.class);

        if (dashboardShown && !configurationManager.isAccessibilitySettingsOn(getApplicationContext()) ||
                dashboardShown && !mDPM.isAdminActive(mAdminName)) {
            return;
        }

        Bundle args = new Bundle();
        args.putBoolean("checkAdmin", checkAdmin);
        args.putBoolean("isAppUpdateCheck", isLaunchFromAppUpdateCheck);

        if (fragment == null) {
            fragment = new DashboardFragment();
        }

        fragment.setArguments(args);

        if (!fragment.isAdded()) {
            // The lookup above uses DashboardFragment.TAG, so reuse depends on that tag equaling
            // the class name used here.
            getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment, DashboardFragment.class.getName()).commit();
        }
        // This is set even when the fragment was already added, so every later call passes the
        // early-return check.
        dashboardShown = true;
    }

    @Override
    public void onStart() {
        super.onStart();
    }
}
