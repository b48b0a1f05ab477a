package pl.fenvitix.safemob.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import pl.fenvitix.safemob.R;
import pl.fenvitix.safemob.fragments.welcome.WelcomeFragment;

/**
 * The launcher screen routes on the stored APP_STATUS and on a pairing link.
 */
@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {

    private final Context app = RuntimeEnvironment.getApplication();

    private WelcomeActivity launch(Intent intent) {
        WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void pairedPhoneGoesToTheHomeScreen() {
        app.getSharedPreferences("preferences", Context.MODE_PRIVATE).edit().putInt("APP_STATUS", 2).commit();

        WelcomeActivity activity = launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));

        assertEquals(HomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void unpairedPhoneWithoutTokenGoesToPairing() {
        WelcomeActivity activity = launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));

        assertEquals(TutorialActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void pairingLinkStartsTheWelcomeFlowWithItsToken() {
        app.getSharedPreferences("preferences", Context.MODE_PRIVATE).edit().putInt("APP_STATUS", 2).putBoolean("log_state", true).commit();
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://child.parental.example/pair?token=ABC123"))
                .setPackage(app.getPackageName());

        WelcomeActivity activity = launch(link);

        WelcomeFragment shown = (WelcomeFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
        assertEquals("ABC123", shown.getArguments().getString("accessCode"));
    }
}
