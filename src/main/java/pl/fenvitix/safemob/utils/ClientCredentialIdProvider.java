package pl.fenvitix.safemob.utils;

import android.content.Context;
import android.content.SharedPreferences;

import javax.inject.Provider;

import pl.fenvitix.safemob.App;
import pl.fenvitix.safemob.Application;

/**
 * Supplies the client-credential token stored under the "cc_token" preference.
 */
@Application
public class ClientCredentialIdProvider implements Provider<String> {

    SharedPreferences sharedPreferences;

    Context context;
    String token;

    /**
     * Returns the stored "cc_token" preference, or the last value read when it is absent.
     */
    @Override
    public String get() {
        String ccToken = sharedPreferences.getString("cc_token", null);
        if (ccToken != null) {
            token = ccToken;
        }
        return token;
    }

    public ClientCredentialIdProvider(Context context) {
        App.getInstance().getAppComponent().inject(this);
        this.context = context;
    }
}
