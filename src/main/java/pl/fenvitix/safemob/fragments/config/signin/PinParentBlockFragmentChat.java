/*
 * Reuses the parent's block-screen lifecycle but shows a chat entry in place of the PIN field. If
 * "strictMSG_CHAT" holds text, that text is shown; otherwise the remaining minutes are shown.
 * Sending non-empty text opens ChatActivity in a fresh task and clears "BLOCKED_BY_PARENT_CHAT",
 * "strictMSG_CHAT" and "parentalBlockRunning". onPause and onDestroyView are inherited, so they
 * still test "BLOCKED_BY_PARENT", not the chat flag.
 */
package pl.fenvitix.safemob.fragments.config.signin;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import javax.inject.Inject;

import pl.fenvitix.data.managers.ApplicationProviderManager;
import pl.fenvitix.data.managers.ConfigurationManager;
import pl.fenvitix.data.utils.TimeMonitor;
import pl.fenvitix.safemob.App;
import pl.fenvitix.safemob.R;
import pl.fenvitix.safemob.activities.ChatActivity;
import pl.fenvitix.safemob.databinding.FragmentConfigPinFromChatBinding;
import pl.fenvitix.safemob.managers.DayManager;
import pl.fenvitix.safemob.utils.NetworkStateManager;

public class PinParentBlockFragmentChat extends PinParentBlockFragment {

    /**
     * Hides the parent's binding field; code in the parent still reads its own field, which this
     * onCreateView never sets.
     */
    private FragmentConfigPinFromChatBinding binding;

    @Inject
    DayManager dayManager;

    @Inject
    NetworkStateManager networkStateManager;

    @Inject
    ConfigurationManager configurationManager;

    @Inject
    TimeMonitor timeMonitor;
    @Inject
    ApplicationProviderManager applicationProviderManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // super.onCreate injects the parent's fields; this call fills the same-named fields
        // redeclared here, which hide the parent's.
        App.getInstance().getAppComponent().inject(this);
        Bundle args = getArguments();
        if (args != null) {
            left = args.getInt("left");
        }


    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentConfigPinFromChatBinding.inflate(getLayoutInflater());
        message = sharedPreferences.getString("strictMSG_CHAT", "");

        // A stored message replaces the title text and becomes the subtitle at 18sp.
        if(message != null && !message.isEmpty()) {
            binding.title.setText("");
            binding.subTitle.setText(message);
            binding.subTitle.setTextSize(18f);


        } else {
            binding.title.setText(getString(R.string.parent_permit) + " " + left + "m");
            binding.subTitle.setText(getString(R.string.limit_exceed));
        }
        binding.buttonChatboxSend.setOnClickListener(v -> send());

        return binding.getRoot();

    }

    /**
     * The button hands any non-empty text to ChatActivity under the chat name "test". Empty text
     * gets the pin_err string as the field error, and the flags stay unchanged.
     */
    @Override
    public void finishTemporary() {
        if (!binding.chatEntry.getText().toString().isEmpty()) {
            hideSoftKeyboard();
            showChatActivity(configurationManager.getDeviceId(), "test", binding.chatEntry.getText().toString());
            sharedPreferences.edit().putBoolean("BLOCKED_BY_PARENT_CHAT", false).apply();
            sharedPreferences.edit().remove("strictMSG_CHAT").apply();
            sharedPreferences.edit().putBoolean("parentalBlockRunning", false).apply();
        } else {
            binding.chatEntry.setError(getString(R.string.pin_err));
        }
    }

    /**
     * Unlike the parent, stopping never relaunches BlockingActivity; only "parentalBlockRunning"
     * is cleared.
     */
    @Override
    public void onStop() {
        sharedPreferences.edit().putBoolean("parentalBlockRunning", false).apply();
        super.onStop();
    }

    public void send() {
        finishTemporary();
    }

    public void showChatActivity(String deviceId, String chatName, String text) {
        Intent intent = new Intent(getActivity(), ChatActivity.class);
        Bundle bundle = new Bundle();
        // CLEAR_TASK with NEW_TASK empties the task ChatActivity starts in, so going back from the
        // chat does not return to this screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TASK);
        bundle.putString("DEVICE_ID_KEY", deviceId);
        bundle.putString("chatName", chatName);
        bundle.putString("text", text);
        intent.putExtras(bundle);
        startActivity(intent);
    }
}
