package pl.fenvitix.safemob.models.chat;

import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.WebSocket;

import ua.naiksoftware.stomp.OkHttpConnectionProvider;

/**
 * Makes a CustomStompClient for one socket URL. The map goes out as the HTTP headers of the socket
 * handshake; okhttp3's WebSocket is the only transport.
 */
public class CustomStomp {

    private static final OkHttpClient OK_HTTP_CLIENT = new OkHttpClient();

    public static CustomStompClient over(Class<?> clazz, String uri, Map<String, String> connectHttpHeaders) {
        if (clazz != WebSocket.class) {
            throw new IllegalArgumentException("Unsupported transport " + clazz);
        }
        return new CustomStompClient(new OkHttpConnectionProvider(uri, connectHttpHeaders, OK_HTTP_CLIENT));
    }
}
