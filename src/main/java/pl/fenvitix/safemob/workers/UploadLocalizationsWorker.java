package pl.fenvitix.safemob.workers;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import pl.fenvitix.data.managers.ConfigurationManager;
import pl.fenvitix.data.models.UpdateLocalization;
import pl.fenvitix.safemob.App;
import pl.fenvitix.safemob.managers.LicenseManager;
import pl.fenvitix.safemob.network.EndpointService;
import pl.fenvitix.safemob.utils.LocationsDBManager;

import timber.log.Timber;

/**
 * Uploads the queued locations and removes them from the queue once the backend has them; on an
 * error they stay queued for the next run.
 */
public class UploadLocalizationsWorker extends Worker {
    public static final String TAG = "UploadLocalizations";

    @Inject
    SharedPreferences sharedPreferences;
    @Inject
    EventBus eventBus;
    @Inject
    LocationsDBManager locationsDBManager;
    @Inject
    ConfigurationManager configurationManager;
    @Inject
    EndpointService endpointService;
    @Inject
    LicenseManager licenseManager;

    public UploadLocalizationsWorker(Context context, WorkerParameters workerParameters) {
        super(context, workerParameters);
        App.getInstance().getAppComponent().inject(UploadLocalizationsWorker.this);
    }

    @NonNull
    @Override
    public Result doWork() {
        List<UpdateLocalization> locations = locationsDBManager.getLocationsQueue();
        if (locations == null || locations.isEmpty()) {
            return Result.success();
        }
        try {
            endpointService.sendLocations(configurationManager.getDeviceId(), locations).toBlocking().first();
        } catch (Exception e) {
            Timber.e(e, "cannot send locations");
            return Result.retry();
        }
        locationsDBManager.delete(locations);
        sharedPreferences.edit().putLong(LocationsDBManager.LAST_SEND_TIME, System.currentTimeMillis()).apply();
        locationsDBManager.cleanupQueue();
        Timber.d("uploc sent: [%s]", locations.size());
        return Result.success();
    }
}
