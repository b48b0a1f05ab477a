package pl.fenvitix.safemob.events;

/**
 * Asks for the configuration to be fetched again; type tells who asked (5 = push, 4 = debug screen).
 */
public class GcmConfigChangeEvent {

    int type;

    public GcmConfigChangeEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
