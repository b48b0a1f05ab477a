package pl.fenvitix.data.utils;

import android.content.SharedPreferences;

import javax.inject.Inject;

import org.joda.time.DateTime;

import pl.fenvitix.data.managers.AppDurationDataSource;
import pl.fenvitix.data.managers.AppDurationDatabase;
import pl.fenvitix.data.managers.ConfigurationManager;
import pl.fenvitix.data.managers.DomainsDataSource;
import pl.fenvitix.data.managers.DomainsDatabase;
import pl.fenvitix.data.models.AppDuration;
import pl.fenvitix.data.models.TimeTuple;

import rx.Observable;

import timber.log.Timber;

/**
 * Counts foreground time per package in the AppDuration database. Time of apps that are not
 * whitelisted is also added to the package "all", which the daily limit and the dashboard read.
 */
public class TimeMonitor {

    private final SharedPreferences sharedPreferences;
    private final AppDurationDataSource durationDataSource;
    private final DomainsDataSource domainsDataSource;

    @Inject
    ConfigurationManager configurationManager;

    public TimeMonitor(SharedPreferences sharedPreferences, AppDurationDataSource durationDataSource, DomainsDataSource domainsDataSource) {
        this.sharedPreferences = sharedPreferences;
        this.durationDataSource = durationDataSource;
        this.domainsDataSource = domainsDataSource;
    }

    public AppDurationDatabase getDb() {
        return durationDataSource.db;
    }

    public DomainsDatabase getDomainsDatabase() {
        return domainsDataSource.db;
    }

    /**
     * Adds seconds of foreground time of a package, and of the domain a browser showed, on the
     * caller's thread, so a check that follows reads them. Nothing is stored for zero or negative
     * seconds. The returned flag turns true once the time is stored.
     */
    public boolean[] addAppTime(String packageName, int seconds, Boolean whitelisted, String domain) {
        boolean[] stored = new boolean[1];
        if (packageName == null || seconds <= 0) {
            return stored;
        }
        AppDuration duration = new AppDuration(0, seconds, packageName, whitelisted);
        Observable.just(seconds)
                .subscribe(new DurationCallback(this, stored, 0, packageName, whitelisted, !Boolean.TRUE.equals(whitelisted), domain, duration),
                        e -> Timber.e(e, "addAppTime %s", packageName));
        return stored;
    }

    /**
     * Stores the package's row and, when the time counts to the daily limit, the same seconds
     * under "all"; then marks flags[index].
     */
    static void onDurationLoaded(TimeMonitor monitor, boolean[] flags, int index, String packageName, Boolean enabled, boolean active, String domain, AppDuration duration, Integer seconds) {
        duration.setActiveSeconds(seconds);
        duration.setUrl(domain);
        monitor.getDb().appDurationDao().insert(duration);
        if (active) {
            monitor.getDb().appDurationDao().insert(new AppDuration(0, seconds, AccessType.ALL, enabled));
        }
        flags[index] = true;
        Timber.d("time of %s: +%s s", packageName, seconds);
    }

    /**
     * Seconds a package was used since local midnight; AccessType.ALL gives the total that counts
     * to the daily limit.
     */
    public int getTodayTime(String packageName) {
        TimeTuple tuple = getDb().appDurationDao().loadTotalTimeByPackageName(new String[]{packageName}, new DateTime().withTimeAtStartOfDay().getMillis());
        return tuple == null || tuple.getTotalTime() == null ? 0 : tuple.getTotalTime();
    }
}
