package pl.fenvitix.safemob.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.Gson;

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

import stubs.backend.Backend;

/**
 * The hidden debug screen opens from the dashboard, and its "get config" button fetches and applies the
 * configuration the parent set on the backend.
 */
@RunWith(RobolectricTestRunner.class)
public class DebugFragmentTest {

    @Test
    public void debugScreenFetchesTheParentsConfiguration() throws Exception {
        MockWebServer server = Backend.start(0);
        App app = App.getInstance();
        app.getSharedPreferences("preferences", 0).edit().putString("api_url", server.url("/").toString()).commit();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        DashboardFragment dashboard = (DashboardFragment) home.getSupportFragmentManager().findFragmentById(R.id.container);
        ConfigurationManager configurationManager = DataComponent.Initializer.init(app).configurationManager();
        dashboard.endpointService.setConfiguration(configurationManager.getDeviceId(), "2026-01-01 10:00", new Gson().fromJson(
                "{\"profile\":{\"applicationControl\":{\"application\":[{\"name\":\"com.example.game\",\"accessType\":\"2\"}],"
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
        server.shutdown();
    }
}
