// Stand-in for the STOMP library's socket lifecycle event (ua.naiksoftware.stomp, not served).
package ua.naiksoftware.stomp;

public class LifecycleEvent {

    public enum Type {
        OPENED, CLOSED, ERROR
    }

    private final Type type;
    private final Exception exception;

    public LifecycleEvent(Type type) {
        this(type, null);
    }

    public LifecycleEvent(Type type, Exception exception) {
        this.type = type;
        this.exception = exception;
    }

    public Type getType() {
        return type;
    }

    /** The failure behind an ERROR event; null for the other types. */
    public Exception getException() {
        return exception;
    }
}
