/*
 * Lets the user turn protection off by typing a four-digit PIN into an OTP view. A text watcher
 * reacts when the fourth digit arrives: it hides the keyboard and calls finish(). finish() first
 * checks the attempt limit held by configurationManager, and only then does checkPin() hash the
 * entry with SHA-256 and compare it with the digest stored under "pin" in shared preferences. On a
 * match it posts events, clears the protection flag, stops protection and closes the host
 * activity. On a mismatch it posts an invalid-PIN event and shows an error on the field. Back
 * navigation only removes this fragment.
 */
package pl.fenvitix.safemob.fragments.config.signin;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;

import com.google.common.base.Charsets;
import com.google.common.hash.Hashing;

import java.util.Objects;

import pl.fenvitix.safemob.R;
import pl.fenvitix.safemob.databinding.FragmentConfigPinTurnOffBinding;
import pl.fenvitix.safemob.events.NoProtectionEvent;
import pl.fenvitix.safemob.events.ValidPinEnteredEvent;
import pl.fenvitix.safemob.fragments.BaseFragment;
import pl.fenvitix.safemob.models.InvalidPinEnteredEvent;
import pl.fenvitix.safemob.models.OtpViewLocal;
import pl.fenvitix.safemob.utils.AppAnalytics;
import pl.fenvitix.safemob.utils.DeviceStateManager;

import timber.log.Timber;

public class PinTurnOffProtectionFragment extends BaseFragment {
    public static final String TAG = PinTurnOffProtectionFragment.class.getSimpleName();
    /**
     * Set in onCreateView and read by every later method to reach the views, so none of them may
     * run before the view exists.
     */
    private FragmentConfigPinTurnOffBinding binding;

    public PinTurnOffProtectionFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        AppAnalytics.sendEvent(getContext(), "p_ustaw_pin", "text");
        // Inflated with the fragment's own inflater instead of the one passed in, and not attached
        // to the container; the fragment manager attaches the returned root.
        binding = FragmentConfigPinTurnOffBinding.inflate(getLayoutInflater());
        final RelativeLayout view = binding.getRoot();

        // Gives digits already typed a different cell background from the slots still empty.
        otpItemBackgroundThemeColour();
        binding.backButton.setOnClickListener((l) -> backPressed());

        return view;
    }


    @Override
    public boolean isBackPressable() {
        return true;
    }

    @Override
    public void showHint() {
        showHintDialog(getString(R.string.hint_create_pin));
    }

    public void backPressed() {
        onBackPressed();
    }

    @Override
    public String getTitle() {
        return getString(R.string.sign_in_toolbar);
    }

    @Override
    public String getToolbarTitle() {
        return "";
    }




    @Override
    public void onBackPressed() {
        // Removes only this fragment and leaves the host activity open; commit() schedules the
        // removal rather than running it at once.
        FragmentTransaction transaction = requireActivity().getSupportFragmentManager().beginTransaction();
        transaction.remove(PinTurnOffProtectionFragment.this);
        transaction.commit();
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.otpView.addTextChangedListener(new TextWatcher() {
            // Re-entry guard: if anything in this handler changes the text again, the nested
            // onTextChanged call sees true and does nothing.
            boolean ignoreChange = false;

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                // Any edit clears an earlier wrong-PIN or too-many-tries error before the new text
                // lands.
                binding.otpView.setError(null);
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                if (!ignoreChange) {
                    ignoreChange = true;
                    // Acts only when the text reaches four digits, e.g. typing a third digit or
                    // deleting from four down to three does nothing.
                    if (binding.otpView.getText().toString().length() == 4) {
                        if (view != null) {
                            InputMethodManager imm =
                                (InputMethodManager) requireContext().getSystemService(Context
                                    .INPUT_METHOD_SERVICE);
                            // The keyboard is hidden whether the PIN then turns out right or
                            // wrong.
                            Objects.requireNonNull(imm).hideSoftInputFromWindow(binding.otpView.getWindowToken(), 0);
                        }
                        finish();
                    }
                    ignoreChange = false;
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    private void checkPin() {
        // Guava renders the SHA-256 of the UTF-8 bytes as 64 lowercase hex characters, so the
        // stored "pin" value must be kept in that same form to ever match.
        String pin =
            Hashing.sha256().hashString(binding.otpView.getText().toString(), Charsets.UTF_8).toString();

        // If no PIN was ever stored, the empty default cannot equal a 64-character digest, so
        // every entry is rejected.
        if (sharedPreferences.getString("pin", "").equals(pin)) {
            Timber.d("protection off, pin entered");

            eventBus.post(new ValidPinEnteredEvent("valid_pin_entered_protection"));

            notifyParentOff();


            // Clears the stored flag so the protection toggle reads off; apply() writes in the
            // background.
            sharedPreferences.edit().putBoolean("protection_button",false).apply();

            configurationManager.stopProtection(false);
            // Closes the whole host activity, not just this fragment, once protection is stopped.
            requireActivity().finish();
        } else {
            eventBus.post(new InvalidPinEnteredEvent());
            // The digits stay in place with the error shown; the next keystroke clears the error
            // through beforeTextChanged.
            binding.otpView.setError(getString(R.string.pin_err));
        }
    }

    private void finish() {
        AppAnalytics.sendEvent(getContext(), "p_ustaw_pin_button_ustaw_pin", "text");
        // The attempt limit is checked before the PIN, so once it is reached even the right PIN is
        // refused with the too-many-tries error.
        if (configurationManager.canEnterPin()) {
            final int validNumber = 4;
            final String pin = binding.otpView.getText().toString();
            // The text watcher only calls this at four digits, so the snackbar branch is reached
            // only if finish() is called from elsewhere with a shorter entry.
            if (pin.length() == validNumber) {
                checkPin();
            } else {
                showSnackBar(getString(R.string.pin_hint));
            }
        } else {
            binding.otpView.setError(getString(R.string.too_many_pin_tries));
        }
    }

    private void otpItemBackgroundThemeColour() {
        // getContext() is non-null here because this runs from onCreateView while the fragment is
        // attached.
        binding.otpView.setItemBackgroundFilled(
            ContextCompat.getDrawable(getContext(), R.drawable.pin_item_background_rounded_filled));
        binding.otpView.setItemBackgroundNotFilled(
            ContextCompat.getDrawable(getContext(), R.drawable.pin_item_background_rounded));
    }

    private void notifyParentOff() {
        eventBus.post(new NoProtectionEvent());
    }

    private void setLineColor(OtpViewLocal otpView) {
        final int[][] states = {{R.attr.state_filled},
            {-R.attr.state_filled}};
        final int[]
            colorsBSF =
            {Color.parseColor("#5E2E8F"), Color.parseColor("#E5E5E5")};
        final int[]
            colors =
            {Color.parseColor("#149370"), Color.parseColor("#149370")};
        final ColorStateList myColorStateList = new ColorStateList(states,
            !DeviceStateManager.isBSF() ? colors : colorsBSF);
        otpView.setLineColor(myColorStateList);
    }
}
