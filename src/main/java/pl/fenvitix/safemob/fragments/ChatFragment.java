/*
 * Runs a chat screen that loads conversation history over REST into a bottom-anchored list and
 * keeps a STOMP-over-WebSocket session for live messages. Arguments from newInstance are read in
 * onCreate, and onCreateView builds the UI and loads the first history page. onResume opens the
 * socket, and onPause and onStop close it. connectStompSocket first fetches a session when the
 * token, source or destination holds the string "null", then subscribes to connection lifecycle
 * events and the room topic. Lifecycle events drive the reconnect timers kept in reconnectSub, and
 * each incoming payload goes through onMessage, which updates messageList and publishes a status
 * update back to the room.
 */
package pl.fenvitix.safemob.fragments;

import android.graphics.Bitmap;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.res.ConfigurationHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.WebSocket;

import org.greenrobot.eventbus.EventBus;
import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.json.JSONObject;

import pl.fenvitix.data.utils.Const;
import pl.fenvitix.safemob.App;
import pl.fenvitix.safemob.databinding.FragmentChatMainBinding;
import pl.fenvitix.safemob.events.EnableParentBlockEventChat;
import pl.fenvitix.safemob.models.chat.CustomStomp;
import pl.fenvitix.safemob.models.chat.CustomStompClient;
import pl.fenvitix.safemob.models.chat.MessageChat;
import pl.fenvitix.safemob.models.chat.MessageListAdapter;
import pl.fenvitix.safemob.models.chat.User;
import pl.fenvitix.safemob.network.EndpointChatService;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

import timber.log.Timber;

import ua.naiksoftware.stomp.LifecycleEvent;

public class ChatFragment extends BaseFragment {
    /**
     * Argument keys shared by newInstance and onCreate; the conversation id, image id and active
     * flag use literal keys instead.
     */
    public static final String CHAT_TOKEN = "chatToken";
    public static final String CHAT_SOURCE = "chatSource";
    public static final String CHAT_DESTINATION = "chatDestination";
    public static final String CHAT_NAME = "chatName";
    public ConfigurationHelper configurationHelper;

    /**
     * Ordered newest first: live messages are inserted at index 0 and the layout manager is
     * reversed, so index 0 is drawn at the bottom. History loads replace this reference, which is
     * why the adapter is rebuilt each time they do.
     */
    private List<MessageChat> messageList = new ArrayList<>();
    private MessageListAdapter mMessageAdapter;
    private CustomStompClient mStompClient = null;
    /**
     * Local identity; initChatLoadHistoryAndSetUI appends a random number to whatever nickname it
     * currently holds.
     */
    private final User testUserMe = new User("AndroidUser",
            "0");
    private final User testUserNotME = new User("testOdebrania",
            "1");
    /**
     * Scratch holders that each onMessage call overwrites with the parsed payload.
     */
    private MessageChat messageCoursorSender = new MessageChat("", testUserNotME, false, 123);
    private MessageChat messageCoursorReciver = new MessageChat("", testUserMe, true, 423);
    private String sentMessage;
    /**
     * These fields use the literal string "null" for a missing value, and connectStompSocket
     * checks for exactly that string.
     */
    private String conversationID;
    private String chatToken;
    private String chatSource;
    private String chatName;
    private String chatDestination;
    public EndpointChatService endpointChatService;
    /**
     * Cleared in onDetach; gates both the immediate reconnect on CLOSED and the start of the
     * repeating timer on ERROR.
     */
    private boolean reconnect = true;
    /**
     * Holds at most one pending timer, because both places that add one first check
     * hasSubscriptions. It is cleared when a connection opens and in onDestroy.
     */
    private final CompositeSubscription reconnectSub = new CompositeSubscription();
    /**
     * Lifecycle and topic subscriptions of the current client, cleared before a new client is
     * built so the old one stops feeding the handlers.
     */
    private final CompositeSubscription stompSubs = new CompositeSubscription();
    private final String TAG = ChatFragment.class.getName();
    /**
     * Lets only the first ERROR after a successful open start the repeating reconnect timer;
     * OPENED sets it back to true.
     */
    private boolean show_reconnect;
    /**
     * True from onCreateView or onResume until onStop; while false, connectStompSocket returns at
     * once and an OPENED event disconnects.
     */
    private boolean connect;
    private FragmentChatMainBinding binding;
    Bitmap picture;
    /**
     * Set in onCreate so the connecting view stays hidden on the first UI build only.
     */
    boolean firsttime;

    String profileUUID;

    boolean isActive;

    @Override
    public boolean isBackPressable() {
        return true;
    }

    /**
     * Back closes the whole host activity rather than popping this fragment; the base handling is
     * used only when detached.
     */
    @Override
    public void onBackPressed() {
        if (getActivity() != null) {
            getActivity().finish();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * isActive must not be null, since putBoolean takes a primitive and unboxing null throws
     * NullPointerException.
     */
    public static ChatFragment newInstance(String conversationID, String token, String source, String destination, String chatName, String profielpic, Boolean isActive) {
        ChatFragment chatFragment = new ChatFragment();
        Bundle bundle = new Bundle();
        bundle.putString("DEVICE_ID_KEY", conversationID);
        bundle.putBoolean("IS_ACTIVE",isActive);
        bundle.putString(CHAT_TOKEN, token);
        bundle.putString(CHAT_SOURCE, source);
        bundle.putString(CHAT_DESTINATION, destination);
        bundle.putString(CHAT_NAME, chatName);
        bundle.putString("imageUUID", profielpic);
        chatFragment.setArguments(bundle);
        return chatFragment;
    }

    /**
     * Builds the input box, message list and fling paging, starts a one-shot reconnect check and
     * requests the newest history page. It runs once per view creation.
     */
    private void initChatLoadHistoryAndSetUI() {
        // A known chat name replaces the title and clears the stored notify flag for this
        // conversation.
        if (chatName != null && !chatName.equals("null")) {
            binding.profileNameTextView.setText("Chat: " + chatName);
            sharedPreferences.edit().putBoolean("Notify" + conversationID, false).apply();
        }

        binding.inputLayout.setCounterEnabled(true);
        binding.inputLayout.setCounterMaxLength(25);
        // The checks match exact lengths only, against the counter maximum of 25. At 25 characters
        // the error is shown, and deleting back to 24 clears it; every other length leaves the
        // previous hint and error state as they were.
        binding.inputLayout.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                String messageString = binding.edittextChatbox.getText().toString();
                if (messageString.length() == 0) {
                    binding.edittextChatbox.setHint("TEST");
                    binding.inputLayout.setHint("");
                } else if (messageString.length() == 1) {
                    binding.edittextChatbox.setHint("");
                    binding.inputLayout.setHint("");
                } else if (messageString.length() == 25) {
                    if (binding.edittextChatbox.getError() == null)
                        binding.edittextChatbox.setError("TOO MUCH");
                } else if (messageString.length() == 24) {
                    binding.edittextChatbox.setError(null);
                }
            }
        });
        // The first call after onCreate skips showing the connecting view; any later view rebuild
        // shows it until an OPENED event hides it.
        if (firsttime) {
            firsttime = false;
        } else {
            binding.connView.setVisibility(View.VISIBLE);
        }
        // CONECT
        if (!reconnectSub.hasSubscriptions())
            reconnectSub.add(Observable.timer(4000, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(ms -> reconnectIfNotConnecting(), error -> {
                        Timber.d(error, "error while restarting activity");
                    })
            );


        // nextInt(1000) yields 0..999, so n is 1..1000; for example, 41 turns "AndroidUser" into
        // "AndroidUser41".
        SecureRandom random = new SecureRandom();
        int n = 1 + random.nextInt(1000);
        testUserMe.setNickname(testUserMe.getNickname() + n);

        if (messageList == null) {
            messageList = new ArrayList<>();
        }
        // An adapter over the current list is attached at once, so the list shows before history
        // arrives.
        mMessageAdapter = new MessageListAdapter(endpointChatService,this.getActivity(), messageList,picture, chatName);
        binding.reyclerviewMessageList.setLayoutManager(new LinearLayoutManager(this.getContext(), RecyclerView.VERTICAL, true));
        binding.reyclerviewMessageList.setAdapter(mMessageAdapter);
        binding.reyclerviewMessageList.scrollToPosition(0);

        // A null cursor asks for the newest 50 messages. On success the list reference is
        // replaced, so the adapter and layout manager are recreated around the new list instead of
        // only notified.
        endpointService.getHistory(conversationID, null, "50")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(response -> {
                    messageList = response.getChatHistories();
                    mMessageAdapter = new MessageListAdapter(endpointChatService,this.getActivity(), messageList,picture, chatName);
                    binding.reyclerviewMessageList.setLayoutManager(new LinearLayoutManager(this.getContext(), RecyclerView.VERTICAL, true));
                    binding.reyclerviewMessageList.setAdapter(mMessageAdapter);
                    binding.reyclerviewMessageList.scrollToPosition(0);
                }, e -> {
                    Timber.d(e, "stomp init chat history ERROR");
                });

        // Paging of older messages. In the reversed layout the last index is the oldest message,
        // at the top. With 50 items, seeing position 49 during a fling with negative velocityY
        // requests 50 more created before item 49's createDate and appends them at the end.
        // Returning false leaves the normal fling running.
        binding.reyclerviewMessageList.setOnFlingListener(new RecyclerView.OnFlingListener() {
            @Override
            public boolean onFling(int velocityX, int velocityY) {
                if (messageList != null && !messageList.isEmpty() && ((LinearLayoutManager) binding.reyclerviewMessageList.getLayoutManager()).findLastVisibleItemPosition() == messageList.size() - 1 && velocityY < 0) {
                    endpointService.getHistory(conversationID, messageList.get(messageList.size() - 1).getCreateDate(), "50")
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeOn(Schedulers.io())
                            .subscribe(response -> {
                                messageList.addAll(response.getChatHistories());
                                mMessageAdapter.notifyDataSetChanged();
                            }, e -> {
                                Timber.d(e, "stomp init chat history ERROR");
                            });
                }

                return false;
            }
        });
    }

    /**
     * Arguments must be present, since getArguments is dereferenced directly; the injection call
     * fills the injected members used below.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        App.getInstance().getAppComponent().inject(this);
        Bundle bundle = this.getArguments();
        // Without a real conversation id a fixed id is used and the session fields get "null",
        // which makes connectStompSocket request a new chat session. In that branch profileUUID
        // stays null and isActive stays false.
        if (bundle.getString("DEVICE_ID_KEY", "null").equals("null")) {
            conversationID = "32";
            chatToken = "null";
            chatSource = "null";
            chatDestination = "null";
        } else {
            conversationID = bundle.getString("DEVICE_ID_KEY", "null");
            chatToken = bundle.getString(CHAT_TOKEN, "null");
            chatSource = bundle.getString(CHAT_SOURCE, "null");
            chatDestination = bundle.getString(CHAT_DESTINATION, "null");
            profileUUID = bundle.getString("imageUUID", "null");
            isActive = bundle.getBoolean("IS_ACTIVE", false);
        }
        // The chat name is read in both branches; it stays "null" when absent, and the UI checks
        // for that string.
        chatName = bundle.getString(CHAT_NAME, "null");
        reconnect = true;
        show_reconnect = true;
        firsttime = true;

    }

    /**
     * connect is set before the UI build so the reconnect timer started there is allowed to
     * connect; the title set here is replaced by the "Chat: " prefixed one inside
     * initChatLoadHistoryAndSetUI.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentChatMainBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        getPictureAsync();


        if (chatName != null && !chatName.equals("null")) {
            binding.profileNameTextView.setText(chatName);
        }
        binding.profileName.setText(configurationManager.getName());
        binding.buttonChatboxSend.setOnClickListener(this::send);
        connect = true;
        initChatLoadHistoryAndSetUI();
        return view;
    }

    /**
     * Cancels any pending reconnect timer and stores that the chat is no longer running.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        reconnectSub.clear();
        sharedPreferences.edit().putBoolean("running", false).apply();
    }

    /**
     * Stops later CLOSED or ERROR events from starting new connections after detach.
     */
    @Override
    public void onDetach() {
        reconnect = false;
        super.onDetach();
    }

    /**
     * Parses a room payload with Gson and overwrites its createdAt with local time. A blocking
     * message is also posted on the EventBus. A status-update payload only marks the matching
     * message DELIVERED. A payload whose senderPresentationGroup is "CHILD_APP" (the group send
     * uses) is shown with a sound and answered with status "SEND". Any other payload is shown and
     * answered with status "DELIVERED".
     */
    public void onMessage(String message) {
        messageCoursorSender = new MessageChat("", testUserNotME, false, 123);
        Gson gson = new Gson();
        messageCoursorSender = gson.fromJson(message, MessageChat.class);
        messageCoursorSender.setCreatedAt(DateTime.now().getMillis());
        // This post happens before the type check, so a blocking payload is broadcast whatever
        // branch it takes afterwards.
        if(messageCoursorSender.isBlocking()){
            EventBus.getDefault().post(new EnableParentBlockEventChat(messageCoursorSender.getMessage(), 0));
        }

        // Status updates return early, so they never enter the visible list.
        if (messageCoursorSender.getType() != null) {
            if (messageCoursorSender.getType().equals("MessageStatusUpdate")) {
                setMessageAsDelivered(messageCoursorSender.getMessageUUID(), "DELIVERED");
                return;
            }
        }
        // The inner check repeats this one on a second parse of the same payload, so it passes
        // whenever this branch is taken.
        if (messageCoursorSender.getSenderPresentationGroup() != null && messageCoursorSender.getSenderPresentationGroup().equals("CHILD_APP")) {
            messageCoursorReciver = new MessageChat("", testUserMe, true, 423);
            gson = new Gson();
            messageCoursorReciver = gson.fromJson(message, MessageChat.class);
            messageCoursorReciver.setCreatedAt(DateTime.now().getMillis());
            if (messageCoursorReciver.getSenderPresentationGroup().equals("CHILD_APP")) {
                testUserNotME.setNickname("test");
                messageList.add(0, messageCoursorReciver);
                mMessageAdapter.notifyDataSetChanged();
                binding.reyclerviewMessageList.scrollToPosition(0);
                onMessageRecieved(0);
                // The default notification sound plays only in this branch; the other branch
                // inserts silently.
                Uri notification = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                Ringtone r = RingtoneManager.getRingtone(getContext(), notification);
                r.play();

            }
            if (!(messageCoursorSender == null)) {
                setMessageAsDelivered(messageCoursorSender.getMessageUUID(), "SENT");
                // The JSON is built by concatenation, so messageUUID and createDate are inserted
                // as given without escaping. Locally the message is marked "SENT", while the
                // published status value is "SEND".
                String body = "{\"type\":\"MessageStatusUpdate\",\"messageUUID\":\"" + messageCoursorSender.getMessageUUID() + "\",\"createDate\":\"" + messageCoursorSender.getCreateDate() + "\",\"status\":\"SEND\"}";
                // Publishing uses the destination prefix and the unmodified conversationID, while
                // the subscription in connectStompSocket uses the source prefix and replaces ':'
                // in the id.
                String chatRoom = chatDestination + ".room." + conversationID + ".message";
                mStompClient.sendWithToken(chatRoom, body, chatToken).subscribe(events -> {
                    Timber.d("stomp on send %s", events.toString());
                }, e -> {
                    Timber.d(e, "Failed to list rooms");
                });
            }
        } else {
            testUserNotME.setNickname("test");
            messageList.add(0, messageCoursorSender);
            mMessageAdapter.notifyDataSetChanged();
            binding.reyclerviewMessageList.scrollToPosition(0);
            onMessageRecieved(0);
            // Acknowledges a message from the other side as DELIVERED on the same room destination
            // used for sending.
            String body = "{\"type\":\"MessageStatusUpdate\",\"messageUUID\":\"" + messageCoursorSender.getMessageUUID() + "\",\"createDate\":\"" + messageCoursorSender.getCreateDate() + "\",\"status\":\"DELIVERED\"}";
            String chatRoom = chatDestination + ".room." + conversationID + ".message";
            mStompClient.sendWithToken(chatRoom, body, chatToken).subscribe(events -> {
                Timber.d("stomp on send %s", events.toString());
            }, e -> {
                Timber.d(e, "Failed to list rooms");
            });
        }
    }


    /**
     * Marks the chat as not running and closes the socket. For a named chat, the per-conversation
     * notify flag and the animation flag are also cleared.
     */
    @Override
    public void onPause() {
        super.onPause();
        sharedPreferences.edit().putBoolean("running", false).apply();
        if (mStompClient != null && mStompClient.isConnected()) {
            mStompClient.disconnect();
        }
        if (chatName != null && !chatName.equals("null")) {
            sharedPreferences.edit().putBoolean("Notify" + conversationID, false).apply();
            sharedPreferences.edit().putBoolean("showAnimation", false).apply();
        }
    }

    /**
     * Reconnects only when there is no client, or when the existing client is neither connected
     * nor mid-connect, which avoids two parallel handshakes.
     */
    @Override
    public void onResume() {
        super.onResume();
        connect = true;
        sharedPreferences.edit().putBoolean("running", true).apply();
        if (mStompClient != null) {
            if (!mStompClient.isConnected() && !mStompClient.isConnecting()) {
                connectStompSocket();
            }
        } else {
            connectStompSocket();
        }

    }

    /**
     * The binding exists here because onCreateView runs before onStart; this keeps the newest
     * message in view.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (!messageList.isEmpty() && binding.reyclerviewMessageList != null) {
            binding.reyclerviewMessageList.scrollToPosition(0);
        }
    }

    /**
     * connect is cleared before disconnecting, so a late OPENED event disconnects again and
     * connectStompSocket becomes a no-op until onResume.
     */
    @Override
    public void onStop() {
        connect = false;
        if (mStompClient != null && mStompClient.isConnected()) {
            mStompClient.disconnect();
        }
        super.onStop();
    }

    /**
     * Publishes the typed text as a TextChatMessage. JSONObject.quote escapes the text into a JSON
     * string literal. createDate carries a numeric zone offset such as +0100, and messageUUID is
     * the fixed value "TextChatMessage".
     */
    public void send(View v) {
        if (mStompClient != null && mStompClient.isConnected()) {
            String messageBody = "{\n" +
                "    \"type\": \"TextChatMessage\",\n" +
                    "    \"createDate\": \"" + DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ssZ").print(new DateTime()) + "\",\n" +
                "    \"messageUUID\": \"TextChatMessage\",\n" +
                "    \"senderProfileName\": \"null\",\n" +
                "    \"senderDeviceId\": \"null\",\n" +
                "    \"recipientDeviceId\": \"" + conversationID + "\",\n" +
                "    \"senderPresentationGroup\": \"CHILD_APP\",\n" +
                "    \"message\": " + JSONObject.quote(binding.edittextChatbox.getText().toString()) + "\n" +
                "}";
            // Only exactly "", one space or two spaces are ignored; "   " with three spaces is
            // still sent. The field is cleared only after sendWithToken is called, without waiting
            // for its result.
            if (binding.edittextChatbox.getText().toString().equals("") || binding.edittextChatbox.getText().toString().equals(" ") || binding.edittextChatbox.getText().toString().equals("  ")) {
            } else {
                String chatRoom = chatDestination + ".room." + conversationID + ".message";
                mStompClient.sendWithToken(chatRoom, messageBody, chatToken).subscribe(events -> {
                    Timber.d("stomp on send %s", events.toString());

                }, e -> {
                    Timber.d(e, "Failed to subscribe");
                });
                sentMessage = binding.edittextChatbox.getText().toString();
                binding.edittextChatbox.setText("");
            }
        } else {
            // When not connected, the tap only starts a connection; the typed text stays in the
            // box so it can be sent once connected.
            if (mStompClient != null) {
                mStompClient.connect();
            } else {
                try {
                    connectStompSocket();
                } catch (Exception error) {
                    Timber.d(error, "Stomp send error");
                }
            }
        }
    }

    /**
     * Scans the whole list and sets the given status on every message whose UUID equals
     * messageUUID, notifying the adapter for each match. Messages with a null UUID never match.
     */
    private void setMessageAsDelivered(String messageUUID, String status) {
        for (MessageChat message : messageList) {
            if (message != null && message.getMessageUUID() != null && message.getMessageUUID().equals(messageUUID)) {
                message.setSeen(status);
                mMessageAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Only logs profileUUID; picture is passed to each adapter as it stands.
     */
    private void getPictureAsync() {
        Timber.d("no saved %s", profileUUID);
    }

    /**
     * Runs on the main thread for each lifecycle event of the current client. CLOSED reconnects
     * immediately, unless reconnect or connect is false. OPENED hides the status views, reloads
     * the newest history page and cancels pending timers. ERROR may show the error view and start
     * a repeating reconnect.
     */
    private void handleConnectionLifecycle(LifecycleEvent event) {
        switch (event.getType()) {
            case CLOSED:
                Timber.d("stomp could not connect to chat");
                if (reconnect) {
                    connectStompSocket();
                }

                break;
            case OPENED:
                // An open that completes after onStop is closed right away, but the views and
                // history below are still refreshed.
                if (mStompClient != null && !connect) {
                    mStompClient.disconnect();


                }
                binding.connView.setVisibility(View.GONE);
                binding.errorView.setVisibility(View.GONE);

                show_reconnect = true;
                // On each open the list is replaced by the newest 50 messages, so older pages
                // loaded by flinging are dropped and must be fetched again.
                endpointService.getHistory(conversationID, null, "50")
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(response -> {
                            messageList = response.getChatHistories();
                            mMessageAdapter = new MessageListAdapter(endpointChatService,this.getActivity(), messageList,picture, chatName);
                            binding.reyclerviewMessageList.setLayoutManager(new LinearLayoutManager(this.getContext(), RecyclerView.VERTICAL, true));
                            binding.reyclerviewMessageList.setAdapter(mMessageAdapter);
                            binding.reyclerviewMessageList.scrollToPosition(0);

                        }, e -> {
                            Timber.d(e, "stomp init chat history ERROR");
                        });


                if (reconnectSub.hasSubscriptions()) reconnectSub.clear();

                break;
            case ERROR:

                // The error view is suppressed only for an exception whose toString equals this
                // exact text; every other error shows it.
                if (!event.getException().toString().equals("java.lang.NullPointerException: ssl == null")) {
                    binding.errorView.setVisibility(View.VISIBLE);
                    Timber.d("stomp could not connect to chat1" + event.getException());
                }

                // The timer runs every 4000 ms and calls reconnect, which discards the token each
                // time. It keeps firing until an OPENED event or onDestroy clears reconnectSub.
                if (show_reconnect) {
                    show_reconnect = !show_reconnect;
                    if (reconnect && !reconnectSub.hasSubscriptions())
                        reconnectSub.add(Observable.interval(4000, TimeUnit.MILLISECONDS)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribeOn(Schedulers.io())
                                .subscribe(ms -> reconnect(), error -> {
                                    Timber.d(error, "error while restarting activity");
                                })
                        );
                }
                break;
        }
    }

    /**
     * Does nothing unless connect is true. If any session field is "null", it requests a chat
     * session for this device, stores the token and the two prefixes, and calls itself again. A
     * failed request leaves the token at "null", and only the timers retry.
     */
    private void connectStompSocket() {
        if (!connect) return;
        if (chatToken.equals("null") || chatSource.equals("null") || chatDestination.equals("null")) {
            endpointService.initChatSession(configurationManager.getDeviceId())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(response -> {
                        chatToken = response.getToken();
                        chatSource = response.getSourcePrefix();
                        chatDestination = response.getDestinationPrefix();
                        connectStompSocket();
                    }, e -> {
                        Timber.d(e, "stomp init chat ERROR");
                        chatToken = "null";
                    });
            return;
        }
        HashMap<String, String> headerMap = new HashMap<>();
        // The token is sent both in this header and at the end of the socket URL; heart-beat asks
        // for STOMP heartbeats every 10000 ms in each direction.
        headerMap.put("X-Authorization", chatToken);
        headerMap.put("heart-beat", "10000,10000");
        try {
            // Old subscriptions are dropped before the old client disconnects, so its CLOSED event
            // cannot trigger another reconnect through handleConnectionLifecycle.
            stompSubs.clear();
            if (mStompClient != null && (mStompClient.isConnected() || mStompClient.isConnecting())) {
                mStompClient.disconnect();
            }
            // The URL is the stored CHAT_URL, or the default from Const, with the token appended
            // directly.
            mStompClient = CustomStomp.over(WebSocket.class, sharedPreferences.getString(Const.CHAT_URL, Const.WEBSOCKET_URI_PROD) + chatToken, headerMap);
            if (mStompClient != null && !mStompClient.isConnected()) {
                Timber.d("stomp connect is not connected");
                mStompClient.connect();
            }
            if (mStompClient != null) {

                // If the lifecycle stream itself fails, the whole connection is rebuilt from the
                // start.
                stompSubs.add(mStompClient.lifecycle()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.computation())
                        .subscribe(response -> handleConnectionLifecycle(response), error -> {
                            connectStompSocket();
                        }));
                // STOMP destinations escape ':' as "\c"
                String conversationIDChar = conversationID.replace(":", "\\c");
                // Incoming payloads go to onMessage, and the list is refreshed and scrolled again
                // afterwards, including for status-only payloads.
                stompSubs.add(mStompClient.topic(chatSource + ".room." + conversationIDChar + ".message")
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.computation())
                        .subscribe(events -> {
                            Timber.d("Stomp message global" + events.getPayload());
                            onMessage(events.getPayload());
                            mMessageAdapter.notifyDataSetChanged();
                            binding.reyclerviewMessageList.scrollToPosition(0);
                        }, e -> {
                            Timber.d(e, "Stomp message Error global: ");

                        }));

            }


        } catch (Exception e) {
            Timber.d(e, "Stomp Error global");
        }
    }

    /**
     * Discarding the token forces connectStompSocket to request a fresh session before connecting.
     */
    private void reconnect() {
        chatToken = "null";
        connectStompSocket();
    }

    /**
     * Requires an existing client; with no client it does nothing.
     */
    private void reconnectIfNotConnecting() {
        if (mStompClient != null && !mStompClient.isConnected() && !mStompClient.isConnecting()) {
            connectStompSocket();
        }
    }

    /**
     * position is not used: the whole adapter is refreshed and the list scrolls to index 0, the
     * newest message.
     */
    private void onMessageRecieved(int position) {
        mMessageAdapter.notifyDataSetChanged();
        binding.reyclerviewMessageList.scrollToPosition(0);
    }
}
