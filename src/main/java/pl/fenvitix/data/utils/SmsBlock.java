/*
 * Implements Blockable by checking the configuration and, when the access-type override is on,
 * closing the given Activity and opening a blocking screen inside this app.
 */
package pl.fenvitix.data.utils;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import pl.fenvitix.data.managers.ConfigurationManager;

public class SmsBlock implements Blockable {
    /**
     * Despite the name, this holds a fully qualified class name. ComponentName pairs it with this
     * app's package, so that activity must live in the same app.
     */
    private static final String BLOCKING_ACTIVITY_PACKAGE = "pl.fenvitix.safemob.activities.BlockingActivity";

    public static final String MESSAGE_KEY = "message_key";

    ConfigurationManager configurationManager;
    Context context;

    public SmsBlock(ConfigurationManager manager, Context context) {
        configurationManager = manager;
        this.context = context;
    }

    private void launchBlockingActivity() {
        ComponentName componentName = new
                ComponentName(context.getPackageName(), BLOCKING_ACTIVITY_PACKAGE);

        final Intent intent = new Intent();
        intent.setComponent(componentName);
        // The message extra is always sent as an empty string here.
        intent.putExtra(MESSAGE_KEY, "");
        // NEW_TASK is required because startActivity is called on a Context that need not be an
        // Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        context.startActivity(intent);
    }

    @Override
    public void block(Activity activity) {
        // When the override check is false, nothing is done and the Activity stays open. Otherwise
        // it finishes before the blocking screen starts.
        if (configurationManager.isAccessTypeSCOverride()) {
            activity.finish();
            launchBlockingActivity();
        }
    }
}
