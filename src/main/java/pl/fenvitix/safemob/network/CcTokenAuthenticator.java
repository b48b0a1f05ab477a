package pl.fenvitix.safemob.network;

import android.content.SharedPreferences;

import javax.inject.Inject;

import okhttp3.Authenticator;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

import pl.fenvitix.safemob.Application;

/**
 * Answers a 401 on the client-credential service: a request sent with an older "cc_token" is
 * retried once with the current one, otherwise the 401 stands.
 */
@Application
public class CcTokenAuthenticator implements Authenticator {

    private final SharedPreferences sharedPreferences;

    @Inject
    public CcTokenAuthenticator(SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }

    @Override
    public Request authenticate(Route route, Response response) {
        String token = sharedPreferences.getString("cc_token", null);
        String bearer = "Bearer " + token;
        if (token != null && !bearer.equals(response.request().header("Authorization"))) {
            return response.request().newBuilder().header("Authorization", bearer).build();
        }
        return null;
    }
}
