package pl.fenvitix.safemob;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import pl.fenvitix.safemob.activities.HomeActivity;
import pl.fenvitix.safemob.activities.TutorialActivity;
import pl.fenvitix.safemob.activities.WelcomeActivity;
import pl.fenvitix.safemob.fragments.config.home.DashboardFragment;
import pl.fenvitix.safemob.receivers.OnBootReceiver;
import pl.fenvitix.safemob.services.SendingService;

/**
 * The app starts from its manifest: App builds the graph that fills a screen, a service and a receiver, and the
 * launcher routes a new install to pairing and a paired phone to the dashboard.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    private final App app = (App) RuntimeEnvironment.getApplication();

    @Test
    public void appGraphInjectsAScreenAServiceAndAReceiver() throws Exception {
        assertSame(app, App.getInstance());
        assertNotNull(app.configurationManager);
        assertNotNull(app.geofenceManager);

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertNotNull(home.sharedPreferences);

        SendingService service = Robolectric.buildService(SendingService.class).create().get();
        assertNotNull(field(service, "endpointService"));

        OnBootReceiver receiver = new OnBootReceiver();
        receiver.onReceive(app, new Intent(Intent.ACTION_BOOT_COMPLETED));
        assertNotNull(field(receiver, "configurationManager"));
    }

    @Test
    public void launcherSendsANewInstallToPairingAndAPairedPhoneToTheDashboard() {
        assertEquals(TutorialActivity.class.getName(), launch().getComponent().getClassName());

        app.getSharedPreferences("preferences", Context.MODE_PRIVATE).edit().putInt("APP_STATUS", 2).commit();
        Intent next = launch();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.container) instanceof DashboardFragment);
    }

    private Intent launch() {
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(WelcomeActivity.class.getName(), launcher.getComponent().getClassName());
        Activity welcome = Robolectric.buildActivity(WelcomeActivity.class, launcher).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(welcome).getNextStartedActivity();
    }

    private static Object field(Object owner, String name) throws ReflectiveOperationException {
        for (Class<?> type = owner.getClass(); type != null; type = type.getSuperclass()) {
            try {
                Field field = type.getDeclaredField(name);
                field.setAccessible(true);
                return field.get(owner);
            } catch (NoSuchFieldException e) {
                // declared further up
            }
        }
        throw new NoSuchFieldException(name);
    }
}
