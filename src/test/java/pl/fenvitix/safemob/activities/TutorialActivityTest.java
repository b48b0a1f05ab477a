package pl.fenvitix.safemob.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.TextView;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import pl.fenvitix.safemob.R;
import pl.fenvitix.safemob.databinding.IntroLayout0Binding;
import pl.fenvitix.safemob.managers.RestManagerTest;

import stubs.backend.Backend;

/**
 * The pairing screen takes the access code from the parent app and hands it to the welcome flow,
 * which signs the device in with it on the backend replacement.
 */
@RunWith(RobolectricTestRunner.class)
public class TutorialActivityTest {

    private MockWebServer server;
    private final SharedPreferences preferences = RuntimeEnvironment.getApplication().getSharedPreferences("preferences", Context.MODE_PRIVATE);

    @Before
    public void setUp() throws Exception {
        server = Backend.start(0);
        RestManagerTest.apiUrl(server);
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /**
     * Types the code on the pairing screen and opens the welcome flow it starts.
     */
    private WelcomeActivity pair(String code) {
        TutorialActivity activity = Robolectric.buildActivity(TutorialActivity.class).setup().get();
        IntroLayout0Binding.bind(activity.findViewById(R.id.mainView)).otpView.setText(code);
        activity.findViewById(R.id.button_continue).performClick();
        return Robolectric.buildActivity(WelcomeActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    @Test
    public void typedAccessCodeSignsInAndTheNextRequestCarriesTheSession() throws Exception {
        pair(((Backend) server.getDispatcher()).accessCode());

        await(() -> preferences.getString("token", null) != null);
        String token = preferences.getString("token", null);
        assertNotNull(token);
        RecordedRequest request;
        do {
            request = server.takeRequest(10, TimeUnit.SECONDS);
        } while (!request.getPath().equals("/getPinHash"));
        assertEquals("Bearer " + token, request.getHeader("Authorization"));
    }

    @Test
    public void wrongAccessCodeIsRefusedAndNoSessionKept() throws Exception {
        WelcomeActivity welcome = pair("WRONG1");

        await(() -> welcome.findViewById(R.id.snackbar_text) != null);
        assertEquals("WRONG_AUTH", ((TextView) welcome.findViewById(R.id.snackbar_text)).getText().toString());
        assertNull(preferences.getString("token", null));
    }

    @Test
    public void accessCodeIsHandedToTheWelcomeFlowAndAnEmptyOneRefused() {
        TutorialActivity activity = Robolectric.buildActivity(TutorialActivity.class).setup().get();
        IntroLayout0Binding screen = IntroLayout0Binding.bind(activity.findViewById(R.id.mainView));

        screen.buttonContinue.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertNotNull(screen.otpView.getError());

        screen.otpView.setText(" ABC123 ");
        screen.buttonContinue.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(WelcomeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("ABC123", next.getStringExtra("accessCode"));
        assertEquals("ABC123", activity.sharedPreferences.getString("Code enter", null));
    }

    @Test
    public void scannedQrCodeOfTheParentAppPairs() {
        TutorialActivity activity = Robolectric.buildActivity(TutorialActivity.class).setup().get();
        activity.findViewById(R.id.qr_code).performClick();
        Intent scan = shadowOf(activity).getNextStartedActivity();
        assertEquals(QrScannerActivity.class.getName(), scan.getComponent().getClassName());

        shadowOf(activity).receiveResult(scan, android.app.Activity.RESULT_OK,
                new Intent().putExtra(QrScannerActivity.KEY_QR_CODE_DATA, "{\"accessCode\":\"QR42\",\"method\":\"loginAccessCodeAuto\"}"));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("QR42", shadowOf(activity).getNextStartedActivity().getStringExtra("accessCode"));
    }
}
