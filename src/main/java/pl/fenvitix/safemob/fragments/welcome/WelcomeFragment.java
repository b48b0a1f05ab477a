/*
 * Builds the first welcome screen. On view creation it fills the description and an underlined
 * privacy-policy label from the remote-config JSON, and falls back to string resources when that
 * JSON is missing or cannot be parsed. It then wires the start, more-info and policy buttons,
 * posts a RegisterToGcmEvent and calls signInWithAccessCode. On start it reads the stored install
 * referrer and records its utm_source as a Firebase user property. The start button logs two
 * analytics events, opens PermissionActivity in a new task and finishes the hosting activity. The
 * policy label opens the URL held in secondScreenContent, so setupContent must run before that
 * click can happen.
 */
package pl.fenvitix.safemob.fragments.welcome;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;

import pl.fenvitix.data.events.RegisterToGcmEvent;
import pl.fenvitix.data.models.SecondScreenContent;
import pl.fenvitix.safemob.R;
import pl.fenvitix.safemob.activities.PermissionActivity;
import pl.fenvitix.safemob.databinding.FragmentWelcomeStartBinding;
import pl.fenvitix.safemob.utils.AppAnalytics;

import timber.log.Timber;

/**
 * Welcome screen: signs in with its accessCode argument, shows text and a privacy policy link from
 * remote config, and on start moves on to PermissionActivity.
 */
public class WelcomeFragment extends BaseWelcomeFragment {
    public static final String TAG = WelcomeFragment.class.getSimpleName();
    /**
     * Assigned only by setupContent, which leaves it non-null on both of its paths;
     * privacyPolicyUrl reads the policy URL from it.
     */
    private SecondScreenContent secondScreenContent;
    private FragmentWelcomeStartBinding binding;

    public WelcomeFragment() {
        // Required empty public constructor
    }

    private void setupContent() {
        try {
            // When the key is absent, remote config yields an empty string, and Gson returns null
            // for empty input rather than throwing.
            String str = FirebaseRemoteConfig.getInstance().getString("second_screen_content");
            Gson gson = new Gson();
            secondScreenContent = gson.fromJson(str, SecondScreenContent.class);
            // Turning a null result into an exception sends empty and malformed JSON down the same
            // default path: an absent key gives "", then null, then IllegalStateException, then
            // the defaults.
            if (secondScreenContent == null) {
                throw new IllegalStateException("second_screen_content is empty");
            }
        } catch (Exception e) {
            Timber.d(e, "error, setting default values");
            // The catch takes any exception, including Gson syntax errors, and rebuilds the
            // content from two string resources and a fixed policy URL.
            secondScreenContent =
                new SecondScreenContent(getResources().getString(R.string.second_screen_text),
                    getResources().getString(R.string.privacy_policy_desc),
                    "https://policy.example/privacy-policy"
                );
        }
        binding.screenDesc.setText(secondScreenContent.getMain_desc());
        binding.privacyPolicy.setText(secondScreenContent.getPolicy_desc());
        // OR-ing into the current flags adds underlining while keeping every paint flag already
        // set on the label.
        binding.privacyPolicy.setPaintFlags(
            binding.privacyPolicy.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
    }

    /**
     * Shows the dialog_view_show layout in a Material light alert dialog whose buttonClose
     * dismisses it; it does nothing when context is null, for example after the fragment is
     * detached.
     */
    private void showDialog(String title, String message, Context context) {
        if (context != null) {

            final AlertDialog.Builder alertDialogBuilder =
                new AlertDialog.Builder(context, android.R.style.Theme_Material_Light_Dialog_Alert);

            // The view is inflated with a null root because the dialog attaches it through
            // setView.
            View viewInflated = LayoutInflater.from(context)
                .inflate(R.layout.dialog_view_show, null);

            alertDialogBuilder.setTitle("");
            alertDialogBuilder.setView(viewInflated);
            final AlertDialog dialog = alertDialogBuilder.create();
            // The dialog is created before the listener is attached so the click handler can
            // capture the final dialog reference.
            viewInflated.findViewById(R.id.buttonClose).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
            dialog.show();
        }
    }

    /**
     * This method shows the more info dialog
     */
    public void moreInfoDialog() {
        // getContext returns null once the fragment is detached, and showDialog then skips
        // showing.
        showDialog(
            "",
            "",
            getContext()
        );
    }

    @Override
    public View onCreateView(
        LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState
    ) {

        // The fragment's own layout inflater is used instead of the inflater argument; the binding
        // is kept in a field because setupContent and the listeners read it.
        binding = FragmentWelcomeStartBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        // setupContent writes into binding views, so it has to run after binding is assigned.
        setupContent();
        binding.welcomeStartButton.setOnClickListener(this::onWelcomeButtonClick);
        binding.moreInfo.setOnClickListener(view1 -> {
            moreInfoDialog();
        });

        binding.privacyPolicy.setOnClickListener(v -> {
            privacyPolicyUrl();
        });

        // This is posted on the default bus each time the view is created, so a recreated view
        // posts it again.
        EventBus.getDefault().post(new RegisterToGcmEvent());

        signInWithAccessCode();
        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The literal "null" default never contains "utm_source=", so the branch is skipped when
        // no referrer was stored.
        String referrerString = sharedPreferences.getString("install_referrer", "null");
        if (referrerString.contains("utm_source=")) {
            // The referrer is appended as extra query parameters to a fixed store URL so Uri can
            // parse it; for example, "utm_source=abc&utm_medium=x" yields campaign "abc".
            Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=com.example.app&" + referrerString);
            String campaign = uri.getQueryParameter("utm_source");
            FirebaseAnalytics.getInstance(requireContext()).setUserProperty("Kampania", campaign);
            Timber.d("utm " + referrerString + " " + campaign);
        }
    }

    /**
     * Guarded against a detached fragment; it opens permissions in a new task and finishes this
     * activity so that going back does not return to the welcome screen.
     */
    public void onWelcomeButtonClick(View view) {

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

    public void privacyPolicyUrl() {
        Uri webpage = Uri.parse(secondScreenContent.getPolicy_url());
        Intent openWebpageIntent = new Intent(Intent.ACTION_VIEW, webpage);
        // Checking resolveActivity first means that when no app handles the URL the click does
        // nothing instead of throwing ActivityNotFoundException.
        if (openWebpageIntent.resolveActivity(requireActivity().getPackageManager()) != null) {
            startActivity(openWebpageIntent);
        }
    }
}
