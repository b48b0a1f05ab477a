// Stand-in for the STOMP library's transport interface (ua.naiksoftware.stomp, not served): the members CustomStompClient calls.
package ua.naiksoftware.stomp;

import rx.Observable;

/**
 * One socket that carries STOMP frames as text. Subscribing to messages() opens it, and it closes
 * when the last such subscription ends.
 */
public interface ConnectionProvider {

    /** Frames received from the server, as text. */
    Observable<String> messages();

    /** Sends one frame when subscribed; completes without items, or fails when no socket is open. */
    Observable<Void> send(String stompMessage);

    /** OPENED, CLOSED and ERROR of the socket; a new subscriber gets the latest event first. */
    Observable<LifecycleEvent> getLifecycleReceiver();
}
