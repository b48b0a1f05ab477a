/*
 * Multiplexes STOMP subscriptions over one ConnectionProvider socket. connect() listens to
 * lifecycle events and answers OPENED with a CONNECT frame. On the incoming message stream, a
 * CONNECTED frame marks the client connected and releases every frame that send() queued while
 * disconnected. topic() shares one server SUBSCRIBE per destination among any number of Rx
 * subscribers, and incoming frames reach them by their destination header. After a CLOSED or ERROR
 * on a connected socket, every path is subscribed again with a fresh id, and those frames wait for
 * the next CONNECTED.
 */
package pl.fenvitix.safemob.models.chat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.observables.ConnectableObservable;

import timber.log.Timber;

import ua.naiksoftware.stomp.ConnectionProvider;
import ua.naiksoftware.stomp.LifecycleEvent;
import ua.naiksoftware.stomp.StompHeader;
import ua.naiksoftware.stomp.client.StompClient;
import ua.naiksoftware.stomp.client.StompMessage;

public class CustomStompClient {

    /**
     * Sent as the version header of every CONNECT frame, ahead of any caller headers.
     */
    public static final String SUPPORTED_VERSIONS = "1.1,1.0";
    /**
     * Put in the ack header of each SUBSCRIBE frame built by subscribePath.
     */
    public static final String DEFAULT_ACK = "auto";

    private static final String TAG = StompClient.class.getSimpleName();

    private final ConnectionProvider mConnectionProvider;

    /**
     * Set only when a CONNECTED frame arrives, and cleared by disconnect() or by a CLOSED or ERROR
     * event; while it is false, send() queues frames instead of sending them.
     */
    private boolean mConnected;
    /**
     * True from the end of connect() until a CONNECTED frame, CLOSED or ERROR arrives.
     */
    private boolean isConnecting;

    // Single subscription to the connection provider's messages, forwarded to the topic subscribers
    private Subscription mMessagesSubscription;

    // Single subscription to the connection provider's lifecycle events
    private Subscription mLifecycleSubscription;

    /**
     * Headers given with the first subscriber of each path, reused when the path is subscribed again
     */
    private final Map<String, List<StompHeader>> mTopicHeaders = new HashMap<>();

    /**
     * Frames queued by send() while disconnected, each a published observable that is released on
     * CONNECTED; the copy-on-write list lets the release loop iterate over a snapshot.
     */
    private final List<ConnectableObservable<Void>> mWaitConnectionObservables;

    /**
     * Store subscriptions paths
     * path -> subscription id
     */
    private HashMap<String, String> mTopics;

    /**
     * Map destination to its subscribers
     * <p>
     * Multiplexing observables
     */
    private final Map<String, Set<Subscriber<? super StompMessage>>> mSubscribers = new HashMap<>();

    public void connect(){
        connect(null);
    }

    public Observable<StompMessage> topic(String dest) {
        return topic(dest, null);
    }

    public void connect(List<StompHeader> headers) {
        connect(headers, false);
    }

    /**
     * Each Rx subscriber joins a shared set for destPath. Only the first one for a path stores
     * headerList and sends SUBSCRIBE, so headers passed by later callers for that path are
     * ignored.
     */
    public Observable<StompMessage> topic(String destPath, List<StompHeader> headerList) {
        return Observable
                .<StompMessage>unsafeCreate(subscriber -> {
                    Set<Subscriber<? super StompMessage>> subscribers = mSubscribers.get(destPath);
                    if (subscribers == null) {
                        subscribers = new HashSet<>();
                        mSubscribers.put(destPath, subscribers);
                        mTopicHeaders.put(destPath, headerList);
                        // Subscribing starts the send; while disconnected it only attaches to the
                        // queued frame, which goes out on CONNECTED.
                        subscribePath(destPath, headerList).subscribe();
                    }
                    subscribers.add(subscriber);
                })
                .doOnUnsubscribe(() -> {

                    // Sweeps every path, not only destPath, and drops subscribers that have
                    // already unsubscribed. Example: two subscribers share one path; when the
                    // first leaves, the set shrinks to one and nothing is sent; when the second
                    // leaves, the set is empty, so the path is removed and UNSUBSCRIBE goes out
                    // with the path's stored id.
                    Iterator<String> iterator = mSubscribers
                            .keySet()
                            .iterator();

                    while (iterator.hasNext()) {
                        String key = iterator.next();
                        Set<Subscriber<? super StompMessage>> subscribers = mSubscribers.get(key);

                        Iterator<Subscriber<? super StompMessage>> subscriberIterator = subscribers.iterator();
                        while (subscriberIterator.hasNext()) {
                            Subscriber<? super StompMessage> subscriber = subscriberIterator.next();
                            if (subscriber.isUnsubscribed()) {
                                subscriberIterator.remove();
                                if (subscribers.size() < 1) {
                                    iterator.remove();
                                    unsubscribePath(key).subscribe();
                                }
                            }
                        }
                    }
                })
                .doOnError(err -> Timber.d(err, "topic error"));

    }


    /**
     * With forceReconnect, disconnect() runs first and clears mConnected, so the check below does
     * not return early; otherwise an already connected client returns without changing anything.
     */
    public void connect(List<StompHeader> headers, boolean forceReconnect) {
        if (forceReconnect) {
            disconnect();
        }

        if (mConnected) {
            return;
        }

        // Only one lifecycle listener is kept, so repeated calls do not stack handlers.
        if (mLifecycleSubscription != null) {
            mLifecycleSubscription.unsubscribe();
        }

        mLifecycleSubscription = mConnectionProvider
                .getLifecycleReceiver()
                .subscribe(lifecycleEvent -> {
                    switch (lifecycleEvent.getType()) {
                        case OPENED:
                            List<StompHeader> headerList = new ArrayList<>();
                            headerList.add(new StompHeader("version", SUPPORTED_VERSIONS));
                            if (headers != null) {
                                headerList.addAll(headers);
                            }
                            // CONNECT goes straight to the provider rather than through send(),
                            // which would hold it until a CONNECTED frame arrives and so never
                            // release it.
                            mConnectionProvider
                                    .send(new StompMessage("CONNECT", headerList, null).compile())
                                    .onBackpressureBuffer(1000L)
                                    .subscribe(Void -> {},
                                            error -> Timber.d(error, "failed to connect"));
                            break;
                        // Paths are resubscribed only when the socket had been connected; because
                        // mConnected is now false, those SUBSCRIBE frames are queued until the
                        // next CONNECTED.
                        case CLOSED:
                            if (mConnected) {
                                mConnected = false;
                                resubscribePaths();
                            }
                            isConnecting = false;
                            break;
                        case ERROR:
                            if (mConnected) {
                                mConnected = false;
                                resubscribePaths();
                            }
                            isConnecting = false;
                            break;
                    }
                }, throwable -> Timber.d(throwable, "Failed"));

        isConnecting = true;

        // The new subscription is made before the previous one is released, so a socket that is
        // still open or opening is kept.
        Subscription previousMessagesSubscription = mMessagesSubscription;
        mMessagesSubscription = mConnectionProvider
                .messages()
                .map(StompMessage::from)
                .subscribe(message -> {
                    // CONNECTED flips the state and connects each queued published observable,
                    // which runs its underlying send; the list is then emptied so that nothing is
                    // released twice.
                    if (message.getStompCommand().equals("CONNECTED")) {
                        mConnected = true;
                        isConnecting = false;
                        for (ConnectableObservable<Void> observable : mWaitConnectionObservables) {
                            observable.connect();
                        }
                        mWaitConnectionObservables.clear();
                    }

                    // Every frame, CONNECTED included, is offered to the topic subscribers, but it
                    // is delivered only when its destination matches a path.
                    callSubscribers(message);
                }, throwable -> Timber.d(throwable, "Failed"));
        if (previousMessagesSubscription != null) {
            previousMessagesSubscription.unsubscribe();
        }
    }

    /**
     * The wait list is created here; the topic maps start empty, and mTopics is created on the
     * first subscribePath call.
     */
    public CustomStompClient(ConnectionProvider connectionProvider) {
        mConnectionProvider = connectionProvider;
        mWaitConnectionObservables = new CopyOnWriteArrayList<>();
    }

    /**
     * Call all subscribers on this topic with new message
     *
     * @param message incoming mMessage
     */
    private void callSubscribers(StompMessage message) {
        String messageTopic = message.findHeader("destination");

        // Paths are unique keys, so at most one set matches and the loop stops there; a frame
        // whose destination matches no path is dropped.
        for (String topic : mSubscribers.keySet()) {
            if (topic.equals(messageTopic)) {
                Set<Subscriber<? super StompMessage>> subs = mSubscribers.get(topic);
                for (Subscriber<? super StompMessage> sub : subs) {
                    sub.onNext(message);
                }
                break;
            }

        }
    }

    /**
     * Subscribe to topic. messages will be emitted to all subscribers on a same topic
     */
    private Observable<Void> subscribePath(String destinationPath, List<StompHeader> headerList) {
        // A null path sends nothing and returns an empty observable.
        if (destinationPath == null) {
            return Observable.empty();
        }

        // Each call, resubscribes included, makes a new random id that overwrites the path's
        // previous id in mTopics, so UNSUBSCRIBE uses the latest one.
        final String id = UUID.randomUUID().toString();

        if (mTopics == null) {
            mTopics = new HashMap<>();
        }

        mTopics.put(destinationPath, id);

        // The fixed headers come first, and caller headers are appended after them.
        List<StompHeader> headers = new ArrayList<>();
        headers.add(new StompHeader("id", id));
        headers.add(new StompHeader("destination", destinationPath));
        headers.add(new StompHeader("ack", DEFAULT_ACK));

        if (headerList != null) {
            headers.addAll(headerList);
        }

        return send(new StompMessage("SUBSCRIBE", headers, null));

    }

    /**
     * Reuses the headers saved with each path's first subscriber.
     */
    private void resubscribePaths() {
        for (String path : mSubscribers.keySet()) {
            subscribePath(path, mTopicHeaders.get(path)).subscribe();
        }
    }

    private Observable<Void> unsubscribePath(String dest) {
        // Looks up the id saved by the last subscribePath call for this path.
        String subscriptionId = mTopics.get(dest);
        Timber.d("Unsubscribe path: " + dest + " id: " + subscriptionId);
        return send(new StompMessage("UNSUBSCRIBE", Collections.singletonList(new StompHeader("id", subscriptionId)), null));
    }

    /**
     * Disconnect from server
     */
    public void disconnect() {
        // Only the message stream is dropped and the flag cleared; no DISCONNECT frame is sent,
        // and the lifecycle listener and topic maps stay, so paths keep their subscribers.
        if (mMessagesSubscription != null) {
            mMessagesSubscription.unsubscribe();
        }

        mConnected = false;
    }

    /**
     * @return connection state of web socket connection
     */
    public boolean isConnected() {
        return mConnected;
    }

    public boolean isConnecting() {
        return isConnecting;
    }

    /**
     * Returns the provider's lifecycle stream directly, independent of the listener set up in
     * connect().
     */
    public Observable<LifecycleEvent> lifecycle() {
        return mConnectionProvider.getLifecycleReceiver();
    }

    /**
     * Send STOMP message over web socket
     *
     * @param stompMessage to send to topic
     */
    public Observable<Void> send(StompMessage stompMessage) {
        Observable<Void> sendObs = mConnectionProvider
                .send(stompMessage.compile());

        // publish() turns the frame into a ConnectableObservable; callers can subscribe to it now,
        // and the provider send starts only when the CONNECTED handler calls connect() on it.
        if (!mConnected) {
            // held back until the server confirms the connection
            ConnectableObservable<Void> waitingObs = sendObs.publish();
            mWaitConnectionObservables.add(waitingObs);
            sendObs = waitingObs;
        }

        return sendObs;
    }

    /**
     * Convenient method to convert topic destination and body to STOMP message and send it over web socket
     *
     * @param topic   destination of message
     * @param data    body of message
     * @param token   http token to verify user
     */
    public Observable<Void> sendWithToken(String topic, String data, String token) {
        // Builds a SEND frame whose destination is topic, with token in the X-Authorization header
        // and data as the body; like any send(), it is queued while disconnected.
        List<StompHeader> headers = new ArrayList<>();
        headers.add(new StompHeader("destination", topic));
        headers.add(new StompHeader("X-Authorization", token));

        return send(new StompMessage("SEND", headers, data));
    }

}
