package pl.fenvitix.safemob.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import pl.fenvitix.data.managers.ConfigurationManager;
import pl.fenvitix.safemob.App;
import pl.fenvitix.safemob.activities.PanicActivity;
import pl.fenvitix.safemob.managers.LocationManager;

import timber.log.Timber;

/**
 * The SOS button of the protection notification: opens the panic countdown screen once.
 */
public class PanicReceiver extends BroadcastReceiver {
    @Inject
    EventBus eventBus;
    @Inject
    ConfigurationManager configurationManager;
    @Inject
    LocationManager locationManager;

    @Override
    public void onReceive(Context context, Intent intent) {
        App.getInstance().getAppComponent().inject(this);
        if (PanicActivity.IS_RUNNING) {
            Timber.d("PanicReceiver: panic screen already shown");
            return;
        }
        context.startActivity(new Intent(context, PanicActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
    }
}
