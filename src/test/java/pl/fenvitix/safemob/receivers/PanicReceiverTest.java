package pl.fenvitix.safemob.receivers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import pl.fenvitix.safemob.R;
import pl.fenvitix.safemob.activities.BlockingActivity;
import pl.fenvitix.safemob.activities.PanicActivity;

/**
 * The SOS buttons of the protection notification and of the parent's lock screens broadcast to PanicReceiver.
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
}
