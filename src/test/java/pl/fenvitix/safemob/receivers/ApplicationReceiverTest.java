package pl.fenvitix.safemob.receivers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

import pl.fenvitix.data.contentproviders.applications.SafemobApplicationAdapter;

/**
 * An app installed on the child's phone gets its row in the app rules; removed, it loses it.
 */
@RunWith(RobolectricTestRunner.class)
public class ApplicationReceiverTest {
    private static final String GAME = "com.example.game";

    @Test
    public void installedAppReachesTheAppRulesAndRemovedAppLeavesThem() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowPackageManager pm = shadowOf(app.getPackageManager());
        PackageInfo info = new PackageInfo();
        info.packageName = GAME;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = GAME;
        pm.installPackage(info);
        ComponentName main = new ComponentName(GAME, GAME + ".Main");
        pm.addActivityIfNotPresent(main);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        launcher.addCategory(Intent.CATEGORY_INFO);
        pm.addIntentFilterForActivity(main, launcher);

        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:" + GAME)).setClass(app, ApplicationReceiver.class));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("2", SafemobApplicationAdapter.getApplication(GAME, app.getContentResolver()).getAccessType());

        pm.removePackage(GAME);
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:" + GAME)).setClass(app, ApplicationReceiver.class));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(SafemobApplicationAdapter.getApplication(GAME, app.getContentResolver()));
    }
}
