package pl.fenvitix.safemob.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.Room;

import com.google.common.base.Charsets;
import com.google.common.hash.Hashing;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowVpnService;

import pl.fenvitix.data.managers.AppDurationDatabase;
import pl.fenvitix.data.models.AppDuration;
import pl.fenvitix.data.models.PackageTimeTupleSum;
import pl.fenvitix.data.models.configuration.AccessTime;
import pl.fenvitix.data.utils.AccessType;
import pl.fenvitix.safemob.R;
import pl.fenvitix.safemob.activities.HomeActivity;
import pl.fenvitix.safemob.models.MostUsedAppsStatisticAdapter;
import pl.fenvitix.safemob.receivers.AdminReceiver;
import pl.fenvitix.safemob.utils.DeviceInfo;

/**
 * The home dashboard of a set-up phone shows the protection state and today's use. No licence is
 * granted here (the backend replacement refuses one), so protection is shown stopped and its
 * toggles (the dashboard's and the list tabs') hidden, while the usage ring still counts today's
 * minutes.
 */
@RunWith(RobolectricTestRunner.class)
public class DashboardFragmentTest {

    @Test
    public void dashboardShowsProtectionStateAndTodaysUse() {
        Application app = RuntimeEnvironment.getApplication();
        grantEverything(app);
        app.getSharedPreferences("preferences", Context.MODE_PRIVATE).edit()
                .putBoolean("IS_PROTECTED", true)
                .putString("pin", Hashing.sha256().hashString("1234", Charsets.UTF_8).toString())
                .commit();
        AppDurationDatabase usage = Room.databaseBuilder(app, AppDurationDatabase.class, "app-duration").allowMainThreadQueries().build();
        usage.appDurationDao().insert(new AppDuration(0, 45 * 60, "com.example.game", false));
        usage.appDurationDao().insert(new AppDuration(0, 45 * 60, AccessType.ALL, false));

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        TextView minutes = await(home, R.id.minutes_value, "45");

        assertEquals("45", minutes.getText().toString());
        assertEquals(home.getString(R.string.protection_turned_off), ((TextView) home.findViewById(R.id.text_screen)).getText().toString());
        assertEquals(home.getString(R.string.no_license_txt), ((TextView) home.findViewById(R.id.text_desc)).getText().toString());
        assertEquals(View.GONE, home.findViewById(R.id.turn_off_button_layout).getVisibility());
        assertEquals("the list tabs' toggle", View.GONE, home.findViewById(R.id.turn_off_button_layout2).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.turn_off_on_text_view2).getVisibility());
        assertFalse(app.getSharedPreferences("preferences", Context.MODE_PRIVATE).getBoolean("IS_PROTECTED", true));
    }

    @Test
    public void usageBarOfAnAppBlockedForTodayFillsItsRowAndNoMore() {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        pl.fenvitix.data.models.configuration.Application game = new pl.fenvitix.data.models.configuration.Application("Game", "com.example.game");
        List<AccessTime> week = new ArrayList<>();
        for (int day = 0; day < 7; day++) {
            week.add(new AccessTime(day, 0, 86399, 0));
        }
        game.setWeekAccessTime(week);
        RecyclerView list = new RecyclerView(screen);
        list.setLayoutManager(new LinearLayoutManager(screen));
        list.setAdapter(new MostUsedAppsStatisticAdapter(List.of(new PackageTimeTupleSum(600, "com.example.game")), screen,
                List.of(game), screen.getSharedPreferences("preferences", Context.MODE_PRIVATE)));
        screen.setContentView(list);
        shadowOf(Looper.getMainLooper()).idle();

        View row = list.getChildAt(0);
        assertEquals(row.getWidth(), row.findViewById(R.id.bar).getLayoutParams().width);
    }

    public static void grantEverything(Application app) {
        shadowOf(app).grantPermissions(DeviceInfo.getPermissions(app));
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_BACKGROUND_LOCATION, Manifest.permission.POST_NOTIFICATIONS,
                Manifest.permission.PACKAGE_USAGE_STATS);
        ShadowSettings.setCanDrawOverlays(true);
        ShadowVpnService.setPrepareResult(null);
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
