/*
 * Shows the parent PIN block screen for the immediate case. It reads a minute count from the
 * arguments and shows either a stored message or a default title with that count. When leaving, it
 * clears the preference flags this screen relies on.
 */
package pl.fenvitix.safemob.fragments.config.signin;

import android.os.Bundle;
import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import javax.inject.Inject;

import pl.fenvitix.data.managers.ApplicationProviderManager;
import pl.fenvitix.data.managers.ConfigurationManager;
import pl.fenvitix.data.utils.TimeMonitor;
import pl.fenvitix.safemob.App;
import pl.fenvitix.safemob.R;
import pl.fenvitix.safemob.databinding.FragmentConfigPinParentBinding;
import pl.fenvitix.safemob.managers.DayManager;
import pl.fenvitix.safemob.utils.NetworkStateManager;

public class PinParentBlockFragmentImmidietly extends PinParentBlockFragment {
    private static final String TAG = PinParentBlockFragmentImmidietly.class.getSimpleName();
    @Inject
    ConfigurationManager configurationManager;
    @Inject
    ApplicationProviderManager applicationProviderManager;
    @Inject
    NetworkStateManager networkStateManager;
    @Inject
    TimeMonitor timeMonitor;
    @Inject
    DayManager dayManager;
    /**
     * Minutes shown in the default title, read from the "left" argument. It stays 0 when there are
     * no arguments or no such key.
     */
    int left;


    @Override
    public void editSharedPreferences() {
        // Three separate edits, each committed asynchronously with apply(). They clear the block
        // flag, the stored message under "strictMSG_IMM" and the running flag.
        sharedPreferences.edit().putBoolean("BLOCKED_BY_PARENT_IMM", false).apply();
        sharedPreferences.edit().remove("strictMSG_IMM").apply();
        sharedPreferences.edit().putBoolean("parentalBlockRunning", false).apply();

    }

    @Override
    public void finishTemporary() {
        super.finishTemporary();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs after super.onCreate, so the fields marked @Inject here are null until
        // this line.
        App.getInstance().getAppComponent().inject(this);

        Bundle args = getArguments();
        // getInt returns 0 when the key is missing, so the title then reads like "… 0m".
        if (args != null) left = args.getInt("left");

    }


    @Override
    public View onCreateView(final LayoutInflater inflater,
                             final ViewGroup container,
                             final Bundle savedInstanceState) {
        binding = FragmentConfigPinParentBinding.inflate(getLayoutInflater());
        RelativeLayout view = binding.getRoot();
        binding.squareFieldPin.setInputType(InputType.TYPE_CLASS_NUMBER);
        binding.squareFieldPin.setTransformationMethod(PasswordTransformationMethod.getInstance());
        // message is checked right after initUI is called with the same "strictMSG_IMM" key that
        // editSharedPreferences removes.
        initUI("strictMSG_IMM");
        if (message != null && !message.isEmpty()) {

            binding.title.setText("");
            binding.subTitle.setText(message);
            binding.subTitle.setTextSize(18);
        } else {
            // With left = 15, the title becomes the parent_permit text followed by " 15m".
            binding.title.setText(getString(R.string.parent_permit) + " " + left + "m");
            binding.subTitle.setText(getString(R.string.limit_exceed));
        }

        return view;
    }


    @Override
    public void onStop() {
        // The running flag is cleared on every stop, including when the screen only goes to the
        // background, before the superclass handles the stop.
        sharedPreferences.edit().putBoolean("parentalBlockRunning", false).apply();
        super.onStop();
    }
}
