/*
 * Builds a PIN entry screen that shows the remaining minutes from the "left" argument and compares
 * the SHA-256 hex of the typed text with the stored "pin" preference. A correct PIN, entered
 * through the text watcher or the button, adds 15 minutes to today's global access time, sends the
 * configuration, clears the block flags and finishes the host activity. The SOS, call, SMS and
 * chat buttons set isSosRunning before leaving. The pause, stop and destroy-view callbacks read
 * that field together with "BLOCKED_BY_PARENT" to decide whether to start BlockingActivity again.
 */
package pl.fenvitix.safemob.fragments.config.signin;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Telephony;
import android.telecom.TelecomManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.google.common.base.Charsets;
import com.google.common.hash.Hashing;

import javax.inject.Inject;

import pl.fenvitix.data.managers.ApplicationProviderManager;
import pl.fenvitix.data.managers.ConfigurationManager;
import pl.fenvitix.data.models.configuration.Application;
import pl.fenvitix.data.utils.TimeMonitor;
import pl.fenvitix.safemob.App;
import pl.fenvitix.safemob.R;
import pl.fenvitix.safemob.activities.BlockingActivity;
import pl.fenvitix.safemob.activities.ChatActivity;
import pl.fenvitix.safemob.databinding.FragmentConfigPinParentBinding;
import pl.fenvitix.safemob.events.ValidPinEnteredEvent;
import pl.fenvitix.safemob.fragments.BaseFragment;
import pl.fenvitix.safemob.managers.DayManager;
import pl.fenvitix.safemob.models.InvalidPinEnteredEvent;
import pl.fenvitix.safemob.receivers.PanicReceiver;
import pl.fenvitix.safemob.utils.DeviceInfo;
import pl.fenvitix.safemob.utils.DeviceStateManager;
import pl.fenvitix.safemob.utils.NetworkStateManager;

import timber.log.Timber;

/**
 * Block screen shown once the parent's time limit is exceeded. While "BLOCKED_BY_PARENT" is true,
 * pausing, stopping or destroying the view relaunches BlockingActivity unless an emergency action
 * is running, so leaving this screen otherwise only sticks after that flag is cleared.
 * "parentalBlockRunning" is true only between onResume and
 * onStop.
 */
public class PinParentBlockFragment extends BaseFragment {

    /**
     * Set by the one-argument constructor; otherwise onCreate fills it from getContext(). It is
     * used for intents, toasts and system services, so code that runs before onCreate sees it null
     * when the no-argument constructor was used.
     */
    Context context;
    @Inject
    ConfigurationManager configurationManager;
    protected String message;
    /**
     * Minutes read from the "left" argument, or 0 when there are no arguments. It is shown in the
     * title and forwarded as the "left" extra to BlockingActivity.
     */
    int left;
    /**
     * Set by the SOS, SMS, call and chat actions so onPause, onStop and onDestroyView do not
     * relaunch the block screen over them. Reset to false in initUI and onResume.
     */
    boolean isSosRunning;

    /**
     * Created in onCreateView; finishTemporary and the text watcher read it, so they only work
     * once the view exists.
     */
    FragmentConfigPinParentBinding binding;

    @Inject
    DayManager dayManager;

    @Inject
    NetworkStateManager networkStateManager;

    @Inject
    TimeMonitor timeMonitor;
    @Inject
    ApplicationProviderManager applicationProviderManager;

    /**
     * Used when the framework recreates the fragment; context then comes from onCreate.
     */
    public PinParentBlockFragment() {
    }

    public PinParentBlockFragment(Context context) {
        this.context = context;
    }

    /**
     * Focus moves to focusView first so the keyboard has no text field to reopen for; focusView
     * must be non-null.
     */
    public static void hideKeyboard(Context context, View idView, View focusView) {
        focusView.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(idView.getWindowToken(), 0);

    }

    /**
     * Every caller in this class passes null, null, false, false, so the extras carry only
     * "parent", left and two false flags. NEW_TASK lets the start work from a non-activity
     * context. Failures are only logged, so a failed relaunch never throws out of a lifecycle
     * callback.
     */
    private void launchBlockingActivityParent(Application application, String blockedPackage, boolean isStrict, boolean isStrictPin) {

        try {
            Timber.e("launchBlockingActivityParent: ");
            Timber.e("launchBlockingActivity: " + isStrict + " - " + isStrictPin);
            Intent intent = new Intent(context, BlockingActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("type", "parent");
            intent.putExtra("left", left);
            intent.putExtra("message_key", blockedPackage);
            intent.putExtra("lock_pin_key", isStrict);
            intent.putExtra("lock_pin_superior_key", isStrictPin);
            context.startActivity(intent);
        } catch (Exception e) {
            Timber.d(e, "Failed to start Blocking activity");
        }
    }

    /**
     * Clearing "BLOCKED_BY_PARENT" stops the pause, stop and destroy-view callbacks from
     * relaunching BlockingActivity.
     */
    public void editSharedPreferences() {
        sharedPreferences.edit().putBoolean("BLOCKED_BY_PARENT", false).apply();
        sharedPreferences.edit().putBoolean("parentalBlockRunning", false).apply();
    }

    /**
     * Does nothing unless the field holds exactly 4 characters whose hash matches; a wrong or
     * short PIN gives no feedback here, since the watcher reports errors.
     */
    public void finishTemporary() {
        if (binding.squareFieldPin != null) {
            if (binding.squareFieldPin.getText() != null && !binding.squareFieldPin.getText().toString().isEmpty()) {
                if (binding.squareFieldPin.getText().toString().length() == 4) {
                    hideSoftKeyboard();
                    // Guava's HashCode.toString gives lowercase hex, so the stored "pin" must be
                    // in that form; the "null" default is never a 64-character digest and so never
                    // matches.
                    if (Hashing.sha256().hashString(binding.squareFieldPin.getText().toString(), Charsets.UTF_8).toString().equals(sharedPreferences.getString("pin", "null"))) {
                        int index = DeviceInfo.todayInt();
                        // Extend today's access time by 15 minutes
                        if (configurationManager.getConfiguration().getProfile().getApplicationControl().getGlobalAccessTime().size() >= 7) {
                            // With 7 or more entries, today's index from DeviceInfo.todayInt()
                            // picks the entry; for example, a duration of 3600 becomes 4500.
                            int duration = configurationManager.getConfiguration().getProfile().getApplicationControl().getGlobalAccessTime().get(index).getDuration();
                            configurationManager.getConfiguration().getProfile().getApplicationControl().getGlobalAccessTime().get(index).setDuration(duration + 15 * 60);
                        } else {
                            // With fewer than 7 entries, entry 0 is extended instead; an empty
                            // list makes get(0) throw IndexOutOfBoundsException.
                            int duration = configurationManager.getConfiguration().getProfile().getApplicationControl().getGlobalAccessTime().get(0).getDuration();
                            configurationManager.getConfiguration().getProfile().getApplicationControl().getGlobalAccessTime().get(0).setDuration(duration + 15 * 60);
                        }
                        configurationManager.sendConfiguration();
                        // The flags are cleared before finish() because finishing triggers
                        // onPause, onStop and onDestroyView, which would otherwise start
                        // BlockingActivity again.
                        editSharedPreferences();
                        if (getActivity() != null) {
                            Timber.e("getActivity finish: system");
                            getActivity().finish();
                        }
                    }
                }
            }
        }
    }

    public String getDefaultDialerPackage() {
        final TelecomManager telecomManager = (TelecomManager) context
                .getSystemService(Context.TELECOM_SERVICE);
        // Can return null when no default dialer is set.
        final String defaultDialer = telecomManager.getDefaultDialerPackage();
        Timber.d("Default: %s", defaultDialer);
        return defaultDialer;
    }

    public String getDefaultSMSPackage() {
        // Returns null when the device has no default SMS app; runSMSIntent checks for this.
        return Telephony.Sms.getDefaultSmsPackage(context);
    }

    @Override
    public String getTitle() {
        return getString(R.string.sign_in_toolbar);
    }

    @Override
    public boolean isBackPressable() {
        return true;
    }

    @Override
    public void onBackPressed() {
        // Back press does not leave the block screen
        getActivity();
    }

    @Override
    public void onStop() {
        // Paired with onPause, a single normal leave while blocked calls the relaunch from both
        // callbacks.
        if (sharedPreferences.getBoolean("BLOCKED_BY_PARENT", false) && !isSosRunning) {
            launchBlockingActivityParent(null, null, false, false);
        }
        // Cleared whether or not a relaunch was started.
        sharedPreferences.edit().putBoolean("parentalBlockRunning", false).apply();
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        // Unlike onStop, this does not touch "parentalBlockRunning".
        if (sharedPreferences.getBoolean("BLOCKED_BY_PARENT", false)) {
            if (!isSosRunning) {
                launchBlockingActivityParent(null, null, false, false);
            }
        }
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        if (sharedPreferences.getBoolean("BLOCKED_BY_PARENT", false) && !isSosRunning) {
            launchBlockingActivityParent(null, null, false, false);
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Returning from an SOS, call, SMS or chat screen re-arms the relaunch for the next time
        // the user leaves.
        isSosRunning = false;
        sharedPreferences.edit().putBoolean("parentalBlockRunning", true).apply();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection must happen before any injected manager is used by onCreateView or the
        // listeners.
        App.getInstance().getAppComponent().inject(this);
        Bundle args = getArguments();
        if (context == null) {
            context = getContext();
        }
        if (args != null) {
            // getInt returns 0 if the key is missing.
            left = args.getInt("left");
        }


    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        Animation anim = super.onCreateAnimation(transit, enter, nextAnim);
        // Only entering transitions are changed, to duration 0; exit animations stay as the
        // superclass returns them.
        if (enter) {
            if (anim == null) {
                anim = new NoneAnimation();
                anim.setDuration(0);
            } else {
                anim.setDuration(0);
            }
        }
        return anim;
    }


    /**
     * An Animation subclass with no overrides, so applying it transforms nothing; it only gives a
     * non-null animation with zero duration.
     */
    public class NoneAnimation extends Animation {
        private NoneAnimation() {
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates with the fragment's own inflater and no parent container, ignoring the
        // arguments passed in.
        binding = FragmentConfigPinParentBinding.inflate(getLayoutInflater());

        initUI("strictMSG");

        // For left = 20 the title reads the parent_permit string followed by " 20m".
        binding.title.setText(getString(R.string.parent_permit) + " " + left + "m");
        binding.subTitle.setText(getString(R.string.limit_exceed));


        binding.bottomLayout.sos.setOnClickListener(view -> onSosClickImg());

        binding.bottomLayout.call.setOnClickListener(view -> runCallIntent());

        binding.bottomLayout.chat.setOnClickListener(view -> ruChatIntent());

        binding.bottomLayout.sms.setOnClickListener(view -> runSMSIntent());

        return binding.getRoot();
    }

    /**
     * Resets isSosRunning, adjusts the title, and wires the PIN button and text watcher; name is
     * the preference key read into message.
     */
    public void initUI(String name) {
        message = sharedPreferences.getString(name, "");
        binding.pinButton.setOnClickListener(v -> {
            // Gated by canEnterPin, so once tries are used up the button does nothing.
            if (configurationManager.canEnterPin()) {
                finishTemporary();
            }
        });
        isSosRunning = false;
        // On phones the title's layout margins are replaced by zero margins with wrap-content
        // size.
        if (!DeviceInfo.isTablet(requireContext())) {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(0, 0, 0, 0);
            binding.title.setLayoutParams(layoutParams);
        }
        binding.squareFieldPin.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                Timber.d("test" + charSequence + " " + start + " " + before + " " + count);
                if (configurationManager.canEnterPin()) {
                    // start is where the change begins, so typing "1234" reaches this on the fourth
                    // digit. The whole text is hashed, so an edit at index 3 of a longer text is
                    // checked too.
                    if (start == 3) {
                        if (Hashing.sha256().hashString(charSequence, Charsets.UTF_8).toString().equals(sharedPreferences.getString("pin", "null"))) {
                            Timber.d("test hide key" + charSequence + " " + start + " " + before + " " + count);
                            // The event is posted before the button click, so listeners see the
                            // valid PIN before the host activity is finished.
                            eventBus.post(new ValidPinEnteredEvent("valid_pin_entered_limit"));
                            binding.pinButton.requestFocus();
                            Context context = PinParentBlockFragment.this.context;
                            if (context != null) {
                                InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                                imm.hideSoftInputFromWindow(binding.squareFieldPin.getWindowToken(), 0);
                            }
                            // Runs the button listener, so finishTemporary re-checks canEnterPin,
                            // the length of 4 and the hash before extending the time.
                            binding.pinButton.callOnClick();
                        } else {
                            try {
                                // Posted on every non-matching change that starts at index 3.
                                eventBus.post(new InvalidPinEnteredEvent());
                                Toast toast = Toast.makeText(context, getString(R.string.pin_err), Toast.LENGTH_LONG);
                                // Text toasts may return a null view on newer Android targets; the
                                // toast is then shown without the red text colour.
                                View view = toast.getView();
                                toast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 0);
                                if (view != null) {
                                    TextView textView = view.findViewById(android.R.id.message);
                                    textView.setTextColor(ContextCompat.getColor(context, R.color.switch_red));
                                }
                                toast.show();
                            } catch (Exception e) {
                                Timber.d(e, "Failed to display toast");
                            }
                        }
                    }
                } else {
                    // Shown on every text change while canEnterPin is false, so the field still
                    // accepts input but is never checked.
                    binding.squareFieldPin.setError(getString(R.string.too_many_pin_tries));
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

    }

    @Override
    public String getToolbarTitle() {
        return "";
    }

    @Override
    public void showHint() {
        showHintDialog(getString(R.string.hint_create_pin));
    }

    /**
     * Calls the primary number directly with ACTION_CALL, only on devices DeviceStateManager
     * treats as phones. It returns silently when CALL_PHONE is not granted. isSosRunning is set
     * only right before the start, so on the silent paths leaving the screen still relaunches
     * BlockingActivity.
     */
    public void runCallIntent() {
        if (configurationManager.getPrimaryMsisdn() != null) {
            String url = "tel:" + configurationManager.getPrimaryMsisdn();


            try {
                if (DeviceStateManager.isPhone(context)) {
                    Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse(url));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    if (ContextCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                        return;
                    }
                    isSosRunning = true;
                    startActivity(intent);
                }
            } catch (Exception e) {
                Timber.d(e, "Failed to call without permission");
            }
        } else {
            // With no primary number nothing is dialled; the user only gets a toast.
            Toast.makeText(requireContext(), getString(R.string.no_primary_contact_number), Toast.LENGTH_LONG).show();
        }
    }

    public void runSMSIntent() {
        // Set before any checks, so it stays true even when nothing is launched.
        isSosRunning = true;
        if (context != null) {
            if (getDefaultSMSPackage() != null) {
                // Opens the default SMS app through its launcher intent, not a SENDTO intent. The
                // smsto: data and the one-space body are only added when a primary number exists.
                Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(getDefaultSMSPackage());
                if (configurationManager != null && configurationManager.getPrimaryMsisdn() != null) {
                    launchIntent.setData(Uri.parse("smsto:" + configurationManager.getPrimaryMsisdn()));
                    launchIntent.putExtra("sms_body", " ");
                } else {
                    // Without a primary number the toast is shown and the SMS app still opens
                    // without a recipient.
                    Toast.makeText(requireContext(), getString(R.string.no_primary_contact_number), Toast.LENGTH_LONG).show();
                }
                context.startActivity(launchIntent);
            }
        }

    }

    /**
     * Opens ChatActivity with the inherited deviceId, the string "null" for every chat field and
     * IS_ACTIVE set to false.
     */
    public void ruChatIntent() {
        Timber.d("no saved 9 null");
        Intent intent = new Intent(context, ChatActivity.class);
        Bundle bundle = new Bundle();

        bundle.putString("DEVICE_ID_KEY", deviceId);
        bundle.putString("chatToken", "null");
        bundle.putString("chatSource", "null");
        bundle.putString("chatDestination", "null");
        bundle.putString("chatName", "null");
        bundle.putBoolean("IS_ACTIVE", false);
        bundle.putString("imageUUID", "null");

        intent.putExtras(bundle);
        isSosRunning = true;
        startActivity(intent);
    }

    /**
     * Sends an explicit broadcast to PanicReceiver; with a null context nothing is sent, but
     * isSosRunning is still set.
     */
    public void onSosClickImg() {
        isSosRunning = true;
        Intent i = new Intent(context, PanicReceiver.class);
        if (context != null) {
            context.sendBroadcast(i);
        }

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Focus moves to the PIN button so the keyboard does not open on the PIN field when the
        // screen first appears.
        hideKeyboard(context, view, view.findViewById(R.id.pin_button));
        super.onViewCreated(view, savedInstanceState);
    }
}
