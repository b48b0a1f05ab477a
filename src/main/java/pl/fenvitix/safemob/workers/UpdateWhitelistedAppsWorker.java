/*
 * Runs as a WorkManager job that asks the server to remove this device's applications whose names
 * appear on the configured whitelist. startWork first requests foreground status with a data sync
 * notification. It then bridges the callback-driven check into the ListenableFuture that
 * WorkManager waits on. startWhitelistClearProcess compares the whitelist with the application
 * list from ConfigurationManager and sends any matches to EndpointService.removeApps. The nested
 * WorkerCallback carries the outcome back to the future. Dependencies are injected in the
 * constructor, so they are set before startWork can run.
 */
package pl.fenvitix.safemob.workers;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;
import androidx.work.ForegroundInfo;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import pl.fenvitix.data.managers.ConfigurationManager;
import pl.fenvitix.data.managers.UpdateLocalizationProviderManager;
import pl.fenvitix.data.models.configuration.Application;
import pl.fenvitix.safemob.App;
import pl.fenvitix.safemob.R;
import pl.fenvitix.safemob.managers.LicenseManager;
import pl.fenvitix.safemob.network.EndpointService;

import rx.Observable;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class UpdateWhitelistedAppsWorker extends ListenableWorker {
    public static final String WHITELIST_WORKER_TAG = "UpdateWhitelist";

    @Inject
    EventBus eventBus;
    @Inject
    UpdateLocalizationProviderManager updateLocalizationProviderManager;
    @Inject
    EndpointService endpointService;
    @Inject
    ConfigurationManager configurationManager;
    @Inject
    LicenseManager licenseManager;
    @Inject
    SharedPreferences sharedPreferences;

    public UpdateWhitelistedAppsWorker(Context context, WorkerParameters workerParameters) {
        super(context, workerParameters);

        App.getInstance().getAppComponent().inject(UpdateWhitelistedAppsWorker.this);
        notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    private final NotificationManager notificationManager;

    @NonNull
    @Override
    public ListenableFuture<Result> startWork() {
        try {
            Timber.d("UWA start");

            // Foreground status is requested before the check starts, so the network work is shown
            // under the data sync notification. The future returned by setForegroundAsync is not
            // awaited.
            setForegroundAsync(createForegroundInfo(getApplicationContext().getString(R.string.data_sync_notif)));

            // This future completes only when startWhitelistClearProcess calls success or failed
            // on the callback, which may happen later on an io thread.
            return CallbackToFutureAdapter.getFuture(completer -> {
                WorkerCallback callback = new WorkerCallback() {
                    @Override
                    public void failed() {
                        completer.set(Result.failure());
                    }

                    @Override
                    public void success() {
                        completer.set(Result.success());
                    }
                };

                startWhitelistClearProcess(callback);

                return callback;
            });
        } catch (Exception ex) {
            Timber.e(ex);
            return CallbackToFutureAdapter.getFuture(completer -> {
                completer.set(Result.failure());
                return "UWA failure";
            });
        }
    }

    /**
     * Registers the channel that the foreground notification posts to. Registering the same id
     * again on a later run updates the existing channel rather than adding another.
     */
    private void createChannel(String id) {
        NotificationChannel mChannel = new NotificationChannel(
                id, "Data sync", NotificationManager.IMPORTANCE_DEFAULT);
        notificationManager.createNotificationChannel(mChannel);
    }

    private ForegroundInfo createForegroundInfo(String progress) {
        Context context = getApplicationContext();
        String id = "sync_data_config";

        createChannel(id);

        // The second setContentTitle replaces the first, so the title shown is the progress
        // argument, while the ticker keeps the fixed sync text.
        Notification notification = new NotificationCompat.Builder(context, id)
                .setContentTitle(context.getString(R.string.data_sync_notif))
                .setTicker(context.getString(R.string.data_sync_notif))
                .setSmallIcon(R.drawable.ic_notif_flat)
                .setColor(ContextCompat.getColor(context, R.color.accent))
                .setChannelId(id)
                .setContentTitle(progress)
                .build();

        // 666 is the notification id WorkManager uses for this worker's foreground notification.
        return new ForegroundInfo(666, notification);
    }

    private void startWhitelistClearProcess(WorkerCallback callback) {
        List<String> whiteList = configurationManager.getWhiteList();
        List<Application> apps = configurationManager.getApplication();

        // An absent or empty whitelist cannot match anything, so the job succeeds without a
        // network call.
        if (whiteList == null || whiteList.size() <= 0) {
            callback.success();
            return;
        }

        List<Application> toRemove = new ArrayList<>();

        Map<String, Object> map = new HashMap<>();
        map.put("deviceId", configurationManager.getDeviceId());

        Timber.d("whitelist to check:  [%s]", whiteList.size());

        Observable
                .from(whiteList)
                .subscribeOn(Schedulers.io())
                .toList()
                .subscribe(items -> {
                    if (!items.isEmpty()) {
                        // Matching uses List.contains on the exact application name. For example,
                        // with whitelist [a, b] and applications named a and c, only application a
                        // is collected.
                        for (Application app : apps) {
                            if (whiteList.contains(app.getName())) {
                                toRemove.add(app);
                            }
                        }

                        // No application matched, so there is nothing to send and the job
                        // succeeds.
                        if (toRemove.isEmpty()) {
                            Timber.d("apps does not contain any whitelisted apps!");

                            callback.success();
                        } else {
                            Timber.d("apps removing!%s", toRemove.toString());

                            // The request carries the device id and the Application objects
                            // collected above. Both the request and its handlers run on the io
                            // scheduler.
                            endpointService
                                    .removeApps(configurationManager.getDeviceId(), toRemove)
                                    .observeOn(Schedulers.io())
                                    .subscribeOn(Schedulers.io())
                                    .onErrorReturn(throwable -> {
                                        Timber.d(throwable, "whitelist remove error");
                                        callback.failed();

                                        return null;
                                    })
                                    .subscribe(appResponse -> {
                                        Timber.d("Whitelist apps was removed%s", toRemove.size());

                                        callback.success();
                                    }, throwable -> {
                                        Timber.d(throwable, "whitelist remove error");
                                        callback.failed();
                                    });

                        }
                    } else {
                        callback.success();
                    }
                }, throwable -> {
                    Timber.d(throwable, "cannot send locations");
                    callback.failed();
                });
    }

    /**
     * Links the asynchronous removal flow to the future in startWork: success maps to
     * Result.success and failed maps to Result.failure.
     */
    public interface WorkerCallback {
        void success();

        void failed();
    }
}
