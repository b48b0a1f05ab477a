package pl.fenvitix.safemob.managers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import com.google.common.base.Charsets;
import com.google.common.hash.Hashing;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import pl.fenvitix.safemob.App;
import pl.fenvitix.safemob.events.GcmPinChangeEvent;
import pl.fenvitix.safemob.events.GetValidLicense;
import pl.fenvitix.safemob.events.SetGcmRegistrationIdEvent;
import pl.fenvitix.safemob.events.restResponse.ResponseGetPinSuccessEvent;
import pl.fenvitix.safemob.events.restResponse.ResponseGetValidLicenseSuccessEvent;
import pl.fenvitix.safemob.events.restResponse.ResponseGetValidLicenseSuccessEvent.GetValidFlow;
import pl.fenvitix.safemob.events.restResponse.ResponseSetGcmIdSuccessEvent;
import pl.fenvitix.safemob.fragments.config.signin.PinFragment;
import pl.fenvitix.safemob.models.network.GetPinHashResponse;
import pl.fenvitix.safemob.models.network.GetValidLicenseResponse;
import pl.fenvitix.safemob.models.network.StatusResponse;
import pl.fenvitix.safemob.network.EndpointService;

import retrofit.RetrofitError;

import stubs.backend.Backend;

/**
 * The requests RestManager runs for the event bus, against the backend replacement: the app's
 * graph is pointed at it through the "api_url" setting.
 */
@RunWith(RobolectricTestRunner.class)
public class RestManagerTest {

    private MockWebServer server;
    private SharedPreferences preferences;
    private EndpointService endpointService;
    private final BlockingQueue<Object> responses = new LinkedBlockingQueue<>();

    @Before
    public void setUp() throws Exception {
        server = Backend.start(0);
        preferences = App.getInstance().getSharedPreferences("preferences", 0);
        preferences.edit().putString("api_url", server.url("/").toString()).putBoolean("IS_PROTECTED", true).commit();
        // A screen's injection builds RestManager, which then listens on the bus.
        PinFragment screen = new PinFragment();
        App.getInstance().getAppComponent().inject(screen);
        endpointService = screen.endpointService;
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() throws Exception {
        EventBus.getDefault().unregister(this);
        server.shutdown();
    }

    @Subscribe
    public void onEvent(ResponseGetValidLicenseSuccessEvent<GetValidLicenseResponse> event) {
        responses.add(event);
    }

    @Subscribe
    public void onEvent(ResponseGetPinSuccessEvent<GetPinHashResponse> event) {
        responses.add(event);
    }

    @Subscribe
    public void onEvent(ResponseSetGcmIdSuccessEvent<StatusResponse> event) {
        responses.add(event);
    }

    @SuppressWarnings("unchecked")
    private <T> T next() throws InterruptedException {
        T event = (T) responses.poll(10, TimeUnit.SECONDS);
        assertTrue("no response event", event != null);
        return event;
    }

    @Test
    public void refusedLicenceStopsProtectionWithTheNoLicenceFlag() throws Exception {
        EventBus.getDefault().postSticky(new GetValidLicense(GetValidFlow.LICENSE_MANAGEMENT));

        ResponseGetValidLicenseSuccessEvent<GetValidLicenseResponse> event = next();
        assertEquals(GetValidFlow.LICENSE_MANAGEMENT, event.getType());
        assertEquals("NO_LICENSE", event.getResponse().toBlocking().first().getStatus());
        assertTrue(preferences.getBoolean("stop_protection_no_license", false));
        assertFalse(preferences.getBoolean("IS_PROTECTED", true));
        assertNull(EventBus.getDefault().getStickyEvent(GetValidLicense.class));
    }

    @Test
    public void failedLicenceRequestReachesTheErrorPathAndKeepsProtection() throws Exception {
        MockWebServer failing = new MockWebServer();
        failing.enqueue(new MockResponse().setResponseCode(500));
        failing.start();
        preferences.edit().putString("api_url", failing.url("/").toString()).commit();

        EventBus.getDefault().post(new GetValidLicense(GetValidFlow.CONFIG));

        ResponseGetValidLicenseSuccessEvent<GetValidLicenseResponse> event = next();
        GetValidLicenseResponse response = event.getResponse()
                .onErrorReturn(e -> new GetValidLicenseResponse(String.valueOf(((RetrofitError) e).getResponse().getStatus())))
                .toBlocking().first();
        assertEquals("500", response.getStatus());
        assertFalse(preferences.getBoolean("stop_protection_no_license", false));
        assertTrue(preferences.getBoolean("IS_PROTECTED", false));
        failing.shutdown();
    }

    @Test
    public void pinChangePushStoresTheHashTheParentSet() throws Exception {
        String hash = Hashing.sha256().hashString("4321", Charsets.UTF_8).toString();
        assertEquals("NO_PIN", endpointService.getPinHash().toBlocking().first().getStatus());
        assertEquals("SUCCESS", endpointService.setPin(hash, "2026-01-01T10:00:00").toBlocking().first().getStatus());

        EventBus.getDefault().post(new GcmPinChangeEvent());

        ResponseGetPinSuccessEvent<GetPinHashResponse> event = next();
        assertEquals(hash, event.getResponse().toBlocking().first().getPinHashed());
        assertEquals(hash, preferences.getString("pin", null));
    }

    @Test
    public void newPushRegistrationIdIsSentAndKept() throws Exception {
        EventBus.getDefault().post(new SetGcmRegistrationIdEvent("fcm-token-1"));

        ResponseSetGcmIdSuccessEvent<StatusResponse> event = next();
        assertEquals("SUCCESS", event.getResponse().toBlocking().first().getStatus());
        assertEquals("fcm-token-1", preferences.getString("REGISTER_ID", null));
        assertTrue(server.takeRequest().getUtf8Body().contains("registrationId=fcm-token-1"));
    }
}
