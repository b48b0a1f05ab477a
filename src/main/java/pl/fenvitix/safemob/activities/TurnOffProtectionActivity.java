/*
 * Confirmation screen for turning off protection for the configured profile: the title names the
 * profile, cancel and back both leave through onBackPressed, and the turn-off button layers a PIN
 * fragment over the screen.
 */
package pl.fenvitix.safemob.activities;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import javax.inject.Inject;

import pl.fenvitix.data.managers.ConfigurationManager;
import pl.fenvitix.safemob.App;
import pl.fenvitix.safemob.R;
import pl.fenvitix.safemob.databinding.TurnOffProtectionBinding;
import pl.fenvitix.safemob.fragments.config.signin.PinTurnOffProtectionFragment;

public class TurnOffProtectionActivity extends BaseActivity {

    private static final String TAG = "TurnOffProtectionActivity";

    private TurnOffProtectionBinding binding;
    @Inject
    ConfigurationManager configurationManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = TurnOffProtectionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Must come before the title is set, because that line reads the injected
        // configurationManager.
        App.getInstance().getAppComponent().inject(this);

        // Builds a two-line title: the turn-off text, then the profile label, a space and the
        // configured name.
        binding.name.setText(getString(R.string.turn_off_protection) + "\n" + getString(R.string.for_prfl) + " " + configurationManager.getName());

        binding.cancelButtonLayout.setOnClickListener(v -> cancelProtectionTurnOff());
        binding.turnOffButtonLayout.setOnClickListener(v -> showPinToTurnOffProtection());
        binding.backButton.setOnClickListener(v -> backPressed());

    }

    @Nullable
    @Override
    public View onCreateView(View parent, @NonNull String name, @NonNull Context context, @NonNull AttributeSet attrs) {
        return super.onCreateView(parent, name, context, attrs);
    }

    public void backPressed() {
        onBackPressed();
    }

    public void cancelProtectionTurnOff() {
        onBackPressed();
    }

    public void showPinToTurnOffProtection() {
        showPinForProtectionTurnOff();
    }

    /**
     * The PIN fragment is added into R.id.container over this screen without a back-stack entry;
     * each call adds a new instance under the same tag.
     */
    private void showPinForProtectionTurnOff() {
        getSupportFragmentManager().beginTransaction()
                .add(R.id.container, new PinTurnOffProtectionFragment(), PinTurnOffProtectionFragment.TAG)
                .commit();
    }
}
