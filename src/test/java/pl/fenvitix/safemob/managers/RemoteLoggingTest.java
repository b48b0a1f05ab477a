package pl.fenvitix.safemob.managers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import pl.fenvitix.data.events.StartRemoteLoggingEvent;
import pl.fenvitix.data.events.StopRemoteLoggingEvent;
import pl.fenvitix.safemob.utils.logger.TimberRemoteTree;
import pl.fenvitix.safemob.utils.logger.TimberTree;

import timber.log.Timber;

/**
 * REMOTE_LOG_START / STOP pushes become these events; App swaps the log trees and keeps the end time.
 */
@RunWith(RobolectricTestRunner.class)
public class RemoteLoggingTest {

    private static boolean planted(Class<?> type) {
        return Timber.forest().stream().anyMatch(type::isInstance);
    }

    @Test
    public void startPlantsTheRemoteTreeUntilStop() throws Exception {
        EventBus eventBus = AppGraph.appField("eventBus");
        SharedPreferences preferences = AppGraph.appField("sharedPreferences");
        preferences.edit().putString("allow_remote_logs", "1").commit();

        eventBus.post(new StartRemoteLoggingEvent(30));
        assertTrue(planted(TimberRemoteTree.class));
        long left = preferences.getLong("REMOTE_LOG_END_DATE", 0) - System.currentTimeMillis();
        assertTrue(left > TimeUnit.MINUTES.toMillis(29) && left <= TimeUnit.MINUTES.toMillis(30));
        Timber.d("a line while remote logging is on");

        eventBus.post(new StopRemoteLoggingEvent());
        assertFalse(planted(TimberRemoteTree.class));
        assertTrue(planted(TimberTree.class));
        assertEquals(0, preferences.getLong("REMOTE_LOG_END_DATE", -1));
    }

    @Test
    public void startIsIgnoredWhenRemoteConfigForbidsRemoteLogs() throws Exception {
        EventBus eventBus = AppGraph.appField("eventBus");
        SharedPreferences preferences = AppGraph.appField("sharedPreferences");
        preferences.edit().putString("allow_remote_logs", "0").commit();

        eventBus.post(new StartRemoteLoggingEvent(30));
        assertEquals(0, preferences.getLong("REMOTE_LOG_END_DATE", 0));
    }
}
