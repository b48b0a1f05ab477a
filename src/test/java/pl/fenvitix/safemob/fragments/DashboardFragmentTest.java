package pl.fenvitix.safemob.fragments;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.TextView;

import androidx.room.Room;

import com.google.common.base.Charsets;
import com.google.common.hash.Hashing;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSettings;

import pl.fenvitix.data.managers.AppDurationDatabase;
import pl.fenvitix.data.models.AppDuration;
import pl.fenvitix.data.utils.AccessType;
import pl.fenvitix.safemob.R;
import pl.fenvitix.safemob.activities.HomeActivity;
import pl.fenvitix.safemob.activities.TurnOffProtectionActivity;
import pl.fenvitix.safemob.models.License;
import pl.fenvitix.safemob.receivers.AdminReceiver;
import pl.fenvitix.safemob.utils.DeviceInfo;

/**
 * The home dashboard of a set-up phone shows that protection is on and today's use, and its
 * turn-off button goes to the PIN check.
 */
@RunWith(RobolectricTestRunner.class)
public class DashboardFragmentTest {

    @Test
    public void dashboardShowsProtectionAndTodaysUse() {
        Application app = RuntimeEnvironment.getApplication();
        grantEverything(app);
        License license = new License();
        license.setValidTo("2099-01-01");
        app.getSharedPreferences("preferences", 0).edit()
                .putBoolean("IS_PROTECTED", true)
                .putString("pin", Hashing.sha256().hashString("1234", Charsets.UTF_8).toString())
                .putString("license", new com.google.gson.Gson().toJson(license))
                .commit();
        AppDurationDatabase usage = Room.databaseBuilder(app, AppDurationDatabase.class, "app-duration").allowMainThreadQueries().build();
        usage.appDurationDao().insert(new AppDuration(0, 45 * 60, "com.example.game", false));
        usage.appDurationDao().insert(new AppDuration(0, 45 * 60, AccessType.ALL, false));

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        TextView minutes = await(home, R.id.minutes_value, "45");

        assertEquals(home.getString(R.string.gotowe_big), ((TextView) home.findViewById(R.id.text_screen)).getText().toString());
        assertEquals(home.getString(R.string.turn_off_protecion_text), ((TextView) home.findViewById(R.id.turn_off_on_text_view)).getText().toString());
        assertEquals("45", minutes.getText().toString());

        home.findViewById(R.id.turn_off_button_layout).performClick();
        assertEquals(TurnOffProtectionActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    private static void grantEverything(Application app) {
        shadowOf(app).grantPermissions(DeviceInfo.getPermissions(app));
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_BACKGROUND_LOCATION, Manifest.permission.POST_NOTIFICATIONS,
                Manifest.permission.PACKAGE_USAGE_STATS);
        ShadowSettings.setCanDrawOverlays(true);
        DevicePolicyManager dpm = (DevicePolicyManager) app.getSystemService(Context.DEVICE_POLICY_SERVICE);
        shadowOf(dpm).setActiveAdmin(new ComponentName(app, AdminReceiver.class));
    }

    /** The usage is read off the main thread; waits for it to reach the screen. */
    private static TextView await(HomeActivity home, int id, String text) {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            TextView view = home.findViewById(id);
            if (view != null && text.contentEquals(view.getText())) {
                return view;
            }
            SystemClock.sleep(50);
        }
        return home.findViewById(id);
    }
}
