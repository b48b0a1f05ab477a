package pl.fenvitix.safemob.services;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import pl.fenvitix.data.managers.AlertsManager;
import pl.fenvitix.data.managers.ApplicationProviderManager;
import pl.fenvitix.data.managers.ConfigurationManager;
import pl.fenvitix.safemob.App;
import pl.fenvitix.safemob.network.EndpointService;

/**
 * Started (not bound) service base that holds the members every app service uses.
 */
public class BaseService extends Service {

    @Inject
    EventBus eventBus;

    @Inject
    ConfigurationManager configurationManager;

    @Inject
    ApplicationProviderManager applicationProviderManager;

    @Inject
    EndpointService endpointService;

    @Inject
    AlertsManager alertsManager;

    @Override
    public void onCreate() {
        super.onCreate();
        // Sets the members above; a subclass injects its own members after this.
        App.getInstance().getAppComponent().inject(this);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
