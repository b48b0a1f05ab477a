/*
 * Keeps two lazily built, process-wide objects: a Room database named "hate-speech" and a
 * SwearDictionary parsed with Gson from text that FileHelper supplies. clearDbFromLastDay runs its
 * delete on an RxJava io thread and returns at once. The optional callback runs on that same
 * thread after the delete, and errors go to Timber. Only getHateSpeechDb is synchronized.
 */
package pl.fenvitix.safemob.utils;

import android.content.Context;

import androidx.room.Room;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.joda.time.DateTime;

import pl.fenvitix.data.managers.HateSpeechDatabase;
import pl.fenvitix.data.utils.FileHelper;
import pl.fenvitix.safemob.models.SwearDictionary;

import rx.Observable;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class HateSpeechHelper {

    /**
     * Built on the first getHateSpeechDb call and then reused, so the Context passed on later
     * calls is ignored.
     */
    private static HateSpeechDatabase db;
    private static SwearDictionary swearDictionary;

    public static final Map<String, ArrayList<String>> EmptyDictionary = new HashMap<>();



    public static void clearDbFromLastDay(Context context, final OnDataChange onDataChange) {
        // The emitted 1 only triggers the subscriber. The cutoff is now minus 24 hours in epoch
        // milliseconds, taken when the task runs. The callback is skipped if the delete throws.
        Observable.just(1)
                .subscribeOn(Schedulers.io()) // Thread on which operations are performed
                .observeOn(Schedulers.io()) // Thread on which response is received
                .subscribe(integer -> {
                    // removes entries older than one day
                    getHateSpeechDb(context).hateSpeechDAO().deleteByDate(DateTime.now().minusDays(1).getMillis());
                    Timber.d("Hate delete db");
                    if (onDataChange != null) {
                        onDataChange.delete();
                    }
                }, Timber::e);
    }

    public interface OnDataChange {
        void delete();
    }

    public static synchronized HateSpeechDatabase getHateSpeechDb(Context context) {
        if (db == null) {
            // allowMainThreadQueries lets callers use the DAO on the main thread without Room
            // rejecting the query.
            db = Room.databaseBuilder(context, HateSpeechDatabase.class, "hate-speech").allowMainThreadQueries().build();
        }
        return db;
    }

    /**
     * Reads and parses only while the cached field is null. If Gson returns null, the next call
     * reads and parses again.
     */
    public static SwearDictionary getSwearDictionary(Context context) {
        if (swearDictionary == null) {
            String s = FileHelper.getDictionaryForHatespeech(context);
            Type listType = new TypeToken<SwearDictionary>() {}.getType();
            swearDictionary = new Gson().fromJson(s, listType);
            Timber.d(s);
        }
        return swearDictionary;
    }



    private HateSpeechHelper(){

    }

}
