package pl.fenvitix.safemob.workers;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.util.Base64;

import androidx.annotation.NonNull;
import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import pl.fenvitix.data.managers.ApplicationProviderManager;
import pl.fenvitix.data.managers.ConfigurationManager;
import pl.fenvitix.data.models.configuration.Application;
import pl.fenvitix.safemob.App;
import pl.fenvitix.safemob.models.ApplicationIcon;
import pl.fenvitix.safemob.network.EndpointService;
import pl.fenvitix.safemob.utils.AppIconHelperV26;
import pl.fenvitix.safemob.utils.NetworkStateManager;

import timber.log.Timber;

/**
 * Uploads the icons of the child's apps (or of one app) as PNG, so the parent sees them beside
 * the app rules. UploadIconsEvent starts it.
 */
public class IconsWorker extends Worker {
    public static final String TAG = "IconsWorker";
    static final String KEY_PACKAGE = "package";

    @Inject
    EventBus eventBus;
    @Inject
    SharedPreferences sharedPreferences;
    @Inject
    EndpointService endpointService;
    @Inject
    ConfigurationManager configurationManager;
    @Inject
    ApplicationProviderManager applicationProviderManager;
    @Inject
    NetworkStateManager networkStateManager;

    public IconsWorker(Context context, WorkerParameters workerParameters) {
        super(context, workerParameters);
        App.getInstance().getAppComponent().inject(IconsWorker.this);
    }

    /**
     * A null package uploads the icons of every app in the app rules.
     */
    public static void enqueue(Context context, String packageName) {
        WorkManager.getInstance(context).enqueue(new OneTimeWorkRequest.Builder(IconsWorker.class)
                .setInputData(new Data.Builder().putString(KEY_PACKAGE, packageName).build())
                .addTag(TAG)
                .build());
    }

    @NonNull
    @Override
    public Result doWork() {
        if (!networkStateManager.isConnected()) {
            return Result.retry();
        }
        List<String> packages = new ArrayList<>();
        String packageName = getInputData().getString(KEY_PACKAGE);
        if (packageName != null) {
            packages.add(packageName);
        } else {
            applicationProviderManager.setConfigurationManager(configurationManager);
            for (Application application : applicationProviderManager.get()) {
                packages.add(application.getName());
            }
        }
        for (String name : packages) {
            try {
                Bitmap icon = AppIconHelperV26.getAppIcon(getApplicationContext().getPackageManager(), name);
                if (icon == null) {
                    continue;
                }
                ByteArrayOutputStream png = new ByteArrayOutputStream();
                icon.compress(Bitmap.CompressFormat.PNG, 100, png);
                endpointService.uploadApplicationIcon(configurationManager.getDeviceId(),
                                new ApplicationIcon(name, Base64.encodeToString(png.toByteArray(), Base64.NO_WRAP)))
                        .toBlocking().first();
            } catch (Exception e) {
                Timber.e(e, "icon %s not uploaded", name);
            }
        }
        return Result.success();
    }
}
