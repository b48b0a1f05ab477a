package pl.fenvitix.safemob.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.mockwebserver.MockWebServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import pl.fenvitix.data.events.SendStatisticsEvent;
import pl.fenvitix.data.models.AppDuration;
import pl.fenvitix.safemob.managers.RestManagerTest;
import stubs.backend.Backend;

/**
 * SendingService runs the statistics worker (WorkUpdateAppStats) and uploads what it collects.
 */
@RunWith(RobolectricTestRunner.class)
public class SendingServiceTest {

    @Test
    public void statisticsWorkerUploadsUsageToTheBackend() throws Exception {
        MockWebServer server = Backend.start(0);
        ExecutorService background = Executors.newSingleThreadExecutor();
        try {
            Application app = RuntimeEnvironment.getApplication();
            RestManagerTest.apiUrl(server);
            SendingService service = Robolectric.buildService(SendingService.class).create().get();
            AppDuration usage = new AppDuration(0, 120, "com.example.game", false);
            background.submit(() -> service.timeMonitor.getDb().appDurationDao().insert(usage)).get();

            service.eventBus.post(new SendStatisticsEvent());

            Backend backend = (Backend) server.getDispatcher();
            List<String> sent = backend.received("sendAppStats", service.deviceId);
            for (int i = 0; i < 100 && sent.isEmpty(); i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(100);
                sent = backend.received("sendAppStats", service.deviceId);
            }
            assertTrue(sent.toString(), sent.get(0).contains("\"appPackage\":\"com.example.game\""));
            assertTrue(sent.get(0).contains("\"usageTimeInSec\":120"));
            int unsent = 1;
            for (int i = 0; i < 50 && unsent > 0; i++) {
                Thread.sleep(100);
                unsent = background.submit(() -> service.timeMonitor.getDb().appDurationDao()
                        .getWholeChristmas(0L, System.currentTimeMillis()).size()).get();
            }
            assertEquals("sent rows are not sent again", 0, unsent);
        } finally {
            background.shutdownNow();
            server.shutdown();
        }
    }
}
