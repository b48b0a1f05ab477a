/*
 * Supplies the session token stored under the SharedPreferences key "token". The constructor
 * injects fields through the app component, so sharedPreferences is set before get can run. get
 * returns the stored value, or the last non-null token this instance saw.
 */
package pl.fenvitix.safemob.utils;

import android.content.Context;
import android.content.SharedPreferences;

import javax.inject.Provider;

import pl.fenvitix.safemob.App;
import pl.fenvitix.safemob.Application;

@Application
public class SessionIdProvider implements Provider<String> {

    private static final String TAG = SessionIdProvider.class.getCanonicalName();

    SharedPreferences sharedPreferences;

    Context context;
    String token;

    @Override
    public String get() {
        String sessionIdFromApp = sharedPreferences.getString("token", null);
        // A missing key leaves the previous token in place; before any token is found, the result
        // is null.
        if (sessionIdFromApp != null) {
            token = sessionIdFromApp;
        }
        return token;
    }

    public SessionIdProvider(Context context) {
        App.getInstance().getAppComponent().inject(this);
        this.context = context;
    }
}
