/*
 * Drives access-code sign-in for the welcome screens through the event bus. signInWithAccessCode
 * sends the code on an io thread and posts the reply; on SUCCESS the sign-in handler stores the
 * token and account uuid and calls handleSuccessSignIn, which starts the configuration and pin
 * requests. The pin reply then either opens PinFragment to set a new pin or records the logged-in
 * state and moves to HomeActivity. Email and number replies copy their PRIMARY and SECONDARY
 * entries into configurationManager. Each event carries its reply wrapped in an Observable, which
 * every handler moves to the main thread before it touches views or preferences.
 */
package pl.fenvitix.safemob.fragments.welcome;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import pl.fenvitix.safemob.R;
import pl.fenvitix.safemob.activities.HomeActivity;
import pl.fenvitix.safemob.events.restResponse.ResponseAccessCodeSignInSuccessEvent;
import pl.fenvitix.safemob.events.restResponse.ResponseGetConfigSuccessEvent;
import pl.fenvitix.safemob.events.restResponse.ResponseGetEmailsSuccessEvent;
import pl.fenvitix.safemob.events.restResponse.ResponseGetMsisdnsSuccessEvent;
import pl.fenvitix.safemob.events.restResponse.ResponseGetPinSuccessEvent;
import pl.fenvitix.safemob.fragments.BaseFragment;
import pl.fenvitix.safemob.fragments.config.signin.PinFragment;
import pl.fenvitix.safemob.models.Email;
import pl.fenvitix.safemob.models.Msisdn;
import pl.fenvitix.safemob.models.network.AuthStatusResponse;
import pl.fenvitix.safemob.models.network.GetConfigurationResponse;
import pl.fenvitix.safemob.models.network.GetEmailsResponse;
import pl.fenvitix.safemob.models.network.GetMsisdnsResponse;
import pl.fenvitix.safemob.models.network.GetPinHashResponse;
import pl.fenvitix.safemob.utils.AppAnalytics;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

/**
 * Abstract base for the welcome screens. It handles the access code sign-in, pin, email and number
 * responses posted on the event bus. All four handlers write the one subscription field, so each
 * new response replaces the reference held before it.
 */
public abstract class BaseWelcomeFragment extends BaseFragment {

    public static final String TAG = "BaseWelcomeFragment";
    /**
     * Null until the first response event arrives; onDestroy unsubscribes only what it holds at
     * that point.
     */
    private Subscription subscription;

    /**
     * Handles the access code sign-in. On SUCCESS the session token that signs every later request
     * is stored, with the code for the "configuration finished" alert and the account's uuid in
     * the configuration, and the configuration and pin are fetched; any other status is shown.
     */
    @Subscribe
    public void onEvent(ResponseAccessCodeSignInSuccessEvent<AuthStatusResponse> response) {
        subscription = response.getResponse()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(authStatusResponse -> {
                    // Statuses are matched as exact strings. Any status other than SUCCESS is
                    // shown to the user as the raw snack bar text.
                    switch (authStatusResponse.getStatus()) {
                        case "SUCCESS":
                            sharedPreferences.edit()
                                    .putString("token", authStatusResponse.getAccessToken())
                                    .putString("invitation_code", response.getCode())
                                    .apply();
                            // Needs the configuration to already hold an account object. The uuid
                            // is saved with saveConfiguration before handleSuccessSignIn starts
                            // the follow-up requests.
                            configurationManager.getConfiguration().getAccount().setAccountUuid(authStatusResponse.getAccount().getUuid());
                            configurationManager.saveConfiguration();
                            handleSuccessSignIn();
                            break;
                        default:
                            showSnackBar(authStatusResponse.getStatus());
                            break;
                    }
                }, e -> Timber.d(e, "ResponseAccessCodeSignInSuccessEvent error"));
    }

    @Subscribe
    public void onEvent( ResponseGetPinSuccessEvent<GetPinHashResponse> response){
        Timber.d( "GetPinHashResponse received");
        // onErrorReturn turns any upstream failure into a made-up ERROR reply after showing the
        // generic network error. The subscriber's error consumer therefore only sees exceptions
        // thrown inside the switch below.
        subscription = response.getResponse()
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn(e -> {
                    GetPinHashResponse secondResponse = new GetPinHashResponse("ERROR");
                    showSnackBar( getString( R.string.error_unknow_network_error) );
                    Timber.d( e, "error");
                    return secondResponse;
                })
                .subscribe(getPinHashResponse -> {
                    Timber.d( "Got Pin hash respones");
                    Timber.d( "Response: " + getPinHashResponse.getStatus());
                    switch (getPinHashResponse.getStatus()) {
                        case "NO_PIN":

                            // A NO_PIN reply replaces the container with PinFragment so a new pin
                            // can be set, and records an analytics event for that screen.
                            showNewPin();
                            AppAnalytics.sendEvent(getContext(), "rej_PIN_ekran", "text");
                            break;
                        case "SUCCESS":

                            // The hashed pin from the reply is handed on as is; logInWithPin
                            // stores it and leaves for HomeActivity.
                            logInWithPin(getPinHashResponse.getPinHashed());
                            break;
                        // ERROR comes either from the server or from onErrorReturn above, whose
                        // snack bar has already told the user. Only a log line is written here.
                        case "ERROR":

                            Timber.d( "error logging in");
                            break;
                        default:
                            showSnackBar( getPinHashResponse.getStatus());
                            break;
                    }
                }, e ->
                        Timber.d( e, "ResponseGetPinSuccessEvent error"));

    }

    @Subscribe
    public void onEvent(ResponseGetEmailsSuccessEvent<GetEmailsResponse> response) {
        // Same shape as the pin handler, but a failure becomes an ERROR reply that is only logged
        // and never shown.
        subscription = response.getResponse()
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn(e -> {
                    Timber.d("Getting email error");
                    Timber.d(e, getString(R.string.error_unknow_network_error));
                    return new GetEmailsResponse("ERROR");
                })
                .subscribe(getEmailsResponse -> {
                    switch (getEmailsResponse.getStatus()) {
                        case "SUCCESS":
                            Timber.d(getEmailsResponse.getStatus());
                            // A null list is skipped and an empty one changes nothing. Names other
                            // than PRIMARY and SECONDARY are ignored, and a repeated name calls
                            // its setter again in list order.
                            if (getEmailsResponse.getEmail() != null) {
                                for (Email email : getEmailsResponse.getEmail()) {
                                    if ("PRIMARY".equals(email.getName())) {
                                        configurationManager.setPrimaryEmail(email.getValue());
                                    } else if ("SECONDARY".equals(email.getName())) {
                                        configurationManager.setSecondaryEmail(email.getValue());
                                    }
                                }
                            }
                            break;
                        default:
                            // Every non-SUCCESS status, including the ERROR from onErrorReturn, is
                            // only logged, so the user sees nothing.
                            Timber.d(getEmailsResponse.getStatus());
                            break;
                    }
                }, e -> {

                    Timber.d( e, "wrong email values");

                });
    }

    @Subscribe
    public void onEvent(ResponseGetMsisdnsSuccessEvent<GetMsisdnsResponse> response){
        // Handles the phone-number reply the same way as the email reply, with the same ERROR
        // fallback and name matching.
        subscription = response.getResponse()
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn(e -> {
                    Timber.d( e, getString(R.string.error_unknow_network_error));
                    return new GetMsisdnsResponse("ERROR");
                })
                .subscribe(getMsisdnsResponse -> {
                    switch (getMsisdnsResponse.getStatus()) {
                        case "SUCCESS":
                            Timber.d( getMsisdnsResponse.getStatus());
                            if ( getMsisdnsResponse.getMsisdn() != null) {
                                for ( Msisdn msisdn : getMsisdnsResponse.getMsisdn()) {
                                    if ("PRIMARY".equals(msisdn.getName())) {
                                        // The PRIMARY setter also receives the entry's name, which
                                        // is always "PRIMARY" here; the SECONDARY setter takes the
                                        // value alone.
                                        configurationManager.setPrimaryMsisdn(msisdn.getValue(), msisdn.getName());
                                    } else if ("SECONDARY".equals(msisdn.getName())) {
                                        configurationManager.setSecondaryMsisdn(msisdn.getValue());
                                    }
                                }
                            }

                            break;
                        default:
                            Timber.d( getMsisdnsResponse.getStatus());
                            break;
                    }
                },e -> Timber.d( e, "ResponseGetMsisdnsSuccessEvent error"));
    }

    /**
     * The request runs on an io thread with no observeOn, so the event is posted from that
     * background thread. A failure is only logged and posts no event.
     */
    private void getConfiguration() {

        Timber.d( "getConfiguration 1");
        endpointService.getConfiguration(configurationManager.getDeviceId())
                .subscribeOn(Schedulers.io())
                .subscribe((GetConfigurationResponse response) -> {
                    ResponseGetConfigSuccessEvent event = new ResponseGetConfigSuccessEvent();
                    // The reply is wrapped in Observable.just so this event has the same shape as
                    // the others, letting its handler pick its own thread.
                    event.setResponse(Observable.just( response));
                    EventBus.getDefault().post( event);
                }, e -> Timber.d( e, "get Configuration error"));
    }

    /**
     * Sends the "accessCode" argument, when there is one, and posts the response like
     * getConfiguration. It is posted from the main thread, so a fragment that calls this while its
     * view is created is registered on the bus by then.
     */
    public void signInWithAccessCode() {
        // Null arguments or a missing "accessCode" key end the method here, before any request is
        // sent.
        String code = getArguments() != null ? getArguments().getString("accessCode") : null;
        if (code == null) {
            return;
        }
        endpointService.loginAccessCodeAuto(code, configurationManager.getDeviceId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((AuthStatusResponse response) -> {
                    // The code travels inside the event so the sign-in handler can store it as
                    // "invitation_code" next to the token.
                    ResponseAccessCodeSignInSuccessEvent<AuthStatusResponse> event = new ResponseAccessCodeSignInSuccessEvent<>(code);
                    event.setResponse(Observable.just(response));
                    EventBus.getDefault().post(event);
                }, e -> Timber.d(e, "access code sign in error"));
    }

    public void createContentProviders() {
        // Both requests start at once and do not depend on each other. Their replies arrive as
        // separate events in either order.
        showSnackBar( getString( R.string.login_get_config));
        getConfiguration();
        getPinHashed();

    }

    /**
     * Public so a subclass can replace how the pin hash is requested; createContentProviders
     * always goes through this method.
     */
    public void getPinHashed() {
        getPinHashedBase();
    }



    /**
     * Called by the sign-in handler only after the token and uuid are saved. Overriding it changes
     * everything that follows a successful sign-in.
     */
    public void handleSuccessSignIn() {

        createContentProviders();
        Timber.d( "handleSuccessSignIn");
    }

    public void logInWithPin(String pin) {
        // The preferences are written before the activity check, so the logged-in flag, APP_STATUS
        // 2 and the hash are kept even when the fragment is detached. apply() writes them
        // asynchronously.
        final SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("log_state", true);
        editor.putInt("APP_STATUS", 2);
        editor.putString("pin", pin);
        editor.apply();

        if (getActivity() != null) {
            Intent intent = new Intent(getActivity(), HomeActivity.class);
            intent.putExtra("pin", pin);
            // The welcome activity is finished before HomeActivity starts, so Back does not return
            // to it.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            getActivity().finish();
            startActivity(intent);
        }

    }





    @Override
    public void onDestroy() {
        // The field is null when no response event ever arrived.
        if (subscription != null)
            subscription.unsubscribe();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    public void showNewPin() {
        // Does nothing when the fragment is detached. The replacement is not added to the back
        // stack.
        if (getActivity() != null)
            getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.container, new PinFragment()).commit();
    }

    /**
     * Returns true without showing anything when there is no view or no activity, and false once
     * the snack bar is shown. LENGTH_INDEFINITE keeps it on screen until the retry action is
     * tapped or it is dismissed.
     */
    public boolean showSnackBarConnectionError(RetryFunc retryFunc ) {
        View view = getView();
        if ( view == null) {
            return true;
        }

        if ( getActivity() == null) {
            return true;
        }

        Snackbar snackbar = Snackbar.make( view, getString( R.string.error_no_network_connection), Snackbar.LENGTH_INDEFINITE).setAction(
                getString( R.string.retry),
                click -> retryFunc.retry());

        snackbar.setActionTextColor( Color.RED);

        snackbar.getView();
        snackbar.show();
        return false;

    }

    /**
     * Callback run when the user taps the retry action of the connection-error snack bar.
     */
    public interface RetryFunc {
        void retry();
    }
}
