/*
 * Plays the default alarm sound and flashes the background until the view is destroyed; the button
 * calls exit, which goes through onBackPressed. onCreateView starts the sound and a repeating Rx
 * timer, and onDestroyView stops both, so they live only as long as the view.
 */
package pl.fenvitix.safemob.fragments.config;

import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import java.util.concurrent.TimeUnit;

import pl.fenvitix.safemob.R;
import pl.fenvitix.safemob.databinding.FragmentFindPhoneBinding;
import pl.fenvitix.safemob.fragments.BaseFragment;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FindMyPhoneFragment extends BaseFragment {

    public static final String TAG = "FindMyPhoneFragment";

    private FragmentFindPhoneBinding binding;
    private MediaPlayer mediaPlayer;
    private Subscription subscription;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = FragmentFindPhoneBinding.inflate(getLayoutInflater());
        LinearLayout root = binding.getRoot();

        Uri alarmUri = RingtoneManager.getActualDefaultRingtoneUri(getContext(), RingtoneManager.TYPE_ALARM);
        // No player exists when no default alarm ringtone is set or MediaPlayer.create fails, so
        // each later use checks for null and the view just flashes silently.
        mediaPlayer = alarmUri != null ? MediaPlayer.create(getContext(), alarmUri) : null;
        if (mediaPlayer != null) mediaPlayer.start();
        binding.mainView.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.secondary_orange));

        binding.button.setOnClickListener(view -> exit());

        // Cycles the background through three colours every 3 seconds
        final int[] i = {0};
        // The counter is a one-element array because the lambda may capture only effectively final
        // locals; each repeat() cycle waits 3 s before emitting the unused value 3.
        subscription = Observable.just(3)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .delaySubscription(3, TimeUnit.SECONDS)
                .repeat()
                .subscribe(time -> {
                            // Trace: i=0 gives the light colour and becomes 1, 1 gives red then 2,
                            // 2 falls to the else for black then 3, and 3 resets to 0.
                            if (i[0] > 2) i[0] = 0;
                            if (i[0] == 1)
                                binding.mainView.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.switch_red));
                            else if (i[0] == 0)
                                binding.mainView.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.secondary_light_parent));
                            else binding.mainView.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.black));
                            i[0]++;
                        }
                        , t -> {
                        });

        return root;
    }

    @Override
    public void onDestroyView() {
        // Unsubscribing first stops ticks that would touch the old view or call requireContext
        // after detach; nulling the player makes a repeat call skip release.
        if (subscription != null) subscription.unsubscribe();
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        super.onDestroyView();
    }


    @Override
    public boolean isBackPressable() {
        return true;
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
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void showHint() {
        showHintDialog(getString(R.string.hint_profile));
    }

    public void exit() {
        onBackPressed();
    }

}
