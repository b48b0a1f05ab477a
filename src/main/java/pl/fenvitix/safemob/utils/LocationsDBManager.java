package pl.fenvitix.safemob.utils;

import android.content.SharedPreferences;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import org.joda.time.DateTime;

import pl.fenvitix.data.models.UpdateLocalization;
import pl.fenvitix.safemob.managers.LocationQueueDataSource;
import pl.fenvitix.safemob.managers.LocationQueueDatabase;

import rx.Observable;
import rx.schedulers.Schedulers;

import timber.log.Timber;

/**
 * Wraps the location queue database. Inserts and single deletes are scheduled on Schedulers.newThread()
 * while holding the update lock.
 */
public class LocationsDBManager {

    private final SharedPreferences sharedPreferences;
    private LocationQueueDatabase queueDatabase;
    private final Object update = new Object();
    private static final String TAG = "LocationsDBManager";
    private long currentDay;
    private static final String CURRENT_DATE = "current_date";
    public static final String LAST_SEND_TIME = "LAST_SEND_TIME";


    public LocationsDBManager(SharedPreferences sharedPreferences, LocationQueueDataSource locationQueueDataSource) {
        this.sharedPreferences = sharedPreferences;
        if(queueDatabase == null)
        queueDatabase = locationQueueDataSource.db;
    }


    /**
     * Compares the stored CURRENT_DATE with now as yyyyMMdd strings in the default time zone, so
     * 23:59 and 00:01 the next morning differ. The first call stores now and returns true. A later
     * day change does not update the stored value here.
     */
    private boolean isSameDay() {
        if(sharedPreferences.getLong(CURRENT_DATE, 0) == 0){
            Timber.d("Change day: setting first day");
            currentDay = DateTime.now().getMillis();
            sharedPreferences.edit().putLong(CURRENT_DATE, currentDay).apply();
            return true;
        }
        currentDay = sharedPreferences.getLong(CURRENT_DATE, 0);
        boolean sameDay;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        String today = sdf.format(new Date());
        String current= sdf.format(new Date(currentDay));
        sameDay = today.equals(current);

        if(!sameDay){
            Timber.d("Change day: " + today +" current: "+ current);
        }
        return sameDay;
    }

    /**
     * The lock covers only scheduling the insert. The caller waits for the insert task to finish;
     * the result is true only if the insert succeeded.
     */
    public boolean addLocationToQueue(final UpdateLocalization updateLocalization) {
        final boolean[] localizationAdded = {false};
        final CountDownLatch done = new CountDownLatch(1);

        synchronized (update) {
            Observable.just(1)
                    .subscribeOn(Schedulers.newThread()) // Thread on which operations are performed
                    .observeOn(Schedulers.newThread()) // Thread on which response is received
                    .subscribe(integer -> {
                        // The flag is set after the insert, so a failing insert does not count
                        // as added.
                        queueDatabase.locationQueueDAO().insert(updateLocalization);
                        localizationAdded[0] =true;
                        Timber.e("addLocationToQueue saved: %s", updateLocalization);
                        done.countDown();
                    }, e -> {
                        Timber.e(e);
                        done.countDown();
                    });
        }
        try {
            done.await();
        } catch (InterruptedException ie) {
            Thread.currentThread().interrupt();
        }
        return localizationAdded[0];
    }



    public void cleanupQueue(){
        Timber.e("cleanupQueue");
        Long days = FirebaseRemoteConfig.getInstance().getLong("max_days_locations_storage");
        // The cutoff is local midnight N days back, with N taken from remote config. For example,
        // N=3 at Friday 15:00 deletes items older than Tuesday 00:00.
        long fewDaysAgo = DateTime.now().minusDays(days.intValue()).withTime(0,0,0,0).getMillis();
        queueDatabase.locationQueueDAO().deleteOldItems(fewDaysAgo);
    }

    /**
     * Deletes items one at a time. An exception, including a null list, stops the loop and is
     * logged. The count covers only items handed off before that point.
     */
    public void delete(List<UpdateLocalization> updateLocalizationList) {
        try {

            int count = 0;
            for (UpdateLocalization updateLocalization : updateLocalizationList) {
                deleteItemFromQueue(updateLocalization);
                count++;
            }
            Timber.d("uploc deleted: [%s]", count);
        }catch (Exception ex){
            Timber.e(ex);
        }
    }

    /**
     * Removes by the item's createTime. The return value is true only if the delete task
     * started before subscribe returned.
     */
    public boolean deleteItemFromQueue(final UpdateLocalization updateLocalization) {

        Timber.e("deleteDatabaseQueue");
        final boolean[] localizationdeleted = {false};

        synchronized (update) {
            Observable.just(1)
                    .subscribeOn(Schedulers.newThread()) // Thread on which operations are performed
                    .observeOn(Schedulers.newThread()) // Thread on which response is received
                    .subscribe(integer -> {
                        localizationdeleted[0] =true;
                        queueDatabase.locationQueueDAO().forcedeleteByDate(updateLocalization.getCreateTime());
                        Timber.e("addLocationToQueue saved: %s", updateLocalization);
                    }, e -> Timber.e(e));
        }
        return localizationdeleted[0];
    }

    /**
     * Runs on the calling thread, unlike the insert and single-item delete.
     */
    public void deleteQueueDatabase(){
        Timber.e("deleteQueueDatabase");
        queueDatabase.locationQueueDAO().forceDelete();
    }

    public List<UpdateLocalization> getLocationsQueue() {
        return queueDatabase.locationQueueDAO().getWholeDatabase();
    }

    public LocationQueueDatabase getDbQueueDatabase() {
        return queueDatabase;
    }
}
