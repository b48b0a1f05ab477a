package pl.fenvitix.data.utils;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;

import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowPackageManager;

import pl.fenvitix.data.DataComponent;
import pl.fenvitix.data.DataModule;
import pl.fenvitix.data.DataModule_ProvideAppDurationDatabaseFactory;
import pl.fenvitix.data.DataModule_ProvideDomainsDatabaseFactory;
import pl.fenvitix.data.managers.AppDurationDataSource;
import pl.fenvitix.data.managers.DomainsDataSource;

/**
 * Usage time as TimeMonitor counts it. As in the engine, the steps run off the main thread.
 */
@RunWith(RobolectricTestRunner.class)
public class TimeMonitorTest {

    private TimeMonitor timeMonitor;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        installHomeScreen(app);
        DataComponent data = DataComponent.Initializer.init(app);
        DataModule module = new DataModule(app);
        timeMonitor = TimeMonitor_Factory.create(data::provideSharedPreferences,
                () -> new AppDurationDataSource(DataModule_ProvideAppDurationDatabaseFactory.create(module).get()),
                () -> new DomainsDataSource(DataModule_ProvideDomainsDatabaseFactory.create(module).get()),
                data::configurationManager).get();
    }

    /**
     * A phone always has a home screen, which ConfigurationManager whitelists; Robolectric has none.
     */
    public static void installHomeScreen(Application app) {
        ComponentName home = new ComponentName("com.example.launcher", "com.example.launcher.Home");
        ShadowPackageManager pm = Shadows.shadowOf(app.getPackageManager());
        pm.addActivityIfNotPresent(home);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_HOME);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        pm.addIntentFilterForActivity(home, filter);
    }

    private static <T> T worker(Callable<T> step) throws Exception {
        return Executors.newSingleThreadExecutor().submit(step).get();
    }

    private void use(String packageName, int seconds, boolean whitelisted) throws Exception {
        worker(() -> timeMonitor.addAppTime(packageName, seconds, whitelisted, null));
    }

    @Test
    public void onlyTimeOfAppsNotWhitelistedCountsToTheDailyTotal() throws Exception {
        use("com.example.game", 90, false);
        use("com.example.game", 30, false);
        use("com.example.school", 600, true);
        use("com.example.game", 0, false);

        assertEquals(120, (int) worker(() -> timeMonitor.getTodayTime("com.example.game")));
        assertEquals(600, (int) worker(() -> timeMonitor.getTodayTime("com.example.school")));
        assertEquals(120, (int) worker(() -> timeMonitor.getTodayTime(AccessType.ALL)));
    }
}
