package pl.fenvitix.safemob.utils.cachefield;

import org.greenrobot.eventbus.EventBus;

import javax.inject.Provider;

/**
 * Holds the session provider and the bus that the cached fields of this package (such as
 * EventBusCachedFieldWithArg) check the session with and post their responses on. App sets both
 * once at start.
 */
public class EventBusCachedField {

    static Provider<String> sessionIdProvider;
    static EventBus eventBus;

    private EventBusCachedField() {
    }

    public static void init(Provider<String> sessionIdProvider, EventBus eventBus) {
        EventBusCachedField.sessionIdProvider = sessionIdProvider;
        EventBusCachedField.eventBus = eventBus;
    }
}
