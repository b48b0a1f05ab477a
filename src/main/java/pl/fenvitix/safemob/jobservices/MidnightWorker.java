package pl.fenvitix.safemob.jobservices;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.joda.time.DateTime;

import pl.fenvitix.data.events.SendStatisticsEvent;
import pl.fenvitix.data.managers.ConfigurationManager;
import pl.fenvitix.safemob.App;
import pl.fenvitix.safemob.events.UpdateDashboardEvent;

import timber.log.Timber;

/**
 * Runs at local midnight: the day's usage is sent, the dashboard starts the new day,
 * and the next midnight is scheduled.
 */
public class MidnightWorker extends Worker {
    public static final String TAG = "MidnightWorker";

    @Inject
    EventBus eventBus;
    @Inject
    ConfigurationManager configurationManager;

    public MidnightWorker(Context context, WorkerParameters workerParameters) {
        super(context, workerParameters);
        App.getInstance().getAppComponent().inject(MidnightWorker.this);
    }

    public static void schedule(Context context, ExistingWorkPolicy policy) {
        long delay = new DateTime().plusDays(1).withTimeAtStartOfDay().getMillis() - System.currentTimeMillis();
        WorkManager.getInstance(context).enqueueUniqueWork(TAG, policy,
                new OneTimeWorkRequest.Builder(MidnightWorker.class).setInitialDelay(delay, TimeUnit.MILLISECONDS).build());
    }

    @NonNull
    @Override
    public Result doWork() {
        Timber.d("Midnight, protected: %s", configurationManager.isProtected());
        eventBus.post(new SendStatisticsEvent());
        eventBus.post(new UpdateDashboardEvent());
        schedule(getApplicationContext(), ExistingWorkPolicy.APPEND_OR_REPLACE);
        return Result.success();
    }
}
