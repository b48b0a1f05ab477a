package pl.fenvitix.safemob;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.google.firebase.messaging.RemoteMessage;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import pl.fenvitix.safemob.activities.FindMyPhoneActivity;
import pl.fenvitix.safemob.models.DisableFindMyPhoneEvent;
import pl.fenvitix.safemob.services.FirebaseMessagingService;

/**
 * The parent's DEVICE_FIND push opens the alarm screen; the phone being found closes it.
 */
@RunWith(RobolectricTestRunner.class)
public class FindMyPhoneTest {

    @Test
    public void findPushOpensTheAlarmScreenAndBeingFoundClosesIt() {
        App app = (App) RuntimeEnvironment.getApplication();
        FirebaseMessagingService service = Robolectric.buildService(FirebaseMessagingService.class).create().get();

        service.onMessageReceived(new RemoteMessage.Builder("parent").addData("message", "{\"command\":\"DEVICE_FIND\"}").build());

        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(FindMyPhoneActivity.class.getName(), started.getComponent().getClassName());
        FindMyPhoneActivity alarm = Robolectric.buildActivity(FindMyPhoneActivity.class, started).setup().get();
        EventBus.getDefault().post(new DisableFindMyPhoneEvent());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(alarm.isFinishing());
    }
}
