/*
 * Response event that also carries a list of Long ids set in its constructor. Its getResponse
 * returns the inherited response cast unchecked to Observable<T>.
 */
package pl.fenvitix.safemob.events;

import com.velvaza.eventcallback.ResponseEventImpl;

import java.util.List;

import rx.Observable;

public class SendStatsResponseSuccessEvent<T> extends ResponseEventImpl<Observable<T>> {
    private List<Long> idsEvent;

    @SuppressWarnings("unchecked") // this cast should be safe
    @Override
    public Observable<T> getResponse() {
        return (Observable<T>) super.getResponse();
    }

    public SendStatsResponseSuccessEvent(List<Long> idsEvent) {
        this.idsEvent = idsEvent;
    }

    public List<Long> getIdsEvent() {
        return idsEvent;
    }
}
