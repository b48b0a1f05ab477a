package pl.fenvitix.safemob.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.EditText;

import com.google.common.base.Charsets;
import com.google.common.hash.Hashing;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import pl.fenvitix.safemob.R;
import pl.fenvitix.safemob.fragments.config.signin.PinTurnOffProtectionFragment;

/**
 * Turning protection off needs the parent PIN: a wrong one is refused, the right one stops it.
 */
@RunWith(RobolectricTestRunner.class)
public class TurnOffProtectionActivityTest {

    @Test
    public void protectionGoesOffOnlyWithTheParentPin() {
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("preferences", Context.MODE_PRIVATE);
        prefs.edit().putBoolean("IS_PROTECTED", true)
                .putString("pin", Hashing.sha256().hashString("1234", Charsets.UTF_8).toString()).commit();
        TurnOffProtectionActivity activity = Robolectric.buildActivity(TurnOffProtectionActivity.class).setup().get();

        activity.findViewById(R.id.turn_off_button_layout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        EditText pin = activity.getSupportFragmentManager().findFragmentByTag(PinTurnOffProtectionFragment.TAG)
                .requireView().findViewById(R.id.otp_view);

        pin.setText("9999");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.pin_err), String.valueOf(pin.getError()));
        assertTrue(prefs.getBoolean("IS_PROTECTED", false));
        assertFalse(activity.isFinishing());

        pin.setText("1234");
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(prefs.getBoolean("IS_PROTECTED", true));
        assertTrue(activity.isFinishing());
    }
}
