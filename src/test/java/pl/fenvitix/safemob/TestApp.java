package pl.fenvitix.safemob;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

import androidx.work.Configuration;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;

import com.google.firebase.FirebaseApp;

import java.lang.reflect.Field;

import org.greenrobot.eventbus.EventBus;

import pl.fenvitix.data.DataComponent;

/**
 * The App that Robolectric creates from the manifest (it takes "Test" + the manifest's class by name). Before App's
 * own onCreate it does what a phone does first: a home launcher is installed, and the manifest's providers, which
 * Robolectric doesn't start, initialise Firebase and WorkManager. A phone also starts each run in a new process, while
 * Robolectric keeps static fields from test to test: the process-wide singletons start empty here.
 */
public class TestApp extends App {

    @Override
    public void onCreate() {
        clearStatic(DataComponent.Initializer.class, "instance");
        clearStatic(EventBus.class, "defaultInstance");
        clearStatic(WorkManagerImpl.class, "sDefaultInstance");
        clearStatic(WorkManagerImpl.class, "sDelegatedInstance");
        ResolveInfo home = new ResolveInfo();
        home.activityInfo = new ActivityInfo();
        home.activityInfo.packageName = "com.android.launcher";
        home.activityInfo.name = "com.android.launcher.Launcher";
        shadowOf(getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME), home);
        FirebaseApp.initializeApp(this);
        WorkManager.initialize(this, new Configuration.Builder().setDefaultProcessName(getProcessName()).build());
        super.onCreate();
    }

    private static void clearStatic(Class<?> owner, String name) {
        try {
            Field field = owner.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
