/*
 * Receives push data messages and token refreshes, and turns each command into event-bus posts,
 * preference writes, profile edits or local notifications. The command is a JSON string held under
 * the "message" key of the data map. onMessageReceived injects the service's dependencies first,
 * then hands that string to handleMessage, which parses it into a GcmResponse and switches on its
 * command. Configuration commands patch the profile held by ConfigurationManager element by
 * element and then call updateConfigurationElements once. Most other commands only post an event
 * for subscribers to act on. Chat commands raise a notification with an inline reply action unless
 * the "running" preference is true.
 */
package pl.fenvitix.safemob.services;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.SystemClock;
import android.view.View;
import android.widget.EditText;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;
import androidx.core.app.RemoteInput;
import androidx.core.content.ContextCompat;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.util.Map;
import java.util.Objects;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.joda.time.DateTime;

import pl.fenvitix.data.events.StartRemoteLoggingEvent;
import pl.fenvitix.data.events.StopRemoteLoggingEvent;
import pl.fenvitix.data.managers.ConfigurationManager;
import pl.fenvitix.data.models.StartRemoteLog;
import pl.fenvitix.data.models.UpdateLocalization;
import pl.fenvitix.data.models.configuration.WebControl;
import pl.fenvitix.data.models.configuration.elements.ConfigurationApplicationElement;
import pl.fenvitix.data.models.configuration.elements.ConfigurationDeviceElement;
import pl.fenvitix.data.models.configuration.elements.ConfigurationElement;
import pl.fenvitix.data.models.configuration.elements.ConfigurationProfileElement;
import pl.fenvitix.data.models.configuration.elements.ConfigurationWebCategoriesElement;
import pl.fenvitix.data.models.configuration.elements.ConfigurationWebElement;
import pl.fenvitix.data.models.configuration.elements.HateSpeechElement;
import pl.fenvitix.data.utils.TimeMonitor;
import pl.fenvitix.safemob.App;
import pl.fenvitix.safemob.R;
import pl.fenvitix.safemob.activities.ChatActivity;
import pl.fenvitix.safemob.activities.WelcomeActivity;
import pl.fenvitix.safemob.events.DeviceDeletedResetApp;
import pl.fenvitix.safemob.events.DisableParentBlockEvent;
import pl.fenvitix.safemob.events.DisableParentBlockEventIMM;
import pl.fenvitix.safemob.events.DisableProtectionEvent;
import pl.fenvitix.safemob.events.DissmissBootBlockViewEvent;
import pl.fenvitix.safemob.events.EnableParentBlockEventChat;
import pl.fenvitix.safemob.events.EnableParentBlockEventIMM;
import pl.fenvitix.safemob.events.EnableProtectionEvent;
import pl.fenvitix.safemob.events.GcmConfigChangeEvent;
import pl.fenvitix.safemob.events.GcmPinChangeEvent;
import pl.fenvitix.safemob.events.GetStatusForceSend;
import pl.fenvitix.safemob.events.GetValidLicense;
import pl.fenvitix.safemob.events.SetGcmRegistrationIdEvent;
import pl.fenvitix.safemob.events.UpdateAppEvent;
import pl.fenvitix.safemob.events.UpdateDashboardEvent;
import pl.fenvitix.safemob.events.restResponse.ResponseGetValidLicenseSuccessEvent;
import pl.fenvitix.safemob.models.ChangeTempTime;
import pl.fenvitix.safemob.models.EnableFindMyPhoneEvent;
import pl.fenvitix.safemob.models.GetRemoteConfigEvent;
import pl.fenvitix.safemob.models.chat.ChatNotification;
import pl.fenvitix.safemob.models.network.GcmResponse;
import pl.fenvitix.safemob.receivers.PanicReceiver;
import pl.fenvitix.safemob.utils.DeviceStateManager;
import pl.fenvitix.safemob.utils.LocationsDBManager;
import pl.fenvitix.safemob.utils.NetworkStateManager;

import timber.log.Timber;

public class FirebaseMessagingService extends com.google.firebase.messaging.FirebaseMessagingService {

    /**
     * Command values are matched against GcmResponse.getCommand() in handleMessage. Constant names
     * and values do not always agree (PARENT_GRANT_APP_PERMISSION matches "PARENT_GRANT_PC_TIME"),
     * so trace a server command by its value, not by the constant's name.
     */
    public final static String GCM_FORCE_UPDATE = "FORCE_UPDATE";
    public final static String GCM_DISABLE_BOOT_BLOCK_VIEW = "DISABLE_BOOT_BLOCK_VIEW";

    public final static String GCM_ENABLE_PROTECTION = "ENABLE_PROTECTION";
    public final static String GCM_DISABLE_PROTECTION = "DISABLE_PROTECTION";

    /**
     * Both license commands fall into one shared case and post the same GetValidLicense event.
     */
    public final static String GCM_LICENSE_CHANGE = "GET_LICENSE";
    public final static String GCM_LICENSE_CHANGE_NEW = "LICENSE_CHANGE";

    public final static String FIND_PHONE = "DEVICE_FIND";
    public final static String GCM_PARENT_BLOCK_ON = "BLOCK_PHONE_ON";
    public final static String GCM_PARENT_BLOCK_OFF = "BLOCK_PHONE_OFF";
    public final static String PARENT_GRANT_APP_TIME = "PARENT_GRANT_APP_TIME";
    public final static String PARENT_GRANT_APP_PERMISSION = "PARENT_GRANT_PC_TIME";
    public final static String GCM_PIN_CHANGE = "PIN_CHANGE";
    public final static String GCM_CONFIG_CHANGE = "CONFIG";
    public final static String GCM_GET_STATUS = "UPDATE_DEVICE_STATUS_PARAMS";

    /**
     * The start command carries a duration field; the stop, show and hide commands carry nothing
     * beyond the command itself.
     */
    public final static String GCM_REMOTE_LOG_START = "REMOTE_LOG_START";
    public final static String GCM_REMOTE_LOG_STOP = "REMOTE_LOG_STOP";
    public final static String GCM_SHOW_RELEASE_LOGS = "REMOTE_LOG_SHOW";
    public final static String GCM_HIDE_RELEASE_LOGS = "REMOTE_LOG_HIDE";
    @Inject
    SharedPreferences sharedPreferences;
    @Inject
    EventBus eventBus;
    @Inject
    NetworkStateManager networkStateManager;
    @Inject
    Gson gson;
    /**
     * The chat channel is created by the "CHAT_MESSAGE" case on first use if it is missing.
     * prepareChatMptofocation builds with this field (this.channelId), not with its own channelId
     * parameter of the same name.
     */
    String channelId = "default_channel_id";
    @Inject
    ConfigurationManager configurationManager;
    @Inject
    TimeMonitor timeMonitor;
    @Inject
    LocationsDBManager locationsDBManager;
    private static final String TAG = FirebaseMessagingService.class.getName();

    public FirebaseMessagingService() {
    }

    @Override
    public void onMessageReceived(RemoteMessage message) {
        // Uses EventBus.getDefault() because the injected eventBus may still be null here;
        // injection only happens a few lines below.
        super.onMessageReceived(message);
        Timber.d("GCM/FCM message: " + message.getData().toString());
        // This key is checked separately from "message", so a payload carrying both posts a
        // remote-config event and also runs the command.
        if (message.getData().containsKey("REMOTE_CONFIG_UPDATE")) {
            EventBus.getDefault().post(new GetRemoteConfigEvent());
        }
        // Runs on every message and reassigns all injected fields; it must stay before
        // handleMessage, which dereferences gson, eventBus and the managers.
        App.getInstance().getAppComponent().inject(this);
        Timber.d("onMessageReceived");
        Map<String, String> data = message.getData();
        Timber.d("onMessageReceived: " + message.getFrom());
        // A payload with no "message" entry ends here. Apart from the remote-config check above,
        // nothing is done.
        if (data != null && !data.isEmpty()) {
            if (data.get("message") != null) {
                Timber.d("message" + data.get("message"));
                handleMessage(data.get("message"));

            }
        }
    }

    @Override
    public void onNewToken(String instanceID) {
        super.onNewToken(instanceID);
        Timber.d("set onNewToken FCM id to : %s", instanceID);
        FirebaseMessaging.getInstance().subscribeToTopic("REMOTE_CONFIG_UPDATE");
        EventBus.getDefault().post(new SetGcmRegistrationIdEvent(instanceID));
    }

    /**
     * Uptime in milliseconds is cast to int and used as both the notification id and the
     * PendingIntent request code. A value past the int range wraps, e.g. 3,000,000,000 ms becomes
     * -1,294,967,296. Two chats within the same millisecond share an id, and the later one
     * replaces the earlier.
     */
    private static int getNotificationId() {
        return (int) SystemClock.uptimeMillis();
    }

    /**
     * Malformed JSON is caught as JsonSyntaxException, logged and dropped. Other runtime
     * exceptions thrown below are not caught here, e.g. NumberFormatException from
     * Integer.valueOf, NullPointerException from requireNonNull, or ClassCastException from an
     * element cast.
     */
    private void handleMessage(String message) {
        if (message != null) {
            try {
                GcmResponse gcmResponse = gson.fromJson(message, GcmResponse.class);
                String state = gcmResponse.getCommand();

                // A payload that parses but has no command field is ignored without any log.
                if (state != null) {
                    switch (state) {

                        case GCM_PIN_CHANGE:
                            Timber.d("Received GCM change pin");
                            eventBus.post(new GcmPinChangeEvent());

                            break;

                        case GCM_CONFIG_CHANGE:
                            Timber.d("Received GCM change config");

                            // A null or empty element list skips all patching and only posts
                            // GcmConfigChangeEvent(5).
                            if (gcmResponse.getConfigurationElements() != null && !gcmResponse.getConfigurationElements().getList().isEmpty()) {
                                for (ConfigurationElement configurationElement : gcmResponse.getConfigurationElements().getList()) {
                                    Timber.d("ConfigurationElement found: %s", configurationElement.getKey());
                                    // Each key decides which element subclass the element is cast
                                    // to, so the key and the parsed subclass must agree or the
                                    // cast throws.
                                    switch (configurationElement.getKey()) {

                                        case PROFILE:
                                            ConfigurationProfileElement profileElement = (ConfigurationProfileElement) configurationElement;
                                            // In these element cases a null field means "leave
                                            // unchanged", so only values present in the payload
                                            // overwrite the stored profile.
                                            if (profileElement.getName() != null) {
                                                configurationManager.getConfiguration().getProfile().setName(profileElement.getName());
                                            }
                                            break;

                                        case APPLICATION:
                                            ConfigurationApplicationElement applicationElement = (ConfigurationApplicationElement) configurationElement;

                                            if (applicationElement.getRecentApplicationsBlock() != null) {
                                                configurationManager.getConfiguration().getProfile().getApplicationControl().setRecentApplicationsBlock(applicationElement.getRecentApplicationsBlock());
                                            }

                                            break;

                                        case DEVICE:
                                            ConfigurationDeviceElement deviceElement = (ConfigurationDeviceElement) configurationElement;

                                            if (deviceElement.getBlockUltraBatterySaveXiaomi() != null) {
                                                configurationManager.getConfiguration().getProfile().setBlockUltraBatterySaveXiaomi(deviceElement.getBlockUltraBatterySaveXiaomi());
                                            }

                                            if (deviceElement.getBlockIncognitoChrome() != null) {
                                                configurationManager.getConfiguration().getProfile().setBlockIncognitoChrome(deviceElement.getBlockIncognitoChrome());
                                            }

                                            break;

                                        case WEB:
                                            ConfigurationWebElement webElement = (ConfigurationWebElement) configurationElement;

                                            if (webElement.getWwwProtection() != null) {
                                                configurationManager.getConfiguration().getProfile().setWwwProtection(webElement.getWwwProtection());
                                            }

                                            // Blocked resources are written unconditionally, even
                                            // when null. A WebControl is created first when the
                                            // profile has none, so that there is a target for
                                            // setBlockedResources.
                                            if (configurationManager.getConfiguration().getProfile().getWebControl() == null) {
                                                WebControl webControl = new WebControl();
                                                webControl.setBlockedResources(webElement.getBlockedResources());
                                                configurationManager.getConfiguration().getProfile().setWebControl(webControl);
                                            } else {
                                                configurationManager.getConfiguration().getProfile().getWebControl().setBlockedResources(webElement.getBlockedResources());
                                            }

                                            break;

                                        case WEB_CATEGORIES:
                                            ConfigurationWebCategoriesElement webCategoriesElement = (ConfigurationWebCategoriesElement) configurationElement;
                                            // No null check here either, so a web-categories
                                            // element always replaces the stored categories.
                                            configurationManager.getConfiguration().getProfile().setProtectedWWWCategories(webCategoriesElement.getProtectedWWWCategories());
                                            break;


                                        case HATE_SPEECH:
                                            HateSpeechElement hateSpeechElement = (HateSpeechElement) configurationElement;
                                            // Hate-speech settings go through ConfigurationManager
                                            // setters instead of the profile object, and a
                                            // dashboard refresh is posted immediately.
                                            configurationManager.setHateSpeechEnabled(hateSpeechElement.isHateSpeechDetectorEnabled());
                                            configurationManager.setHateSpeechLanguage(hateSpeechElement.getHateStopLanguage());
                                            eventBus.post(new UpdateDashboardEvent());
                                            break;

                                        // An unknown element still lets the loop continue, posting
                                        // one GcmConfigChangeEvent(5) per unknown element; the
                                        // known elements are still patched.
                                        case UNKNOWN:
                                            eventBus.post(new GcmConfigChangeEvent(5));
                                            break;
                                        default:
                                            eventBus.post(new GcmConfigChangeEvent(5));
                                            break;

                                    }
                                }

                                // Runs once, after every element has been applied, including when
                                // some elements were unknown.
                                configurationManager.updateConfigurationElements();
                            } else {
                                eventBus.post(new GcmConfigChangeEvent(5));
                            }


                            break;
                        case GCM_LICENSE_CHANGE:
                        case GCM_LICENSE_CHANGE_NEW:
                            Timber.d("Received GCM licence refresh");
                            eventBus.post(new GetValidLicense(ResponseGetValidLicenseSuccessEvent.GetValidFlow.LICENSE_MANAGEMENT));
                            break;
                        case GCM_GET_STATUS:
                            Timber.d("Received GCM get status");
                            // Passes the device id taken from the payload along with the forced
                            // status request.
                            eventBus.post(new GetStatusForceSend(gcmResponse.getNotifyControlDeviceId()));
                            break;
                        case GCM_DISABLE_PROTECTION:
                            Timber.d("Received GCM turn off PIN");
                            // The reset event is posted sticky, so subscribers that register later
                            // still receive it. deviceDeleted then clears the local data, after
                            // both events have gone out.
                            eventBus.postSticky(new DeviceDeletedResetApp());
                            eventBus.post(new DisableProtectionEvent());
                            deviceDeleted();
                            break;
                        case GCM_ENABLE_PROTECTION:
                            Timber.d("Received GCM turn on PIN");
                            eventBus.post(new EnableProtectionEvent());
                            break;
                        case FIND_PHONE:
                            eventBus.post(new EnableFindMyPhoneEvent());
                            break;
                        case GCM_PARENT_BLOCK_ON:

                            Timber.d("Received GCM turn on parent block" + gcmResponse.getMessage());
                            // The payload's message text travels with the block event; the second
                            // argument is always 0 on this path.
                            eventBus.post(new EnableParentBlockEventIMM(gcmResponse.getMessage(), 0));

                            break;
                        case GCM_PARENT_BLOCK_OFF:
                            Timber.d("Received GCM turn off Parent block");
                            eventBus.post(new DisableParentBlockEvent());
                            eventBus.post(new DisableParentBlockEventIMM());
                            break;
                        case PARENT_GRANT_APP_PERMISSION:
                            Timber.d("allow app ChangeTempTime" + gcmResponse.getMessage());
                            DateTime dateTime = DateTime.now();
                            // The flag key is built from the year followed directly by the day of
                            // year, with no separator. For day 32 the key therefore ends in the
                            // year's digits followed by "32", so each calendar day gets its own
                            // key.
                            sharedPreferences.edit().putBoolean("ALLLOW_SENDING_REQUESTS" + dateTime.getYear() + dateTime.getDayOfYear(), true).apply();
                            // A null message or "0" sets only the flag. Any other message must be
                            // an integer string, or Integer.valueOf throws.
                            if (gcmResponse.getMessage() != null && !gcmResponse.getMessage().equals("0"))
                                eventBus.post(new ChangeTempTime("all", Integer.valueOf(gcmResponse.getMessage())));
                            break;
                        case PARENT_GRANT_APP_TIME:
                            // The raw message is parsed a second time, as UpdateLocalization, to
                            // read the APP_PACKAGE and TIME properties. A missing TIME throws in
                            // requireNonNull, and both casts require string values.
                            UpdateLocalization updateLocalization = new Gson().fromJson(message, UpdateLocalization.class);
                            eventBus.post(new ChangeTempTime((String) updateLocalization.getProperties().get("APP_PACKAGE"), Integer.valueOf((String) Objects.requireNonNull(updateLocalization.getProperties().get("TIME")))));
                            break;
                        case GCM_REMOTE_LOG_START:
                            StartRemoteLog startRemoteLog = new Gson().fromJson(message, StartRemoteLog.class);
                            int duration;
                            try {
                                // Integer.parseInt throws NumberFormatException for a null or
                                // non-numeric duration, so both cases end with a duration of 30.
                                duration = Integer.parseInt(startRemoteLog.getDuration());
                            } catch (NumberFormatException e) {
                                Timber.d(e, "Wrong number format, setting default 60 min");
                                duration = 30;
                            }

                            eventBus.post(new StartRemoteLoggingEvent(duration));
                            break;
                        case GCM_REMOTE_LOG_STOP:
                            eventBus.post(new StopRemoteLoggingEvent());
                            break;
                        case GCM_SHOW_RELEASE_LOGS:
                            // Only a boolean preference is written here; no event is posted, so
                            // readers must check "show_release_logs" themselves.
                            sharedPreferences.edit().putBoolean("show_release_logs", true).apply();
                            break;
                        case GCM_HIDE_RELEASE_LOGS:
                            sharedPreferences.edit().putBoolean("show_release_logs", false).apply();
                            break;
                        case GCM_FORCE_UPDATE:
                            UpdateAppEvent updateAppEvent = new UpdateAppEvent();
                            // The forced flag is set before posting, so subscribers see it on the
                            // event they receive.
                            updateAppEvent.setForced(true);
                            eventBus.post(updateAppEvent);
                            break;
                        case GCM_DISABLE_BOOT_BLOCK_VIEW:
                            eventBus.post(new DissmissBootBlockViewEvent());
                            break;
                        case "CHAT_MESSAGE":
                            Timber.d("show SafemobGcm geffef" + shouldShowNotification(getApplicationContext()));
                            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

                            // The lookup avoids re-creating the chat channel on every message; the
                            // channel is created once with high importance, a green light and
                            // vibration.
                            if (notificationManager.getNotificationChannel(channelId) == null) {

                                NotificationChannel channel = new NotificationChannel(channelId,
                                        "Chat channel",
                                        NotificationManager.IMPORTANCE_HIGH);

                                // Configure the notification channel.
                                channel.setLightColor(Color.GREEN);
                                channel.enableVibration(true);
                                notificationManager.createNotificationChannel(channel);
                            }

                            // The full message is parsed again as ChatNotification, whether or not
                            // a notification will be shown.
                            ChatNotification chatNotification = gson.fromJson(message, ChatNotification.class);

                            if (shouldShowNotification(getApplicationContext())) {
                                prepareChatMptofocation(notificationManager, chatNotification, getApplicationContext(),"test");
                            }
                            break;
                        default:
                            Timber.d("Received unexpected GCM state: %s", state);

                    }
                }

            } catch (JsonSyntaxException e) {
                Timber.d(e, "Failed handleMessage: %s", message);
            }
        }
    }

    private void deviceDeleted() {
        // Delegates the wipe and app reset to DeviceStateManager, passing every stored dependency
        // plus a reason string.
        DeviceStateManager.deleteDataResetApp(timeMonitor, configurationManager, locationsDBManager, sharedPreferences, this, "Delete app data from push");
    }

    private void notifyPhoneAboutRefresh(String s) {
        // The connection state is read once and shown as the notification text, e.g.
        // "isConnected:false".
        boolean isConnected = networkStateManager.isConnected();

        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        Intent notificationIntent = new Intent(this, WelcomeActivity.class);
        // The current time in milliseconds, cast to int, is the request code. Combined with
        // FLAG_ONE_SHOT, this gives each call a separate one-use intent that opens
        // WelcomeActivity.
        PendingIntent intent =
                PendingIntent.getActivity(this, (int) System.currentTimeMillis(), notificationIntent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);

        Intent test = new Intent(this, PanicReceiver.class);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(this, (int) System.currentTimeMillis(), test, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        RemoteViews view = new RemoteViews(
                this.getPackageName(),
                R.layout.protection_notification);

        view.setViewVisibility(R.id.accessibility_indicator, View.GONE);
        view.setViewVisibility(R.id.accessibility_indicator_off, View.GONE);

        final EditText textView = new EditText(this.getApplicationContext());

        textView.setText("");

        view.setOnClickPendingIntent(R.id.notif_panic_button, pendingIntent);

        // The notification is posted on the "Alarm" channel. That channel is created below, after
        // the notification is built but before it is posted.
        Notification notification = new Notification.Builder(this, "Alarm")
                        .setContentTitle(s)
                        .setContentText("isConnected:" +isConnected)
                        .setSmallIcon(R.drawable.ic_notif_flat)
                        .setColor(ContextCompat.getColor(getApplicationContext(), R.color.accent))
                        .setContentIntent(intent)
                        .setChannelId("Alarm")
                        .build();

        NotificationChannel channel = new NotificationChannel("Alarm", "Alarm",
                NotificationManager.IMPORTANCE_DEFAULT);
        if (notificationManager != null) {
            notificationManager.createNotificationChannel(channel);
        }

        if (notificationManager != null) {
            // View.generateViewId returns a new id on each call, so repeated calls add
            // notifications instead of replacing one.
            notificationManager.notify(View.generateViewId(), notification);
        }

    }

    private void prepareChatMptofocation(NotificationManager notificationManager, ChatNotification chatNotification, Context context,String channelId) {

        final int notificationId = getNotificationId();



        Timber.d("show SafemobGcm geffef");
        Timber.d("blocking chat Gcm" + chatNotification.getBlocking());

        // A blocking chat posts the parent-block event with the chat content before the
        // notification is built. The notification is still shown afterwards.
        if (chatNotification.getBlocking()) {
            eventBus.post(new EnableParentBlockEventChat(chatNotification.getContent(), 0));
        }

        final String title = chatNotification.getTitle();

        Intent intent = new Intent(context, ChatActivity.class);
        // The action includes the device id because PendingIntent matching compares actions but
        // not extras. Chats from different devices therefore do not collide, beyond their distinct
        // request codes.
        intent.setAction("CHAT" + chatNotification.getDeviceId());
        intent.putExtra("DEVICE_ID_KEY", chatNotification.getDeviceId());
        // The notification id rides along in the intent, so the opened activity receives the same
        // value that notify uses below.
        intent.putExtra("nId", notificationId);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);


        Uri alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        String replyLabel = getString(R.string.reply);
        // The typed reply is delivered under the key "text_key_reply", which is the key the
        // receiving activity has to read.
        RemoteInput remoteInput = new RemoteInput.Builder("text_key_reply")
                .setLabel(replyLabel)
                .build();

        NotificationCompat.Action action =
                new NotificationCompat.Action.Builder(R.drawable.ic_arrow_ic,
                        replyLabel, PendingIntent.getActivity(context, notificationId, intent, PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_ONE_SHOT))
                        .addRemoteInput(remoteInput)
                        .setAllowGeneratedReplies(true)
                        .build();

        NotificationCompat.Builder b = new NotificationCompat.Builder(context, this.channelId);

        b
                .setContentTitle(title)
                .setContentText(chatNotification.getContent())
                .setSmallIcon(R.drawable.ic_notif_flat)
                .setColor(context.getResources().getColor(R.color.accent))
                .setSound(alarmSound)
                .addAction(action)
                .setChannelId(this.channelId)
                .setAutoCancel(true)
                .setColor(context.getResources().getColor(R.color.accent))
                .setContentIntent(PendingIntent.getActivity(context, notificationId, intent, PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_ONE_SHOT))
                .setStyle(new NotificationCompat.BigTextStyle().bigText(chatNotification.getContent()));

        Notification notification = b.build();
        // Setting FLAG_AUTO_CANCEL directly has the same effect as setAutoCancel(true) above:
        // tapping the notification dismisses it.
        notification.flags |= Notification.FLAG_AUTO_CANCEL;
        notificationManager.notify(notificationId, notification);

    }

    /**
     * Returns false only when the "running" preference is true. A missing preference defaults to
     * false, so notifications are shown.
     */
    public boolean shouldShowNotification(Context context) {
        if (sharedPreferences.getBoolean("running", false)) {
            return false;
        }

        return true;
    }

}
