/*
 * Base for the app's screens: onCreate fills the shared service fields from the app component,
 * onAttach and onDetach register and unregister the fragment with a hosting BaseActivity as hint
 * target and, if it opts in, back-press target, and the event bus delivers events only between
 * onResume and onPause. Focus changes record the last focused view, which the keyboard and
 * back-press helpers use. The remaining helpers cover permission checks, the PIN-hash fetch,
 * dialogs, snackbars and the privacy-policy footer. Anything that reads an injected field needs
 * onCreate to have run first.
 */
package pl.fenvitix.safemob.fragments;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.joda.time.format.DateTimeFormatter;

import pl.fenvitix.data.managers.AlertLocalizationProviderManager;
import pl.fenvitix.data.managers.ConfigurationManager;
import pl.fenvitix.data.managers.LocationProviderManager;
import pl.fenvitix.data.models.SecondScreenContent;
import pl.fenvitix.safemob.App;
import pl.fenvitix.safemob.R;
import pl.fenvitix.safemob.activities.BaseActivity;
import pl.fenvitix.safemob.events.ui.ToolbarTitle;
import pl.fenvitix.safemob.managers.GeofenceManager;
import pl.fenvitix.safemob.managers.LicenseManager;
import pl.fenvitix.safemob.managers.NotificationManager;
import pl.fenvitix.safemob.managers.RestManager;
import pl.fenvitix.safemob.managers.SendingIntentManager;
import pl.fenvitix.safemob.managers.SmsManager;
import pl.fenvitix.safemob.models.network.GetPinHashResponse;
import pl.fenvitix.safemob.network.EndpointService;
import pl.fenvitix.safemob.utils.DeviceInfo;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public abstract class BaseFragment extends Fragment implements View.OnFocusChangeListener, BackPressable, HintShowable {

    private static final String TAG = "BaseFragment";

    /**
     * Set by onFocusChange when a view gains focus and never cleared in this class, so it holds
     * the most recently focused view, or null before any focus.
     */
    protected View currentFocusedView;

    @Inject
    protected RestManager restManager;

    @Inject
    protected ConfigurationManager configurationManager;

    @Inject
    protected LocationProviderManager locationProviderManager;

    @Inject
    protected AlertLocalizationProviderManager alertLocalizationProviderManager;

    @Inject
    protected SmsManager smsManager;

    @Inject
    protected SendingIntentManager sendingIntentManager;

    @Inject
    protected String deviceId;

    @Inject
    DeviceInfo deviceInfo;

    @Inject
    protected SharedPreferences sharedPreferences;

    @Inject
    protected EventBus eventBus;

    @Inject
    protected Context appContext;

    @Inject
    protected DateTimeFormatter dateTimeFormatter;

    @Inject
    protected LicenseManager licenseManager;

    @Inject
    protected NotificationManager notificationManager;

    @Inject
    protected GeofenceManager geofenceManager;

    @Inject
    public EndpointService endpointService;

    /**
     * Filled by setupPrivacyPolicyFooter; null until that method has run.
     */
    protected String privacy_policy_url;
    /**
     * Not assigned in this class; onEvent and onViewCreated null-check it, so title events and
     * navigation clicks are ignored until it is set.
     */
    protected Toolbar toolbar;

    /**
     * Does nothing if no view has gained focus yet.
     */
    public void hideSoftKeyboard() {
        if (currentFocusedView != null) {
            hideSoftKeyboard(currentFocusedView);
        }
    }

    /**
     * Uses the view's window token and does nothing while the fragment is detached from its
     * activity.
     */
    public void hideSoftKeyboard(View view) {
        if (getActivity() != null) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(),
                    0);
        }
    }

    /**
     * Logs a screen_view event that uses the concrete subclass name as both screen name and screen
     * class. Exceptions are caught and logged, so an analytics failure does not propagate into
     * onResume or onViewCreated.
     */
    private void setProperScreenName() {
        try {
            FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(getContext());

            if (getActivity() != null) {
                Bundle bundle = new Bundle();
                bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, this.getClass().getName());
                bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, this.getClass().getName());
                firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);
            }
        } catch (Exception e) {
            Timber.d(e, "Failed to set screen");
        }
    }

    /**
     * Sums the check results of the denied permissions only; granted ones add nothing. With
     * PERMISSION_GRANTED as 0 and PERMISSION_DENIED as -1, the result is 0 when all are granted
     * and minus the denied count otherwise. For example, three permissions with two denied give
     * -2.
     */
    @TargetApi(23)
    public int checkPermission() {
        int totalPerm = 0;

        for (String perm : DeviceInfo.getPermissions(getContext())) {
            if (ContextCompat.checkSelfPermission(requireContext(), perm) != PackageManager.PERMISSION_GRANTED) {
                Timber.d("perm to check: " + perm + "; granted: " + false);
                // Checks again to get the denied value to add; it matches the value just compared.
                totalPerm += ContextCompat.checkSelfPermission(requireContext(), perm);
            } else {
                Timber.d("perm to check: " + perm + "; granted: " + true);
            }
        }

        Timber.e("Total permissions: " + totalPerm);

        return totalPerm;
    }

    /**
     * Returns 0 when background location is granted, otherwise the denied check result (-1),
     * following the same sign rule as checkPermission.
     */
    @TargetApi(23)
    public int checkPermissionBackground() {
        int isGranted = 0;

        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_BACKGROUND_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            isGranted = ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        }

        Timber.e("permission background: " + isGranted);

        return isGranted;
    }

    /**
     * Fetches the PIN hash asynchronously, with the request on the io scheduler and the result
     * handled on the main thread. onErrorReturn turns an upstream error into a GetPinHashResponse
     * built from a message, so the success handler also receives failures as objects. Nothing is
     * returned to the caller.
     */
    public void getPinHashedBase() {
        endpointService.getPinHash()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .onErrorReturn(
                        error -> {
                            String errorMessage = "GetPinHashResponse received error ";
                            Timber.d(error, errorMessage);
                            return new GetPinHashResponse(errorMessage);
                        }
                )
                .subscribe(getPinHashResponse -> {
                            Timber.d("GetPinHashResponse: %s", getPinHashResponse.getStatus());

                            // Only a response whose status is exactly SUCCESS writes its hash to
                            // the "pin" preference key; any other status leaves the stored value
                            // untouched.
                            if ("SUCCESS".equals(getPinHashResponse.getStatus())) {
                                sharedPreferences.edit()
                                        .putString("pin", getPinHashResponse.getPinHashed())
                                        .apply();
                            }

                    },
                        throwable ->
                        Timber.d(throwable, "GetPinHash error")
                );
    }

    /**
     * Default title is the fully qualified class name; subclasses may override.
     */
    public String getTitle() {
        return this.getClass().getName();
    }

    /**
     * Null by default, meaning no toolbar title is supplied; subclasses override to provide one.
     */
    public String getToolbarTitle() {
        return null;
    }

    /**
     * Default opt-out; a subclass that returns true is registered by onAttach as the activity's
     * back-press target.
     */
    @Override
    public boolean isBackPressable() {
        return false;
    }

    /**
     * Reads the "finished_config" preference, which is false when the key is absent; needs
     * injection from onCreate.
     */
    public boolean isConfigFinished() {
        return sharedPreferences.getBoolean("finished_config", false);
    }

    /**
     * Registers only with a BaseActivity host: as hint target in every case, and as back-press
     * target only when isBackPressable() is true. onAttach runs before onCreate, so an
     * isBackPressable override must not rely on injected fields.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof BaseActivity) {
            if (isBackPressable()) {
                ((BaseActivity) context).setBackPressable(this);
            }

            ((BaseActivity) context).setHintShowable(this);
        }
    }

    /**
     * Overrides must call super so the soft keyboard is hidden on back or toolbar navigation.
     */
    @CallSuper
    @Override
    public void onBackPressed() {
        hideSoftKeyboard();
    }

    /**
     * Injected fields are null before this call, so subclasses must call super.onCreate before
     * using them.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        App.getInstance().getAppComponent().inject(this);
    }

    /**
     * Clears the activity's back-press and hint references only when they still point to this
     * fragment, so a fragment that has since replaced it stays registered. The keyboard is hidden
     * before super.onDetach runs.
     */
    @Override
    public void onDetach() {
        if (getActivity() instanceof BaseActivity) {
            if (((BaseActivity) getActivity()).getBackPressable() == this) {
                ((BaseActivity) getActivity()).setBackPressable(null);
            }

            if (((BaseActivity) getActivity()).getHintShowable() == this) {
                ((BaseActivity) getActivity()).setHintShowable(null);
            }
        }

        hideSoftKeyboard();
        super.onDetach();
    }

    /**
     * Delivered only while the fragment is registered, between onResume and onPause. Posting to
     * the toolbar runs the title change on the UI thread whatever thread posted the event.
     */
    @Subscribe
    public void onEvent(ToolbarTitle toolbarTitle) {
        if (toolbar != null) {
            toolbar.post(() -> toolbar
                    .setTitle(toolbarTitle.title));
        }
    }

    /**
     * On gaining focus, an EditText's hint is moved into its tag and blanked. On losing focus, the
     * hint is restored from the tag of currentFocusedView, the last view that gained focus, not
     * from the view passed in. The cast requires that tag to hold a CharSequence or null.
     */
    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            currentFocusedView = view;

            if (view instanceof EditText) {
                EditText editText = (EditText) view;
                editText.setTag(editText.getHint());
                editText.setHint("");
            }
        } else if (currentFocusedView instanceof EditText) {
            EditText editText = (EditText) currentFocusedView;
            editText.setHint((CharSequence) editText.getTag());
        }
    }

    /**
     * Unregisters to balance the register in onResume, so the bus holds no reference to a paused
     * fragment.
     */
    @Override
    public void onPause() {
        super.onPause();
        Timber.d("onCreateView");
        eventBus.unregister(this);
    }

    /**
     * Registers for bus events and logs the screen view on every resume.
     */
    @Override
    public void onResume() {
        super.onResume();
        eventBus.register(this);
        setProperScreenName();
    }

    /**
     * Logs the screen view here as well as in onResume, so the first display can log it twice.
     * Toolbar navigation clicks are routed to onBackPressed, which keeps the keyboard hiding in
     * the chain.
     */
    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        new BaseFragment_ViewBinding(this, view);
        setProperScreenName();
        if (toolbar != null) {
            toolbar.setNavigationOnClickListener(myView -> onBackPressed());
        }
    }

    /**
     * Builds a "package:<app package>" URI and opens the system app-details page for it.
     * FLAG_ACTIVITY_NEW_TASK is needed because the intent is started from the application context
     * rather than an activity. Requires the fragment to be attached, since the package name is
     * read through getActivity().
     */
    public void openAppSettings() {
        Uri packageUri = Uri.fromParts("package", getActivity().getApplicationContext().getPackageName(), null);
        Intent appSettings = new Intent();
        appSettings.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        appSettings.setData(packageUri);
        appSettings.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        getActivity().getApplicationContext().startActivity(appSettings);
    }

    /**
     * Reads the "second_screen_content" JSON from remote config into a SecondScreenContent. If
     * fetching or parsing throws, or the result is null, it falls back to string resources. The
     * label then shows the policy description, and the URL is kept in privacy_policy_url.
     */
    public void setupPrivacyPolicyFooter(TextView second_screen_policy_label) {
        SecondScreenContent content = null;

        try {
            FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
            String secondScreenContent = remoteConfig.getString("second_screen_content");
            Gson gson = new Gson();
            content = gson.fromJson(secondScreenContent, SecondScreenContent.class);
        } catch (Exception e) {
            Timber.d(e, "error, setting default values");
        }

        if (content == null) {
            content = new SecondScreenContent(
                    getResources().getString(R.string.second_screen_text),
                    getResources().getString(R.string.privacy_policy_desc),
                    getResources().getString(R.string.privacy_policy_url)
            );
        }

        second_screen_policy_label.setText(content.getPolicy_desc());
        // ORing in the underline flag keeps the label's existing paint flags.
        second_screen_policy_label.setPaintFlags(second_screen_policy_label.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        privacy_policy_url = content.getPolicy_url();
    }

    /**
     * Returns an unshown builder, so the caller must create and show it. It returns null unless
     * the fragment has an activity and is added. The positive button opens the app settings page.
     */
    public AlertDialog.Builder showErrorDialogRedirectSettings(String message, BaseFragment fragment, boolean isLockPin) {
        if (getActivity() != null) {
            if (isAdded()) {
                return new AlertDialog.Builder(getActivity(), R.style.safemob_dialog)
                        .setMessage(message)
                        .setPositiveButton(
                                getResources().getString(android.R.string.yes),
                                (dialog, which) -> openAppSettings()
                        );
            }
        } else {
            return null;
        }

        return null;
    }

    /**
     * Empty by default; hint behaviour comes from subclass overrides.
     */
    @Override
    public void showHint() {

    }

    /**
     * Shows the dialog only when the fragment has an activity and is added. The positive button
     * just dismisses it.
     */
    public void showHintDialog(String message) {
        if (getActivity() != null) {
            if (isAdded()) {
                new AlertDialog.Builder(getActivity(), R.style.safemob_dialog)
                        .setMessage(message)
                        .setPositiveButton(
                                getResources().getString(android.R.string.yes),
                                (dialog, which) -> {
                                }
                        )
                        .create()
                        .show();
            }
        }
    }

    /**
     * Returns silently when there is no view or activity. The snackbar text allows up to three
     * lines, and a missing resource while styling is logged rather than thrown.
     */
    public void showSnackBar(String message) {
        try {
            View view = getView();

            if (view == null) {
                return;
            }

            if (getActivity() == null) {
                return;
            }

            Snackbar snackbar = Snackbar.make(view, message, Snackbar.LENGTH_LONG);
            TextView snackTextView = (TextView) snackbar.getView()
                    .findViewById(R.id.snackbar_text);
            snackTextView.setMaxLines(3);
            snackbar.show();
        } catch (Resources.NotFoundException e) {
            Timber.d(e, "showSnackBar");
        }
    }

    /**
     * SHOW_IMPLICIT asks the input method to show without forcing it; does nothing while detached.
     */
    public void showSoftKeyboard(View view) {
        if (getActivity() != null) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
