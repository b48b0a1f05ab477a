package pl.fenvitix.data.models.configuration.elements;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.firebase.messaging.RemoteMessage;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import pl.fenvitix.data.DataComponent;
import pl.fenvitix.data.managers.ConfigurationManager;
import pl.fenvitix.data.utils.TimeMonitorTest;
import pl.fenvitix.safemob.services.FirebaseMessagingService;

/**
 * A CONFIG push carries changed configuration parts; each is read by its elementType and applied.
 */
@RunWith(RobolectricTestRunner.class)
public class ConfigurationElementsTest {

    @Test
    public void configPushAppliesEachElementByItsType() {
        String push = "{\"command\":\"CONFIG\",\"configurationElements\":["
                + "{\"elementType\":\"WEB\",\"wwwProtection\":true,\"blockedResources\":[\"bad.example\"]},"
                + "{\"elementType\":\"HATE_SPEECH\",\"hateSpeechDetectorEnabled\":true,\"hateStopLanguage\":\"en\"},"
                + "{\"elementType\":\"NOTIFICATION\"}]}";
        TimeMonitorTest.installHomeScreen(RuntimeEnvironment.getApplication());
        FirebaseMessagingService service = Robolectric.setupService(FirebaseMessagingService.class);
        service.onMessageReceived(new RemoteMessage.Builder("parent").addData("message", push).build());

        ConfigurationManager configuration = DataComponent.Initializer.init(RuntimeEnvironment.getApplication()).configurationManager();
        assertEquals(Collections.singletonList("bad.example"), configuration.getWebControl().getBlockedResources());
        assertTrue(configuration.getIsHateSpeechEnabled());
        assertEquals("en", configuration.getHateSpeechLanguage());
    }
}
