/*
 * Registers one notification group and one low-importance channel inside it for the running VPN
 * service, both labelled with the same string resource.
 */
package vpn;

import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.content.Context;

import pl.fenvitix.safemob.R;

public class NotificationChannelsVPN {

    public static final String GROUP_SERVICE = "com.galteto.parental.control.vpn";
    public static final String SERVICE_RUNNING = "com.galteto.parental.control.vpn.run";

    public static void onCreate(Context context) {

        NotificationManager nm = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Without a notification manager, neither the group nor the channel is created.
        if (nm == null) return;

        // notification groups

        NotificationChannelGroup groupService = new NotificationChannelGroup(GROUP_SERVICE, context.getString(R.string.notification_title));
        nm.createNotificationChannelGroup(groupService);

        // notification channels

        {
            String channelId = SERVICE_RUNNING;
            // IMPORTANCE_MIN keeps the ongoing service notification unobtrusive.
            NotificationChannel ch = new NotificationChannel(channelId, context.getString(R.string.notification_title),
                    NotificationManager.IMPORTANCE_MIN);

            ch.setDescription(context.getString(R.string.notification_title));
            // The channel joins the group created above, which must exist first.
            ch.setGroup(GROUP_SERVICE);
            ch.setShowBadge(false);
            // Re-creating a channel with the same ID updates its name and description rather than
            // duplicating it, so repeated calls are harmless.
            nm.createNotificationChannel(ch);
        }

    }
}
