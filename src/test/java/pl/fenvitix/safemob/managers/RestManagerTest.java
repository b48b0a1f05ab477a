package pl.fenvitix.safemob.managers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.common.base.Charsets;
import com.google.common.hash.Hashing;
import com.velvaza.eventcallback.ResponseEventImpl;

import com.google.gson.Gson;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import pl.fenvitix.data.DataComponent;
import pl.fenvitix.data.models.configuration.ApplicationGroup;
import pl.fenvitix.data.models.configuration.Configuration;
import pl.fenvitix.safemob.App;
import pl.fenvitix.safemob.events.GcmPinChangeEvent;
import pl.fenvitix.safemob.events.GetValidLicense;
import pl.fenvitix.safemob.events.SetGcmRegistrationIdEvent;
import pl.fenvitix.safemob.events.restResponse.GetApplicationsGroupsSuccessEvent;
import pl.fenvitix.safemob.events.restResponse.ResponseGetPinSuccessEvent;
import pl.fenvitix.safemob.events.restResponse.ResponseGetValidLicenseSuccessEvent;
import pl.fenvitix.safemob.events.restResponse.ResponseGetValidLicenseSuccessEvent.GetValidFlow;
import pl.fenvitix.safemob.events.restResponse.ResponseSetGcmIdSuccessEvent;
import pl.fenvitix.safemob.fragments.BaseFragment;
import pl.fenvitix.safemob.fragments.config.signin.PinFragment;
import pl.fenvitix.safemob.models.network.GetApplicationsGroupsResponse;
import pl.fenvitix.safemob.models.network.GetPinHashResponse;
import pl.fenvitix.safemob.models.network.GetValidLicenseResponse;
import pl.fenvitix.safemob.models.network.StatusResponse;
import pl.fenvitix.safemob.network.EndpointService;

import retrofit.RetrofitError;

import rx.Observable;

import stubs.backend.Backend;

/**
 * The requests RestManager runs for the event bus, against the backend replacement, which the
 * app's graph reaches through the "api_url" setting.
 */
@RunWith(RobolectricTestRunner.class)
public class RestManagerTest {

    private MockWebServer server;
    private SharedPreferences preferences;
    private EndpointService endpointService;
    private RestManager restManager;
    private final BlockingQueue<ResponseEventImpl<? extends Observable<?>>> responses = new LinkedBlockingQueue<>();

    @Before
    public void setUp() throws Exception {
        server = Backend.start(0);
        apiUrl(server);
        preferences = DataComponent.Initializer.init(App.getInstance()).provideSharedPreferences();
        preferences.edit().putBoolean("IS_PROTECTED", true).putBoolean("stop_protection_no_license", false)
                .remove("pin").remove("REGISTER_ID").commit();
        // A screen's injection builds RestManager, which then listens on the bus.
        PinFragment screen = new PinFragment();
        App.getInstance().getAppComponent().inject(screen);
        endpointService = screen.endpointService;
        restManager = restManagerOf(screen);
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() throws Exception {
        EventBus.getDefault().unregister(this);
        server.shutdown();
    }

    /**
     * Points AppModule's base URL setting of this test's App at the server.
     */
    public static void apiUrl(MockWebServer server) {
        App.getInstance().getSharedPreferences("preferences", Context.MODE_PRIVATE).edit().putString("api_url", server.url("/").toString()).commit();
    }

    public static RestManager restManagerOf(BaseFragment screen) throws ReflectiveOperationException {
        Field field = BaseFragment.class.getDeclaredField("restManager");
        field.setAccessible(true);
        return (RestManager) field.get(screen);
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

    @Subscribe
    public void onEvent(GetApplicationsGroupsSuccessEvent<GetApplicationsGroupsResponse> event) {
        responses.add(event);
    }

    /**
     * The first response event whose outcome (the value, or the error) passes the check.
     */
    private Object next(Predicate<Object> wanted) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        for (ResponseEventImpl<? extends Observable<?>> event; (event = responses.poll(end - System.currentTimeMillis(), TimeUnit.MILLISECONDS)) != null; ) {
            Object outcome = event.getResponse().map(Object.class::cast).onErrorReturn(e -> e).toBlocking().first();
            if (wanted.test(outcome)) {
                return outcome;
            }
        }
        throw new AssertionError("no such response event");
    }

    @Test
    public void refusedLicenceStopsProtectionWithTheNoLicenceFlag() throws Exception {
        EventBus.getDefault().postSticky(new GetValidLicense(GetValidFlow.LICENSE_MANAGEMENT));

        next(outcome -> outcome instanceof GetValidLicenseResponse && "NO_LICENSE".equals(((GetValidLicenseResponse) outcome).getStatus()));
        assertTrue(preferences.getBoolean("stop_protection_no_license", false));
        assertFalse(preferences.getBoolean("IS_PROTECTED", true));
        assertNull(EventBus.getDefault().getStickyEvent(GetValidLicense.class));
    }

    @Test
    public void failedLicenceRequestReachesTheErrorPathAndKeepsProtection() throws Exception {
        MockWebServer failing = new MockWebServer();
        failing.enqueue(new MockResponse().setResponseCode(500));
        failing.start();
        apiUrl(failing);

        EventBus.getDefault().post(new GetValidLicense(GetValidFlow.CONFIG));

        next(outcome -> outcome instanceof RetrofitError && ((RetrofitError) outcome).getResponse() != null
                && ((RetrofitError) outcome).getResponse().getStatus() == 500);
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

        next(outcome -> outcome instanceof GetPinHashResponse && hash.equals(((GetPinHashResponse) outcome).getPinHashed()));
        assertEquals(hash, preferences.getString("pin", null));
    }

    @Test
    public void applicationGroupsArePostedForTheDashboard() throws Exception {
        Configuration configuration = new Gson().fromJson(
                "{\"profile\":{\"applicationControl\":{\"applicationGroup\":[{\"groupId\":\"games\",\"accessType\":\"2\"}]}}}",
                Configuration.class);
        endpointService.setConfiguration("device-1", "2026-01-01 10:00", configuration).toBlocking().first();
        Map<String, String> params = new HashMap<>();
        params.put("deviceId", "device-1");

        restManager.downloadApplicationsGroup(Collections.singletonList("com.example.game"), params).postValue(params);

        GetApplicationsGroupsResponse groups = (GetApplicationsGroupsResponse) next(outcome -> outcome instanceof GetApplicationsGroupsResponse);
        assertEquals("SUCCESS", groups.getStatus());
        assertEquals("games", ((ApplicationGroup) groups.getConfigApplicationGroups().get(0)).getGroupId());
    }

    @Test
    public void newPushRegistrationIdIsSentAndKept() throws Exception {
        EventBus.getDefault().post(new SetGcmRegistrationIdEvent("fcm-token-1"));

        next(outcome -> outcome instanceof StatusResponse && "SUCCESS".equals(((StatusResponse) outcome).getStatus()));
        assertEquals("fcm-token-1", preferences.getString("REGISTER_ID", null));
        String deviceId = DataComponent.Initializer.init(App.getInstance()).configurationManager().getDeviceId();
        assertEquals("fcm-token-1", ((Backend) server.getDispatcher()).registrationId(deviceId));
    }
}
