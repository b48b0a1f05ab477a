package pl.fenvitix.safemob.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.joda.time.DateTime;

import pl.fenvitix.data.contentproviders.alerts.SafemobAlertsAdapter;
import pl.fenvitix.data.managers.ConfigurationManager;
import pl.fenvitix.data.models.Alert;
import pl.fenvitix.safemob.App;
import pl.fenvitix.safemob.events.SendDataEvent;
import pl.fenvitix.safemob.events.UserSwitchedEvent;

/**
 * The child's user is sent to the background (another user took the phone): alert the parent.
 * Registered at run time by SendingService.
 */
public class UserSwitchReceiver extends BroadcastReceiver {
    @Inject
    ConfigurationManager configurationManager;

    @Override
    public void onReceive(Context context, Intent intent) {
        App.getInstance().getAppComponent().inject(this);
        if (!Intent.ACTION_USER_BACKGROUND.equals(intent.getAction()) || !configurationManager.isProtected()) {
            return;
        }
        SafemobAlertsAdapter.insertAlert(context.getContentResolver(),
                new Alert(Alert.TYPE_USER_SWITCHED, "1", new DateTime().toString("yyyy-MM-dd'T'HH:mm:ssZZ")));
        EventBus.getDefault().post(new UserSwitchedEvent());
        EventBus.getDefault().post(new SendDataEvent());
    }
}
