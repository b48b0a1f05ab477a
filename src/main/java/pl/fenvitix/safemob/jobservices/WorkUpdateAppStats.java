package pl.fenvitix.safemob.jobservices;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.joda.time.format.DateTimeFormatter;

import pl.fenvitix.data.managers.ConfigurationManager;
import pl.fenvitix.data.models.AppDuration;
import pl.fenvitix.data.utils.TimeMonitor;
import pl.fenvitix.safemob.App;
import pl.fenvitix.safemob.events.SendAppStatsSECEvent;
import pl.fenvitix.safemob.managers.LocationManager;
import pl.fenvitix.safemob.managers.NotificationManager;
import pl.fenvitix.safemob.models.AppUsageDTO;

import timber.log.Timber;

/**
 * Collects the app usage rows not sent yet and hands them to SendingService
 * (SendAppStatsSECEvent), which uploads them and marks them sent.
 */
public class WorkUpdateAppStats extends Worker {
    public static final String TAG = "WorkUpdateAppStats";

    @Inject
    EventBus eventBus;
    @Inject
    DateTimeFormatter dateTimeFormatter;
    @Inject
    LocationManager locationManager;
    @Inject
    ConfigurationManager configurationManager;
    @Inject
    NotificationManager notificationManager;
    @Inject
    SharedPreferences sharedPreferences;
    @Inject
    TimeMonitor timeMonitor;

    public WorkUpdateAppStats(Context context, WorkerParameters workerParameters) {
        super(context, workerParameters);
        App.getInstance().getAppComponent().inject(WorkUpdateAppStats.this);
    }

    @NonNull
    @Override
    public Result doWork() {
        try {
            List<AppDuration> rows = timeMonitor.getDb().appDurationDao().getWholeChristmas(0L, System.currentTimeMillis());
            if (rows == null || rows.isEmpty()) {
                return Result.success();
            }
            List<AppUsageDTO> stats = new ArrayList<>();
            List<Long> ids = new ArrayList<>();
            for (AppDuration row : rows) {
                String name = row.getName() != null ? row.getName() : sharedPreferences.getString(row.getPackageName(), row.getPackageName());
                long time = row.getUpdateTime() == null ? 0L : row.getUpdateTime();
                AppUsageDTO dto = new AppUsageDTO(name, row.getPackageName(), null, AppUsageDTO.TYPE,
                        row.getActiveSeconds() == null ? 0 : row.getActiveSeconds(), time, dateTimeFormatter.print(time),
                        row.getWhitelisted());
                dto.setSubtype(row.getSubtype());
                dto.setUrl(row.getUrl());
                dto.setTitle(row.getTitle());
                dto.setDetailUrl(row.getDetailUrl());
                stats.add(dto);
                ids.add(row.getId());
            }
            Timber.d("App stats to send: %s", ids.size());
            eventBus.post(new SendAppStatsSECEvent(stats, ids));
            return Result.success();
        } catch (Exception e) {
            Timber.e(e);
            return Result.retry();
        }
    }
}
