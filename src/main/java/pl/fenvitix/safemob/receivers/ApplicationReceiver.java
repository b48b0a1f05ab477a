package pl.fenvitix.safemob.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormatter;

import pl.fenvitix.data.contentproviders.applications.SafemobApplicationAdapter;
import pl.fenvitix.data.contentproviders.applications.SafemobApplicationProvider;
import pl.fenvitix.data.managers.ConfigurationManager;
import pl.fenvitix.data.models.configuration.Application;
import pl.fenvitix.safemob.App;
import pl.fenvitix.safemob.network.EndpointService;

import rx.schedulers.Schedulers;

import timber.log.Timber;

/**
 * An app installed or removed on the child's phone: the app rules (configuration, app provider)
 * and the backend follow. New apps get access type 2, as new launcher apps do in
 * SafemobApplicationAdapter.updateUserApps.
 */
public class ApplicationReceiver extends BroadcastReceiver {
    static final String NEW_APP_ACCESS_TYPE = "2";
    @Inject
    EventBus eventBus;
    @Inject
    EndpointService endpointService;
    @Inject
    DateTimeFormatter parser;
    @Inject
    ConfigurationManager configurationManager;
    @Inject
    SharedPreferences sharedPreferences;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getData() == null || intent.getBooleanExtra(Intent.EXTRA_REPLACING, false)) {
            return;
        }
        App.getInstance().getAppComponent().inject(this);
        String packageName = intent.getData().getSchemeSpecificPart();
        if (context.getPackageName().equals(packageName)) {
            return;
        }
        if (Intent.ACTION_PACKAGE_ADDED.equals(intent.getAction())) {
            onAppInstalled(context, packageName);
        } else if (Intent.ACTION_PACKAGE_REMOVED.equals(intent.getAction())) {
            onAppRemoved(context, packageName);
        }
    }

    private void onAppInstalled(Context context, String packageName) {
        if (!SafemobApplicationAdapter.addApplication(context, packageName, Integer.parseInt(NEW_APP_ACCESS_TYPE))) {
            return;
        }
        PackageManager pm = context.getPackageManager();
        String label = packageName;
        try {
            label = String.valueOf(pm.getApplicationLabel(pm.getApplicationInfo(packageName, 0)));
        } catch (PackageManager.NameNotFoundException e) {
            Timber.e(e);
        }
        Application application = new Application(label, packageName);
        application.setAccessType(NEW_APP_ACCESS_TYPE);
        application.setInstallDate(parser.print(new DateTime()));
        List<Application> rules = configurationManager.getApplication();
        if (rules != null && configurationManager.getApplication(packageName) == null) {
            rules.add(application);
            configurationManager.saveConfiguration();
        }
        Timber.d("New app %s sent to the app rules", packageName);
        endpointService.updateApp(configurationManager.getDeviceId(), application)
                .subscribeOn(Schedulers.io())
                .subscribe(r -> Timber.d("updateApp %s done", packageName),
                        e -> Timber.e(e, "updateApp %s failed", packageName));
    }

    private void onAppRemoved(Context context, String packageName) {
        Application application = configurationManager.getApplication(packageName);
        if (application == null) {
            application = new Application(packageName, packageName);
        } else {
            configurationManager.getApplication().remove(application);
            configurationManager.saveConfiguration();
        }
        context.getContentResolver().delete(SafemobApplicationProvider.CONTENT_URI, "package=?", new String[]{packageName});
        HashSet<String> packages = new HashSet<>(Collections.singleton(packageName));
        endpointService.removeApps(configurationManager.getDeviceId(), Collections.singletonList(application))
                .subscribeOn(Schedulers.io())
                .subscribe(r -> Timber.d("removeApps %s done", packageName),
                        e -> configurationManager.storeAppsToRemoveForRetransmission(packages));
    }
}
