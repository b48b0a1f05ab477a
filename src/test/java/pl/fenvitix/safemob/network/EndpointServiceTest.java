package pl.fenvitix.safemob.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.google.gson.Gson;

import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import pl.fenvitix.data.models.configuration.Configuration;
import pl.fenvitix.safemob.App;
import pl.fenvitix.safemob.fragments.config.signin.PinFragment;
import pl.fenvitix.safemob.managers.RestManagerTest;
import pl.fenvitix.safemob.models.network.GetConfigurationResponse;

import retrofit.RetrofitError;

import stubs.backend.Backend;

/**
 * The app's EndpointService, as the Dagger graph builds it, against the backend replacement.
 */
@RunWith(RobolectricTestRunner.class)
public class EndpointServiceTest {

    private MockWebServer server;
    private EndpointService endpointService;

    @Before
    public void setUp() throws Exception {
        server = Backend.start(0);
        RestManagerTest.apiUrl(server);
        PinFragment screen = new PinFragment();
        App.getInstance().getAppComponent().inject(screen);
        endpointService = screen.endpointService;
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void configurationSetIsTheOneGotBack() {
        Configuration configuration = new Gson().fromJson(
                "{\"profile\":{\"name\":\"Ala\",\"applicationControl\":{\"application\":[{\"name\":\"com.example.game\",\"accessType\":\"2\"}]}}}",
                Configuration.class);
        assertEquals("NO_CONFIGURATION", endpointService.getConfiguration("device-1").toBlocking().first().getStatus());

        assertEquals("SUCCESS", endpointService.setConfiguration("device-1", "2026-01-01 10:00", configuration).toBlocking().first().getStatus());

        GetConfigurationResponse got = endpointService.getConfiguration("device-1").toBlocking().first();
        assertEquals("SUCCESS", got.getStatus());
        assertEquals("Ala", got.getConfiguration().getProfile().getName());
        assertEquals("2", got.getConfiguration().getProfile().getApplicationControl().getApplication().get(0).getAccessType());
    }

    @Test
    public void serverErrorReachesTheErrorCallback() {
        try {
            endpointService.badEnpointToTestErrors("adsdas").toBlocking().first();
            fail("a 500 must not give a response");
        } catch (RetrofitError error) {
            assertEquals(RetrofitError.Kind.HTTP, error.getKind());
            assertEquals(500, error.getResponse().getStatus());
        }
    }
}
