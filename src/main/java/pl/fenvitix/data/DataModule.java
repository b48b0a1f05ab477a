/*
 * Supplies the concrete objects for the data layer: the stored context, a default Gson, plain and
 * secure preferences, the default event bus and a date-time formatter. It also supplies three Room
 * databases and a persistent hashed device id. Each method builds its value on every call, and
 * caching is left to whoever calls them.
 */
package pl.fenvitix.data;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;

import androidx.room.Room;

import com.google.common.base.Charsets;
import com.google.common.hash.Hashing;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.securepreferences.SecurePreferences;

import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import pl.fenvitix.data.managers.AppDurationDatabase;
import pl.fenvitix.data.managers.DomainsDatabase;
import pl.fenvitix.data.managers.HateSpeechDatabase;

import timber.log.Timber;

public class DataModule {

    private final Context context;

    private static final String DEVICE_ID = "savedDeviceId";

    public DataModule(Context context) {
        this.context = context;
    }

    public Context provideContext() {
        return context;
    }

    public Gson provideGson() {
        GsonBuilder b = new GsonBuilder();

        return b.create();
    }

    public String providesDeviceId(Context context) {
        // id = hash(android_id/UUID.random())
        SharedPreferences prefs = provideSecurePreferences(context);
        // Reuses a previously stored id so the value stays stable across launches, even when it
        // was first derived from a random UUID.
        final String savedId = prefs.getString(DEVICE_ID, null);
        if (savedId != null) {
            Timber.d("deviceID: " + savedId);
            return savedId;
        }
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // ANDROID_ID may be null; a random UUID is used instead, and it stays stable only because
        // the hash is saved below.
        if (id == null) {
            id = UUID.randomUUID().toString();
        }

        // Stores the lowercase hex SHA-256 digest, 64 characters long, so the value returned and
        // saved here is the digest rather than the raw ANDROID_ID.
        String hashedId = Hashing.sha256().hashString(id, Charsets.UTF_8).toString();
        prefs.edit().putString(DEVICE_ID, hashedId).apply();
        Timber.d("deviceID: " + hashedId);
        return hashedId;
    }


    public SharedPreferences provideSharedPreferences(Context context) {
        // The file name "preferences" must stay fixed to keep existing values.
        return context.getSharedPreferences("preferences", Context.MODE_PRIVATE);
    }

    public SecurePreferences provideSecurePreferences(Context context) {
        return new SecurePreferences(context);
    }

    public DateTimeFormatter provideDateTimeFormatter() {

        return DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ssZZ"); // ISO format with offset in ISO-8601 timezone style (eg. '+02:00')
    }

    public EventBus provideEventBus() {
        // Returns the library's shared default instance, so every call yields the same bus.
        return EventBus.getDefault();
    }

    public HateSpeechDatabase provideHateSpeechDatabase() {
        // Each call opens a new Room database object for the "hate-speech" file;
        // allowMainThreadQueries lets queries run on the UI thread without Room's main-thread
        // check throwing.
        return Room.databaseBuilder(context, HateSpeechDatabase.class, "hate-speech")
                .allowMainThreadQueries()
                .build();
    }

    public DomainsDatabase provideDomainsDatabase() {
        return Room.databaseBuilder(context, DomainsDatabase.class, "domains")
                .allowMainThreadQueries()
                .build();
    }

    public AppDurationDatabase provideAppDurationDatabase() {
        return Room.databaseBuilder(context, AppDurationDatabase.class, "app-duration")
                .allowMainThreadQueries()
                .build();
    }
}
