package pl.fenvitix.safemob.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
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
import pl.fenvitix.safemob.activities.PermissionActivity;
import pl.fenvitix.safemob.fragments.config.signin.PinFragment;

/**
 * The parent PIN is created on the onboarding screen, as BaseWelcomeFragment.showNewPin puts it
 * there: only a full 4-digit PIN is kept, and only as its hash.
 */
@RunWith(RobolectricTestRunner.class)
public class PinFragmentTest {

    @Test
    public void fourDigitPinIsCreatedAndAShortOneIsNot() {
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("preferences", Context.MODE_PRIVATE);
        PermissionActivity activity = Robolectric.buildActivity(PermissionActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().replace(R.id.container, new PinFragment()).commit();
        shadowOf(Looper.getMainLooper()).idle();
        EditText pin = activity.findViewById(R.id.otp_view);

        pin.setText("123");
        assertFalse(activity.findViewById(R.id.pin_button).isEnabled());
        activity.findViewById(R.id.pin_button).performClick();
        assertNull(prefs.getString("pin", null));

        pin.setText("1234");
        activity.findViewById(R.id.pin_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Hashing.sha256().hashString("1234", Charsets.UTF_8).toString(), prefs.getString("pin", null));
    }
}
