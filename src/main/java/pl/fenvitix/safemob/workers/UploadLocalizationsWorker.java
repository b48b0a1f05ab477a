package pl.fenvitix.safemob.workers;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import pl.fenvitix.data.managers.ConfigurationManager;
import pl.fenvitix.data.models.UpdateLocalization;
import pl.fenvitix.safemob.App;
import pl.fenvitix.safemob.managers.LicenseManager;
import pl.fenvitix.safemob.network.EndpointService;
import pl.fenvitix.safemob.utils.LocationsDBManager;

import rx.schedulers.Schedulers;

import timber.log.Timber;

/**
 * Uploads the queued locations and removes them from the queue once the backend has them; on an
 * error they stay queued for the next run.
 */
public class UploadLocalizationsWorker extends ListenableWorker {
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
    public ListenableFuture<Result> startWork() {
        return CallbackToFutureAdapter.getFuture(completer -> {
            List<UpdateLocalization> locations = locationsDBManager.getLocationsQueue();
            if (locations == null || locations.isEmpty()) {
                completer.set(Result.success());
                return TAG;
            }
            endpointService.sendLocations(configurationManager.getDeviceId(), locations)
                    .subscribeOn(Schedulers.io())
                    .subscribe(response -> {
                        locationsDBManager.delete(locations);
                        sharedPreferences.edit().putLong(LocationsDBManager.LAST_SEND_TIME, System.currentTimeMillis()).apply();
                        locationsDBManager.cleanupQueue();
                        Timber.d("uploc sent: [%s]", locations.size());
                        completer.set(Result.success());
                    }, e -> {
                        Timber.e(e, "cannot send locations");
                        completer.set(Result.retry());
                    });
            return TAG;
        });
    }
}
