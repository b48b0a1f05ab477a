/*
 * Response event that carries an arbitrary Object given to its only constructor and returned
 * untyped by getEvent. Its getResponse casts the inherited response unchecked to Observable<T>.
 */
package pl.fenvitix.safemob.events.restResponse;

import com.velvaza.eventcallback.ResponseEventImpl;

import rx.Observable;

public class ResponseRegisterDeviceSuccessEvent<T> extends ResponseEventImpl<Observable<T>> {
    Object event;

    public Object getEvent() {
        return event;
    }

    @SuppressWarnings("unchecked") // this cast should be safe
    @Override
    public Observable<T> getResponse() {
        return (Observable<T>) super.getResponse();
    }

    public ResponseRegisterDeviceSuccessEvent(Object event) {
        this.event = event;
    }
}
