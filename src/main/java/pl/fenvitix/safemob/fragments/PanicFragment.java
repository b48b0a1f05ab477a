/*
 * Runs a ten-second SOS countdown screen; when it runs out or the user taps the immediate button,
 * runAlert opens the default call, SMS and dialer apps to access type "1", resolves a place name
 * from the last known location, and then either shows a dialog offering a call to the primary
 * contact or opens an SMS compose screen built from a remote config template. Cancel and back stop
 * the timer and pop the fragment, then after a second either jump to the home screen or finish the
 * activity, depending on a shared preference flag. The timer is created in onCreateView and is
 * cancelled by the cancel, dialog, immediate-send and view-destruction paths, so a cancelled
 * countdown can no longer reach onFinish.
 */
package pl.fenvitix.safemob.fragments;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.provider.Telephony;
import android.telecom.TelecomManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormatter;

import pl.fenvitix.data.managers.ApplicationProviderManager;
import pl.fenvitix.data.models.configuration.Application;
import pl.fenvitix.safemob.App;
import pl.fenvitix.safemob.R;
import pl.fenvitix.safemob.activities.PanicActivity;
import pl.fenvitix.safemob.databinding.FragmentPanicBinding;
import pl.fenvitix.safemob.events.PanicAlertEvent;
import pl.fenvitix.safemob.events.SetSosRunning;
import pl.fenvitix.safemob.managers.LocationManager;
import pl.fenvitix.safemob.models.DomainResponse;
import pl.fenvitix.safemob.utils.DeviceInfo;
import pl.fenvitix.safemob.utils.DeviceStateManager;
import pl.fenvitix.safemob.utils.NetworkStateManager;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

/**
 * Dependencies are injected in onCreate, so every injected field is null until that has run.
 */
public class PanicFragment extends BaseFragment {

    private FragmentPanicBinding binding;
    /**
     * Set by startCountDown from onCreateView; cancelAlert and showDialog call cancel on it, so
     * they expect the view to have been created first.
     */
    private CountDownTimer timer;
    /**
     * Filled by runAlert from the last known location and read by the success callback of the
     * domain check; it stays "" when no location is available.
     */
    private String locationName = "";

    public static final String TAG = "PanicFragment";
    /**
     * PHONE serves both as the fallback result of getDefaultCallPackage and as the substring it
     * searches resolver entries for.
     */
    public static final String PHONE = "com.android.phone";
    public static final String SMS = "com.android.sms";
    public static final String DIALER = "com.google.android.dialer";

    /**
     * Source of the last known fix and of the location-enabled check used when composing the SMS.
     */
    @Inject
    LocationManager locationManager;

    @Inject
    NetworkStateManager networkStateManager;

    @Inject
    DateTimeFormatter parser;

    @Inject
    ApplicationProviderManager applicationProviderManager;


    public PanicFragment() {
        // Required empty public constructor
    }


    public static PanicFragment newInstance() {
        return new PanicFragment();
    }

    /**
     * Only acts on devices that can place calls; with a primary number it calls that number
     * directly, otherwise it opens the dialer with no number and shows a toast.
     */
    private void callToParent() {
        Timber.d("Run alert");
        boolean setPhone = false;
        if (configurationManager.getPrimaryMsisdn() != null) {
            setPhone = true;
        }

        // When no primary number is set this string reads "tel:null", but it is then never used,
        // because setPhone is false.
        String phoneData = "tel:" + configurationManager.getPrimaryMsisdn();

        if (DeviceStateManager.isPhone(requireContext())) {
            // Cleared before the call so the panic activity is no longer marked as running while
            // the call app is in front.
            PanicActivity.IS_RUNNING = false;
            // ACTION_CALL needs CALL_PHONE and dials at once; ACTION_DIAL with null data only
            // opens the dialer for the user to type.
            Intent callIntent = new Intent(setPhone
                    ? Intent.ACTION_CALL
                    : Intent.ACTION_DIAL, setPhone
                    ? Uri.parse(phoneData)
                    : null);
            if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                // Without the permission nothing is started here; after it is granted the user has
                // to trigger the call again.
                ActivityCompat.requestPermissions(requireActivity(), new String[]{Manifest.permission.CALL_PHONE}, 123);
            } else {
                startActivity(callIntent);

                if (!setPhone) {
                    Toast.makeText(requireContext().getApplicationContext(), getString(R.string.no_primary_contact_number), Toast.LENGTH_LONG).show();
                } else {
                    Timber.d("Call to: %s", phoneData);
                }
            }
        }
    }

    private void cancelAlert() {
        Timber.d("Cancel alert");
        // Cancelling first keeps onFinish from firing runAlert after the user has backed out.
        timer.cancel();
        if (getActivity() != null) {
            getActivity().getSupportFragmentManager().popBackStack();
            // The one-second delay lets the back-stack pop finish before the activity is left;
            // getActivity is checked again because the fragment can detach during the wait.
            binding.textCounter.postDelayed(() -> {
                PanicActivity.IS_RUNNING = false;
                if (getActivity() != null) {
                    // When the parent flag is set, the activity is kept and the home screen is
                    // brought forward instead of finishing.
                    if(sharedPreferences.getBoolean("BLOCKED_BY_PARENT", false)) {
                    showDesktop();
                    } else {
                    getActivity().finish();
                    }
                }
            }, 1000);
        }
    }

    /**
     * Pops this fragment off the back stack without cancelling the timer or touching IS_RUNNING.
     */
    private void closeFragment(){
        if (getActivity() != null) {
            getActivity().getSupportFragmentManager().popBackStack();
        }
    }

    /**
     * Looks for the package that handles calls by matching resolver descriptions; the first entry
     * that contains PHONE yields PHONE, the first that contains "call" yields its parsed package,
     * and an empty list or one with no match yields PHONE.
     */
    private String getDefaultCallPackage(){
        String defaultPackage = PHONE;
        Intent callIntent = new Intent(Intent.ACTION_CALL);
        // Any tel: URI works here, because only the set of activities that can handle a call is
        // wanted.
        callIntent.setData(Uri.parse("tel:" + 1111111111));
        callIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        List<ResolveInfo> lst = getContext().getPackageManager().queryIntentActivities(callIntent, PackageManager.MATCH_DEFAULT_ONLY);

        for (int i = 0; i < lst.size(); i++) {
            if ((lst.get(i).toString().toLowerCase().contains(PHONE))) {
                defaultPackage = PHONE;
                break;
            } else if ((lst.get(i).toString().toLowerCase().contains("call"))) {
                // The package is cut from the entry's text: the second space-separated token up to
                // the first '/', so a token "com.x.call/.Main" gives "com.x.call"; the match is
                // done on lowercase text but the parse uses the original case.
                String packageName = lst.get(i).toString().split("[ ]")[1].split("[/]")[0];
                defaultPackage = packageName;
                break;
            } else {
                defaultPackage = PHONE;
            }
        }
        return defaultPackage;
    }

    private String getDefaultDialerPackage() {
        String defaultDialer = "";
        // Asks the telecom service which package the system treats as the default dialer.
        TelecomManager telMgr = (TelecomManager) getContext().getSystemService(Context.TELECOM_SERVICE);
        defaultDialer = telMgr.getDefaultDialerPackage();
        Timber.d("getDefaultDialerPackage: %s", defaultDialer);
        return defaultDialer;
    }

    private String getDefaultSMSPackage(){
        return Telephony.Sms.getDefaultSmsPackage(getContext());
    }

    /**
     * Static so it can be called with any context; a null context or a failed geocoder lookup
     * gives "", and the lookup is synchronous, so the caller waits for it.
     */
    public static String getLocationName(double lat, double lng, Context context) {
        if (context == null) {
            return "";
        }
        Geocoder coder = new Geocoder(context, Locale.getDefault());
        List<Address> address;
        try {
            // May throw an IOException
            address = coder.getFromLocation(lat, lng, 1);
        } catch (IOException e) {
            Timber.d(e, "Wrong format: ");
            return "";
        }
        StringBuilder locName = new StringBuilder();
        // Joins the first address line and the locality with ", ", skipping whichever is missing:
        // "Main 1" plus "Town" gives "Main 1, Town", locality alone gives "Town", and no result
        // gives "".
        if (address != null && address.size() > 0) {
            String road = address.get(0).getAddressLine(0);
            String locality = address.get(0).getLocality();
            if(road!=null) {
                locName.append(road);
            }
            if (locality != null) {
                locName.append(road != null ? ", " : "");
                locName.append(locality);
            }
        }
        return locName.toString();
    }

    /**
     * Builds the SOS text from the "sos_message" template by filling placeholders $1 to $8, then
     * hands it with the chosen recipient to runSMSIntent; every failure is only logged, so the
     * alert path never throws from here.
     */
    private void getRemoteConfig() {
        hideLoading();
        try {
            FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
            // The bundled XML defaults supply values for keys with no fetched value.
            remoteConfig.setDefaultsAsync(R.xml.remote_config);
            String message = remoteConfig.getString("sos_message");
            String phoneNumber = remoteConfig.getString("sos_number");

            Location lastLocation = locationManager.provideLastLocation();

            try {
                // With no network and location turned off, the template is dropped for a fixed
                // help string from resources.
                if (!networkStateManager.isConnected() && !locationManager.isLocationEnabled()) {
                    message = getString(R.string.i_need_help_call_me);
                } else {
                    if (configurationManager != null && configurationManager.getName() != null) {
                        // String.replace matches literally rather than as a regex, so "$1" needs
                        // no escaping; when no name is configured a fixed fallback name is used.
                        message = message.replace("$1", configurationManager.getName());
                    } else {
                        message = message.replace("$1", "Bliski");
                    }

                    // The fields are not zero-padded, so a minute of 5 is written as ":5" rather
                    // than ":05".
                    String rn = String.format("%s-%s-%s %s:%s",
                            DateTime.now().getYear(),
                            DateTime.now().getMonthOfYear(),
                            DateTime.now().getDayOfMonth(),
                            DateTime.now().getHourOfDay(),
                            DateTime.now().getMinuteOfHour());

                    message = message.replace("$2", rn);

                    if (lastLocation != null) {
                        // An empty place name removes $3; otherwise $3 becomes a label plus the
                        // name, looked up a second time by the same geocoder call.
                        String locatioName = getLocationName(lastLocation.getLatitude(), lastLocation.getLongitude(), getContext());
                        if (!locatioName.equals("")) {
                            message = message.replace("$3", "Jestem tutaj:" + getLocationName(lastLocation.getLatitude(), lastLocation.getLongitude(), getContext()));
                        } else {
                            message = message.replace("$3", "");
                        }

                        // $4 becomes a map link built from the coordinates, and $5, $6 and $7
                        // become the raw latitude, longitude and accuracy in metres.
                        message = message.replace("$4", " Mapa: http://www.google.com/maps/place/" + lastLocation.getLatitude() + "," + lastLocation.getLongitude())
                                .replace("$5", lastLocation.getLatitude() + "")
                                .replace("$6", lastLocation.getLongitude() + "")
                                .replace("$7", lastLocation.getAccuracy() + "");
                    } else {
                        // Without a location fix the whole template is replaced by the fixed help
                        // string, so the placeholder replacements above are skipped.
                        message = getString(R.string.i_need_help_call_me);
                    }

                    // $8 is only replaced when a device id is available; otherwise the placeholder
                    // stays in the text.
                    if (deviceId != null) {
                        message = message.replace("$8", deviceId);
                    }
                }

                // The value "parent", in any letter case, sends to the primary contact; any other
                // value is used as the number itself, and a null primary number makes runSMSIntent
                // open the messaging app instead.
                if (phoneNumber.equalsIgnoreCase("parent")) {
                    runSMSIntent(configurationManager.getPrimaryMsisdn(), message);
                } else {
                    runSMSIntent(phoneNumber, message);
                }
            } catch (Exception e) {
                Timber.d(e, "cannot send sos sms");
            }
        } catch (Exception e) {
            Timber.d(e, "error with getRemoteConfig");
        }
    }

    private void hideLoading(){
        // Routes the visibility change through the main thread; an exception, such as one from a
        // binding that no longer exists, is logged instead of thrown.
        Observable.just(1).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(integer -> {
            try {
                binding.progresBarPanic.setVisibility(View.GONE);
            } catch (Exception e){
                Timber.d(e, "error");
            }
        });
    }

    /**
     * Only on devices that can place calls, each of the three default packages that has a configuration entry gets
     * access type "1" and is persisted. A package with no entry is skipped.
     */
    private void prepareTurnOffBlockingActivity(){
        Timber.d("packages"+getDefaultDialerPackage()+" "+getDefaultCallPackage()+" "+getDefaultSMSPackage());
        // The package lookups run only on devices that can place calls, so tablets keep their
        // current access types.
        if (DeviceStateManager.isPhone(getContext())) {
            if(configurationManager.getApplication(getDefaultCallPackage()) != null) {
                Application application = configurationManager.getApplication(getDefaultCallPackage());
                application.setAccessType("1");
                applicationProviderManager.update(application);
            }
            if(configurationManager.getApplication(getDefaultSMSPackage()) != null) {
                Application application = configurationManager.getApplication(getDefaultSMSPackage());
                application.setAccessType("1");
                applicationProviderManager.update(application);
            }
            if(configurationManager.getApplication(getDefaultDialerPackage()) != null) {
                Application application = configurationManager.getApplication(getDefaultDialerPackage());
                application.setAccessType("1");
                applicationProviderManager.update(application);
            }
        }
    }

    /**
     * Shows the spinner and opens the call, SMS and dialer apps first, then picks the alert route;
     * showDialog and getRemoteConfig each hide the spinner again.
     */
    private void runAlert() {
        showLoading();
        prepareTurnOffBlockingActivity();
        if (isAdded()) {
            Location lastLocation = locationManager.provideLastLocation();
            if (lastLocation != null) {
                locationName = getLocationName(lastLocation.getLatitude(), lastLocation.getLongitude(), getContext());
            }
            Observable<DomainResponse> observable = endpointService.checkDomain(deviceId, "google.com");
            // On these devices a server check runs only when a place name and connectivity are
            // both present; if it succeeds the dialog is shown, and if it fails, or if it cannot
            // run, the alert falls back to the SMS route.
            if (DeviceStateManager.isBSF()) {
                String finalLocationName = locationName;
                if (finalLocationName != null && !"".equals(finalLocationName) && networkStateManager.isConnected()) {
                    observable.observeOn(AndroidSchedulers.mainThread())
                            .subscribeOn(Schedulers.io())
                            .subscribe(response -> {
                                showDialog(getContext(), locationName);
                                // Posted together with the dialog so that listeners on the bus can
                                // release the screen.
                                eventBus.post(new PanicAlertEvent(PanicAlertEvent.Type.unlockedScreen));
                            }, error -> {
                                getRemoteConfig();
                            });
                } else {
                    getRemoteConfig();
                }
            } else {
                // On other devices the dialog is always shown, even when the place name is "".
                showDialog(getContext(), locationName);
                eventBus.post(new PanicAlertEvent(PanicAlertEvent.Type.unlockedScreen));
            }
        }
    }

    /**
     * Takes the first activity that answers the home intent and launches that launcher in a new
     * task.
     */
    private void showDesktop() {
        PackageManager packageManager = requireContext().getPackageManager();
        Intent firstIntent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME);
        List<ResolveInfo> launcherPackageName = packageManager.queryIntentActivities(firstIntent, PackageManager.MATCH_DEFAULT_ONLY);
        Intent secondIntent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME).setPackage(launcherPackageName.get(0).activityInfo.packageName);
        secondIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(secondIntent);
    }

    /**
     * Hides the spinner before anything else, so even a null context, which skips the dialog
     * entirely, clears the loading state.
     */
    private void showDialog(Context context, String locationName) {
        hideLoading();
        if (context != null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(context, android.R.style.Theme_Material_Light_Dialog_Alert);
            View layout = View.inflate(context, R.layout.dialog_view_sos, null);

            final AlertDialog dialog = builder.setTitle("")
                    .setView(layout)
                    .create();
            TextView place = layout.findViewById(R.id.place);
            // The place line reads "Miejsce:" followed by the name, or just the label when the
            // name is "".
            String text = "Miejsce:\n " + locationName;
            place.setText(text);

            layout.findViewById(R.id.call_to_parent).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Places or opens the call before the dialog is dismissed; the fragment itself
                    // stays open.
                    callToParent();
                    dialog.dismiss();
                }
            });
            layout.findViewById(R.id.buttonClose).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    // Dismissing the dialog and then popping the fragment leaves IS_RUNNING and
                    // the activity as they were.
                    closeFragment();
                }
            });
            dialog.show();
            // Cancelling here stops the countdown on the immediate-send path; when called from
            // onFinish the timer has already ended and cancel has no effect.
            timer.cancel();
        }
    }

    private void showLoading(){
        Observable.just(1).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(integer -> {
            try {
                binding.progresBarPanic.setVisibility(View.VISIBLE);
            } catch (Exception e){
                Timber.d(e, "error");
            }
        });
    }

    private void startCountDown() {
        binding.textCounter.setText("10");

        // Counts down ten seconds, ticking every half second, so each label is usually shown for
        // about two ticks.
        timer = new CountDownTimer(10000, 500) {

            public void onTick(long millisUntilFinished) {
                try {
                    // Maps the remaining time to a label and a progress step: above 9000 ms it
                    // shows "10" with step 1, each lower second adds one step, and 6500 ms falls
                    // into the "7" branch with step 4.
                    if (millisUntilFinished > 9000) {
                        binding.textCounter.setText("10");
                        binding.circularProgressBar.setProgress(1);
                    } else {
                        if (millisUntilFinished > 8000) {
                            binding.textCounter.setText("9");
                            binding.circularProgressBar.setProgress(2);
                        } else {
                            if (millisUntilFinished > 7000) {
                                binding.textCounter.setText("8");
                                binding.circularProgressBar.setProgress(3);
                            } else {
                                if (millisUntilFinished > 6000) {
                                    binding.textCounter.setText("7");
                                    binding.circularProgressBar.setProgress(4);
                                } else {
                                    if (millisUntilFinished > 5000) {
                                        binding.textCounter.setText("6");
                                        binding.circularProgressBar.setProgress(5);
                                    } else {
                                        if (millisUntilFinished > 4000) {
                                            binding.textCounter.setText("5");
                                            binding.circularProgressBar.setProgress(6);
                                        } else {
                                            if (millisUntilFinished > 3000) {
                                                binding.textCounter.setText("4");
                                                binding.circularProgressBar.setProgress(7);
                                            } else {
                                                if (millisUntilFinished > 2000) {
                                                    binding.textCounter.setText("3");
                                                    binding.circularProgressBar.setProgress(8);
                                                } else {
                                                    if (millisUntilFinished > 1000) {
                                                        binding.textCounter.setText("2");
                                                        binding.circularProgressBar.setProgress(9);
                                                    } else {
                                                        // The last second shows "1" at full progress; a tick
                                                        // with 0 ms left changes nothing, and onFinish
                                                        // writes "0".
                                                        if (millisUntilFinished > 0) {
                                                            binding.textCounter.setText("1");
                                                            binding.circularProgressBar.setProgress(10);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                } catch (Exception e){
                    Timber.d(e, "thick error");
                }
            }

            public void onFinish() {
                try {
                    binding.textCounter.setText("0");
                    Timber.d("Sos countdown 0");
                    // The alert runs only here or from sendSosNow; any exception is logged so the
                    // timer callback does not crash.
                    runAlert();
                } catch (Exception e){
                    Timber.e(e);
                }
            }

        }.start();
    }

    /**
     * Entry point for the cancel button; it behaves the same as a back press.
     */
    public void cancelButon() {
        Timber.d("click: Sos cancel");
        cancelAlert();
    }

    @Override
    public boolean isBackPressable() {
        return true;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The base handling runs first, then the same teardown as the cancel button.
        cancelAlert();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to come before onCreateView, because the countdown it starts leads into
        // runAlert, which uses the injected managers.
        App.getInstance().getAppComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Inflated from the fragment's own inflater and not attached to the container that was
        // passed in.
        binding = FragmentPanicBinding.inflate(getLayoutInflater());
        LinearLayout view = binding.getRoot();

        // Each new view starts a fresh countdown and replaces the timer reference.
        startCountDown();

        binding.sosNow.setOnClickListener(view1 -> sendSosNow());
        binding.cancel.setOnClickListener(view1 -> cancelButon());


        return view;
    }

    @Override
    public void onDestroyView() {
        // Cancelling here stops onFinish from running the alert against a view that has been torn
        // down.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        // Every pause posts this to the default bus, including a pause caused by the call or SMS
        // app coming to the front.
        EventBus.getDefault().post(new SetSosRunning(false));
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A nonzero result from the base check triggers a request for the full permission set
        // returned by DeviceInfo.
        if (checkPermission() != 0) {
            if (getActivity() != null) {
                ActivityCompat.requestPermissions(getActivity(), DeviceInfo.getPermissions(getContext()), 45642);
            }
        }
    }

    /**
     * With a target number, opens an SMS compose screen addressed to it with the message. Without
     * one, it opens the default messaging app. A failed launch is only logged.
     */
    public void runSMSIntent(String number, String message) {
        // The compose screen only pre-fills the recipient and the sms_body text; the user still
        // has to send it, and the new-task flag lets the launch work from this context.
        try {
            Intent sendIntent;
            if (number != null) {
                sendIntent = new Intent(Intent.ACTION_SENDTO);
                sendIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                sendIntent.setData(Uri.parse("smsto:" + number));
                sendIntent.putExtra("sms_body", message);
            } else {
                sendIntent = new Intent(Intent.ACTION_MAIN);
                sendIntent.addCategory(Intent.CATEGORY_APP_MESSAGING);
                sendIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            startActivity(sendIntent);
        } catch (Exception e){
            Timber.d(e, "run sms error");
        }
    }

    /**
     * Skips the rest of the countdown: the timer is stopped if it exists and the alert runs at
     * once.
     */
    public void sendSosNow() {
        Timber.d("click: Sos now");
        if(timer != null){
            timer.cancel();
        }

        runAlert();
    }
}
