// Stand-in for the chat server, which can't be had: a small STOMP broker on okhttp3 mockwebserver WebSockets.
package stubs.chat;

import java.io.Closeable;
import java.io.IOException;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import stubs.backend.Backend;
import ua.naiksoftware.stomp.StompHeader;
import ua.naiksoftware.stomp.client.StompMessage;

/**
 * Answers CONNECT, keeps SUBSCRIBE/UNSUBSCRIBE per socket and delivers each SEND as a MESSAGE to
 * the subscribers of its room. Destinations are "prefix.room.ID.message": the room is what follows
 * the prefix, so the app may send under one prefix and read under another.
 */
public class ChatServer implements Closeable {

    private final MockWebServer server = new MockWebServer();
    private final List<Subscription> subscriptions = new ArrayList<>();
    private final Map<String, List<String>> sent = new HashMap<>();
    private final Set<WebSocket> open = new HashSet<>();
    private int messageIds;
    private Backend history;

    /** Keeps each chat message sent to a room in the backend replacement, where getHistory reads it. */
    public ChatServer keepHistoryIn(Backend backend) {
        history = backend;
        return this;
    }

    public ChatServer start() throws IOException {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return new MockResponse().withWebSocketUpgrade(new Session());
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        return this;
    }

    /** The socket URL up to "token=", the form of the app's chat URL setting. */
    public String url() {
        return "ws://127.0.0.1:" + server.getPort() + "/ws/websocket?token=";
    }

    /** Delivers a body to every subscriber of the destination's room, as the server does for SEND. */
    public synchronized void publish(String destination, String body) {
        String room = room(destination);
        sent.computeIfAbsent(room, r -> new ArrayList<>()).add(body);
        if (history != null && room.startsWith(".room.") && room.endsWith(".message") && body != null && body.trim().startsWith("{")) {
            JsonObject message = JsonParser.parseString(body).getAsJsonObject();
            if (!"MessageStatusUpdate".equals(message.has("type") ? message.get("type").getAsString() : null)) {
                history.addChatMessage(room.substring(".room.".length(), room.length() - ".message".length()), message);
            }
        }
        for (Subscription subscription : subscriptions) {
            if (room.equals(room(subscription.destination))) {
                subscription.socket.send(new StompMessage("MESSAGE", Arrays.asList(
                        new StompHeader("subscription", subscription.id),
                        new StompHeader("message-id", String.valueOf(++messageIds)),
                        new StompHeader("destination", subscription.destination)), body).compile());
            }
        }
    }

    /** The bodies sent so far to the destination's room, oldest first. */
    public synchronized List<String> sent(String destination) {
        return new ArrayList<>(sent.getOrDefault(room(destination), new ArrayList<>()));
    }

    /** How many subscriptions the destination's room has now. */
    public synchronized int subscribers(String destination) {
        String room = room(destination);
        int count = 0;
        for (Subscription subscription : subscriptions) {
            if (room.equals(room(subscription.destination))) {
                count++;
            }
        }
        return count;
    }

    /** How many sockets are open now. */
    public synchronized int openSockets() {
        return open.size();
    }

    @Override
    public void close() throws IOException {
        server.shutdown();
    }

    private static String room(String destination) {
        String name = destination.replace("\\c", ":");
        int room = name.indexOf(".room.");
        return room >= 0 ? name.substring(room) : name;
    }

    private synchronized void subscribe(Subscription subscription) {
        subscriptions.add(subscription);
    }

    private synchronized void setOpen(WebSocket socket, boolean isOpen) {
        if (isOpen) {
            open.add(socket);
        } else {
            open.remove(socket);
        }
    }

    private synchronized void unsubscribe(WebSocket socket, String id) {
        subscriptions.removeIf(s -> s.socket == socket && (id == null || id.equals(s.id)));
    }

    private static class Subscription {
        final WebSocket socket;
        final String id;
        final String destination;

        Subscription(WebSocket socket, String id, String destination) {
            this.socket = socket;
            this.id = id;
            this.destination = destination;
        }
    }

    private class Session extends WebSocketListener {
        private boolean connected;

        @Override
        public void onOpen(WebSocket socket, Response response) {
            setOpen(socket, true);
        }

        @Override
        public void onMessage(WebSocket socket, String text) {
            StompMessage frame = StompMessage.from(text);
            String command = frame.getStompCommand();
            if (command.isEmpty()) {
                return; // heart-beat
            }
            if (command.equals("CONNECT") || command.equals("STOMP")) {
                connected = true;
                socket.send(new StompMessage("CONNECTED", Arrays.asList(
                        new StompHeader("version", "1.1"), new StompHeader("heart-beat", "0,0")), null).compile());
                return;
            }
            if (!connected) {
                error(socket, "Not connected");
                return;
            }
            switch (command) {
                case "SUBSCRIBE":
                    if (frame.findHeader("destination") == null || frame.findHeader("id") == null) {
                        error(socket, "SUBSCRIBE needs destination and id");
                        return;
                    }
                    subscribe(new Subscription(socket, frame.findHeader("id"), frame.findHeader("destination")));
                    break;
                case "UNSUBSCRIBE":
                    unsubscribe(socket, frame.findHeader("id"));
                    break;
                case "SEND":
                    if (frame.findHeader("destination") == null) {
                        error(socket, "SEND needs a destination");
                        return;
                    }
                    publish(frame.findHeader("destination"), frame.getPayload());
                    break;
                case "DISCONNECT":
                    receipt(socket, frame);
                    socket.close(1000, null);
                    return;
                default:
                    error(socket, "Unknown command " + command);
                    return;
            }
            receipt(socket, frame);
        }

        @Override
        public void onClosing(WebSocket socket, int code, String reason) {
            setOpen(socket, false);
            unsubscribe(socket, null);
            socket.close(1000, null);
        }

        @Override
        public void onFailure(WebSocket socket, Throwable t, Response response) {
            setOpen(socket, false);
            unsubscribe(socket, null);
        }

        private void receipt(WebSocket socket, StompMessage frame) {
            if (frame.findHeader("receipt") != null) {
                socket.send(new StompMessage("RECEIPT", Arrays.asList(
                        new StompHeader("receipt-id", frame.findHeader("receipt"))), null).compile());
            }
        }

        private void error(WebSocket socket, String message) {
            socket.send(new StompMessage("ERROR", Arrays.asList(new StompHeader("message", message)), null).compile());
            socket.close(1000, null);
        }
    }

    /** Runs the server until stopped and prints the URL to put in the app's chat URL setting. */
    public static void main(String[] args) throws Exception {
        ChatServer chatServer = new ChatServer().start();
        System.out.println(chatServer.url());
        Thread.currentThread().join();
    }
}
