package pl.fenvitix.safemob.utils.cachefield;

import com.velvaza.eventcallback.ResponseEvent;
import com.velvaza.eventcallback.internal.SessionChecker;

import rx.functions.Func1;

/**
 * A request with an argument whose result is posted as a response event on the bus that
 * EventBusCachedField.init set. A result that arrives after the session changed is dropped.
 */
public class EventBusCachedFieldWithArg<RETURN_TYPE, ARG_TYPE> {

    private final Func1<ARG_TYPE, RETURN_TYPE> valueProvider;
    private final ResponseEvent<RETURN_TYPE> successEvent;

    public EventBusCachedFieldWithArg(Func1<ARG_TYPE, RETURN_TYPE> valueProvider, ResponseEvent<RETURN_TYPE> successEvent) {
        this.valueProvider = valueProvider;
        this.successEvent = successEvent;
    }

    public void postValue(ARG_TYPE arg) {
        SessionChecker sessionChecker = new SessionChecker(EventBusCachedField.sessionIdProvider, EventBusCachedField.sessionIdProvider.get());
        RETURN_TYPE value = valueProvider.call(arg);
        if (sessionChecker.a()) {
            successEvent.setResponse(value);
            EventBusCachedField.eventBus.post(successEvent);
        }
    }
}
