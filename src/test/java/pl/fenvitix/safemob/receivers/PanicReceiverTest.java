package pl.fenvitix.safemob.receivers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.telecom.TelecomManager;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTelephony;

import pl.fenvitix.data.DataComponent;
import pl.fenvitix.data.models.configuration.AlertMsisdn;

import pl.fenvitix.safemob.R;
import pl.fenvitix.safemob.activities.BlockingActivity;
import pl.fenvitix.safemob.activities.PanicActivity;

/**
 * The SOS buttons of the protection notification and of the parent's lock screens broadcast to PanicReceiver.
 * The panic screen it opens calls the parent's primary number.
 */
@RunWith(RobolectricTestRunner.class)
public class PanicReceiverTest {

    @After
    public void tearDown() {
        PanicActivity.IS_RUNNING = false;
    }

    @Test
    public void sosButtonOpensThePanicScreenOnce() {
        Application app = RuntimeEnvironment.getApplication();

        app.sendBroadcast(new Intent(app, PanicReceiver.class));
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(PanicActivity.class.getName(), started.getComponent().getClassName());

        PanicActivity.IS_RUNNING = true;
        app.sendBroadcast(new Intent(app, PanicReceiver.class));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull("no second panic screen", shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void sosOnTheParentsLockScreenOpensThePanicScreen() {
        Application app = RuntimeEnvironment.getApplication();
        BlockingActivity lock = Robolectric.buildActivity(BlockingActivity.class, new Intent(app, BlockingActivity.class)
                .putExtra(BlockingActivity.TYPE, BlockingActivity.PARENT)).setup().get();

        lock.findViewById(R.id.sos).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(PanicActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void sosCallsThePrimaryNumberWhenTheSecondaryIsListedFirst() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE);
        ShadowTelephony.ShadowSms.setDefaultSmsPackage("com.example.sms");
        shadowOf(app.getSystemService(TelecomManager.class)).setDefaultDialerPackage("com.example.dialer");
        List<AlertMsisdn> numbers = DataComponent.Initializer.init(app).configurationManager().getConfiguration().getProfile().getAlertMsisdn();
        numbers.add(new AlertMsisdn("+48500100300", "SECONDARY"));
        numbers.add(new AlertMsisdn("+48500100200", "PRIMARY"));

        PanicActivity panic = Robolectric.buildActivity(PanicActivity.class).setup().get();
        panic.findViewById(R.id.sos_now).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.call_to_parent).performClick();
        Intent call = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:+48500100200", call.getDataString());
    }
}
