package pl.fenvitix.safemob.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import org.greenrobot.eventbus.EventBus;

import pl.fenvitix.safemob.events.ScreenOffEvent;
import pl.fenvitix.safemob.events.ScreenOnEvent;

/**
 * Screen on/off, registered at run time by SendingService (the system delivers these to registered
 * receivers only).
 */
public class ScreenReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (Intent.ACTION_SCREEN_OFF.equals(intent.getAction())) {
            EventBus.getDefault().post(new ScreenOffEvent());
        } else if (Intent.ACTION_SCREEN_ON.equals(intent.getAction())) {
            EventBus.getDefault().post(new ScreenOnEvent());
        }
    }
}
