/*
 * Response event tagged with a GetValidFlow value chosen at construction. Its getResponse returns
 * the inherited response cast unchecked to Observable<T>.
 */
package pl.fenvitix.safemob.events.restResponse;

import com.velvaza.eventcallback.ResponseEventImpl;

import rx.Observable;

public class ResponseGetValidLicenseSuccessEvent<T> extends ResponseEventImpl<Observable<T>> {
    public enum GetValidFlow {
        CONFIG,
        LICENSE_MANAGEMENT,
        DEFAULT;
    }
    public GetValidFlow getType() {
        return type;
    }

    /**
     * Public and non-final, so callers can also read or reassign it directly.
     */
    public GetValidFlow type;

    public ResponseGetValidLicenseSuccessEvent(GetValidFlow type) {
        this.type = type;
    }

    @SuppressWarnings("unchecked") // this cast should be safe
    @Override
    public Observable<T> getResponse() {
        return (Observable<T>) super.getResponse();
    }
}
