package pl.fenvitix.safemob;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Looper;

import com.google.firebase.messaging.RemoteMessage;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import pl.fenvitix.safemob.activities.FindMyPhoneActivity;
import pl.fenvitix.safemob.activities.WelcomeActivity;
import pl.fenvitix.safemob.models.DisableFindMyPhoneEvent;
import pl.fenvitix.safemob.services.FirebaseMessagingService;

/**
 * Parent's pushes that the app hub carries out: DEVICE_FIND opens the alarm screen and rings (the phone being
 * found closes it and stops the ringing), FORCE_UPDATE opens the app with its update check.
 */
@RunWith(RobolectricTestRunner.class)
public class PushCommandsTest {

    private final App app = (App) RuntimeEnvironment.getApplication();

    private Intent push(String command) {
        FirebaseMessagingService service = Robolectric.buildService(FirebaseMessagingService.class).create().get();
        service.onMessageReceived(new RemoteMessage.Builder("parent").addData("message", "{\"command\":\"" + command + "\"}").build());
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void findPushOpensTheAlarmScreenAndRingsUntilBeingFoundClosesIt() {
        Uri sound = Uri.parse("content://media/internal/audio/media/1");
        RingtoneManager.setActualDefaultRingtoneUri(app, RingtoneManager.TYPE_ALARM, sound);
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, sound), new ShadowMediaPlayer.MediaInfo(60000, 0));
        ShadowMediaPlayer[] player = new ShadowMediaPlayer[1];
        ShadowMediaPlayer.setCreateListener((mediaPlayer, shadow) -> player[0] = shadow);

        Intent started = push("DEVICE_FIND");
        assertEquals(FindMyPhoneActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(ShadowMediaPlayer.State.STARTED, player[0].getState());
        FindMyPhoneActivity alarm = Robolectric.buildActivity(FindMyPhoneActivity.class, started).setup().get();
        EventBus.getDefault().post(new DisableFindMyPhoneEvent());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(alarm.isFinishing());
        assertNotEquals(ShadowMediaPlayer.State.STARTED, player[0].getState());
    }

    @Test
    public void forceUpdatePushOpensTheAppWithItsUpdateCheck() {
        Intent started = push("FORCE_UPDATE");

        assertEquals(WelcomeActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(started.getBooleanExtra("isAppUpdateCheck", false));
    }
}
