package pl.fenvitix.safemob.activities;

import android.os.Bundle;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;

import org.greenrobot.eventbus.Subscribe;

import pl.fenvitix.safemob.R;
import pl.fenvitix.safemob.events.SosEventChecker;
import pl.fenvitix.safemob.fragments.PanicFragment;

import timber.log.Timber;

public class PanicActivity extends BaseActivity
{
  public static final String TAG = "PanicActivity";
  /**
   * Set in onCreate and cleared in onDestroy. It is one static for the whole process, so it does
   * not tell which instance is running.
   */
  public static boolean IS_RUNNING = false;
  @Override public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_panic_countdown);
    getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    IS_RUNNING = true;
    showPanicFragment();
  }

  @Override public void onDestroy()
  {
    IS_RUNNING = false;
    super.onDestroy();
  }

  private void showPanicFragment()
  {
    Fragment fragment = getSupportFragmentManager().findFragmentByTag(PanicFragment.TAG);
    if (fragment == null)
    {
      fragment = new PanicFragment();
    }

    // This replaces whatever is in the container, reusing a PanicFragment found under its tag.
    getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment, PanicFragment.TAG).commit();
  }

  @Subscribe public void onEvent(SosEventChecker event)
  {
    Timber.d("SosEventChecker running");
  }
}
