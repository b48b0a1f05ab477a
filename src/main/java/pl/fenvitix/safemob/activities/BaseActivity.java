/*
 * Base for the app's activities. onCreate injects shared services, back presses can go to an
 * optional handler, and it can show a device-rejected dialog, a snackbar and a privacy-policy
 * footer. Subclasses must call super.onCreate before they use the injected fields. onResume
 * registers with the event bus and posts GetRemoteConfigEvent each time; onPause unregisters, so
 * DeviceRejectEvent is handled only while the activity is in the foreground.
 */
package pl.fenvitix.safemob.activities;

import android.content.SharedPreferences;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import pl.fenvitix.data.managers.ConfigurationManager;
import pl.fenvitix.data.models.SecondScreenContent;
import pl.fenvitix.safemob.App;
import pl.fenvitix.safemob.R;
import pl.fenvitix.safemob.events.SplitScreenEventOFF;
import pl.fenvitix.safemob.events.ui.DeviceRejectEvent;
import pl.fenvitix.safemob.fragments.BackPressable;
import pl.fenvitix.safemob.fragments.HintShowable;
import pl.fenvitix.safemob.managers.RestManager;
import pl.fenvitix.safemob.models.GetRemoteConfigEvent;
import pl.fenvitix.safemob.utils.DeviceInfo;

import timber.log.Timber;

public abstract class BaseActivity extends AppCompatActivity {
    @Inject
    public SharedPreferences sharedPreferences;
    @Inject
    public EventBus eventBus;
    @Inject
    ConfigurationManager configurationManager;
    @Inject
    DeviceInfo deviceInfo;
    @Inject
    RestManager restManager;

    /**
     * Set only by setupPrivacyPolicyFooter, so it stays null until that method has run.
     */
    protected String privacy_policy_url;
    private BackPressable backPressable;
    private HintShowable hintShowable;
    protected SecondScreenContent secondScreenContent;

    public BackPressable getBackPressable() {
        return this.backPressable;
    }

    public HintShowable getHintShowable() {
        return this.hintShowable;
    }

    @Override
    public void onBackPressed() {
        // A registered handler takes the back press entirely; the default behaviour runs only when
        // none is set.
        if (this.backPressable != null) {
            this.backPressable.onBackPressed();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to come before setFirebaseUserID, because configurationManager is null
        // until the component fills it.
        App.getInstance().getAppComponent().inject(this);
        configurationManager.setFirebaseUserID();
    }

    @Subscribe
    public void onEvent(DeviceRejectEvent deviceRejectEvent) {
        // The flag keeps repeated rejection events from stacking a second dialog on top of one
        // still showing.
        if (!showingRejectedDialog) showRejectedDialog();
    }

    @Override
    public void onPause() {
        // An exception from super.onPause is logged and swallowed, so the unregister below still
        // runs and stays paired with the register in onResume.
        try {
            super.onPause();
        } catch (Exception e) {
            Timber.d(e, "Failed to onPause.");
        }
        eventBus.unregister(this);
    }

    @Override
    public void onResume() {
        try {
            super.onResume();
            // The stored flag says multi-window was on, but the activity is no longer in it, so
            // SplitScreenEventOFF is posted on the default EventBus rather than the injected one.
            if (sharedPreferences.getBoolean("isInMultiWindow", false) && !this.isInMultiWindowMode()) {
                EventBus.getDefault().post(new SplitScreenEventOFF());
            }
        } catch (Exception e) {
            Timber.d(e, "Failed to onResume.");
        }

        // This sits outside the try, so the activity registers even if the block above threw.
        eventBus.register(this);
        eventBus.post(new GetRemoteConfigEvent());
    }

    public void setBackPressable(final BackPressable backPressable) {
        this.backPressable = backPressable;
    }

    public void setHintShowable(final HintShowable hintShowable) {
        this.hintShowable = hintShowable;
    }

    public void setupPrivacyPolicyFooter(TextView textView) {
        try {
            // If the remote value cannot be parsed, or parses to null, the footer uses the
            // string-resource defaults below.
            String config = FirebaseRemoteConfig.getInstance().getString("second_screen_content");
            Gson gson = new Gson();
            secondScreenContent = gson.fromJson(config, SecondScreenContent.class);
        } catch (Exception e) {
            Timber.d(e, "error, setting default values");
            secondScreenContent = null;
        }

        if (secondScreenContent == null) {
            secondScreenContent = new SecondScreenContent(this.getResources().getString(R.string.second_screen_text),
                    this.getResources().getString(R.string.privacy_policy_desc),
                    this.getResources().getString(R.string.privacy_policy_url));
        }

        textView.setText(secondScreenContent.getPolicy_desc());
        // OR-ing in the underline flag keeps the paint flags the view already has.
        textView.setPaintFlags(textView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        textView.setVisibility(View.VISIBLE);
        privacy_policy_url = secondScreenContent.getPolicy_url();
    }

    /**
     * True from just after show() until the dialog is dismissed, whether by the OK button or any
     * other way.
     */
    private boolean showingRejectedDialog;

    public void showRejectedDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, android.R.style.Theme_Material_Dialog_Alert);
        builder.setMessage(this.getResources().getString(R.string.hint_device_rejected_dialog_body))
                .setTitle(this.getResources().getString(R.string.hint_device_rejected_dialog_title))
                .setPositiveButton(this.getResources().getString(android.R.string.ok), (di, i) -> showingRejectedDialog = false);
        AlertDialog dialog = builder.create();
        dialog.setOnDismissListener(d -> showingRejectedDialog = false);
        dialog.show();
        // Set after show() and cleared whenever the dialog is dismissed.
        showingRejectedDialog = true;
    }

    public void showSnackBar(String textMessage) {
        // The current layout must contain a view with id mainView for the snackbar to anchor to.
        Snackbar snackbar = Snackbar.make(findViewById(R.id.mainView), textMessage, Snackbar.LENGTH_LONG);

        // snackbar_text is the id of the Material Snackbar's own message view; it is restyled here
        // because the Snackbar has no text-colour argument.
        TextView textView = snackbar.getView().findViewById(R.id.snackbar_text);
        textView.setTextColor(getResources().getColor(R.color.icons));

        snackbar.show();
    }
}
