package pl.fenvitix.safemob.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.Gson;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.mockwebserver.MockWebServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import pl.fenvitix.data.DataComponent;
import pl.fenvitix.data.managers.ConfigurationManager;
import pl.fenvitix.data.models.configuration.Configuration;
import pl.fenvitix.safemob.App;
import pl.fenvitix.safemob.R;
import pl.fenvitix.safemob.activities.HomeActivity;
import pl.fenvitix.safemob.fragments.config.DebugFragment;
import pl.fenvitix.safemob.fragments.config.home.DashboardFragment;
import pl.fenvitix.safemob.managers.RestManagerTest;

import stubs.backend.Backend;

import timber.log.Timber;

/**
 * The hidden debug screen opens from the dashboard, its "get config" button fetches and applies the
 * configuration the parent set on the backend, and its uninstall button calls the appUninstallDebug function.
 */
@RunWith(RobolectricTestRunner.class)
public class DebugFragmentTest {

    @Test
    public void debugScreenFetchesTheParentsConfigurationAndCallsTheUninstallTest() throws Exception {
        MockWebServer server = Backend.start(0);
        App app = App.getInstance();
        RestManagerTest.apiUrl(server);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        DashboardFragment dashboard = (DashboardFragment) home.getSupportFragmentManager().findFragmentById(R.id.container);
        ConfigurationManager configurationManager = DataComponent.Initializer.init(app).configurationManager();
        dashboard.endpointService.setConfiguration(configurationManager.getDeviceId(), "2026-01-01 10:00", new Gson().fromJson(
                "{\"account\":{\"accountUuid\":\"account-1\"},\"profile\":{\"applicationControl\":{\"application\":[{\"name\":\"com.example.game\",\"accessType\":\"2\"}],"
                        + "\"globalAccessTime\":[]}}}", Configuration.class)).toBlocking().first();

        home.findViewById(R.id.user_debug).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.container) instanceof DebugFragment);
        home.findViewById(R.id.getConfig).performClick();

        long end = System.currentTimeMillis() + 10000;
        while (configurationManager.getConfiguration().getProfile().getApplicationControl().getApplication().isEmpty()
                && System.currentTimeMillis() < end) {
            Thread.sleep(50);
        }
        assertEquals("com.example.game", configurationManager.getConfiguration().getProfile().getApplicationControl().getApplication().get(0).getName());

        // The function's server can't be had: the call ends in the error the screen logs.
        List<Throwable> errors = new CopyOnWriteArrayList<>();
        Timber.Tree tree = new Timber.Tree() {
            @Override
            protected void log(int priority, String tag, String message, Throwable t) {
                if (t != null) errors.add(t);
            }
        };
        Timber.plant(tree);
        home.findViewById(R.id.uninstall).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Timber.uproot(tree);
        assertTrue(errors.stream().anyMatch(t -> String.valueOf(t.getMessage()).contains("appUninstallDebug")));
        server.shutdown();
    }
}
