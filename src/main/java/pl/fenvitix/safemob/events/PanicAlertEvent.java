/*
 * Carries one of two screen states, locked or unlocked, set at construction and exposed only
 * through a getter.
 */
package pl.fenvitix.safemob.events;

public class PanicAlertEvent {

    Type type;

    public PanicAlertEvent(Type type) {
        this.type = type;
    }

    public Type getType() {
        return type;
    }

    public enum Type {
        lockedScreen, unlockedScreen
    }
}
