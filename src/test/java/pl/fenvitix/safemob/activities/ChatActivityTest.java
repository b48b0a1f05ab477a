package pl.fenvitix.safemob.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.app.RemoteInput;

import com.google.firebase.messaging.RemoteMessage;

import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import pl.fenvitix.data.DataComponent;
import pl.fenvitix.data.utils.Const;
import pl.fenvitix.safemob.R;
import pl.fenvitix.safemob.services.FirebaseMessagingService;
import stubs.backend.Backend;
import stubs.chat.ChatServer;

/**
 * The chat with the parent, against the chat server replacement and the backend replacement, through
 * ChatActivity as the manifest and the CHAT_MESSAGE push start it.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatActivityTest {

    private ChatServer chat;
    private MockWebServer backend;
    private String deviceId;
    private String room;
    private final List<ActivityController<ChatActivity>> opened = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        backend = Backend.start(0);
        chat = new ChatServer().keepHistoryIn((Backend) backend.getDispatcher()).start();
        DataComponent data = DataComponent.Initializer.init(app);
        // The settings go to the app's preferences and to those the data graph hands out.
        for (SharedPreferences preferences : new SharedPreferences[]{app.getSharedPreferences("preferences", Context.MODE_PRIVATE), data.provideSharedPreferences()}) {
            preferences.edit().putString(Const.CHAT_URL, chat.url()).putString("api_url", backend.url("/").toString()).commit();
        }
        deviceId = data.configurationManager().getDeviceId();
        room = ".room." + deviceId + ".message";
    }

    @After
    public void tearDown() throws Exception {
        for (ActivityController<ChatActivity> controller : opened) {
            controller.pause().stop().destroy();
        }
        chat.close();
        backend.shutdown();
    }

    @Test
    public void historyIsShown() throws Exception {
        ((Backend) backend.getDispatcher()).addChatMessage(deviceId, JsonParser.parseString(parentMessage("Earlier from parent")).getAsJsonObject());
        ChatActivity activity = open();
        await(() -> shows(activity, "Earlier from parent"));
    }

    @Test
    public void typedMessageReachesServer() throws Exception {
        ChatActivity activity = open();
        type(activity, "Hi mum");
        await(() -> sentTexts().contains("\"message\": \"Hi mum\""));
        await(() -> shows(activity, "Hi mum"));
    }

    @Test
    public void deliveredMessageAppears() throws Exception {
        ChatActivity activity = open();
        chat.publish("/topic" + room, parentMessage("Come home"));
        await(() -> shows(activity, "Come home"));
    }

    @Test
    public void emptyMessageIsNotSent() throws Exception {
        ChatActivity activity = open();
        type(activity, "");
        type(activity, "after");
        await(() -> sentTexts().contains("\"message\": \"after\""));
        assertFalse(sentTexts().contains("\"message\": \"\""));
    }

    @Test
    public void pushOpensChatAndInlineReplyIsSent() throws Exception {
        FirebaseMessagingService service = Robolectric.buildService(FirebaseMessagingService.class).create().get();
        service.onMessageReceived(chatPush());
        Notification notification = shadowOf((NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications().get(0);
        Notification.Action reply = notification.actions[0];
        Intent intent = shadowOf(reply.actionIntent).getSavedIntent();
        Bundle answer = new Bundle();
        answer.putCharSequence("text_key_reply", "At school");
        RemoteInput.addResultsToIntent(new RemoteInput[]{new RemoteInput.Builder("text_key_reply").build()}, intent, answer);
        assertEquals(ChatActivity.class.getName(), intent.getComponent().getClassName());
        opened.add(Robolectric.buildActivity(ChatActivity.class, intent).setup());
        await(() -> sentTexts().contains("At school") && sentTexts().contains("\"senderPresentationGroup\": \"CHILD_APP\""));
        // The socket opened for the reply is closed once it is sent; only the open chat's own stays.
        await(() -> chat.openSockets() == 1);
    }

    @Test
    public void noChatNotificationWhileTheChatIsOpen() throws Exception {
        open();
        FirebaseMessagingService service = Robolectric.buildService(FirebaseMessagingService.class).create().get();
        service.onMessageReceived(chatPush());
        assertTrue(shadowOf((NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications().isEmpty());
    }

    private ChatActivity open() throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class).putExtra("DEVICE_ID_KEY", "parent-1");
        ActivityController<ChatActivity> controller = Robolectric.buildActivity(ChatActivity.class, intent).setup();
        opened.add(controller);
        ChatActivity activity = controller.get();
        await(() -> chat.subscribers(room) > 0);
        // The chat loads its history twice (on start and when the socket opens): let both answers arrive first.
        await(() -> backend.getRequestCount() >= 3);
        for (int i = 0; i < 25; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return activity;
    }

    private void type(ChatActivity activity, String text) {
        ((TextView) activity.findViewById(R.id.edittext_chatbox)).setText(text);
        activity.findViewById(R.id.button_chatbox_send).performClick();
    }

    private String sentTexts() {
        return String.join("\n", chat.sent(room));
    }

    private static RemoteMessage chatPush() {
        return new RemoteMessage.Builder("parent").addData("message",
                "{\"command\":\"CHAT_MESSAGE\",\"deviceId\":\"parent-1\",\"title\":\"Mum\",\"content\":\"Where are you?\",\"blocking\":false}").build();
    }

    private static String parentMessage(String text) {
        return "{\"type\":\"TextChatMessage\",\"createDate\":\"2024-05-06T10:00:00+0000\",\"messageUUID\":\"" + text.hashCode()
                + "\",\"senderPresentationGroup\":\"PARENT_APP\",\"message\":\"" + text + "\"}";
    }

    /** Lays the screen out and looks for a chat row with this text. */
    private static boolean shows(ChatActivity activity, String text) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        ViewGroup list = activity.findViewById(R.id.reyclerview_message_list);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView body = list.getChildAt(i).findViewById(R.id.text_message_body);
            if (body != null && text.contentEquals(body.getText())) {
                return true;
            }
        }
        return false;
    }

    /** Runs the main looper while the sockets and Rx threads work, for up to 10 s. */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        }
        fail("timed out");
    }
}
