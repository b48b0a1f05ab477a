// Stand-in for the STOMP library's OkHttp transport (ua.naiksoftware.stomp, not served): STOMP text frames over an okhttp3 WebSocket.
package ua.naiksoftware.stomp;

import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okio.ByteString;

import rx.Observable;
import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;

public class OkHttpConnectionProvider implements ConnectionProvider {

    private final String uri;
    private final Map<String, String> connectHttpHeaders;
    private final OkHttpClient okHttpClient;
    private final BehaviorSubject<LifecycleEvent> lifecycle = BehaviorSubject.create();
    private final PublishSubject<String> messages = PublishSubject.create();
    private WebSocket openSocket;
    private int messageSubscribers;

    public OkHttpConnectionProvider(String uri, Map<String, String> connectHttpHeaders, OkHttpClient okHttpClient) {
        this.uri = uri;
        this.connectHttpHeaders = connectHttpHeaders;
        this.okHttpClient = okHttpClient;
    }

    @Override
    public Observable<String> messages() {
        return messages.doOnSubscribe(this::opened).doOnUnsubscribe(this::released);
    }

    @Override
    public Observable<Void> send(String stompMessage) {
        return Observable.create(subscriber -> {
            WebSocket socket;
            synchronized (this) {
                socket = openSocket;
            }
            if (socket != null && socket.send(stompMessage)) {
                subscriber.onCompleted();
            } else {
                subscriber.onError(new IllegalStateException("Not connected"));
            }
        });
    }

    @Override
    public Observable<LifecycleEvent> getLifecycleReceiver() {
        return lifecycle;
    }

    private synchronized void opened() {
        messageSubscribers++;
        if (openSocket == null) {
            Request.Builder request = new Request.Builder().url(uri);
            if (connectHttpHeaders != null) {
                for (Map.Entry<String, String> header : connectHttpHeaders.entrySet()) {
                    request.addHeader(header.getKey(), header.getValue());
                }
            }
            openSocket = okHttpClient.newWebSocket(request.build(), new Listener());
        }
    }

    private synchronized void released() {
        messageSubscribers--;
        if (messageSubscribers <= 0 && openSocket != null) {
            openSocket.close(1000, null);
            openSocket = null;
        }
    }

    private synchronized void forget(WebSocket webSocket) {
        if (openSocket == webSocket) {
            openSocket = null;
        }
    }

    private class Listener extends WebSocketListener {
        @Override
        public void onOpen(WebSocket webSocket, Response response) {
            lifecycle.onNext(new LifecycleEvent(LifecycleEvent.Type.OPENED));
        }

        @Override
        public void onMessage(WebSocket webSocket, String text) {
            messages.onNext(text);
        }

        @Override
        public void onMessage(WebSocket webSocket, ByteString bytes) {
            messages.onNext(bytes.utf8());
        }

        @Override
        public void onClosing(WebSocket webSocket, int code, String reason) {
            webSocket.close(1000, null);
        }

        @Override
        public void onClosed(WebSocket webSocket, int code, String reason) {
            forget(webSocket);
            lifecycle.onNext(new LifecycleEvent(LifecycleEvent.Type.CLOSED));
        }

        @Override
        public void onFailure(WebSocket webSocket, Throwable t, Response response) {
            forget(webSocket);
            lifecycle.onNext(new LifecycleEvent(LifecycleEvent.Type.ERROR,
                    t instanceof Exception ? (Exception) t : new Exception(t)));
        }
    }
}
