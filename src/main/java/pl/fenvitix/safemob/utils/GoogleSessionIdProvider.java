package pl.fenvitix.safemob.utils;

import android.content.Context;
import android.content.SharedPreferences;

import javax.inject.Provider;

import pl.fenvitix.safemob.App;
import pl.fenvitix.safemob.Application;

/**
 * Supplies the Google sign-in session stored under the "google_token" preference.
 */
@Application
public class GoogleSessionIdProvider implements Provider<String> {

    SharedPreferences sharedPreferences;

    Context context;
    String token;

    /**
     * Returns the stored "google_token" preference, or the last value read when it is absent.
     */
    @Override
    public String get() {
        String googleToken = sharedPreferences.getString("google_token", null);
        if (googleToken != null) {
            token = googleToken;
        }
        return token;
    }

    public GoogleSessionIdProvider(Context context) {
        App.getInstance().getAppComponent().inject(this);
        this.context = context;
    }
}
