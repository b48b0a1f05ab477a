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

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockWebServer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.SubscriberExceptionEvent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import pl.fenvitix.safemob.activities.FindMyPhoneActivity;
import pl.fenvitix.safemob.activities.WelcomeActivity;
import pl.fenvitix.safemob.fragments.config.signin.PinFragment;
import pl.fenvitix.safemob.managers.RestManagerTest;
import pl.fenvitix.safemob.models.DisableFindMyPhoneEvent;
import pl.fenvitix.safemob.services.FirebaseMessagingService;

import rx.plugins.RxJavaHooks;
import rx.schedulers.TestScheduler;

import stubs.backend.Backend;

import timber.log.Timber;

/**
 * Parent's pushes that the app hub carries out: DEVICE_FIND opens the alarm screen and rings (the phone being
 * found closes it and stops the ringing), FORCE_UPDATE opens the app with its update check, REMOTE_LOG_SHOW / HIDE
 * turn the log of REST requests on and off.
 */
@RunWith(RobolectricTestRunner.class)
public class PushCommandsTest {

    private final App app = (App) RuntimeEnvironment.getApplication();
    private final List<Throwable> handlerErrors = new ArrayList<>();
    private final List<Thread> alarmStoppedOn = new CopyOnWriteArrayList<>();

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
    public void secondFindPushStopsTheFirstAlarm() {
        Uri sound = Uri.parse("content://media/internal/audio/media/1");
        RingtoneManager.setActualDefaultRingtoneUri(app, RingtoneManager.TYPE_ALARM, sound);
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, sound), new ShadowMediaPlayer.MediaInfo(60000, 0));
        List<ShadowMediaPlayer> players = new ArrayList<>();
        ShadowMediaPlayer.setCreateListener((mediaPlayer, shadow) -> players.add(shadow));

        push("DEVICE_FIND");
        push("DEVICE_FIND");
        EventBus.getDefault().post(new DisableFindMyPhoneEvent());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, players.size());
        assertNotEquals(ShadowMediaPlayer.State.STARTED, players.get(0).getState());
    }

    @Test
    public void unansweredAlarmScreenClosesItselfAfterThirtySeconds() throws InterruptedException {
        Intent started = push("DEVICE_FIND");
        TestScheduler clock = new TestScheduler();
        RxJavaHooks.setOnIOScheduler(scheduler -> clock);
        RxJavaHooks.setOnComputationScheduler(scheduler -> clock);
        EventBus.getDefault().register(this);
        try {
            FindMyPhoneActivity alarm = Robolectric.buildActivity(FindMyPhoneActivity.class, started).setup().get();
            // The timer fires on a worker thread, as on the phone; the screen is closed on its own thread.
            Thread timer = new Thread(() -> clock.advanceTimeBy(30, TimeUnit.SECONDS));
            timer.start();
            timer.join();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(alarm.isFinishing());
            assertEquals(List.of(Looper.getMainLooper().getThread()), alarmStoppedOn);
        } finally {
            EventBus.getDefault().unregister(this);
            RxJavaHooks.reset();
        }
    }

    @Subscribe
    public void onEvent(SubscriberExceptionEvent event) {
        handlerErrors.add(event.throwable);
    }

    @Subscribe
    public void onEvent(DisableFindMyPhoneEvent event) {
        alarmStoppedOn.add(Thread.currentThread());
    }

    @Test
    public void findPushOnAPhoneWithoutDefaultAlarmSoundStillOpensTheAlarmScreen() {
        EventBus.getDefault().register(this);
        try {
            Intent started = push("DEVICE_FIND");
            assertEquals(FindMyPhoneActivity.class.getName(), started.getComponent().getClassName());
            assertEquals(Collections.emptyList(), handlerErrors);
        } finally {
            EventBus.getDefault().unregister(this);
        }
    }

    @Test
    public void forceUpdatePushOpensTheAppWithItsUpdateCheck() {
        Intent started = push("FORCE_UPDATE");

        assertEquals(WelcomeActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(started.getBooleanExtra("isAppUpdateCheck", false));
    }

    @Test
    public void restRequestsAreLoggedOnlyWhileTheParentShowsTheLogs() throws Exception {
        MockWebServer server = Backend.start(0);
        RestManagerTest.apiUrl(server);
        PinFragment screen = new PinFragment();
        app.getAppComponent().inject(screen);
        List<String> lines = new CopyOnWriteArrayList<>();
        Timber.Tree tree = new Timber.Tree() {
            @Override
            protected void log(int priority, String tag, String message, Throwable t) {
                lines.add(message);
            }
        };
        Timber.plant(tree);
        try {
            for (String command : new String[]{"REMOTE_LOG_SHOW", "REMOTE_LOG_HIDE"}) {
                push(command);
                lines.clear();
                screen.endpointService.getPinHash().toBlocking().first();
                assertEquals(command, command.endsWith("SHOW"), lines.stream().anyMatch(line -> line.startsWith("---> HTTP GET")));
            }
        } finally {
            Timber.uproot(tree);
            server.shutdown();
        }
    }
}
