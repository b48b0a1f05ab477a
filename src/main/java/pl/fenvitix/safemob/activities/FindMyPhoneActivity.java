package pl.fenvitix.safemob.activities;

import android.os.Bundle;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pl.fenvitix.safemob.databinding.ActivityFindPhoneBinding;
import pl.fenvitix.safemob.models.DisableFindMyPhoneEvent;
import pl.fenvitix.safemob.models.ExitFindMyPhoneActivity;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

/**
 * This is a full-screen blinking alert. It ends when the user presses OK, when the timer fires, or
 * when an ExitFindMyPhoneActivity event arrives.
 */
public class FindMyPhoneActivity extends BaseActivity {

    ActivityFindPhoneBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityFindPhoneBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        binding.okButton.setOnClickListener(view -> stopRingtone());

        // Start animation
        Animation anim = new AlphaAnimation(1.0f, 0.0f);
        anim.setDuration(500); //You can manage the blinking time with this parameter
        anim.setInterpolator(new LinearInterpolator());
        anim.setRepeatCount(Animation.INFINITE);
        // REVERSE makes each repeat fade back in, so one full blink takes 2 × 500 ms = 1 s.
        anim.setRepeatMode(Animation.REVERSE);
        binding.mainLayout.startAnimation(anim);

        // No action timeout after 30s.
        Observable.just(1)
                .observeOn(Schedulers.io())
                .delay(30, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> stopRingtone(), Timber::e);

    }

    /**
     * Both the OK button and the timer reach here, so this can run more than once for one screen.
     */
    private void stopRingtone() {
        binding.mainLayout.clearAnimation();
        eventBus.post(new DisableFindMyPhoneEvent());
        finish();
    }


    /**
     * This finishes without posting DisableFindMyPhoneEvent, unlike stopRingtone.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ExitFindMyPhoneActivity extras) {
        finish();
    }
}
