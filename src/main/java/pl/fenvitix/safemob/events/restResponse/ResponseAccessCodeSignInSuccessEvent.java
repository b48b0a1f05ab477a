/*
 * Response event that carries a code string given to its only constructor. Alongside it sits the
 * inherited response, which getResponse returns cast unchecked to Observable<T>.
 */
package pl.fenvitix.safemob.events.restResponse;

import com.velvaza.eventcallback.ResponseEventImpl;

import rx.Observable;

public class ResponseAccessCodeSignInSuccessEvent<T> extends ResponseEventImpl<Observable<T>> {
    String code;

    @SuppressWarnings("unchecked") // this cast should be safe
    @Override
    public Observable<T> getResponse() {
        return (Observable<T>) super.getResponse();
    }

    public ResponseAccessCodeSignInSuccessEvent(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
