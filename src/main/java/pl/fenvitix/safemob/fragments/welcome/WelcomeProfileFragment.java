/*
 * Collects a profile name and an optional phone number, then moves on to PermissionActivity.
 * onCreateView sets up the name field and a country-code picker that defaults to the network
 * country, or to PL when none is known. It keeps the save button enabled only while the trimmed
 * name is non-empty. onViewCreated wires the save click and goes straight to permissions when a
 * Name is already stored in shared preferences. Saving rejects a blank name, or a phone number
 * that is filled in but invalid. Otherwise, when DeviceStateManager.isPC() holds, it stores the
 * name in preferences and the name and number in configurationManager, and then navigates.
 * onCreate injects the fields, and this must happen before onCreateView uses them.
 */
package pl.fenvitix.safemob.fragments.welcome;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import javax.inject.Inject;

import pl.fenvitix.safemob.App;
import pl.fenvitix.safemob.R;
import pl.fenvitix.safemob.activities.PermissionActivity;
import pl.fenvitix.safemob.databinding.FragmentWelcomeProfileBinding;
import pl.fenvitix.safemob.events.AnalyticsEvent;
import pl.fenvitix.safemob.events.GetValidLicense;
import pl.fenvitix.safemob.events.restResponse.ResponseGetValidLicenseSuccessEvent;
import pl.fenvitix.safemob.network.EndpointService;
import pl.fenvitix.safemob.utils.AppAnalytics;
import pl.fenvitix.safemob.utils.DeviceStateManager;
import pl.fenvitix.safemob.utils.ValidationHelper;

import timber.log.Timber;

public class WelcomeProfileFragment extends BaseWelcomeFragment {

    public static final String TAG = WelcomeProfileFragment.class.getSimpleName();
    /**
     * This field and validationHelper are package-private so the members injector in the same
     * package can assign them directly.
     */
    @Inject
    EndpointService endpointService;
    @Inject
    ValidationHelper validationHelper;
    private FragmentWelcomeProfileBinding binding;

    public WelcomeProfileFragment() {
        // Required empty public constructor
    }

    /**
     * A null or whitespace-only phone field counts as empty, so leaving the number out, even as "
     * ", does not block saving.
     */
    private boolean isPhoneInputEmpty() {
        return binding.phoneInputLayout.getText() == null || binding.phoneInputLayout.getText()
            .toString()
            .trim()
            .isEmpty();
    }

    /**
     * The name is trimmed first, so "  " is invalid; this check decides both whether saving
     * proceeds and whether the save button is enabled.
     */
    private boolean isProfileNameValid() {
        return binding.profileName.getText() != null && binding.profileName.getText()
            .toString()
            .trim()
            .length() > 0;
    }

    /**
     * Delegates to the picker, which checks the registered carrier-number field against the
     * selected country; this relies on registerCarrierNumberEditText having run in onCreateView.
     */
    private boolean isValidPhoneNumber() {
        return binding.countryCodePickerParent.isValidFullNumber();
    }

    /**
     * Method saves name and phoneNumber to config manager.
     */
    private void saveProfile() {
        Timber.d("Save all");
        if (getActivity() != null) {
            if (isProfileNameValid()) {
                // Only a number that is typed in and rejected by the picker stops the save; an
                // empty field falls through to the else branch.
                if (!isPhoneInputEmpty() && !isValidPhoneNumber()) {
                    binding.phoneInputLayout.setError(getString(R.string.number_error));
                    // The progress bar is hidden and the button re-enabled so the user can correct
                    // the number and try again.
                    binding.progressBar.setVisibility(View.GONE);
                    binding.profileButton.setEnabled(true);
                    showSnackBar(getString(R.string.number_error));
                } else {
                    // Shows progress and disables the button to block repeated taps while saving
                    // and navigating.
                    binding.progressBar.setVisibility(View.VISIBLE);
                    binding.profileButton.setEnabled(false);
                    // Only when isPC holds is anything stored; otherwise the flow navigates
                    // without saving the name or number.
                    if (DeviceStateManager.isPC()) {
                        // The untrimmed name is stored under "Name", and onViewCreated checks that
                        // key later to skip this screen, while the configuration receives the
                        // trimmed name.
                        sharedPreferences.edit()
                            .putString("Name", binding.profileName.getText()
                                .toString())
                            .apply();
                        // At this point a non-empty number is always valid, so null is passed only
                        // when the field is empty, and saveToConfig then skips the primary number.
                        saveToConfig(
                            isValidPhoneNumber() ?
                                binding.countryCodePickerParent.getFullNumberWithPlus() :
                                null,
                            binding.profileName.getText()
                                .toString()
                                .trim()
                        );
                    }
                    showPermissionFragment();
                }
            } else {
                showSnackBar(getString(R.string.invalid_name));
                binding.progressBar.setVisibility(View.GONE);
                binding.profileButton.setEnabled(true);
            }
        }
    }

    /**
     * Add contact and profile data to config
     */
    private void saveToConfig(String phoneNumber, String name) {
        // With a null number only the name is set; saveConfiguration is called last, after both
        // setters.
        if (phoneNumber != null) {
            configurationManager.setPrimaryMsisdn(
                phoneNumber,
                getString(R.string.main_contact_name)
            );
        }
        configurationManager.setName(name);
        configurationManager.saveConfiguration();
    }

    /**
     * Navigates to the permission activity
     */
    private void showPermissionFragment() {
        // Runs the same steps as the start button on WelcomeFragment: two analytics events, a new
        // task for PermissionActivity, then finishing the current activity.
        if (getActivity() != null) {
            AppAnalytics.sendEvent(getContext(), "p_start_button_start", "text");
            AppAnalytics.sendEvent(getContext(), "rej_tut_start", "text");
            Intent intent = new Intent(getActivity(), PermissionActivity.class);
            Bundle bundle = new Bundle();
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent, bundle);
            getActivity().finish();
        }
    }

    @Override
    public String getTitle() {
        return getString(R.string.profile_title);
    }

    @Override
    public String getToolbarTitle() {
        return "";
    }

    @Override
    public boolean isBackPressable() {
        return true;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection happens in onCreate because onCreateView uses validationHelper.
        App.getInstance()
            .getAppComponent()
            .inject(this);
    }

    @Override
    public View onCreateView(
        LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState
    ) {

        binding = FragmentWelcomeProfileBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        AppAnalytics.sendEvent(getContext(), "p_profil", "text");
        AnalyticsEvent.sendUxCamEvent("p_profil");

        // Html.fromHtml renders the markup in the string resource, and LinkMovementMethod makes
        // its links respond to taps.
        binding.privacyP.setText(Html.fromHtml(getString(R.string.privacyPolicy_number)));
        binding.privacyP.setMovementMethod(LinkMovementMethod.getInstance());
        Timber.d("name: %s", configurationManager.getName());
        // The name field is prefilled from the configuration only when isBSF holds.
        if (DeviceStateManager.isBSF()) {
            binding.profileName.setText(configurationManager.getName());
        }
        validationHelper.addMaxLengthCap(binding.profileName);
        // Passing this means the fragment type has to implement View.OnFocusChangeListener.
        binding.profileName.setOnFocusChangeListener(this);
        String userCountry = null;
        try {
            final TelephonyManager tm = (TelephonyManager) this.requireActivity()
                .getSystemService(Context.TELEPHONY_SERVICE);
            // getNetworkCountryIso gives a lowercase ISO code such as "pl", or an empty string
            // with no network; any failure to get the service is only logged.
            userCountry = tm.getNetworkCountryIso();
        } catch (Exception e) {
            Timber.e(e);
        }
        // For example, with no network the result "" becomes "PL".
        if (userCountry == null || "".equals(userCountry)) {
            userCountry = "PL";
        }
        // The default and the current country are both set before the number field is registered,
        // so validation starts with that country.
        binding.countryCodePickerParent.setDefaultCountryUsingNameCode(userCountry);
        binding.countryCodePickerParent.setCountryForNameCode(userCountry);
        binding.countryCodePickerParent.registerCarrierNumberEditText(binding.phoneInputLayout);
        binding.profileName.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editables) {
                // Re-evaluated after every edit, so clearing the name to blanks disables saving
                // again.
                binding.profileButton.setEnabled(isProfileNameValid());
            }

            @Override
            public void beforeTextChanged(
                CharSequence charSequence, int start, int count, int after
            ) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }
        });
        // The watcher fires only on later edits, so a name that was prefilled needs this initial
        // check to enable the button.
        if (isProfileNameValid()) {
            binding.profileButton.setEnabled(true);
        }

        if (isConfigFinished()) {
            // Posted only when isConfigFinished holds, with the CONFIG flow of GetValidLicense.
            eventBus.post(
                new GetValidLicense(ResponseGetValidLicenseSuccessEvent.GetValidFlow.CONFIG));
        }
        eventBus.post(AnalyticsEvent.logContentView(TAG));
        signInWithAccessCode();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        Timber.d("WELCOME RESUME VIEW");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // SET_PROFILE is written as true before validation, so it is stored even when saveProfile
        // rejects the input.
        binding.profileButton.setOnClickListener(v -> {
            Timber.d("Save button clicked.");
            sharedPreferences.edit()
                .putBoolean("SET_PROFILE", true)
                .apply();
            AppAnalytics.sendEvent(getContext(), "p_profil_button_zapisz", "text");
            AnalyticsEvent.sendUxCamEvent("p_profil_button_zapisz");
            saveProfile();

        });
        //Jeśli użytkownik już raz wpisał name (nastąpiło jego zapisanie) to nawigacja do ekranu uprawnienia
        if (sharedPreferences.getString("Name", null) != null) {
            // "Name" is written only by saveProfile's isPC branch in this class, so a completed
            // earlier save skips straight to permissions.
            showPermissionFragment();
        }
    }

    @Override
    public void showHint() {
        showHintDialog(getString(R.string.hint_profile));
    }
}
