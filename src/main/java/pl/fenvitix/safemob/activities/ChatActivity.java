/*
 * Chat screen that also sends a reply typed into a notification. When the intent carries reply
 * text, it opens a chat session, connects a STOMP-over-WebSocket client with the session token,
 * sends the text as a JSON chat message once the socket opens, then cancels the notification.
 * Separately, when the extras carry a device id, it shows ChatFragment built from the token,
 * prefixes, name and image id in the extras. The two paths do not depend on each other, and one
 * intent can trigger both.
 */
package pl.fenvitix.safemob.activities;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.app.RemoteInput;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.HashMap;

import javax.inject.Inject;

import okhttp3.WebSocket;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;
import org.json.JSONObject;

import pl.fenvitix.data.managers.ConfigurationManager;
import pl.fenvitix.data.utils.Const;
import pl.fenvitix.safemob.App;
import pl.fenvitix.safemob.R;
import pl.fenvitix.safemob.fragments.ChatFragment;
import pl.fenvitix.safemob.models.chat.CustomStomp;
import pl.fenvitix.safemob.models.chat.CustomStompClient;
import pl.fenvitix.safemob.network.EndpointService;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

import ua.naiksoftware.stomp.LifecycleEvent;

public class ChatActivity extends BaseActivity {

    public final static String TAG = "ChatActivity";
    public static final String CHAT_SOURCE = "chatSource";
    public static final String CHAT_DESTINATION = "chatDestination";
    public static final String CHAT_TOKEN = "chatToken";
    public static final String CHAT_NAME = "chatName";
    @Inject
    EndpointService endpointService;
    /**
     * This field hides BaseActivity's package-private configurationManager of the same name, so it
     * needs the second injection in onCreate.
     */
    @Inject
    ConfigurationManager configurationManager;
    Fragment fragment;

    /**
     * Cancels a notification by its id; the reply path passes the "nId" extra, which defaults to
     * 0.
     */
    public static void cancelNotification(Context ctx, int notifyId) {
        String ns = Context.NOTIFICATION_SERVICE;
        NotificationManager nMgr = (NotificationManager) ctx.getSystemService(ns);
        nMgr.cancel(notifyId);
    }

    private String getMessageText(Intent intent) {
        // Reply text from RemoteInput, under "text_key_reply", takes priority over a plain "text"
        // extra.
        Bundle remoteInput = RemoteInput.getResultsFromIntent(intent);
        if (remoteInput != null) {
            return remoteInput.getCharSequence("text_key_reply").toString();
        }
        if (intent.getStringExtra("text") != null) {
            return intent.getStringExtra("text");
        } else {
            return null;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);
        // Second injection, for ChatActivity's own fields; super.onCreate filled only
        // BaseActivity's fields.
        App.getInstance().getAppComponent().inject(this);

        if (getIntent() != null) {
            // A single space counts as no reply. getMessageText rereads the intent on every call,
            // including later when the message is built.
            if (getMessageText(getIntent()) != null && !" ".equals(getMessageText(getIntent()))) {
                // subscribeOn(io) runs the session request off the main thread, and observeOn
                // delivers the response on the main thread.
                endpointService.initChatSession(configurationManager.getDeviceId())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(chatSessionResponse -> {
                            String token = chatSessionResponse.getToken();
                            String source = chatSessionResponse.getSourcePrefix();
                            String dest = chatSessionResponse.getDestinationPrefix();
                            HashMap<String, String> headers = new HashMap<>();
                            headers.put("X-Authorization", token);
                            // STOMP heart-beat header: the first value is how often this client
                            // sends heart-beats and the second how often it wants to receive them,
                            // both 10000 ms.
                            headers.put("heart-beat", "10000,10000");
                            try {
                                // The token is appended directly to the stored CHAT_URL, or to the
                                // production URI when none is stored.
                                CustomStompClient stompClient = CustomStomp.over(WebSocket.class, sharedPreferences.getString(Const.CHAT_URL, Const.WEBSOCKET_URI_PROD) + token, headers);
                                if (stompClient != null) {
                                    // Connecting and subscribing happen only when the client is
                                    // not yet connected; an already connected client gets no
                                    // lifecycle subscription here, so no message is sent.
                                    if (!stompClient.isConnected()) {
                                        Timber.d("stomp connect is not connected");
                                        stompClient.connect();
                                        stompClient.lifecycle()
                                                .observeOn(AndroidSchedulers.mainThread())
                                                .subscribeOn(Schedulers.io())
                                                .subscribe(lifecycleEvent -> {
                                                    // once the socket is open, send the reply text as a chat message
                                                    if (lifecycleEvent.getType().equals(LifecycleEvent.Type.OPENED)) {
                                                        // The Z pattern prints the zone offset without a
                                                        // colon, for example +0100.
                                                        DateTimeFormatter fmt = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ssZ");
                                                        DateTime date = new DateTime();
                                                        String msgText =
                                                                "{\n" +
                                                                        "    \"type\": \"TextChatMessage\",\n" +
                                                                        "    \"createDate\": \"" + fmt.print(date) + "\",\n" +
                                                                        "    \"messageUUID\": \"" + "TextChatMessage" + "\",\n" +
                                                                        "    \"senderProfileName\": \"" + "null" + "\",\n" +
                                                                        "    \"senderDeviceId\": \"" + "null" + "\",\n" +
                                                                        "    \"recipientDeviceId\": \"" + configurationManager.getDeviceId() + "\",\n" +
                                                                        "    \"senderPresentationGroup\": \"CHILD_APP\",\n" +
                                                                        "    \"message\": " + JSONObject.quote(getMessageText(getIntent())) + "\n" +
                                                                        "}";

                                                        // For example, a device id "abc" gives the
                                                        // destination dest + ".room.abc.message"; the
                                                        // session token goes with the send.
                                                        stompClient.sendWithToken(dest + ".room." + configurationManager.getDeviceId() +
                                                                ".message", msgText, token).subscribe(
                                                                lifecycleEvent1 -> {
                                                                    Timber.d("stomp on send" + lifecycleEvent1.toString());
                                                                }, throwable -> {
                                                                    Timber.e(throwable);
                                                                    // The client disconnects on a send error, and the
                                                                    // completion action disconnects too, so each reply
                                                                    // uses its own connection.
                                                                    stompClient.disconnect();
                                                                }, stompClient::disconnect
                                                        );

                                                        // The notification is cancelled right after the send
                                                        // is started, not after it completes.
                                                        cancelNotification(this, getIntent().getIntExtra("nId", 0));
                                                    } else if (lifecycleEvent.getType().equals(LifecycleEvent.Type.ERROR)) {
                                                        Timber.e(lifecycleEvent.getException());
                                                    }

                                                }, errors -> {
                                                    Timber.e(errors);
                                                });
                                    }
                                }
                            } catch (Exception error) {
                                Timber.e(error);
                            }
                        }, throwable -> {
                            Timber.e(throwable);
                        });
            }
        }

        if (getIntent() != null && getIntent().getExtras() != null) {
            // The literal string "null" is the missing-value default; ChatFragment gets this
            // device's own id from configurationManager, and the extra only decides whether the
            // fragment is shown.
            String deviceId = getIntent().getExtras().getString("DEVICE_ID_KEY", "null");
            boolean isActive = getIntent().getExtras().getBoolean("IS_ACTIVE", false);
            if (!deviceId.equals("null")) {
                fragment = ChatFragment.newInstance(configurationManager.getDeviceId(),
                        getIntent().getExtras().getString(ChatActivity.CHAT_TOKEN, "null"),
                        getIntent().getExtras().getString(ChatActivity.CHAT_SOURCE, "null"),
                        getIntent().getExtras().getString(ChatActivity.CHAT_DESTINATION, "null"),
                        getIntent().getExtras().getString(ChatActivity.CHAT_NAME, "null"),
                        getIntent().getExtras().getString("imageUUID", "null"),
                        isActive
                );

                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction ft = fragmentManager.beginTransaction();
                // Put into the same container as the other screens use; nothing is added to the
                // back stack.
                ft.replace(R.id.container, fragment);
                ft.commit();
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onPostResume() {
        super.onPostResume();
    }

}
