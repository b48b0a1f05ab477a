package pl.fenvitix.safemob.models;

import android.content.SharedPreferences;

import javax.inject.Inject;

import pl.fenvitix.safemob.App;

import retrofit.RestAdapter;

import timber.log.Timber;

/**
 * Retrofit log sink that splits each message into pieces of at most 4000 characters before passing
 * them to Timber.
 */
public class RetrofitLog implements RestAdapter.Log {
    private static final int LOG_CHUNK_SIZE = 4000;
    private final String tag;
    @Inject
    SharedPreferences sharedPreferences;

    public RetrofitLog(String tag) {
        // Injection runs before tag is set. Once the constructor returns, sharedPreferences is
        // filled.
        App.getInstance().getAppComponent().inject(this);
        this.tag = tag;
    }

    private boolean showReleaseLogs() {
        return sharedPreferences.getBoolean("show_release_logs", false);

    }

    public String getTag() {
        return tag;
    }

    @Override
    public final void log(String message) {
        // REST lines go to the log only while the parent's REMOTE_LOG_SHOW push holds.
        if (!showReleaseLogs()) {
            return;
        }
        // Long messages are cut to a single chunk; shorter ones are logged in chunks.
        int length = message.length();
        // A 9000-char message goes out as three pieces: 0–4000, 4000–8000 and 8000–9000. A
        // 25000-char message logs only its first 4000 characters.
        if (length < 20000) {

            for (int i = 0; i < length; i += LOG_CHUNK_SIZE) {
                logChunk(message.substring(i, Math.min(length, i + LOG_CHUNK_SIZE)));
            }
        } else {
            logChunk(message.substring(0, LOG_CHUNK_SIZE));

        }
    }

    public void logChunk(String chunk) {
        Timber.d(chunk);
    }
}
