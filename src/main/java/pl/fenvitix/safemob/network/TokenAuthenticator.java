package pl.fenvitix.safemob.network;

import android.content.Context;
import android.content.SharedPreferences;

import javax.inject.Inject;

import okhttp3.Authenticator;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

import org.greenrobot.eventbus.EventBus;

import pl.fenvitix.data.managers.ConfigurationManager;
import pl.fenvitix.safemob.Application;
import pl.fenvitix.safemob.events.ui.DeviceRejectEvent;

import timber.log.Timber;

/**
 * Answers a 401 from the backend. A request sent with an older session token is retried once with
 * the current "token" preference; a refused current session is reported as DeviceRejectEvent.
 */
@Application
public class TokenAuthenticator implements Authenticator {

    private final SharedPreferences sharedPreferences;
    private final ConfigurationManager configurationManager;
    private final Context context;

    @Inject
    public TokenAuthenticator(SharedPreferences sharedPreferences, ConfigurationManager configurationManager, Context context) {
        this.sharedPreferences = sharedPreferences;
        this.configurationManager = configurationManager;
        this.context = context;
    }

    @Override
    public Request authenticate(Route route, Response response) {
        String token = sharedPreferences.getString("token", null);
        String bearer = "Bearer " + token;
        if (token != null && !bearer.equals(response.request().header("Authorization"))) {
            return response.request().newBuilder().header("Authorization", bearer).build();
        }
        Timber.w("Session refused for device %s", configurationManager.getDeviceId());
        EventBus.getDefault().post(new DeviceRejectEvent());
        return null;
    }
}
