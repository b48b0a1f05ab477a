/*
 * Decides the first screen at launch: onCreate injects dependencies and calls setProperScreen,
 * which routes to a welcome fragment, HomeActivity or TutorialActivity. The route depends on the
 * stored APP_STATUS, the log_state flag and an access code. That code is taken from the intent's
 * "token" URI parameter, then the "accessCode" extra, then, on PC, a saved code. setProperScreen
 * also writes an install_referrer string to shared preferences on every launch. The tutorial opens
 * only after the Play Services and user checks pass. Back presses are routed by editPicTurned, the
 * current fragment and the back stack depth.
 */
package pl.fenvitix.safemob.activities;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.google.android.gms.common.GoogleApiAvailability;

import pl.fenvitix.safemob.App;
import pl.fenvitix.safemob.R;
import pl.fenvitix.safemob.events.AnalyticsEvent;
import pl.fenvitix.safemob.fragments.welcome.PermissionFragment;
import pl.fenvitix.safemob.fragments.welcome.WelcomeFragment;
import pl.fenvitix.safemob.fragments.welcome.WelcomeProfileFragment;
import pl.fenvitix.safemob.utils.DeviceStateManager;

import timber.log.Timber;

public class WelcomeActivity extends BaseActivity {
    public static final String TAG = "WelcomeActivity";
    /**
     * isLaunchFromAppUpdateCheck is read from the launch extras and forwarded to HomeActivity.
     * When editPicTurned is true, back pops the fragment back stack instead of leaving.
     */
    boolean isLaunchFromAppUpdateCheck, editPicTurned;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Timber.d("onActivityResult: " + requestCode + " " + resultCode);

    }

    /**
     * A nonzero result means Play Services is not usable, and the method returns false in every
     * such case. A resolvable error shows the library dialog, which finishes the activity when
     * dismissed. If getErrorDialog returns null, nothing is shown and the activity stays open.
     */
    private boolean checkPlayServices() {
        GoogleApiAvailability googleAPI = GoogleApiAvailability.getInstance();
        int result = googleAPI.isGooglePlayServicesAvailable(this);
        if (result != 0) {
            if (googleAPI.isUserResolvableError(result)) {
                Dialog dialog = googleAPI.getErrorDialog(this, result, 1234);
                if (dialog != null){
                    dialog.setOnDismissListener(dialog1 -> finish());
                    dialog.show();
                }
            } else {
                Toast.makeText(this, "No Google Play Services", Toast.LENGTH_LONG).show();
                finish();
            }

            return false;
        }

        return true;
    }

    private boolean checkUser() {
        // UserHandle.toString prints the user id in braces, so only user 0 passes. Any other user
        // gets a dialog whose OK button finishes the activity. The method returns false at once,
        // without waiting for the dialog.
        if (!android.os.Process.myUserHandle().toString().contains("{0}")) {

            AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.safemob_dialog);

            builder.setMessage(getResources().getString(R.string.wrong_user_info)).setTitle(getResources().getString(R.string.wrong_user_title)).setPositiveButton(getResources().getString(android.R.string.ok), (dialogInterface, i) -> finish());
            AlertDialog dialog = builder.create();
            dialog.show();
            return false;
        }

        return true;
    }

    /**
     * Worked cases: stored 0 with token "T" gives 0, stored 0 with a null token gives 3, stored 6
     * gives 0, stored 2 gives 2.
     */
    private int getAppStatus(String token) {
        int status = sharedPreferences.getInt("APP_STATUS", 0);
        if (status == 0) {
            // Status is NONE
            status = token != null ? 0 : 3;
        }
        if (status == 6) {
            // status 6 is treated as NONE
            status = 0;
        }
        return status;
    }

    private boolean loggedState() {
        return sharedPreferences.getBoolean("log_state", false);
    }

    private void setProperScreen() {
        Intent inten = getIntent();
        String accessCode = null;
        Uri data = inten.getData();

        if (data != null) {
            accessCode = data.getQueryParameter("token");
        }

        if (inten.getData() != null && inten.getData().toString() != null) {
            String url = inten.getDataString();

            if (url != null && url.contains("https://child.parental.example")) {

                if (url.contains("&referrer") && !url.contains("null")
                        && url.contains("utm_source")) {
                    int startRef = url.indexOf("utm_source");
                    String withRef = url.substring(startRef);
                    sharedPreferences.edit()
                            .putString("install_referrer", withRef).apply();
                    url = url.substring(0, url.indexOf("&referrer"));
                } else {
                    sharedPreferences.edit().putString("install_referrer",
                            "utm_source=ExampleApp&utm_medium=test_medium&utm_term=test_term&utm_content=test_content&utm_campaign=test_name utm_source=test&utm_medium=test_medium&utm_term=test_term&utm_content=test_content&utm_campaign=test_name").apply();
                }


            } else {
                sharedPreferences.edit().putString("install_referrer",
                        "utm_source=ExampleApp&utm_medium=test_medium&utm_term=test_term&utm_content=test_content&utm_campaign=test_name utm_source=test&utm_medium=test_medium&utm_term=test_term&utm_content=test_content&utm_campaign=test_name").apply();
            }
        } else {
            sharedPreferences.edit().putString("install_referrer",
                    "utm_source=ExampleApp&utm_medium=test_medium&utm_term=test_term&utm_content=test_content&utm_campaign=test_name utm_source=test&utm_medium=test_medium&utm_term=test_term&utm_content=test_content&utm_campaign=test_name").apply();
        }


        // The extra is read only when the URI gave no token.
        if (accessCode == null && getIntent().getExtras() != null) {
            accessCode = getIntent().getExtras().getString("accessCode");
        }

        // On PC with setup unfinished and no stored Name, a code saved earlier under "Code enter"
        // is reused.
        if (DeviceStateManager.isPC() && (!sharedPreferences.getBoolean("finished_config", false)) && (accessCode == null && sharedPreferences.getString("Name", null) == null)) {
            accessCode = sharedPreferences.getString("Code enter", null);
        }
        int status = getAppStatus(accessCode);

        // Any access code restarts setup. It clears log_state and finished_config, stops the keep
        // service and forces status 0, so case 0 then shows the welcome fragment.
        if (accessCode != null) {
            SharedPreferences.Editor toEdit = sharedPreferences.edit();
            toEdit.remove("log_state");
            toEdit.remove("finished_config");
            toEdit.apply();
            configurationManager.stopProtectionKeepService();
            status = 0;
        }
        Timber.d("Status: " + status);
        switch (status) {
            case 0:
                // A logged-in user with status NONE is promoted to status 2, and the method runs
                // again. apply() updates the in-memory values at once, and the second pass finds
                // no access code either, so it reads 2 and opens HomeActivity. The recursion is
                // therefore one level deep.
                if (loggedState()) {
                    sharedPreferences.edit().putInt("APP_STATUS", 2)
                            .apply();
                    setProperScreen();
                } else {
                    Timber.d("none status");
                    showWelcomeFragment(accessCode);
                    eventBus.post(AnalyticsEvent.logJoinGroup("TOKEN"));
                }
                break;
            case 2:
                Timber.d("child status");
                finish();
                Intent intent = new Intent(this, HomeActivity.class);
                intent.putExtra("isAppUpdateCheck", isLaunchFromAppUpdateCheck);
                startActivity(intent);
                break;
            // Status 3 means NONE with no token. Any other stored value, such as 1, also reaches
            // the tutorial but logs no analytics event.
            case 3:
                showTutorial();
                eventBus.post(AnalyticsEvent.logJoinGroup("NOTOKEN"));
                break;
            default:
                showTutorial();
                break;
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        Timber.d("Main activity view was set.");
        setTheme(R.style.AppTheme_Play);


        // Injection must come before setProperScreen, which uses sharedPreferences,
        // configurationManager and eventBus.
        App.getInstance().getAppComponent().inject(this);
        if(getIntent().getExtras() != null){
            isLaunchFromAppUpdateCheck = getIntent().getExtras().getBoolean("isAppUpdateCheck", false);
        }
        editPicTurned = false;
        setProperScreen();
    }

    @Override
    public void onResume() {
        super.onResume();
        final App app = (App) getApplication();
        app.dismissKillPid();
    }

    /**
     * Opens TutorialActivity, but only after both checks pass. A failing
     * check shows its own message or dialog.
     */
    public void showTutorial() {
        if (checkPlayServices()) {
            if (!checkUser()) {
                return;
            }

            // Finishing here keeps this screen out of the back stack behind the tutorial.
            finish();
            startActivity(new Intent(this, TutorialActivity.class));
        }
    }

    private void showWelcomeFragment(String token) {
        // An existing fragment found by tag is reused, but it still receives fresh arguments
        // holding the token, which may be null.
        Fragment welcomeFragment = getSupportFragmentManager().findFragmentByTag(DeviceStateManager.isPC() ? WelcomeProfileFragment.TAG : WelcomeFragment.TAG);

        if (welcomeFragment == null) {
            welcomeFragment = DeviceStateManager.isPC() ? new WelcomeProfileFragment() : new WelcomeFragment();
        }

        Bundle extras = new Bundle();
        extras.putString("accessCode", token);
        welcomeFragment.setArguments(extras);
        if(!DeviceStateManager.isPC())
            getSupportFragmentManager().beginTransaction().replace(R.id.container, welcomeFragment).commit();
        else
            getSupportFragmentManager().beginTransaction().replace(R.id.container, welcomeFragment).disallowAddToBackStack().commit();
    }

    /**
     * OK finishes the activity; Cancel only dismisses the dialog.
     */
    private void showExitDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.safemob_dialog);

        builder.setMessage(getResources().getString(R.string.are_you_sure)).setTitle(getResources().getString(R.string.quit))
                .setPositiveButton(getResources().getString(android.R.string.ok), (dialogInterface, i) -> {
                    finish();
                }).setNegativeButton(getResources().getString(R.string.cancel), (dialogInterface, i) -> dialogInterface.dismiss());
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    @Override
    public void onBackPressed() {
        Timber.d("back pressed 12");
        // The checks run in this order, so the editPicTurned flag wins even when a
        // PermissionFragment is showing.
        if (editPicTurned) {
            editPicTurned = false;
            getSupportFragmentManager().popBackStack();
        } else if (getSupportFragmentManager().findFragmentById(R.id.container) instanceof PermissionFragment) {
            showExitDialog();
        } else if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            // Status 6 is read back as NONE by getAppStatus, so the restarted activity routes
            // again from scratch. It shows the welcome fragment, or HomeActivity if log_state is
            // still set.
            sharedPreferences.edit().putInt("APP_STATUS", 6).apply();
            Intent intent = new Intent(this, WelcomeActivity.class);
            finish();
            startActivity(intent);
        } else {
            showExitDialog();
        }
    }
}
