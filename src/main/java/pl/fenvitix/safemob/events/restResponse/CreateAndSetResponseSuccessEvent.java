/*
 * Adds no state; getResponse returns the inherited response cast unchecked to Observable<T>, so
 * callers need no cast.
 */
package pl.fenvitix.safemob.events.restResponse;

import com.velvaza.eventcallback.ResponseEventImpl;

import rx.Observable;

public class CreateAndSetResponseSuccessEvent<T> extends ResponseEventImpl<Observable<T>> {
    @SuppressWarnings("unchecked") // this cast should be safe
    @Override
    public Observable<T> getResponse() {
        return (Observable<T>) super.getResponse();
    }
}
