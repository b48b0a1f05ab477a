/*
 * Lets the user set a four-digit PIN. The SHA-256 hash of the PIN is stored locally and sent to
 * the backend. A TextWatcher enables the confirm button once four characters are typed. The click
 * handler hashes the text and starts the asynchronous setPin request, then saves the hash to
 * shared preferences under "pin" without waiting for the reply. A SUCCESS reply marks the app as
 * logged in and opens HomeActivity. OUTDATED shows a dialog whose OK button asks the base class
 * for the PIN hash again, and that answer arrives later through the EventBus subscriber.
 */
package pl.fenvitix.safemob.fragments.config.signin;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.ContextCompat;

import com.google.common.base.Charsets;
import com.google.common.hash.Hashing;

import java.util.Objects;

import org.greenrobot.eventbus.Subscribe;
import org.joda.time.DateTime;

import pl.fenvitix.safemob.R;
import pl.fenvitix.safemob.activities.HomeActivity;
import pl.fenvitix.safemob.databinding.FragmentConfigPinCreateBinding;
import pl.fenvitix.safemob.events.restResponse.ResponseGetPinSuccessEvent;
import pl.fenvitix.safemob.fragments.BaseFragment;
import pl.fenvitix.safemob.models.network.AuthStatusResponse;
import pl.fenvitix.safemob.models.network.GetPinHashResponse;
import pl.fenvitix.safemob.utils.AppAnalytics;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class PinFragment extends BaseFragment {

    private final static String TAG = "PinFragment";

    /**
     * Created in onCreateView. Every method that reads it, including finish and the text listener,
     * assumes the view has already been inflated.
     */
    private FragmentConfigPinCreateBinding binding;

    /**
     * Check if text is right and then hash and save password
     */
    private void finish() {

        // Sent on every button press, before validation, so it also counts presses that end in the
        // hint below.
        AppAnalytics.sendEvent(getContext(), "p_ustaw_pin_button_ustaw_pin", "text");

        // Exactly four characters are required. The button is enabled for length above three, so a
        // longer text would reach the else branch and show the PIN hint instead.
        if(binding.otpView.getText().toString().length()==4){

            hideSoftKeyboard();
            // Guava's HashCode.toString gives the digest as lowercase hex, 64 characters for
            // SHA-256. That string, not the raw PIN, is both sent and stored.
            String pinHash = Hashing.sha256().hashString(binding.otpView.getText().toString(), Charsets.UTF_8).toString();
            sendPinToBackend(pinHash);
            // Runs right after the request is only set up, so the hash is saved locally whether or
            // not the backend later accepts it.
            serializePinToShared(pinHash);

            AppAnalytics.sendEvent(getContext(), "rej_PIN", "text");


        }else {

            showSnackBar(getString(R.string.pin_hint));

        }


    }

    /**
     * Request the current pin hash again
     */
    private void getPinHashed() {
        getPinHashedBase();
    }

    /**
     * Build an error response for a failed pin hash request and show a hint
     */
    private GetPinHashResponse onErrorReturnGetPinHashed(Throwable response) {
        // Converts a failed pin-hash stream into a normal response, so onSuccess receives it and
        // the user sees a generic error hint.
        String error = getString(R.string.error_unknow_network_error);
        GetPinHashResponse pinAuthResponse = new GetPinHashResponse(error);
        Timber.d(response, error);
        showSnackBar(getString(R.string.hint_error));
        return pinAuthResponse;
    }

    /**
     * Handle the pin hash response; shows a hint on wrong authorization
     */
    private void onSuccess(GetPinHashResponse response) {
        Timber.d("Got Pin hash respones");
        Timber.d("Response: %s", response.getStatus());

        // Only WRONG_AUTH produces visible feedback. Any other status, including the fallback
        // built in onErrorReturnGetPinHashed, falls to the empty default.
        switch (response.getStatus()) {

            case "WRONG_AUTH":
                showSnackBar(getString(R.string.hint_wrong_auth));
                break;
            default:

                break;

        }
    }

    /**
     * Build an error response for a failed request and show a hint
     */
    private AuthStatusResponse onErrorReturn(Throwable response) {
        String error = getString(R.string.error_unknow_network_error);
        AuthStatusResponse pinAuthResponse = new AuthStatusResponse(error);
        Timber.d(response, error);
        showSnackBar(getString(R.string.hint_error));
        return pinAuthResponse;
    }

    /**
     * Send pin to backend
     *
     * @param pin hashed pin
     */
    private void sendPinToBackend(String pin) {

        // The current time, formatted with the injected dateTimeFormatter, is sent along with the
        // hash.
        DateTime dateTime = new DateTime();
        String date = dateTimeFormatter.print(dateTime);

        // The request runs on the io scheduler and results are delivered on the Android main
        // thread, so the snackbars, preferences and activity calls below run on the UI thread.
        endpointService.setPin(pin, date)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .onErrorReturn(response -> {
                    String error = "setpin  error ";
                    AuthStatusResponse pinAuthResponse = new AuthStatusResponse(error);
                    Timber.d(response, error);
                    showSnackBar(getString(R.string.hint_error));
                    return pinAuthResponse;
                })
                .subscribe(response -> {
                            Timber.d("setpin: %s", response.getStatus());

                            // Handles only three statuses, and any other value is ignored. SUCCESS
                            // is the only path that leaves this screen.
                            switch (response.getStatus()) {

                                case "OUTDATED":
                                    showOutdatedDialog();
                                    break;
                                case "WRONG_AUTH":
                                    showSnackBar(getString(R.string.hint_wrong_auth));
                                    break;
                                case "SUCCESS":
                                    SharedPreferences.Editor editor = sharedPreferences.edit();
                                    // log_state true and APP_STATUS 2 are written together with
                                    // one apply(). The values are visible in memory at once, and
                                    // the disk write happens in the background.
                                    editor.putBoolean("log_state", true);
                                    editor.putInt("APP_STATUS", 2);
                                    editor.apply();

                                    // The reply arrives asynchronously, so the fragment may no
                                    // longer have an activity. In that case the preferences are
                                    // still updated but no navigation happens.
                                    if (getActivity() != null) {
                                        AppAnalytics.sendEvent(getContext(), "SET_PIN_AUTH", "text");
                                        getActivity().finish();
                                        Intent intent = new Intent(getActivity(), HomeActivity.class);
                                        // Tells HomeActivity it was opened straight after PIN
                                        // creation.
                                        intent.putExtra("pl.fenvitix.enter_from_pin_creation", true);
                                        startActivity(intent);
                                    }
                                    break;
                            }

                        }, e ->
                        Timber.d(e, "setpin error")

                );

    }

    /**
     * Save the hashed pin to shared preferences
     * @param pin hashed pin
     */
    private void serializePinToShared(String pin) {

        // Overwrites any earlier "pin" value. apply() means a read right after sees the new hash,
        // though it may not be on disk yet.
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("pin", pin);
        editor.apply();

    }

    /**
     * Show dialog with outdated client info
     */
    private void showOutdatedDialog() {

        // The dialog needs the activity and the fragment's resources, so it is skipped when the
        // reply arrives after the fragment was detached.
        if (getActivity() != null && isAdded()) {
            new AlertDialog.Builder(getActivity(), R.style.safemob_dialog)
                    .setMessage(getResources()
                            .getString(R.string.pin_dialog_message))
                    .setTitle(getResources().getString(R.string.pin_dialog_title))
                    .setPositiveButton(getResources().getString(android.R.string.ok),
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    // Calls into BaseFragment. Its answer is expected back through
                                    // onEventMainThread rather than as a return value.
                                    getPinHashed();
                                }
                            })
                    .create()
                    .show();
        }
    }

    @Override
    public String getTitle() {
        return getString(R.string.sign_in_toolbar);
    }

    @Override
    public String getToolbarTitle() {
        // An empty string keeps the toolbar blank, while getTitle supplies the sign-in text.
        return "";
    }

    @Override
    public boolean isBackPressable() {
        return true;
    }

    @Override
    public void onBackPressed() {
        // Back is reported as pressable, but this handler only logs the stored login, defaulting
        // to null. It changes no state.
        if (getActivity() != null) {

            final String getLogin = sharedPreferences.getString("login", null);
            Timber.d("Back pressed: %s", getLogin);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {

        AppAnalytics.sendEvent(getContext(), "p_ustaw_pin", "text");

        binding = FragmentConfigPinCreateBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();

        binding.otpView.addTextChangedListener(new TextWatcher() {


            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                // Clears any error shown on the PIN field as soon as the user edits it.
                binding.otpView.setError(null);

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // At four or more characters the keyboard is hidden and the button enabled. For
                // example, deleting one digit of "1234" leaves three and disables the button
                // again.
                if (binding.otpView.getText().toString().length() > 3) {

                    if (view != null) {
                        InputMethodManager imm = (InputMethodManager) requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                        // Throws if the system returns no input method service instead of failing
                        // silently.
                        Objects.requireNonNull(imm).hideSoftInputFromWindow(binding.otpView.getWindowToken(), 0);
                    }

                    binding.pinButton.setEnabled(true);

                } else {
                    binding.pinButton.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        // Sets separate backgrounds for PIN cells that hold a digit and cells that are still
        // empty.
        binding.otpView.setItemBackgroundFilled(ContextCompat.getDrawable(getContext(), R.drawable.pin_item_background_rounded_filled));
        binding.otpView.setItemBackgroundNotFilled(ContextCompat.getDrawable(getContext(), R.drawable.pin_item_background_rounded));
        // The button starts disabled by the watcher logic only after the first text change, so
        // finish still checks the length itself.
        binding.pinButton.setOnClickListener(v -> finish());
        return view;
    }

    /**
     * Event when GetPinHashResponse was received
     */
    @Subscribe
    public void onEventMainThread(final ResponseGetPinSuccessEvent<GetPinHashResponse> response) {
        Timber.d("GetPinHashResponse received");

        // Errors are mapped to a fallback response before subscribe, so onSuccess handles both
        // real and fallback replies. The second handler only sees failures raised after that
        // mapping.
        response.getResponse()
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn(this::onErrorReturnGetPinHashed)
                .subscribe(this::onSuccess, this::onErrorReturnGetPinHashed);
    }
    @Override
    public void showHint() {
        // Shows the create-PIN help text in the base class's hint dialog.
        showHintDialog(getString(R.string.hint_create_pin));
    }
}
