package pl.fenvitix.data.events;

/**
 * The constructor, getter and setter call the value minutes; the field is duration.
 */
public class StartRemoteLoggingEvent {
    public StartRemoteLoggingEvent(long minutes) {
        this.duration = minutes;
    }

    public long getMinutes() {
        return duration;
    }

    public void setMinutes(long minutes) {
        this.duration = minutes;
    }

    long duration;
}
