package pl.fenvitix.safemob.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import javax.inject.Inject;

import pl.fenvitix.safemob.App;

/**
 * Stores the campaign referrer under the same key WelcomeActivity uses for the deep link.
 */
public class InstallReferrerReceiver extends BroadcastReceiver {
    @Inject
    SharedPreferences sharedPreferences;

    @Override
    public void onReceive(Context context, Intent intent) {
        App.getInstance().getAppComponent().inject(this);
        String referrer = intent.getStringExtra("referrer");
        if (referrer != null) {
            sharedPreferences.edit().putString("install_referrer", referrer).apply();
        }
    }
}
