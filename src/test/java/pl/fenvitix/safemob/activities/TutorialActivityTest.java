package pl.fenvitix.safemob.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import pl.fenvitix.safemob.R;
import pl.fenvitix.safemob.databinding.IntroLayout0Binding;

/**
 * The pairing screen takes the access code from the parent app and hands it to the welcome flow.
 */
@RunWith(RobolectricTestRunner.class)
public class TutorialActivityTest {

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
